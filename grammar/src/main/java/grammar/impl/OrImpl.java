/*
 * Runtime class for Or. It owns any number of child VirtualLinks in a containment list that is
 * created on first access. The reflective methods route the contains feature to that list and hand
 * every other ID to VirtualLinkImpl.
 */
package grammar.impl;

import grammar.GrammarPackage;
import grammar.Or;
import grammar.VirtualLink;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class OrImpl extends VirtualLinkImpl implements Or {

	// Contained child links, created lazily.
	protected EList<VirtualLink> contains = null;

	protected OrImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.OR;
	}

	public EList<VirtualLink> getContains() {
		if (contains == null) {
			// EObjectContainmentEList sets each added child's container to this Or under
			// OR__CONTAINS and detaches the child from any earlier container.
			contains = new EObjectContainmentEList<VirtualLink>(VirtualLink.class, this, GrammarPackage.OR__CONTAINS);
		}
		return contains;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GrammarPackage.OR__CONTAINS:
			// basicRemove drops the child without calling back into it, since the child is already
			// leaving.
			return ((InternalEList<?>) getContains()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GrammarPackage.OR__CONTAINS:
			return getContains();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GrammarPackage.OR__CONTAINS:
			// Replaces the whole contents by clearing and then adding, so newValue must be a
			// Collection of VirtualLinks; an empty collection leaves the list empty.
			getContains().clear();
			getContains().addAll((Collection<? extends VirtualLink>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GrammarPackage.OR__CONTAINS:
			getContains().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GrammarPackage.OR__CONTAINS:
			// Reads the field instead of calling getContains, so a list that is empty or was never
			// created reads as unset, and no list is allocated.
			return contains != null && !contains.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //OrImpl
