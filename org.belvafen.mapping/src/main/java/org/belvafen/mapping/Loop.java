/*
 * EMF element pairing a variable name with a loop expression string; a TargetElement refers to one
 * through getLoop.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EObject;

public interface Loop extends EObject
{
	String getVarName();
	void setVarName(String value);
	
	String getLoopExpression();
	void setLoopExpression(String value);
}
