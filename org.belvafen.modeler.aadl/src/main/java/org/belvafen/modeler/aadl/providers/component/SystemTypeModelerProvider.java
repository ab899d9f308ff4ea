/*
 * Pairs ComponentTypeModelerProvider behaviour with a label feature that is always the name
 * attribute of named elements.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ComponentTypeModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class SystemTypeModelerProvider extends ComponentTypeModelerProvider
		implements ILabelFeatureProvider
{
	public SystemTypeModelerProvider(AdapterFactory adapterFactory)
	{
		// The adapter factory is passed on unchanged; the subclass keeps no state.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Same attribute for any input, read from the CorePackage singleton.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
