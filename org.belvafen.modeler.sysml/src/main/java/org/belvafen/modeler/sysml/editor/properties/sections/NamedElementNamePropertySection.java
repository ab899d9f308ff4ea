package org.belvafen.modeler.sysml.editor.properties.sections;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.UMLPackage;
import org.belvafen.tabbedproperties.sections.AbstractStringPropertySection;

/**
 * The properties view section of the name of a UML named element (Block, Requirement, TestCase,
 * the model...).
 * 
 */
public class NamedElementNamePropertySection extends AbstractStringPropertySection {

	@Override
	protected String getLabelText() {
		return "Name:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return UMLPackage.eINSTANCE.getNamedElement_Name();
	}

}
