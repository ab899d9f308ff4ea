/*
 * Adds one string value to a named grammar element; the test stores a pattern text such as
 * ['0'..'9'] in it. Each reflective method handles only HELPER__VALUE and hands every other id,
 * the name included, to GrammarElementImpl, so a Helper answers both features through eGet and
 * eSet. setValue sends a SET notification with the old and new value, as setName does.
 */
package grammar.impl;

import grammar.GrammarPackage;
import grammar.Helper;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Helper</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link grammar.impl.HelperImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class HelperImpl extends GrammarElementImpl implements Helper {
	/**
	 * Null default; a value counts as unset only while the field is null.
	 */
	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected HelperImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.HELPER;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// Skips building the notification when no adapter is attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.HELPER__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GrammarPackage.HELPER__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GrammarPackage.HELPER__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GrammarPackage.HELPER__VALUE:
				// Unsetting calls setValue so the change to null is still notified.
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GrammarPackage.HELPER__VALUE:
				// Because the default is null, this is simply value != null.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Extends the parent's text, so a helper prints both groups, for example "... (name:
		// digit) (value: ['0'..'9'])".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //HelperImpl
