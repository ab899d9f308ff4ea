/*
 * Arranges elements in a tree: each element contains an ordered list of children, knows its parent
 * as its container, and also contains its own cover links and navigation links. The children and
 * parent pair is bidirectional, so setParent, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature cooperate with the children list; moving an element updates the
 * old parent, the new parent and the element itself, with notifications dispatched together at the
 * end. getDocument walks this tree upward to the enclosing Document.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.*;

public abstract class HierarchicalElementImpl extends IdentifiedElementImpl implements HierarchicalElement {

	/**
	 * Containment list whose inverse is the parent feature; adding an element here makes this
	 * object its container and takes it out of any previous one.
	 */
	protected EList<HierarchicalElement> children;

	/**
	 * Plain containment lists: links are owned here but have no back-reference feature, so a link
	 * can reach its owner only through eContainer().
	 */
	protected EList<CoverLink> coverLinks;

	protected EList<NavigationLink> navigationLinks;

	protected HierarchicalElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.HIERARCHICAL_ELEMENT;
	}

	public EList<HierarchicalElement> getChildren() {
		if (children == null) {
			children = new EObjectContainmentWithInverseEList<HierarchicalElement>(HierarchicalElement.class, this, TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN, TtmPackage.HIERARCHICAL_ELEMENT__PARENT);
		}
		return children;
	}

	/**
	 * The parent is not a field but the container, reported only when this element is held in a
	 * children list; under any other containing feature the result is null.
	 */
	public HierarchicalElement getParent() {
		if (eContainerFeatureID() != TtmPackage.HIERARCHICAL_ELEMENT__PARENT)
			return null;
		return (HierarchicalElement) eInternalContainer();
	}

	/**
	 * Sets only this side; the matching children list update must come from the caller.
	 */
	public NotificationChain basicSetParent(HierarchicalElement newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, TtmPackage.HIERARCHICAL_ELEMENT__PARENT, msgs);
		return msgs;
	}

	public void setParent(HierarchicalElement newParent) {
		// Proceeds when the target is a different container, or the same object holding this
		// element through another feature; otherwise only a touch notification with equal old and
		// new values is sent.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != TtmPackage.HIERARCHICAL_ELEMENT__PARENT && newParent != null)) {
			// Prevents making this element a child of itself or of one of its own descendants,
			// which would create a cycle.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaches from the current container first, then asks the new parent to add this
			// element to its children with basicAdd, and only then records the parent; all
			// resulting notifications accumulate in msgs and are dispatched once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN, HierarchicalElement.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.HIERARCHICAL_ELEMENT__PARENT, newParent, newParent));
	}

	public EList<CoverLink> getCoverLinks() {
		if (coverLinks == null) {
			coverLinks = new EObjectContainmentEList<CoverLink>(CoverLink.class, this, TtmPackage.HIERARCHICAL_ELEMENT__COVER_LINKS);
		}
		return coverLinks;
	}

	public EList<NavigationLink> getNavigationLinks() {
		if (navigationLinks == null) {
			navigationLinks = new EObjectContainmentEList<NavigationLink>(NavigationLink.class, this, TtmPackage.HIERARCHICAL_ELEMENT__NAVIGATION_LINKS);
		}
		return navigationLinks;
	}

	public Document getDocument() {
		// A document is its own document; any other element climbs its parents up to one.
		HierarchicalElement element = this;
		// The loop ends with null when no ancestor is a Document, and also stops at an element
		// held through a feature other than children, because getParent returns null there.
		while (element != null && !(element instanceof Document))
			element = element.getParent();
		return (Document) element;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN:
			// Called when another element sets this one as its parent; basicAdd appends without
			// calling back into otherEnd, so the update does not loop.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			// Called when this element is added to another's children list: it first leaves any
			// current container so it is never in two places, then records the new parent.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((HierarchicalElement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			// The children list is removing this element, so only the container pointer is cleared
			// here.
			return basicSetParent(null, msgs);
		case TtmPackage.HIERARCHICAL_ELEMENT__COVER_LINKS:
			// Lets a contained link be taken out of its list when it is detached from this
			// element, adding the removal notification to msgs.
			return ((InternalEList<?>) getCoverLinks()).basicRemove(otherEnd, msgs);
		case TtmPackage.HIERARCHICAL_ELEMENT__NAVIGATION_LINKS:
			return ((InternalEList<?>) getNavigationLinks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			// While held as a child, leaving the container means asking the parent to drop this
			// element from its children list.
			return eInternalContainer().eInverseRemove(this, TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN, HierarchicalElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN:
			return getChildren();
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			return getParent();
		case TtmPackage.HIERARCHICAL_ELEMENT__COVER_LINKS:
			return getCoverLinks();
		case TtmPackage.HIERARCHICAL_ELEMENT__NAVIGATION_LINKS:
			return getNavigationLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN:
			// Clearing first detaches every current child, making its parent null, before the
			// given elements are added and re-parented here.
			getChildren().clear();
			getChildren().addAll((Collection<? extends HierarchicalElement>) newValue);
			return;
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			// Goes through setParent so the old and new parents' children lists change too.
			setParent((HierarchicalElement) newValue);
			return;
		case TtmPackage.HIERARCHICAL_ELEMENT__COVER_LINKS:
			getCoverLinks().clear();
			getCoverLinks().addAll((Collection<? extends CoverLink>) newValue);
			return;
		case TtmPackage.HIERARCHICAL_ELEMENT__NAVIGATION_LINKS:
			getNavigationLinks().clear();
			getNavigationLinks().addAll((Collection<? extends NavigationLink>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN:
			getChildren().clear();
			return;
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			setParent((HierarchicalElement) null);
			return;
		case TtmPackage.HIERARCHICAL_ELEMENT__COVER_LINKS:
			getCoverLinks().clear();
			return;
		case TtmPackage.HIERARCHICAL_ELEMENT__NAVIGATION_LINKS:
			getNavigationLinks().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.HIERARCHICAL_ELEMENT__CHILDREN:
			return children != null && !children.isEmpty();
		case TtmPackage.HIERARCHICAL_ELEMENT__PARENT:
			// Computed from the container rather than a field, so it is true exactly while some
			// element holds this one as a child.
			return getParent() != null;
		case TtmPackage.HIERARCHICAL_ELEMENT__COVER_LINKS:
			return coverLinks != null && !coverLinks.isEmpty();
		case TtmPackage.HIERARCHICAL_ELEMENT__NAVIGATION_LINKS:
			return navigationLinks != null && !navigationLinks.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
