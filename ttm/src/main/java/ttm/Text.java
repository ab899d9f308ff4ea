/*
 * An element that holds a single string value.
 */
package ttm;


public interface Text extends Element {

	String getValue();

	void setValue(String value);

}
