/*
 * Extends SubcomponentModelerProvider so these elements report the shared name attribute as their
 * label feature; the constructor only forwards the adapter factory.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.SubcomponentModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class SystemSubcomponentModelerProvider extends SubcomponentModelerProvider
		implements ILabelFeatureProvider
{
	public SystemSubcomponentModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// The argument is never read, so every object gets the NamedElement name attribute from
		// the EMF package singleton.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
