/*
 * Named model element that tokens, helpers, rules and packages extend.
 */
package grammar;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 */
public interface GrammarElement extends EObject {
	/**
	 * @model
	 */
	String getName();

	void setName(String value);
}
