/*
 * EMF element for a helper: name, type and content strings, a live list of Parameters, and
 * references to a type Model and to a Context that itself points at a Model.
 */
package org.belvafen.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Helper extends EObject
{
	String getName();
	void setName(String name);
	
	String getType();
	void setType(String type);
	
	String getContent();
	void setContent(String value);
	
	EList<Parameter> getParameters();
	
	Model getTypeModel();
	void setTypeModel(Model value);
	
	Context getContext();
	void setContext(Context value);
}
