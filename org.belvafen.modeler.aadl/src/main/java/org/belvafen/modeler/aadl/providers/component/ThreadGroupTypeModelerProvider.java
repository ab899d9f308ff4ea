/*
 * Type-level provider on ComponentTypeModelerProvider whose only addition is naming the name
 * attribute of named elements as the label feature.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ComponentTypeModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadGroupTypeModelerProvider extends ComponentTypeModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadGroupTypeModelerProvider(AdapterFactory adapterFactory)
	{
		// Forwards the factory; nothing else is set up.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Independent of newObject, taken from the EMF package singleton.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
