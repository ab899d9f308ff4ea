/*
 * Named query whose string value a Mapping holds through getQuery.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Query extends EObject
{
	String getName();
	void setName(String value);
	
	String getValue();
	void setValue(String value);
}
