package org.belvafen.checkresultmodel.impl;

import java.util.Collection;
import org.belvafen.checkresultmodel.CheckresultmodelPackage;
import org.belvafen.checkresultmodel.Item;
import org.belvafen.checkresultmodel.Rule;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rule</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RuleImpl extends EObjectImpl implements Rule {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final String RULE_TEXT_EDEFAULT = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected String ruleText = RULE_TEXT_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final String RESULT_EDEFAULT = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected String result = RESULT_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EList<Item> rejectedItems;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RuleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CheckresultmodelPackage.Literals.RULE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.RULE__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRuleText() {
		return ruleText;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRuleText(String newRuleText) {
		String oldRuleText = ruleText;
		ruleText = newRuleText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.RULE__RULE_TEXT, oldRuleText, ruleText));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getResult() {
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResult(String newResult) {
		String oldResult = result;
		result = newResult;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.RULE__RESULT, oldResult, result));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Item> getRejectedItems() {
		if (rejectedItems == null) {
			rejectedItems = new EObjectContainmentEList<Item>(Item.class, this, CheckresultmodelPackage.RULE__REJECTED_ITEMS);
		}
		return rejectedItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CheckresultmodelPackage.RULE__REJECTED_ITEMS:
				return ((InternalEList<?>)getRejectedItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CheckresultmodelPackage.RULE__NAME:
				return getName();
			case CheckresultmodelPackage.RULE__RULE_TEXT:
				return getRuleText();
			case CheckresultmodelPackage.RULE__RESULT:
				return getResult();
			case CheckresultmodelPackage.RULE__REJECTED_ITEMS:
				return getRejectedItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CheckresultmodelPackage.RULE__NAME:
				setName((String)newValue);
				return;
			case CheckresultmodelPackage.RULE__RULE_TEXT:
				setRuleText((String)newValue);
				return;
			case CheckresultmodelPackage.RULE__RESULT:
				setResult((String)newValue);
				return;
			case CheckresultmodelPackage.RULE__REJECTED_ITEMS:
				getRejectedItems().clear();
				getRejectedItems().addAll((Collection<? extends Item>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CheckresultmodelPackage.RULE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CheckresultmodelPackage.RULE__RULE_TEXT:
				setRuleText(RULE_TEXT_EDEFAULT);
				return;
			case CheckresultmodelPackage.RULE__RESULT:
				setResult(RESULT_EDEFAULT);
				return;
			case CheckresultmodelPackage.RULE__REJECTED_ITEMS:
				getRejectedItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CheckresultmodelPackage.RULE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CheckresultmodelPackage.RULE__RULE_TEXT:
				return RULE_TEXT_EDEFAULT == null ? ruleText != null : !RULE_TEXT_EDEFAULT.equals(ruleText);
			case CheckresultmodelPackage.RULE__RESULT:
				return RESULT_EDEFAULT == null ? result != null : !RESULT_EDEFAULT.equals(result);
			case CheckresultmodelPackage.RULE__REJECTED_ITEMS:
				return rejectedItems != null && !rejectedItems.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", ruleText: ");
		result.append(ruleText);
		result.append(", result: ");
		result.append(result);
		result.append(')');
		return result.toString();
	}

} //RuleImpl
