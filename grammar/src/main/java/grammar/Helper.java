/*
 * Named grammar element holding a string value alongside its name.
 */
package grammar;

/**
 * @model
 */
public interface Helper extends GrammarElement {

	/**
	 * @model
	 */
	String getValue();

	void setValue(String value);

}
