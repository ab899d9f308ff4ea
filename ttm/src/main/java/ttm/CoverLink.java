/*
 * A link whose getTo gives the hierarchical element it points at.
 */
package ttm;


public interface CoverLink extends AbstractLink {

	HierarchicalElement getTo();

	void setTo(HierarchicalElement value);

}
