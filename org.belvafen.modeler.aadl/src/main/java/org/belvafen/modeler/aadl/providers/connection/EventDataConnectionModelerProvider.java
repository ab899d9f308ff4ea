/*
 * Builds on ConnectionModelerProvider and reports the name attribute of named elements as the
 * label feature, with construction limited to forwarding the adapter factory.
 */
package org.belvafen.modeler.aadl.providers.connection;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ConnectionModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class EventDataConnectionModelerProvider extends ConnectionModelerProvider
		implements ILabelFeatureProvider
{
	public EventDataConnectionModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// The argument is unused, so the result never varies from one object to the next.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
