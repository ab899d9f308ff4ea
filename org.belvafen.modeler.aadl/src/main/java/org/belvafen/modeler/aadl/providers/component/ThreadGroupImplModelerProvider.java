/*
 * Builds on ComponentImplModelerProvider, adding only the label-feature answer, which is the name
 * attribute of named elements for whatever object is asked about.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.ComponentImplModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadGroupImplModelerProvider extends ComponentImplModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadGroupImplModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// newObject is ignored; the EAttribute comes from the CorePackage singleton, so repeated
		// calls yield the same feature.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
