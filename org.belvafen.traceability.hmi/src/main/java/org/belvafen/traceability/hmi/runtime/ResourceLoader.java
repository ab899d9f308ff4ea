package org.belvafen.traceability.hmi.runtime;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import ttm.Project;
import ttm.TtmPackage;

/**
 * Loads the traceability project saved in a workspace file.
 */
public class ResourceLoader {

	private static final ResourceLoader INSTANCE = new ResourceLoader();

	public static ResourceLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the project at the root of the file, or null when the file cannot be read or holds
	 *         no project.
	 */
	public Project load(IResource file) {
		TtmPackage.eINSTANCE.eClass();
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		try {
			Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
			if (!resource.getContents().isEmpty() && resource.getContents().get(0) instanceof Project) {
				return (Project) resource.getContents().get(0);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return null;
	}
}
