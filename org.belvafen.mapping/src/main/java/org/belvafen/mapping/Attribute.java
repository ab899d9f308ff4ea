/*
 * Named element of the mapping model; ExpressionAttribute and SourceAttribute both extend it.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Attribute extends EObject
{
	String getName();
	void setName(String name);
}
