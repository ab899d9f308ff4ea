/*
 * Named grammar element carrying the string expression that defines it.
 */
package grammar;

/**
 * @model
 */
public interface Token extends GrammarElement {

	/**
	 * @model
	 */
	String getTokenExpression();

	void setTokenExpression(String value);

}
