/*
 * Subcomponent provider whose label feature is the name attribute of named elements; all other
 * behaviour is inherited from SubcomponentModelerProvider.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.SubcomponentModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadGroupSubcomponentModelerProvider extends SubcomponentModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadGroupSubcomponentModelerProvider(AdapterFactory adapterFactory)
	{
		// Only the superclass is initialised; no fields are added here.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Returned regardless of newObject, including when it is null.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
