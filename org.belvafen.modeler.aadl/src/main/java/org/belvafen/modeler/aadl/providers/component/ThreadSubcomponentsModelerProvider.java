/*
 * Adds a label-feature answer of no attribute to SubcomponentsModelerProvider; construction only
 * forwards the adapter factory.
 */
package org.belvafen.modeler.aadl.providers.component;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.SubcomponentsModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadSubcomponentsModelerProvider extends SubcomponentsModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadSubcomponentsModelerProvider(AdapterFactory adapterFactory)
	{
		// No state of its own is created beyond what the superclass sets up.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Null whatever object is passed, so there is no label attribute to read from this
		// provider.
		return null;
	}
}
