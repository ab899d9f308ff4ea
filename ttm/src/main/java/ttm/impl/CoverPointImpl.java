/*
 * Models a cover point that one Document contains through the coverPoints and coveredDocument
 * pair, carrying an andCover flag and a non-containment list of connected documents. The container
 * link is bidirectional: setCoveredDocument, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work with DocumentImpl's coverPoints list so that both ends
 * stay in step. Changes made during one move are gathered in a NotificationChain and dispatched
 * together once both sides are updated.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ttm.*;

public class CoverPointImpl extends EObjectImpl implements CoverPoint {

	protected static final boolean AND_COVER_EDEFAULT = false;

	protected boolean andCover = AND_COVER_EDEFAULT;

	/**
	 * Resolving list of Document references with no inverse, so documents added here are not told
	 * about this cover point.
	 */
	protected EList<Document> connectedDocuments;

	protected CoverPointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.COVER_POINT;
	}

	public boolean isAndCover() {
		return andCover;
	}

	public void setAndCover(boolean newAndCover) {
		boolean oldAndCover = andCover;
		andCover = newAndCover;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.COVER_POINT__AND_COVER, oldAndCover, andCover));
	}

	public EList<Document> getConnectedDocuments() {
		if (connectedDocuments == null) {
			connectedDocuments = new EObjectResolvingEList<Document>(Document.class, this, TtmPackage.COVER_POINT__CONNECTED_DOCUMENTS);
		}
		return connectedDocuments;
	}

	/**
	 * The covered document is not a field but the container, returned only when this point sits in
	 * a document's coverPoints; under any other containing feature the result is null.
	 */
	public Document getCoveredDocument() {
		if (eContainerFeatureID() != TtmPackage.COVER_POINT__COVERED_DOCUMENT)
			return null;
		return (Document) eInternalContainer();
	}

	/**
	 * Updates only this side; the caller must make the matching change in the document's list.
	 */
	public NotificationChain basicSetCoveredDocument(Document newCoveredDocument, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newCoveredDocument, TtmPackage.COVER_POINT__COVERED_DOCUMENT, msgs);
		return msgs;
	}

	public void setCoveredDocument(Document newCoveredDocument) {
		// Work is done if the target differs from the current container, or is the same object
		// while this point is held through another feature; otherwise only a touch notification
		// with equal old and new values is sent.
		if (newCoveredDocument != eInternalContainer() || (eContainerFeatureID() != TtmPackage.COVER_POINT__COVERED_DOCUMENT && newCoveredDocument != null)) {
			// Rejects a target that is this object or lies inside it, since that would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newCoveredDocument))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: leave the old container first, then have the new document add this
			// point to its list via eInverseAdd, then set the container pointer, so each step's
			// notifications join msgs.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCoveredDocument != null)
				msgs = ((InternalEObject) newCoveredDocument).eInverseAdd(this, TtmPackage.DOCUMENT__COVER_POINTS, Document.class, msgs);
			msgs = basicSetCoveredDocument(newCoveredDocument, msgs);
			// msgs stays null when no step recorded a notification, for example when no adapters
			// listen.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.COVER_POINT__COVERED_DOCUMENT, newCoveredDocument, newCoveredDocument));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			// Called from the document's coverPoints list when this point is added there; any
			// previous container is left first so the point is never held by two containers.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetCoveredDocument((Document) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			// Called when the document's list removes this point, so only the container pointer is
			// cleared here.
			return basicSetCoveredDocument(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			// Asks the document to drop this point from coverPoints, keeping that list in step
			// when the point moves elsewhere.
			return eInternalContainer().eInverseRemove(this, TtmPackage.DOCUMENT__COVER_POINTS, Document.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.COVER_POINT__AND_COVER:
			return isAndCover();
		case TtmPackage.COVER_POINT__CONNECTED_DOCUMENTS:
			return getConnectedDocuments();
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			return getCoveredDocument();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.COVER_POINT__AND_COVER:
			setAndCover((Boolean) newValue);
			return;
		case TtmPackage.COVER_POINT__CONNECTED_DOCUMENTS:
			// Replaces the connected list wholesale; the documents are not contained, so clearing
			// does not detach them from anything.
			getConnectedDocuments().clear();
			getConnectedDocuments().addAll((Collection<? extends Document>) newValue);
			return;
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			// Routed through setCoveredDocument so the document's coverPoints list changes as
			// well.
			setCoveredDocument((Document) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.COVER_POINT__AND_COVER:
			setAndCover(AND_COVER_EDEFAULT);
			return;
		case TtmPackage.COVER_POINT__CONNECTED_DOCUMENTS:
			getConnectedDocuments().clear();
			return;
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			setCoveredDocument((Document) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.COVER_POINT__AND_COVER:
			return andCover != AND_COVER_EDEFAULT;
		case TtmPackage.COVER_POINT__CONNECTED_DOCUMENTS:
			return connectedDocuments != null && !connectedDocuments.isEmpty();
		case TtmPackage.COVER_POINT__COVERED_DOCUMENT:
			// True exactly while a document contains this point in its coverPoints list.
			return getCoveredDocument() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (andCover: ");
		result.append(andCover);
		result.append(')');
		return result.toString();
	}

}
