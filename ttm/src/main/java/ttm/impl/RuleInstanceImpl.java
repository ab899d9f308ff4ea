/*
 * Represents one application of a rule. It lives inside a Rule as its container, carries a display
 * message and points at the model Element it concerns. The baseRule is not kept in a field; it is
 * read from the EMF container and is valid only while the container feature is
 * RULE_INSTANCE__BASE_RULE. setBaseRule, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work with RuleImpl's ruleInstances list to keep both ends in
 * step and to collect notifications into one chain. The element reference may hold a proxy, which
 * getElement resolves lazily.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.*;

public class RuleInstanceImpl extends EObjectImpl implements RuleInstance {

	protected static final String DISPLAY_MESSAGE_EDEFAULT = null;

	protected String displayMessage = DISPLAY_MESSAGE_EDEFAULT;

	/**
	 * Non-containment reference to the concerned element; it may hold an unresolved proxy until
	 * getElement is called.
	 */
	protected Element element;

	protected RuleInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.RULE_INSTANCE;
	}

	/**
	 * Returns null unless the current container holds this instance through the baseRule link. The
	 * cast to Rule happens only after that check.
	 */
	public Rule getBaseRule() {
		if (eContainerFeatureID() != TtmPackage.RULE_INSTANCE__BASE_RULE)
			return null;
		return (Rule) eInternalContainer();
	}

	/**
	 * Low-level update of the container pointer only. It does not touch any Rule's list, so
	 * callers must update the other end themselves, as setBaseRule and eInverseAdd do. The
	 * container-change notification is appended to the returned chain.
	 */
	public NotificationChain basicSetBaseRule(Rule newBaseRule, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBaseRule, TtmPackage.RULE_INSTANCE__BASE_RULE, msgs);
		return msgs;
	}

	/**
	 * The full move runs when the target differs from the current container, or when a non-null
	 * target is the same object but holds this instance through another feature. In any other case
	 * only a notification is sent, with equal old and new values.
	 */
	public void setBaseRule(Rule newBaseRule) {
		if (newBaseRule != eInternalContainer() || (eContainerFeatureID() != TtmPackage.RULE_INSTANCE__BASE_RULE && newBaseRule != null)) {
			// Rejects a rule that is itself contained, directly or further down, inside this
			// instance, because that would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newBaseRule))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order of steps matters: detach from the old rule, add to the new rule's list,
			// set the container, then dispatch the collected notifications once. For example,
			// moving from rule A to rule B removes the instance from A's ruleInstances, adds it to
			// B's, and then points the container at B.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newBaseRule != null)
				msgs = ((InternalEObject) newBaseRule).eInverseAdd(this, TtmPackage.RULE__RULE_INSTANCES, Rule.class, msgs);
			msgs = basicSetBaseRule(newBaseRule, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.RULE_INSTANCE__BASE_RULE, newBaseRule, newBaseRule));
	}

	public String getDisplayMessage() {
		return displayMessage;
	}

	public void setDisplayMessage(String newDisplayMessage) {
		String oldDisplayMessage = displayMessage;
		displayMessage = newDisplayMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.RULE_INSTANCE__DISPLAY_MESSAGE, oldDisplayMessage, displayMessage));
	}

	/**
	 * If the stored reference is a proxy, it is resolved and the result is written back to the
	 * field, so later calls return it directly. A RESOLVE notification is sent only when
	 * resolution produced a different object. A proxy that cannot be resolved stays in place.
	 */
	public Element getElement() {
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject) element;
			element = (Element) eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TtmPackage.RULE_INSTANCE__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	/**
	 * Returns the stored reference as it is, possibly a proxy; eGet uses it when resolve is false.
	 */
	public Element basicGetElement() {
		return element;
	}

	public void setElement(Element newElement) {
		Element oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.RULE_INSTANCE__ELEMENT, oldElement, element));
	}

	/**
	 * Called by RuleImpl's list when this instance is added there. It first leaves any current
	 * container, so the instance does not end up in two rules, and then records the new rule.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetBaseRule((Rule) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			// Only clears the container pointer, because the rule's list has already dropped the
			// entry.
			return basicSetBaseRule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Called while this instance is being detached from its container. For the baseRule link, it
	 * asks the owning rule to remove this instance from its ruleInstances list.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			return eInternalContainer().eInverseRemove(this, TtmPackage.RULE__RULE_INSTANCES, Rule.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			return getBaseRule();
		case TtmPackage.RULE_INSTANCE__DISPLAY_MESSAGE:
			return getDisplayMessage();
		case TtmPackage.RULE_INSTANCE__ELEMENT:
			// Honors the resolve flag; passing false returns the raw reference, which may be a
			// proxy.
			if (resolve)
				return getElement();
			return basicGetElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			setBaseRule((Rule) newValue);
			return;
		case TtmPackage.RULE_INSTANCE__DISPLAY_MESSAGE:
			setDisplayMessage((String) newValue);
			return;
		case TtmPackage.RULE_INSTANCE__ELEMENT:
			setElement((Element) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			setBaseRule((Rule) null);
			return;
		case TtmPackage.RULE_INSTANCE__DISPLAY_MESSAGE:
			setDisplayMessage(DISPLAY_MESSAGE_EDEFAULT);
			return;
		case TtmPackage.RULE_INSTANCE__ELEMENT:
			setElement((Element) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.RULE_INSTANCE__BASE_RULE:
			// Derived from the container rather than from a field, so it is true exactly while a
			// Rule contains this instance.
			return getBaseRule() != null;
		case TtmPackage.RULE_INSTANCE__DISPLAY_MESSAGE:
			return DISPLAY_MESSAGE_EDEFAULT == null ? displayMessage != null : !DISPLAY_MESSAGE_EDEFAULT.equals(displayMessage);
		case TtmPackage.RULE_INSTANCE__ELEMENT:
			// Checks the field instead of calling getElement, so an unresolved proxy still counts
			// as set and no resolution is triggered.
			return element != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (displayMessage: ");
		result.append(displayMessage);
		result.append(')');
		return result.toString();
	}

}
