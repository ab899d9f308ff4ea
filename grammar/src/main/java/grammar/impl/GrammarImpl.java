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
					Notification.SET, GrammarPackage.GRAMMAR__PACKAGE, oldPackage, newPackage);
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
				msgs = ((InternalEObject) package_).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GrammarPackage.GRAMMAR__PACKAGE,
						null, msgs);
			if (newPackage != null)
				msgs = ((InternalEObject) newPackage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GrammarPackage.GRAMMAR__PACKAGE,
						null, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.GRAMMAR__PACKAGE, newPackage,
					newPackage));
	}

	/**
	 * @generated
	 */
	public EList<Helper> getHelper() {
		if (helper == null) {
			helper = new EObjectContainmentEList<Helper>(Helper.class, this, GrammarPackage.GRAMMAR__HELPER);
		}
		return helper;
	}

	/**
	 * @generated
	 */
	public EList<Token> getToken() {
		if (token == null) {
			token = new EObjectContainmentEList<Token>(Token.class, this, GrammarPackage.GRAMMAR__TOKEN);
		}
		return token;
	}

	/**
	 * @generated
	 */
	public EList<IgnoredToken> getIgnoredToken() {
		if (ignoredToken == null) {
			ignoredToken = new EObjectContainmentEList<IgnoredToken>(
					IgnoredToken.class, this, GrammarPackage.GRAMMAR__IGNORED_TOKEN);
		}
		return ignoredToken;
	}

	/**
	 * @generated
	 */
	public EList<Rule> getRule() {
		if (rule == null) {
			rule = new EObjectContainmentEList<Rule>(Rule.class, this, GrammarPackage.GRAMMAR__RULE);
		}
		return rule;
	}

	/**
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GrammarPackage.GRAMMAR__PACKAGE:
			return basicSetPackage(null, msgs);
		case GrammarPackage.GRAMMAR__HELPER:
			return ((InternalEList<?>) getHelper()).basicRemove(otherEnd, msgs);
		case GrammarPackage.GRAMMAR__TOKEN:
			return ((InternalEList<?>) getToken()).basicRemove(otherEnd, msgs);
		case GrammarPackage.GRAMMAR__IGNORED_TOKEN:
			return ((InternalEList<?>) getIgnoredToken()).basicRemove(otherEnd,
					msgs);
		case GrammarPackage.GRAMMAR__RULE:
			return ((InternalEList<?>) getRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GrammarPackage.GRAMMAR__PACKAGE:
			return getPackage();
		case GrammarPackage.GRAMMAR__HELPER:
			return getHelper();
		case GrammarPackage.GRAMMAR__TOKEN:
			return getToken();
		case GrammarPackage.GRAMMAR__IGNORED_TOKEN:
			return getIgnoredToken();
		case GrammarPackage.GRAMMAR__RULE:
			return getRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GrammarPackage.GRAMMAR__PACKAGE:
			setPackage((grammar.Package) newValue);
			return;
		case GrammarPackage.GRAMMAR__HELPER:
			getHelper().clear();
			getHelper().addAll((Collection<? extends Helper>) newValue);
			return;
		case GrammarPackage.GRAMMAR__TOKEN:
			getToken().clear();
			getToken().addAll((Collection<? extends Token>) newValue);
			return;
		case GrammarPackage.GRAMMAR__IGNORED_TOKEN:
			getIgnoredToken().clear();
			getIgnoredToken().addAll(
					(Collection<? extends IgnoredToken>) newValue);
			return;
		case GrammarPackage.GRAMMAR__RULE:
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
		case GrammarPackage.GRAMMAR__PACKAGE:
			setPackage((grammar.Package) null);
			return;
		case GrammarPackage.GRAMMAR__HELPER:
			getHelper().clear();
			return;
		case GrammarPackage.GRAMMAR__TOKEN:
			getToken().clear();
			return;
		case GrammarPackage.GRAMMAR__IGNORED_TOKEN:
			getIgnoredToken().clear();
			return;
		case GrammarPackage.GRAMMAR__RULE:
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
		case GrammarPackage.GRAMMAR__PACKAGE:
			return package_ != null;
		case GrammarPackage.GRAMMAR__HELPER:
			return helper != null && !helper.isEmpty();
		case GrammarPackage.GRAMMAR__TOKEN:
			return token != null && !token.isEmpty();
		case GrammarPackage.GRAMMAR__IGNORED_TOKEN:
			return ignoredToken != null && !ignoredToken.isEmpty();
		case GrammarPackage.GRAMMAR__RULE:
			return rule != null && !rule.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
