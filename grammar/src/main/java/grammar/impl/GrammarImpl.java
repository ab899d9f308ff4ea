package grammar.impl;

import grammar.Grammar;
import grammar.GrammarPackage;
import grammar.Helper;
import grammar.IgnoredToken;
import grammar.Rule;
import grammar.Token;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * @generated
 */
public class GrammarImpl extends EObjectImpl implements Grammar {
	protected grammar.Package package_ = null;

	protected EList<Helper> helper = null;

	protected EList<Token> token = null;

	protected EList<IgnoredToken> ignoredToken = null;

	protected EList<Rule> rule = null;

	/**
	 * @generated
	 */
	protected GrammarImpl() {
		super();
	}

	/**
	 * @generated
	 */
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.GRAMMAR;
	}

	/**
	 * @generated
	 */
	public grammar.Package getPackage() {
		return package_;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetPackage(grammar.Package newPackage,
			NotificationChain msgs) {
		grammar.Package oldPackage = package_;
		package_ = newPackage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldPackage, newPackage);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setPackage(grammar.Package newPackage) {
		if (newPackage != package_) {
			NotificationChain msgs = null;
			if (package_ != null)
				msgs = ((InternalEObject) package_).eInverseRemove(this, -1,
						null, msgs);
			if (newPackage != null)
				msgs = ((InternalEObject) newPackage).eInverseAdd(this, -1,
						null, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPackage,
					newPackage));
	}

	/**
	 * @generated
	 */
	public EList<Helper> getHelper() {
		if (helper == null) {
			helper = new EObjectContainmentEList<Helper>(Helper.class, this, 1);
		}
		return helper;
	}

	/**
	 * @generated
	 */
	public EList<Token> getToken() {
		if (token == null) {
			token = new EObjectContainmentEList<Token>(Token.class, this, 2);
		}
		return token;
	}

	/**
	 * @generated
	 */
	public EList<IgnoredToken> getIgnoredToken() {
		if (ignoredToken == null) {
			ignoredToken = new EObjectContainmentEList<IgnoredToken>(
					IgnoredToken.class, this, 3);
		}
		return ignoredToken;
	}

	/**
	 * @generated
	 */
	public EList<Rule> getRule() {
		if (rule == null) {
			rule = new EObjectContainmentEList<Rule>(Rule.class, this, 4);
		}
		return rule;
	}

	/**
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetPackage(null, msgs);
		case 1:
			return ((InternalEList<?>) getHelper()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList<?>) getToken()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList<?>) getIgnoredToken()).basicRemove(otherEnd,
					msgs);
		case 4:
			return ((InternalEList<?>) getRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPackage();
		case 1:
			return getHelper();
		case 2:
			return getToken();
		case 3:
			return getIgnoredToken();
		case 4:
			return getRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPackage((grammar.Package) newValue);
			return;
		case 1:
			getHelper().clear();
			getHelper().addAll((Collection<? extends Helper>) newValue);
			return;
		case 2:
			getToken().clear();
			getToken().addAll((Collection<? extends Token>) newValue);
			return;
		case 3:
			getIgnoredToken().clear();
			getIgnoredToken().addAll(
					(Collection<? extends IgnoredToken>) newValue);
			return;
		case 4:
			getRule().clear();
			getRule().addAll((Collection<? extends Rule>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setPackage((grammar.Package) null);
			return;
		case 1:
			getHelper().clear();
			return;
		case 2:
			getToken().clear();
			return;
		case 3:
			getIgnoredToken().clear();
			return;
		case 4:
			getRule().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return package_ != null;
		case 1:
			return helper != null && !helper.isEmpty();
		case 2:
			return token != null && !token.isEmpty();
		case 3:
			return ignoredToken != null && !ignoredToken.isEmpty();
		case 4:
			return rule != null && !rule.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
