/*
 * Gives the inherited string section its label and feature, so the properties view shows a
 * requirement's source as editable text.
 */
package org.belvafen.modeler.sysml.editor.properties.sections;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * The properties view section of the Requirement edit part.
 * 
 */
public class RequirementSourceSection extends AbstractStringPropertySection {

	@Override
	protected String getLabelText() {
		return "Source:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return SysMLPackage.eINSTANCE.getRequirement_Source();
	}

}
