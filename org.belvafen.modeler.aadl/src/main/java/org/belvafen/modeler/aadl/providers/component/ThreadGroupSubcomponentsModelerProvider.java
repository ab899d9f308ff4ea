/*
 * Provider built on SubcomponentsModelerProvider that reports no label feature; its constructor
 * just hands the adapter factory upward.
 */
package org.belvafen.modeler.aadl.providers.component;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.SubcomponentsModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadGroupSubcomponentsModelerProvider extends SubcomponentsModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadGroupSubcomponentsModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Null for every argument, so no attribute is offered for labelling these elements.
		return null;
	}
}
