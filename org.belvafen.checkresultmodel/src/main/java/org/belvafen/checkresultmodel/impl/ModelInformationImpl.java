package org.belvafen.checkresultmodel.impl;

import org.belvafen.checkresultmodel.CheckresultmodelPackage;
import org.belvafen.checkresultmodel.ModelInformation;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>ModelInformation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ModelInformationImpl extends EObjectImpl implements ModelInformation {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EObject modelContent;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final String RULE_FILE_EDEFAULT = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected String ruleFile = RULE_FILE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ModelInformationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CheckresultmodelPackage.Literals.MODEL_INFORMATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject getModelContent() {
		if (modelContent != null && modelContent.eIsProxy()) {
			InternalEObject oldModelContent = (InternalEObject)modelContent;
			modelContent = eResolveProxy(oldModelContent);
			if (modelContent != oldModelContent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CheckresultmodelPackage.MODEL_INFORMATION__MODEL_CONTENT, oldModelContent, modelContent));
			}
		}
		return modelContent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject basicGetModelContent() {
		return modelContent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModelContent(EObject newModelContent) {
		EObject oldModelContent = modelContent;
		modelContent = newModelContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.MODEL_INFORMATION__MODEL_CONTENT, oldModelContent, modelContent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRuleFile() {
		return ruleFile;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRuleFile(String newRuleFile) {
		String oldRuleFile = ruleFile;
		ruleFile = newRuleFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.MODEL_INFORMATION__RULE_FILE, oldRuleFile, ruleFile));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CheckresultmodelPackage.MODEL_INFORMATION__MODEL_CONTENT:
				if (resolve) return getModelContent();
				return basicGetModelContent();
			case CheckresultmodelPackage.MODEL_INFORMATION__RULE_FILE:
				return getRuleFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CheckresultmodelPackage.MODEL_INFORMATION__MODEL_CONTENT:
				setModelContent((EObject)newValue);
				return;
			case CheckresultmodelPackage.MODEL_INFORMATION__RULE_FILE:
				setRuleFile((String)newValue);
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
			case CheckresultmodelPackage.MODEL_INFORMATION__MODEL_CONTENT:
				setModelContent((EObject)null);
				return;
			case CheckresultmodelPackage.MODEL_INFORMATION__RULE_FILE:
				setRuleFile(RULE_FILE_EDEFAULT);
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
			case CheckresultmodelPackage.MODEL_INFORMATION__MODEL_CONTENT:
				return modelContent != null;
			case CheckresultmodelPackage.MODEL_INFORMATION__RULE_FILE:
				return RULE_FILE_EDEFAULT == null ? ruleFile != null : !RULE_FILE_EDEFAULT.equals(ruleFile);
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
		result.append(" (ruleFile: ");
		result.append(ruleFile);
		result.append(')');
		return result.toString();
	}

} //ModelInformationImpl
