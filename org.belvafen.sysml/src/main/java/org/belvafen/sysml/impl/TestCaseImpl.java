package org.belvafen.sysml.impl;

import org.belvafen.sysml.SysMLPackage;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.VerdictKind;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.internal.impl.ClassImpl;

/**
 * An implementation of the model object '<em><b>Test Case</b></em>'.
 *
 * @generated
 */
public class TestCaseImpl extends ClassImpl implements TestCase {

	/** @generated */
	protected static final VerdictKind RESULT_EDEFAULT = VerdictKind.PASS;

	/** @generated */
	protected VerdictKind result = RESULT_EDEFAULT;

	/** @generated */
	protected TestCaseImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getTestCase();
	}

	/** @generated */
	public VerdictKind getResult() {
		return result;
	}

	/** @generated */
	public void setResult(VerdictKind newResult) {
		VerdictKind oldResult = result;
		result = newResult == null ? RESULT_EDEFAULT : newResult;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SysMLPackage.TEST_CASE__RESULT, oldResult, result));
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SysMLPackage.TEST_CASE__RESULT:
				return getResult();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SysMLPackage.TEST_CASE__RESULT:
				setResult((VerdictKind)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SysMLPackage.TEST_CASE__RESULT:
				setResult(RESULT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SysMLPackage.TEST_CASE__RESULT:
				return result != RESULT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //TestCaseImpl
