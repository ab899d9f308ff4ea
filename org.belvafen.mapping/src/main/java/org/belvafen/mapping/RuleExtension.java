/*
 * EMF element carrying one string value; a Rule keeps a list of them.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface RuleExtension extends EObject
{
	String getValue();
	void setValue(String value);
}
