/*
 * Represents a single name and value pair of strings that an attribute owner keeps in its
 * attributes list. Both setters fire a SET notification with the old and new value when adapters
 * listen, and the reflective methods route the ATTRIBUTE__NAME and ATTRIBUTE__VALUE IDs to them
 * while handing any other ID to the superclass.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import ttm.*;

public class AttributeImpl extends ElementImpl implements Attribute {

	/**
	 * Both string features default to null, so a new attribute has neither a name nor a value
	 * until one is set.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ATTRIBUTE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.ATTRIBUTE__NAME, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.ATTRIBUTE__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE__NAME:
			return getName();
		case TtmPackage.ATTRIBUTE__VALUE:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts expect String values; a value of another type throws ClassCastException, while
		// null is accepted and clears the feature exactly as eUnset does.
		switch (featureID) {
		case TtmPackage.ATTRIBUTE__NAME:
			setName((String) newValue);
			return;
		case TtmPackage.ATTRIBUTE__VALUE:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case TtmPackage.ATTRIBUTE__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE__NAME:
			// Because the defaults are null, eIsSet is true for any non-null name or value.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case TtmPackage.ATTRIBUTE__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Example: name "size" and value "4" append " (name: size, value: 4)" to the superclass
		// text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

}
