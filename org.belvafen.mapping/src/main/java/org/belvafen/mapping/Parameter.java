/*
 * EMF element holding a name and a type string; Rule and Helper each keep a list of them.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Parameter extends EObject
{
	String getName();
	void setName(String value);
	
	String getType();
	void setType(String value);
}
