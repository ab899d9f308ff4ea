/*
 * EMF element with no features of its own; MappingPackage gives it class ID 13 and feature count
 * 0.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Token extends EObject
{
	
}
