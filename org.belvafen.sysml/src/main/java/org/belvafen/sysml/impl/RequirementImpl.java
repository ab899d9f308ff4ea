package org.belvafen.sysml.impl;

import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.RequirementKind;
import org.belvafen.sysml.RiskKind;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.sysml.VerifyMethodKind;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.internal.impl.ClassImpl;

/**
 * An implementation of the model object '<em><b>Requirement</b></em>'.
 *
 * @generated
 */
public class RequirementImpl extends ClassImpl implements Requirement {

	/** @generated */
	protected static final RequirementKind KIND_EDEFAULT = RequirementKind.FUNCTIONAL;

	/** @generated */
	protected RequirementKind kind = KIND_EDEFAULT;

	/** @generated */
	protected static final RiskKind RISK_EDEFAULT = RiskKind.HIGH;

	/** @generated */
	protected RiskKind risk = RISK_EDEFAULT;

	/** @generated */
	protected static final String SOURCE_EDEFAULT = null;

	/** @generated */
	protected String source = SOURCE_EDEFAULT;

	/** @generated */
	protected static final VerifyMethodKind VERIFY_METHOD_EDEFAULT = VerifyMethodKind.ANALYSIS;

	/** @generated */
	protected VerifyMethodKind verifyMethod = VERIFY_METHOD_EDEFAULT;

	/** @generated */
	protected RequirementImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getRequirement();
	}

	/** @generated */
	public RequirementKind getKind() {
		return kind;
	}

	/** @generated */
	public void setKind(RequirementKind newKind) {
		RequirementKind oldKind = kind;
		kind = newKind == null ? KIND_EDEFAULT : newKind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLPackage.REQUIREMENT__KIND, oldKind, kind));
	}

	/** @generated */
	public RiskKind getRisk() {
		return risk;
	}

	/** @generated */
	public void setRisk(RiskKind newRisk) {
		RiskKind oldRisk = risk;
		risk = newRisk == null ? RISK_EDEFAULT : newRisk;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLPackage.REQUIREMENT__RISK, oldRisk, risk));
	}

	/** @generated */
	public String getSource() {
		return source;
	}

	/** @generated */
	public void setSource(String newSource) {
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLPackage.REQUIREMENT__SOURCE, oldSource, source));
	}

	/** @generated */
	public VerifyMethodKind getVerifyMethod() {
		return verifyMethod;
	}

	/** @generated */
	public void setVerifyMethod(VerifyMethodKind newVerifyMethod) {
		VerifyMethodKind oldVerifyMethod = verifyMethod;
		verifyMethod = newVerifyMethod == null ? VERIFY_METHOD_EDEFAULT : newVerifyMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLPackage.REQUIREMENT__VERIFY_METHOD, oldVerifyMethod, verifyMethod));
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SysMLPackage.REQUIREMENT__KIND:
				return getKind();
			case SysMLPackage.REQUIREMENT__RISK:
				return getRisk();
			case SysMLPackage.REQUIREMENT__SOURCE:
				return getSource();
			case SysMLPackage.REQUIREMENT__VERIFY_METHOD:
				return getVerifyMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SysMLPackage.REQUIREMENT__KIND:
				setKind((RequirementKind)newValue);
				return;
			case SysMLPackage.REQUIREMENT__RISK:
				setRisk((RiskKind)newValue);
				return;
			case SysMLPackage.REQUIREMENT__SOURCE:
				setSource((String)newValue);
				return;
			case SysMLPackage.REQUIREMENT__VERIFY_METHOD:
				setVerifyMethod((VerifyMethodKind)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SysMLPackage.REQUIREMENT__KIND:
				setKind(KIND_EDEFAULT);
				return;
			case SysMLPackage.REQUIREMENT__RISK:
				setRisk(RISK_EDEFAULT);
				return;
			case SysMLPackage.REQUIREMENT__SOURCE:
				setSource(SOURCE_EDEFAULT);
				return;
			case SysMLPackage.REQUIREMENT__VERIFY_METHOD:
				setVerifyMethod(VERIFY_METHOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SysMLPackage.REQUIREMENT__KIND:
				return kind != KIND_EDEFAULT;
			case SysMLPackage.REQUIREMENT__RISK:
				return risk != RISK_EDEFAULT;
			case SysMLPackage.REQUIREMENT__SOURCE:
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
			case SysMLPackage.REQUIREMENT__VERIFY_METHOD:
				return verifyMethod != VERIFY_METHOD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //RequirementImpl
