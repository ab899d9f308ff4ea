/*
 * Abstract base that holds a link's multiplicity as a Cardinality value, defaulting to
 * ONE_LITERAL. The getter and the notifying setter back EMF's reflective switches for
 * VIRTUAL_LINK__MULTIPLICITY, and other feature IDs go to EObjectImpl. The setter swaps null for
 * the default, so the field is never null and toString always prints a literal.
 */
package grammar.impl;

import grammar.Cardinality;
import grammar.GrammarPackage;
import grammar.VirtualLink;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Virtual Link</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link grammar.impl.VirtualLinkImpl#getMultiplicity <em>Multiplicity</em>}</li>
 * </ul>
 */
public abstract class VirtualLinkImpl extends EObjectImpl implements VirtualLink {
	/**
	 * The default value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
	 * @see #getMultiplicity()
	 */
	protected static final Cardinality MULTIPLICITY_EDEFAULT = Cardinality.ONE_LITERAL;

	/**
	 * The cached value of the '{@link #getMultiplicity() <em>Multiplicity</em>}' attribute.
	 * @see #getMultiplicity()
	 */
	protected Cardinality multiplicity = MULTIPLICITY_EDEFAULT;

	protected VirtualLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.VIRTUAL_LINK;
	}

	public Cardinality getMultiplicity() {
		return multiplicity;
	}

	public void setMultiplicity(Cardinality newMultiplicity) {
		Cardinality oldMultiplicity = multiplicity;
		// Passing null is the same as passing ONE_LITERAL, and the notification carries the
		// substituted value rather than null.
		multiplicity = newMultiplicity == null ? MULTIPLICITY_EDEFAULT : newMultiplicity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.VIRTUAL_LINK__MULTIPLICITY, oldMultiplicity, multiplicity));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GrammarPackage.VIRTUAL_LINK__MULTIPLICITY:
				return getMultiplicity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GrammarPackage.VIRTUAL_LINK__MULTIPLICITY:
				setMultiplicity((Cardinality)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GrammarPackage.VIRTUAL_LINK__MULTIPLICITY:
				// Same effect as eSet with null, since the setter maps both to the default.
				setMultiplicity(MULTIPLICITY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GrammarPackage.VIRTUAL_LINK__MULTIPLICITY:
				// The literal constants are shared static instances, so identity works here. An
				// explicit ONE_LITERAL counts as unset, just like setMultiplicity(null).
				return multiplicity != MULTIPLICITY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (multiplicity: ");
		// Prints the literal's own text form.
		result.append(multiplicity);
		result.append(')');
		return result.toString();
	}

} //VirtualLinkImpl
