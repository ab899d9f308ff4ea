package org.belvafen.modeler.sysml.editor.properties.sections;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * The properties view section of the Field edit part (Feature field).
 * 
 */
public class FieldNamePropertySection extends AbstractStringPropertySection {

	@Override
	protected String getLabelText() {
		return "Name:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		// Binds this section to the name feature of a Field, edited as a plain string.
		return SysMLPackage.eINSTANCE.getField_Name();
	}

}
