/*
 * EMF model element holding a string value and a reference to a Model.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Context extends EObject
{
	String getValue();
	void setValue(String value);
	
	Model getModel();
	void setModel(Model value);
}
