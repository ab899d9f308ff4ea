/*
 * Implements the shared state of model elements that carry an identifier, a short description and
 * an owned list of Text children, on top of the attribute handling inherited from
 * AttributeOwnerImpl. Each setter stores the new value and then sends a SET notification to any
 * listening adapters. The texts list is built lazily and owns its entries through containment. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch on TtmPackage feature IDs to reach these
 * accessors and pass every other ID to the superclass, so subclasses add their own cases and fall
 * back here.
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
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.*;

public abstract class IdentifiedElementImpl extends AttributeOwnerImpl implements IdentifiedElement {

	/**
	 * With a null default, eIsSet treats any non-null identifier as set, and eUnset puts the field
	 * back to null.
	 */
	protected static final String IDENT_EDEFAULT = null;

	protected String ident = IDENT_EDEFAULT;

	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * Owned Text children. The field stays null until getTexts is first called, which is why
	 * eIsSet checks for null before calling isEmpty; that way a query does not create the list.
	 */
	protected EList<Text> texts;

	protected IdentifiedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.IDENTIFIED_ELEMENT;
	}

	public String getIdent() {
		return ident;
	}

	/**
	 * The old value is captured before it is overwritten so the notification can report both
	 * values. A notification object is built only when eNotificationRequired says an adapter is
	 * listening.
	 */
	public void setIdent(String newIdent) {
		String oldIdent = ident;
		ident = newIdent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.IDENTIFIED_ELEMENT__IDENT, oldIdent, ident));
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.IDENTIFIED_ELEMENT__SHORT_DESCRIPTION, oldShortDescription, shortDescription));
	}

	/**
	 * Creates the containment list on first use. Adding a Text makes this element its container.
	 * Under the usual EMF containment rules, a Text already held by another container is moved out
	 * of that container.
	 */
	public EList<Text> getTexts() {
		if (texts == null) {
			texts = new EObjectContainmentEList<Text>(Text.class, this, TtmPackage.IDENTIFIED_ELEMENT__TEXTS);
		}
		return texts;
	}

	/**
	 * Called when a contained Text is detached from this element through its own side, for example
	 * when it is moved to another container. basicRemove drops the entry without calling back into
	 * the Text.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.IDENTIFIED_ELEMENT__TEXTS:
			return ((InternalEList<?>) getTexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.IDENTIFIED_ELEMENT__IDENT:
			return getIdent();
		case TtmPackage.IDENTIFIED_ELEMENT__SHORT_DESCRIPTION:
			return getShortDescription();
		case TtmPackage.IDENTIFIED_ELEMENT__TEXTS:
			return getTexts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For texts, the whole list is replaced by clearing it and then adding every element of
	 * newValue. If newValue is not a Collection, the unchecked cast throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.IDENTIFIED_ELEMENT__IDENT:
			setIdent((String) newValue);
			return;
		case TtmPackage.IDENTIFIED_ELEMENT__SHORT_DESCRIPTION:
			setShortDescription((String) newValue);
			return;
		case TtmPackage.IDENTIFIED_ELEMENT__TEXTS:
			getTexts().clear();
			getTexts().addAll((Collection<? extends Text>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.IDENTIFIED_ELEMENT__IDENT:
			setIdent(IDENT_EDEFAULT);
			return;
		case TtmPackage.IDENTIFIED_ELEMENT__SHORT_DESCRIPTION:
			setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
			return;
		case TtmPackage.IDENTIFIED_ELEMENT__TEXTS:
			getTexts().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. The string features count as set
	 * whenever they are non-null. Texts counts as set only when the list exists and holds at least
	 * one entry.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.IDENTIFIED_ELEMENT__IDENT:
			return IDENT_EDEFAULT == null ? ident != null : !IDENT_EDEFAULT.equals(ident);
		case TtmPackage.IDENTIFIED_ELEMENT__SHORT_DESCRIPTION:
			return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
		case TtmPackage.IDENTIFIED_ELEMENT__TEXTS:
			return texts != null && !texts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies fall back to the superclass text because their own fields are not loaded. Otherwise
	 * the fields are appended, giving for example "... (ident: R1, shortDescription: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (ident: ");
		result.append(ident);
		result.append(", shortDescription: ");
		result.append(shortDescription);
		result.append(')');
		return result.toString();
	}

}
