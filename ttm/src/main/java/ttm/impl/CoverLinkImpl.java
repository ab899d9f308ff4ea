/*
 * Adds to the shared link state a single non-containment reference, to, pointing at a
 * HierarchicalElement. The stored object may be a proxy: getTo resolves it on read, while
 * basicGetTo and eGet with resolve false return it untouched.
 */
package ttm.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import ttm.*;

public class CoverLinkImpl extends AbstractLinkImpl implements CoverLink {

	protected HierarchicalElement to;

	protected CoverLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.COVER_LINK;
	}

	public HierarchicalElement getTo() {
		// When eResolveProxy returns a different object the field is replaced and a RESOLVE
		// notification is sent; if resolution yields the same proxy, it stays and nothing is sent.
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject) to;
			to = (HierarchicalElement) eResolveProxy(oldTo);
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TtmPackage.COVER_LINK__TO, oldTo, to));
			}
		}
		return to;
	}

	public HierarchicalElement basicGetTo() {
		return to;
	}

	public void setTo(HierarchicalElement newTo) {
		HierarchicalElement oldTo = to;
		to = newTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.COVER_LINK__TO, oldTo, to));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.COVER_LINK__TO:
			if (resolve)
				return getTo();
			return basicGetTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.COVER_LINK__TO:
			setTo((HierarchicalElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.COVER_LINK__TO:
			// Clearing the reference to null also returns it to the state eIsSet treats as unset.
			setTo((HierarchicalElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.COVER_LINK__TO:
			return to != null;
		}
		return super.eIsSet(featureID);
	}

}
