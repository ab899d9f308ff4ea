/*
 * Builds a small SysML model with the generated factory, saves it into a .sysml file in a
 * temporary folder and loads it again through a second resource set, checking that enumeration,
 * string and link values come back. The second test checks that each enumeration literal's value
 * equals its position, since the sections map a combo index to a literal with get(int).
 */
package org.belvafen.sysml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.uml2.uml.internal.resource.UMLResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SysMLModelTest {

	/** A model saved in a .sysml file (as plugin.xml registers it) comes back with its SysML attributes and links. */
	@Test
	void modelIsSavedAndLoadedWithItsSysMLAttributes(@TempDir File dir) throws Exception {
		SysMLFactory f = SysMLFactory.eINSTANCE;
		ModelSYSML model = f.createModelSYSML();
		model.setName("M");
		PackageSYSML pack = f.createPackageSYSML();
		model.getPackagedElements().add(pack);
		Requirement req = f.createRequirement();
		req.setName("R");
		req.setKind(RequirementKind.PHYSICAL);
		req.setRisk(RiskKind.LOW);
		req.setSource("spec");
		// the reflective path, which the Properties sections use
		req.eSet(SysMLPackage.eINSTANCE.getRequirement_VerifyMethod(), VerifyMethodKind.TEST);
		TestCase test = f.createTestCase();
		test.setResult(VerdictKind.INCONCLUSIVE);
		Verify verify = f.createVerify();
		// The test case is the client and the requirement the supplier. After loading, assertSame
		// at 201 shows that the supplier is the loaded requirement itself and not a second object.
		verify.getClients().add(test);
		verify.getSuppliers().add(req);
		pack.getPackagedElements().add(req);
		pack.getPackagedElements().add(test);
		pack.getPackagedElements().add(verify);
		// The field is not placed in the model. It becomes the resource's second root at 188,
		// which is why it is read back with get(1).
		Field field = f.createField();
		field.setName("n");
		field.setValue("v");

		URI uri = URI.createFileURI(new File(dir, "m.sysml").getPath());
		ResourceSet set = new ResourceSetImpl();
		// Maps the "sysml" extension to the UML resource factory in this set only. Without a
		// factory for the extension, createResource would have nothing to build the resource with.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("sysml", new UMLResourceFactoryImpl());
		Resource resource = set.createResource(uri);
		resource.getContents().add(model);
		resource.getContents().add(field);
		resource.save(null);

		// A fresh resource set, so getResource reads the saved file rather than returning the
		// resource already in memory in the first set.
		ResourceSet other = new ResourceSetImpl();
		other.getResourceFactoryRegistry().getExtensionToFactoryMap().put("sysml", new UMLResourceFactoryImpl());
		Resource loaded = other.getResource(uri, true);
		PackageSYSML p = (PackageSYSML) ((ModelSYSML) loaded.getContents().get(0)).getPackagedElements().get(0);
		Requirement r = (Requirement) p.getPackagedElement("R");
		assertEquals(RequirementKind.PHYSICAL, r.getKind());
		assertEquals(RiskKind.LOW, r.getRisk());
		assertEquals("spec", r.getSource());
		assertEquals(VerifyMethodKind.TEST, r.getVerifyMethod());
		Verify v = (Verify) p.getPackagedElements().get(2);
		assertSame(r, v.getSuppliers().get(0));
		assertEquals(VerdictKind.INCONCLUSIVE, ((TestCase) v.getClients().get(0)).getResult());
		assertEquals("v", ((Field) loaded.getContents().get(1)).getValue());
	}

	/** The sections turn a combo index into a literal with get(int): each literal's value is its position. */
	@Test
	void literalValuesAreTheirPositions() {
		// For each index i, the literal at position i must be the one that get(i) finds by value.
		// If the second literal had value 5, get(1) would not return it and assertSame would fail.
		for (int i = 0; i < RequirementKind.VALUES.size(); i++)
			assertSame(RequirementKind.VALUES.get(i), RequirementKind.get(i));
		for (int i = 0; i < RiskKind.VALUES.size(); i++)
			assertSame(RiskKind.VALUES.get(i), RiskKind.get(i));
		for (int i = 0; i < VerifyMethodKind.VALUES.size(); i++)
			assertSame(VerifyMethodKind.VALUES.get(i), VerifyMethodKind.get(i));
		for (int i = 0; i < VerdictKind.VALUES.size(); i++)
			assertSame(VerdictKind.VALUES.get(i), VerdictKind.get(i));
	}
}
