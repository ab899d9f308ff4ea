/*
 * Extends AObjectModelerProvider and reports no label feature; the constructor only forwards the
 * adapter factory.
 */
package org.belvafen.modeler.aadl.providers.connection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.AObjectModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ConnectionsModelerProvider extends AObjectModelerProvider
		implements ILabelFeatureProvider
{
	public ConnectionsModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// Null for any argument, unlike the connection providers beside it that return the name
		// attribute.
		return null;
	}
}
