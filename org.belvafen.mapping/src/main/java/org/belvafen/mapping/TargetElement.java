/*
 * Description of one output element of a Rule: a name and varName, a live list of Attributes, a
 * target Model, a Loop reference, and a back reference to the parent Rule.
 */
package org.belvafen.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TargetElement extends EObject
{
	String getName();
	void setName(String name);
	
	EList<Attribute> getAttributes();

	Rule getParent();
	void setParent(Rule parent);
	
	String getVarName();
	void setVarName(String value);
	
	Model getTargetModel();
	void setTargetModel(Model value);

	Loop getLoop();
	void setLoop(Loop value);
}
