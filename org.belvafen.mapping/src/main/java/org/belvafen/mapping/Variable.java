/*
 * Named variable with a type class string, a value string and a reference to a type Model; a Rule
 * keeps these as local variables.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Variable extends EObject
{
	String getName();
	void setName(String name);
	
	String getTypeClass();
	void setTypeClass(String value);

	String getValue();
	void setValue(String value);
	
	Model getTypeModel();
	void setTypeModel(Model value);
}
