/*
 * Transformation rule description: a source class from a source Model, filtered by a guard string
 * and bound to varName, with live lists of target elements, local variables, extensions and
 * parameters. isLazy is a plain boolean flag whose getter carries EMF's doubled "is" prefix.
 */
package org.belvafen.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Rule extends EObject
{
	String getName();
	void setName(String name);
	
	String getGuard();
	void setGuard(String guard);

	String getSourceClass();
	void setSourceClass(String sourceClass);

	EList<TargetElement> getTargetElements();

	String getVarName();
	void setVarName(String value);
	
	Model getSourceModel();
	void setSourceModel(Model value);

	EList<Variable> getLocalVariables();

	EList<RuleExtension> getExtensions();
	
	boolean isIsLazy();
	void setIsLazy(boolean value);
	
	EList<Parameter> getParameters();
}
