/*
 * Holds the shared state of the link kinds: an optional name, a usePrefix flag, a cross reference
 * to a GrammarElement, and at most one contained child VirtualLink. The element reference may hold
 * a proxy, which getElement resolves on demand. contains is a containment whose setter keeps the
 * child's container pointer in step through eInverseRemove and eInverseAdd and sends the resulting
 * notifications together in one batch. The reflective methods map feature IDs to the typed
 * accessors and pass other IDs to VirtualLinkImpl.
 */
package grammar.impl;

import grammar.GrammarElement;
import grammar.GrammarPackage;
import grammar.Link;
import grammar.VirtualLink;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract in Java and in the metamodel, which declares Shift and Reduce as its subtypes.
 */
public abstract class LinkImpl extends VirtualLinkImpl implements Link {

	// Default value of the name attribute.
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	// Default value of the usePrefix attribute.
	protected static final boolean USE_PREFIX_EDEFAULT = false;

	protected boolean usePrefix = USE_PREFIX_EDEFAULT;

	/**
	 * Non-containment: the target is owned elsewhere, so it can be a proxy until getElement
	 * resolves it.
	 */
	protected GrammarElement element = null;

	// Contained child link.
	protected VirtualLink contains = null;

	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.LINK;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.LINK__NAME, oldName, name));
	}

	public boolean isUsePrefix() {
		return usePrefix;
	}

	public void setUsePrefix(boolean newUsePrefix) {
		boolean oldUsePrefix = usePrefix;
		usePrefix = newUsePrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.LINK__USE_PREFIX, oldUsePrefix, usePrefix));
	}

	// Resolves the element if it is still a proxy.
	public GrammarElement getElement() {
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject) element;
			element = (GrammarElement) eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GrammarPackage.LINK__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	public GrammarElement basicGetElement() {
		return element;
	}

	public void setElement(GrammarElement newElement) {
		GrammarElement oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.LINK__ELEMENT, oldElement, element));
	}

	public VirtualLink getContains() {
		return contains;
	}

	/**
	 * Only swaps the field and queues a SET notification into msgs, creating the chain when msgs
	 * is null; it leaves the child's container alone, so callers must update that and then
	 * dispatch the chain.
	 */
	public NotificationChain basicSetContains(VirtualLink newContains, NotificationChain msgs) {
		VirtualLink oldContains = contains;
		contains = newContains;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GrammarPackage.LINK__CONTAINS, oldContains, newContains);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	// Detaches the old child and attaches the new one before notifying.
	public void setContains(VirtualLink newContains) {
		// The old child is released first, then the new child is claimed (eInverseAdd also
		// detaches it from any earlier container), then the field is set, and all notifications go
		// out in one dispatch. EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF names a
		// containment that has no declared opposite. Setting the same child again skips all this
		// and sends a touch notification whose old and new values are equal.
		if (newContains != contains) {
			NotificationChain msgs = null;
			if (contains != null)
				msgs = ((InternalEObject) contains).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GrammarPackage.LINK__CONTAINS, null, msgs);
			if (newContains != null)
				msgs = ((InternalEObject) newContains).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GrammarPackage.LINK__CONTAINS, null, msgs);
			msgs = basicSetContains(newContains, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.LINK__CONTAINS, newContains, newContains));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GrammarPackage.LINK__CONTAINS:
			// Called when the child is taken away, for example moved under another container;
			// clearing through basicSetContains avoids calling back into the child.
			return basicSetContains(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GrammarPackage.LINK__NAME:
			return getName();
		case GrammarPackage.LINK__USE_PREFIX:
			return isUsePrefix() ? Boolean.TRUE : Boolean.FALSE;
		case GrammarPackage.LINK__ELEMENT:
			if (resolve)
				return getElement();
			return basicGetElement();
		case GrammarPackage.LINK__CONTAINS:
			// resolve is ignored here because contains is declared without proxy resolution.
			return getContains();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GrammarPackage.LINK__NAME:
			setName((String) newValue);
			return;
		case GrammarPackage.LINK__USE_PREFIX:
			// The value must be a Boolean; null throws NullPointerException when unboxed.
			setUsePrefix(((Boolean) newValue).booleanValue());
			return;
		case GrammarPackage.LINK__ELEMENT:
			setElement((GrammarElement) newValue);
			return;
		case GrammarPackage.LINK__CONTAINS:
			setContains((VirtualLink) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GrammarPackage.LINK__NAME:
			setName(NAME_EDEFAULT);
			return;
		case GrammarPackage.LINK__USE_PREFIX:
			setUsePrefix(USE_PREFIX_EDEFAULT);
			return;
		case GrammarPackage.LINK__ELEMENT:
			setElement((GrammarElement) null);
			return;
		case GrammarPackage.LINK__CONTAINS:
			setContains((VirtualLink) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GrammarPackage.LINK__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case GrammarPackage.LINK__USE_PREFIX:
			// Because the default is false, usePrefix counts as set only when it is true.
			return usePrefix != USE_PREFIX_EDEFAULT;
		case GrammarPackage.LINK__ELEMENT:
			return element != null;
		case GrammarPackage.LINK__CONTAINS:
			return contains != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Only name and usePrefix are printed; the element and contains references are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", usePrefix: ");
		result.append(usePrefix);
		result.append(')');
		return result.toString();
	}

} //LinkImpl
