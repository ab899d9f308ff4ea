package org.belvafen.modeler.sysml.editor.properties.sections;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * The properties view section of the Field edit part (Feature field).
 * 
 */
public class FieldValuePropertySection extends AbstractStringPropertySection {

	@Override
	protected String getLabelText() {
		return "Value:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		// Binds this section to the value feature of a Field, edited as a plain string.
		return SysMLPackage.eINSTANCE.getField_Value();
	}

}
