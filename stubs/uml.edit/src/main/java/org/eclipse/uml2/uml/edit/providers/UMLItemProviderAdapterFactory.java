/*
 * Stand-in for the adapter factory of the UML2 edit plug-in, which no repository serves. It holds
 * only what the internal block diagram dialogs call: a factory whose item providers give UML
 * elements their labels ("Class Engine"), taken from EMF's reflective item providers.
 */
package org.eclipse.uml2.uml.edit.providers;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * The item provider adapter factory of the UML model objects.
 */
public class UMLItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory
{
	/**
	 * Serves the UML package (and the item provider types) only, so that in a composed factory the
	 * objects of other packages go to their own factories.
	 */
	@Override
	public boolean isFactoryForType(Object type)
	{
		return type instanceof EPackage ? type == UMLPackage.eINSTANCE : super.isFactoryForType(type);
	}
}
