/*
 * Lets the properties view show and change a test case's result as a choice among VerdictKind
 * literal names, with the list order taken from VerdictKind.VALUES.
 */
package org.belvafen.modeler.sysml.editor.properties.sections;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.VerdictKind;
import org.belvafen.tabbedproperties.sections.AbstractEnumerationPropertySection;

/**
 * The properties view section of the TestCase edit part.
 * 
 */
public class TestCaseResultSection extends AbstractEnumerationPropertySection {

	@Override
	protected String getLabelText() {
		return "Result:";
	}

	@Override
	protected EStructuralFeature getFeature() {
		return SysMLPackage.eINSTANCE.getTestCase_Result();
	}

	@Override
	protected String[] getEnumerationFeatureValues() {
		List values = VerdictKind.VALUES;
		String vals[] = new String[values.size()];

		for (int i = 0; i < values.size(); i++) {
			final VerdictKind enumType = (VerdictKind) values.get(i);
			vals[i] = enumType.getName();
		}
		return vals;
	}

	@Override
	protected String getFeatureAsText() {
		// Casts the selected object to TestCase and shows the result literal by its name, which is
		// one of the strings built above.
		return ((TestCase) getEObject()).getResult().getName();
	}

	@Override
	protected Object getFeatureValue(int index) {
		// The chosen list index is looked up as a VerdictKind value, so it matches list position
		// only when values follow VALUES order.
		return VerdictKind.get(index);
	}

	@Override
	protected Object getOldFeatureValue() {
		return ((TestCase) getEObject()).getResult();
	}

	@Override
	protected boolean isEqual(int index) {
		// The chosen literal is compared with the current value, so re-choosing it sets nothing.
		return getFeatureValue(index).equals(getOldFeatureValue());
	}
}
