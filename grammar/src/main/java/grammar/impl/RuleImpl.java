/*
 * Keeps a grammar rule's single contained VirtualLink and exposes it two ways: a typed getter and
 * setter, and EMF's reflective switches keyed by feature ID. Those switches pass every other ID to
 * GrammarElementImpl. setExpressedAs moves containment through the links' inverse calls and
 * collects their notifications into one chain. basicSetExpressedAs then adds its own SET
 * notification to that chain before it is dispatched. eInverseRemove is the hook through which a
 * link detaching from this rule clears the field.
 */
package grammar.impl;

import grammar.GrammarPackage;
import grammar.Rule;
import grammar.VirtualLink;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link grammar.impl.RuleImpl#getExpressedAs <em>Expressed As</em>}</li>
 * </ul>
 */
public class RuleImpl extends GrammarElementImpl implements Rule {
	/**
	 * The cached value of the '{@link #getExpressedAs() <em>Expressed As</em>}' containment reference.
	 * @see #getExpressedAs()
	 */
	protected VirtualLink expressedAs = null;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.RULE;
	}

	public VirtualLink getExpressedAs() {
		return expressedAs;
	}

	/**
	 * Only swaps the field and queues a SET notification; it does no container bookkeeping. When
	 * msgs is null, the new notification becomes the chain itself, so the caller gets back a
	 * non-null chain whenever listeners exist.
	 */
	public NotificationChain basicSetExpressedAs(VirtualLink newExpressedAs, NotificationChain msgs) {
		VirtualLink oldExpressedAs = expressedAs;
		expressedAs = newExpressedAs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GrammarPackage.RULE__EXPRESSED_AS, oldExpressedAs, newExpressedAs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExpressedAs(VirtualLink newExpressedAs) {
		// Reference identity: setting the link already held skips all container changes, but
		// listeners still get a SET notification whose old and new values are the same object.
		if (newExpressedAs != expressedAs) {
			NotificationChain msgs = null;
			// The old link is detached before the new one is attached. EOPPOSITE_FEATURE_BASE -
			// RULE__EXPRESSED_AS marks expressedAs as a containment with no opposite, so the link
			// records this rule as its container.
			if (expressedAs != null)
				msgs = ((InternalEObject)expressedAs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GrammarPackage.RULE__EXPRESSED_AS, null, msgs);
			if (newExpressedAs != null)
				msgs = ((InternalEObject)newExpressedAs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GrammarPackage.RULE__EXPRESSED_AS, null, msgs);
			// The field swap follows the inverse calls so that every notification lands in one
			// chain and is dispatched once, after the field holds the new link.
			msgs = basicSetExpressedAs(newExpressedAs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.RULE__EXPRESSED_AS, newExpressedAs, newExpressedAs));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case GrammarPackage.RULE__EXPRESSED_AS:
				// Reached when the contained link detaches itself from this rule. It uses
				// basicSetExpressedAs rather than setExpressedAs, so no inverse call goes back to
				// the link.
				return basicSetExpressedAs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GrammarPackage.RULE__EXPRESSED_AS:
				return getExpressedAs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GrammarPackage.RULE__EXPRESSED_AS:
				setExpressedAs((VirtualLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GrammarPackage.RULE__EXPRESSED_AS:
				// Unset means no link; going through setExpressedAs also detaches the old link
				// from this rule.
				setExpressedAs((VirtualLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GrammarPackage.RULE__EXPRESSED_AS:
				// The default is null, so being set is just being non-null.
				return expressedAs != null;
		}
		return super.eIsSet(featureID);
	}

} //RuleImpl
