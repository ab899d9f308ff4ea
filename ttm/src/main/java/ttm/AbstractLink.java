/*
 * Base of link types: a referenced ID, an unresolved flag and attributes.
 */
package ttm;


public interface AbstractLink extends AttributeOwner {

	String getReferencedID();

	void setReferencedID(String value);

	boolean isUnresolved();

	void setUnresolved(boolean value);

}
