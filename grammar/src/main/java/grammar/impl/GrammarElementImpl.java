/*
 * Keeps the single name attribute shared by grammar model objects and exposes it two ways: the
 * typed getName and setName, and the reflective eGet, eSet, eUnset and eIsSet switches keyed by
 * the package's feature id. Each switch handles only GRAMMAR_ELEMENT__NAME and passes any other id
 * to the superclass, so subclasses add their own ids and call super for the rest. setName reports
 * the old and new name to attached adapters as a SET notification.
 */
package grammar.impl;

import grammar.GrammarElement;
import grammar.GrammarPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Grammar Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link grammar.impl.GrammarElementImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public abstract class GrammarElementImpl extends EObjectImpl implements GrammarElement {
	/**
	 * Null default, so a name counts as unset exactly when the field is null.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected GrammarElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.GRAMMAR_ELEMENT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification object is built only when something is listening, so plain setters cost
		// nothing extra.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.GRAMMAR_ELEMENT__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GrammarPackage.GRAMMAR_ELEMENT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GrammarPackage.GRAMMAR_ELEMENT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GrammarPackage.GRAMMAR_ELEMENT__NAME:
				// Unsetting goes through setName so listeners see the change back to null.
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GrammarPackage.GRAMMAR_ELEMENT__NAME:
				// With a null default the first branch always applies, so setting the name back to
				// null makes eIsSet report false again.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without its name.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //GrammarElementImpl
