/*
 * Named grammar element whose body is expressed as one virtual link.
 */
package grammar;

/**
 * @model
 */
public interface Rule extends GrammarElement {

	/**
	 * @model
	 */
	VirtualLink getExpressedAs();

	void setExpressedAs(VirtualLink value);

}
