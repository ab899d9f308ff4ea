/*
 * Type provider on ComponentTypeModelerProvider that names the name attribute of named elements as
 * the label feature for every object.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ComponentTypeModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadTypeModelerProvider extends ComponentTypeModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadTypeModelerProvider(AdapterFactory adapterFactory)
	{
		// The factory is only handed to the superclass.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Looked up on the CorePackage singleton; newObject is unused.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
