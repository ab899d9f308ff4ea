/*
 * Extends SubcomponentsModelerProvider and answers the label-feature query with no attribute at
 * all; the adapter factory goes straight to the superclass.
 */
package org.belvafen.modeler.aadl.providers.component;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.SubcomponentsModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class SystemSubcomponentsModelerProvider extends SubcomponentsModelerProvider
		implements ILabelFeatureProvider
{
	public SystemSubcomponentsModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Null is returned for every argument, so callers receive no label attribute from this
		// provider.
		return null;
	}
}
