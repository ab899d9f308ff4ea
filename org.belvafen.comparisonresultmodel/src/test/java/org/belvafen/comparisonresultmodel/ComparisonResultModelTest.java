/*
 * Checks the comparison result model. A container holding one comparison object, with a label, a
 * reason, the source flag and a referenced EClass, must keep those values through an XMI save and
 * reload. The package's CONTAINER class must map to this package's own Container interface.
 */
package org.belvafen.comparisonresultmodel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComparisonResultModelTest {

	@TempDir
	File dir;

	/**
	 * Each call builds a new resource set, so the load reads the saved file back instead of
	 * reusing the resource held in memory. The "*" key registers XMI for any file extension. Both
	 * packages are registered so that the namespace URIs written in the file resolve when it is
	 * loaded.
	 */
	private ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		set.getPackageRegistry().put(ComparisonresultmodelPackage.eNS_URI, ComparisonresultmodelPackage.eINSTANCE);
		set.getPackageRegistry().put(EcorePackage.eNS_URI, EcorePackage.eINSTANCE);
		return set;
	}

	@Test
	void containerOfComparisonObjectsIsSavedAndLoadedBack() throws Exception {
		Container container = ComparisonresultmodelFactory.eINSTANCE.createContainer();
		ComparisonObject object = ComparisonresultmodelFactory.eINSTANCE.createComparisonObject();
		object.setLabel("Engine");
		object.setReason("missing in target");
		object.setSource(true);
		object.setSourceObject(EcoreFactory.eINSTANCE.createEClass());
		container.getChildren().add(object);

		URI uri = URI.createFileURI(new File(dir, "result.xmi").getPath());
		Resource out = resourceSet().createResource(uri);
		out.getContents().add(container);
		out.save(Collections.emptyMap());

		// The container is the only root object, so it sits at index 0 of the loaded contents.
		Container loaded = (Container) resourceSet().getResource(uri, true).getContents().get(0);
		ComparisonObject loadedObject = loaded.getChildren().get(0);
		assertEquals("Engine", loadedObject.getLabel());
		assertEquals("missing in target", loadedObject.getReason());
		assertTrue(loadedObject.isSource());
		assertTrue(loadedObject.getSourceObject() instanceof org.eclipse.emf.ecore.EClass);
	}

	@Test
	void containerClassIsTheModelsOwnContainer() {
		Container container = ComparisonresultmodelFactory.eINSTANCE.createContainer();
		// assertSame checks that the instance class is exactly this package's Container and not
		// some other type with the same simple name.
		assertSame(Container.class, ComparisonresultmodelPackage.Literals.CONTAINER.getInstanceClass());
		assertTrue(ComparisonresultmodelPackage.Literals.CONTAINER.isInstance(container));
	}
}
