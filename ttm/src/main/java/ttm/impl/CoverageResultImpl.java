/*
 * Holds one float coverage value with change notification and reflective access under
 * COVERAGE_RESULT__COVERAGE; nothing in this class computes or bounds the value.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import ttm.*;

public class CoverageResultImpl extends EObjectImpl implements CoverageResult {

	/**
	 * eIsSet is false whenever coverage equals this default, so a result of exactly 0 looks the
	 * same as one never set. Because -0.0F == 0.0F, negative zero also counts as unset, while NaN
	 * never equals the default and counts as set.
	 */
	protected static final float COVERAGE_EDEFAULT = 0.0F;

	protected float coverage = COVERAGE_EDEFAULT;

	protected CoverageResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.COVERAGE_RESULT;
	}

	public float getCoverage() {
		return coverage;
	}

	public void setCoverage(float newCoverage) {
		float oldCoverage = coverage;
		coverage = newCoverage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.COVERAGE_RESULT__COVERAGE, oldCoverage, coverage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.COVERAGE_RESULT__COVERAGE:
			return getCoverage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.COVERAGE_RESULT__COVERAGE:
			// Expects a non-null Float; the value is unboxed, so null throws NullPointerException.
			setCoverage((Float) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.COVERAGE_RESULT__COVERAGE:
			setCoverage(COVERAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.COVERAGE_RESULT__COVERAGE:
			return coverage != COVERAGE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Example: coverage 0.75 appends " (coverage: 0.75)" to the superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (coverage: ");
		result.append(coverage);
		result.append(')');
		return result.toString();
	}

}
