/*
 * Lets the properties view show and change a requirement's kind as a choice among RequirementKind
 * literal names; the inherited enumeration section gets the names, the current value as text, and
 * the literal for a chosen list index.
 */
package org.belvafen.modeler.sysml.editor.properties.sections;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.RequirementKind;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.tabbedproperties.sections.AbstractEnumerationPropertySection;

/**
 * The properties view section of the Requirement edit part.
 * 
 */
public class RequirementKindSection extends AbstractEnumerationPropertySection {

	@Override
	protected String getLabelText() {
		return "Kind:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return SysMLPackage.eINSTANCE.getRequirement_Kind();
	}

	@Override
	protected String[] getEnumerationFeatureValues() {
		List values = RequirementKind.VALUES;
		// One slot per literal in VALUES order, so position i holds the name of the i-th literal.
		String vals[] = new String[values.size()];

		for (int i = 0; i < values.size(); i++) {
			final RequirementKind enumType = (RequirementKind) values.get(i);
			vals[i] = enumType.getName();
		}
		return vals;
	}

	@Override
	protected String getFeatureAsText() {
		return ((Requirement) getEObject()).getKind().getName();
	}

	@Override
	protected Object getFeatureValue(int index) {
		// The list index is looked up as the literal's integer value, which matches its list
		// position only while values run 0, 1, 2 in VALUES order.
		return RequirementKind.get(index);
	}

	@Override
	protected Object getOldFeatureValue() {
		return ((Requirement) getEObject()).getKind();
	}

	@Override
	protected boolean isEqual(int index) {
		// The chosen literal is compared with the current value, so re-choosing it sets nothing.
		return getFeatureValue(index).equals(getOldFeatureValue());
	}
}
