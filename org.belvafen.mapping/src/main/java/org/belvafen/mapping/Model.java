/*
 * EMF element naming a model and its metamodel; mappings, rules, target elements, helpers,
 * contexts and variables refer to it.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Model extends EObject
{
	String getModelName();
	void setModelName(String value);
	
	String getMetamodelName();
	void setMetamodelName(String value);
}
