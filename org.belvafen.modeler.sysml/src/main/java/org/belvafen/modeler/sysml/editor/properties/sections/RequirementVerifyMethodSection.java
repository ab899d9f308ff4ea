/*
 * Lets the properties view show and change how a requirement is verified, as a choice among
 * VerifyMethodKind literal names; each method answers one question of the inherited enumeration
 * section about names, current value or chosen literal.
 */
package org.belvafen.modeler.sysml.editor.properties.sections;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.sysml.VerifyMethodKind;
import org.belvafen.tabbedproperties.sections.AbstractEnumerationPropertySection;

/**
 * The properties view section of the Requirement edit part.
 * 
 */
public class RequirementVerifyMethodSection extends AbstractEnumerationPropertySection {

	@Override
	protected String getLabelText() {
		return "VerifyMethod:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return SysMLPackage.eINSTANCE.getRequirement_VerifyMethod();
	}

	@Override
	protected String[] getEnumerationFeatureValues() {
		List values = VerifyMethodKind.VALUES;
		// Sized from VALUES, so if VerifyMethodKind has four literals the array holds four names,
		// in that order.
		String vals[] = new String[values.size()];

		for (int i = 0; i < values.size(); i++) {
			final VerifyMethodKind enumType = (VerifyMethodKind) values.get(i);
			vals[i] = enumType.getName();
		}
		return vals;
	}

	@Override
	protected String getFeatureAsText() {
		return ((Requirement) getEObject()).getVerifyMethod().getName();
	}

	@Override
	protected Object getFeatureValue(int index) {
		return VerifyMethodKind.get(index);
	}

	@Override
	protected Object getOldFeatureValue() {
		// Returns the literal itself, not its name, so isEqual compares literals with equals
		// rather than by text.
		return ((Requirement) getEObject()).getVerifyMethod();
	}

	@Override
	protected boolean isEqual(int index) {
		// The chosen literal is compared with the current value, so re-choosing it sets nothing.
		return getFeatureValue(index).equals(getOldFeatureValue());
	}
}
