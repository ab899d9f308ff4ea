/*
 * Gives any subclass a contained, ordered list of Attribute objects that is created on first
 * access. Because it is a containment list, adding an attribute makes this object its container,
 * and eInverseRemove lets the list drop an attribute when it is detached. The reflective methods
 * expose the list under ATTRIBUTE_OWNER__ATTRIBUTES.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.*;

public abstract class AttributeOwnerImpl extends ElementImpl implements AttributeOwner {

	protected EList<Attribute> attributes;

	protected AttributeOwnerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ATTRIBUTE_OWNER;
	}

	/**
	 * Lazy creation spares objects without attributes a list; code reading the field directly must
	 * handle null, as eIsSet does.
	 */
	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, TtmPackage.ATTRIBUTE_OWNER__ATTRIBUTES);
		}
		return attributes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE_OWNER__ATTRIBUTES:
			return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE_OWNER__ATTRIBUTES:
			return getAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE_OWNER__ATTRIBUTES:
			// eSet replaces the contents: clearing first detaches every current attribute, then
			// addAll takes ownership of the given ones.
			getAttributes().clear();
			getAttributes().addAll((Collection<? extends Attribute>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE_OWNER__ATTRIBUTES:
			getAttributes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.ATTRIBUTE_OWNER__ATTRIBUTES:
			// A list never created and an empty list both count as unset.
			return attributes != null && !attributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
