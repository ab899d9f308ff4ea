/*
 * Holds the state shared by link objects: a referenced identifier string and an unresolved flag,
 * on top of the attribute list inherited from AttributeOwnerImpl. Each setter stores the new value
 * and, when eNotificationRequired reports listening adapters, sends a SET notification carrying
 * the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods map this class's
 * two feature IDs to those accessors and pass any other ID up to the superclass, so subclasses
 * chain the same way.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import ttm.*;

public abstract class AbstractLinkImpl extends AttributeOwnerImpl implements AbstractLink {

	/**
	 * The null default means a fresh link has no referenced ID; eUnset restores this value and
	 * eIsSet compares against it.
	 */
	protected static final String REFERENCED_ID_EDEFAULT = null;

	protected String referencedID = REFERENCED_ID_EDEFAULT;

	protected static final boolean UNRESOLVED_EDEFAULT = false;

	protected boolean unresolved = UNRESOLVED_EDEFAULT;

	protected AbstractLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ABSTRACT_LINK;
	}

	public String getReferencedID() {
		return referencedID;
	}

	public void setReferencedID(String newReferencedID) {
		String oldReferencedID = referencedID;
		referencedID = newReferencedID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.ABSTRACT_LINK__REFERENCED_ID, oldReferencedID, referencedID));
	}

	public boolean isUnresolved() {
		return unresolved;
	}

	public void setUnresolved(boolean newUnresolved) {
		boolean oldUnresolved = unresolved;
		unresolved = newUnresolved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.ABSTRACT_LINK__UNRESOLVED, oldUnresolved, unresolved));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.ABSTRACT_LINK__REFERENCED_ID:
			return getReferencedID();
		case TtmPackage.ABSTRACT_LINK__UNRESOLVED:
			return isUnresolved();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.ABSTRACT_LINK__REFERENCED_ID:
			setReferencedID((String) newValue);
			return;
		case TtmPackage.ABSTRACT_LINK__UNRESOLVED:
			// newValue must be a non-null Boolean because it is unboxed for setUnresolved, so null
			// throws NullPointerException.
			setUnresolved((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.ABSTRACT_LINK__REFERENCED_ID:
			setReferencedID(REFERENCED_ID_EDEFAULT);
			return;
		case TtmPackage.ABSTRACT_LINK__UNRESOLVED:
			setUnresolved(UNRESOLVED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.ABSTRACT_LINK__REFERENCED_ID:
			// With a null default the test reduces to referencedID != null, so any non-null value
			// counts as set.
			return REFERENCED_ID_EDEFAULT == null ? referencedID != null : !REFERENCED_ID_EDEFAULT.equals(referencedID);
		case TtmPackage.ABSTRACT_LINK__UNRESOLVED:
			return unresolved != UNRESOLVED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form; otherwise the superclass text is followed by
		// something like " (referencedID: a1, unresolved: false)".
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (referencedID: ");
		result.append(referencedID);
		result.append(", unresolved: ");
		result.append(unresolved);
		result.append(')');
		return result.toString();
	}

}
