/*
 * Root of the mapping model: live lists of rules, helpers, source Models and target Models, plus a
 * single Query reference.
 */
package org.belvafen.mapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Mapping extends EObject
{
	EList<Rule> getRules();

	EList<Helper> getHelpers();
	
	EList<Model> getSources();
	
	EList<Model> getTargets();
	
	Query getQuery();
	void setQuery(Query value);
}
