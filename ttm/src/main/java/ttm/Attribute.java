/*
 * A pair of strings, a name and a value, that is itself an Element.
 */
package ttm;


public interface Attribute extends Element {

	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

}
