/*
 * Connection provider on ConnectionModelerProvider whose label feature is the name attribute of
 * named elements, for every object asked about.
 */
package org.belvafen.modeler.aadl.providers.connection;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ConnectionModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class DataConnectionModelerProvider extends ConnectionModelerProvider
		implements ILabelFeatureProvider
{
	public DataConnectionModelerProvider(AdapterFactory adapterFactory)
	{
		// Nothing beyond the superclass is initialised.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// newObject is ignored; the attribute comes from the CorePackage singleton.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
