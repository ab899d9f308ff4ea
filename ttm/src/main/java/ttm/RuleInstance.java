/*
 * One occurrence of a rule: the base rule, a display message, and the element it concerns.
 */
package ttm;

import org.eclipse.emf.ecore.EObject;

public interface RuleInstance extends EObject {

	Rule getBaseRule();

	void setBaseRule(Rule value);

	String getDisplayMessage();

	void setDisplayMessage(String value);

	Element getElement();

	void setElement(Element value);

}
