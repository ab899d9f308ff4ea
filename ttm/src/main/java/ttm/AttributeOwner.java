/*
 * An element that holds a list of Attribute name and value pairs.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface AttributeOwner extends Element {

	EList<Attribute> getAttributes();

}
