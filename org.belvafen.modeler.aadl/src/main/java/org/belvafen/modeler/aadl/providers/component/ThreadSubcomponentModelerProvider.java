/*
 * Extends SubcomponentModelerProvider and answers label-feature queries with the name attribute
 * shared by named elements, leaving everything else to the superclass.
 */
package org.belvafen.modeler.aadl.providers.component;

import edu.cmu.sei.aadl.model.core.CorePackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.aadl.providers.core.SubcomponentModelerProvider;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

public class ThreadSubcomponentModelerProvider extends SubcomponentModelerProvider
		implements ILabelFeatureProvider
{
	public ThreadSubcomponentModelerProvider(AdapterFactory adapterFactory)
	{
		super(adapterFactory);
	}

	/*
	* (non-Javadoc)
	* @see org.belvafen.modeler.providers.ILabelFeatureProvider#getLabelFeature(java.lang.Object)
	*/
	public EAttribute getLabelFeature(Object newObject)
	{
		// newObject is not examined, so any object, or null, gets the NamedElement name feature
		// from CorePackage.
		return CorePackage.eINSTANCE.getNamedElement_Name();
	}
}
