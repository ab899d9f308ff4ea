/*
 * Named connection to a grammar element, with a prefix flag and a nested link; Shift and Reduce
 * extend it.
 */
package grammar;

/**
 * @model
 */
public interface Link extends VirtualLink {
	/**
	 * @model
	 */
	String getName();

	void setName(String value);

	/**
	 * @model
	 */
	boolean isUsePrefix();

	void setUsePrefix(boolean value);

	/**
	 * @model
	 */
	GrammarElement getElement();

	void setElement(GrammarElement value);

	/**
	 * @model
	 */
	VirtualLink getContains();

	void setContains(VirtualLink value);

}
