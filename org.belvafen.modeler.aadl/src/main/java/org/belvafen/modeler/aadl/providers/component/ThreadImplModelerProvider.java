/*
 * Implementation-level provider extending ComponentImplModelerProvider; the label feature it
 * reports is fixed to the name attribute of named elements.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ComponentImplModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadImplModelerProvider extends ComponentImplModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadImplModelerProvider(AdapterFactory adapterFactory)
	{
		// Passes the adapter factory to the superclass unchanged.
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// The argument plays no part, so each call looks up the same feature on the package
		// singleton.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
