package org.belvafen.sysml.provider;

import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The adapter factory that gives the SysML model objects (and the UML objects they hold) their
 * item providers: labels, images and children come from EMF's reflective item providers.
 */
public class SysMLItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {

	/**
	 * Creates the factory.
	 */
	public SysMLItemProviderAdapterFactory() {
		super();
	}

}
