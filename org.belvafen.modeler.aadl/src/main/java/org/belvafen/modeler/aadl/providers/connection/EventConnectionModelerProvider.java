/*
 * Extends ConnectionModelerProvider, adding only a label-feature answer that is fixed to the name
 * attribute shared by named elements.
 */
package org.belvafen.modeler.aadl.providers.connection;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ConnectionModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class EventConnectionModelerProvider extends ConnectionModelerProvider
		implements ILabelFeatureProvider
{
	public EventConnectionModelerProvider(AdapterFactory adapterFactory)
	{
		// Forwards the adapter factory and keeps no fields.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Same feature for any input, null included.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
