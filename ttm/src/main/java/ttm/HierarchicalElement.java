/*
 * An identified element placed in a tree: a list of children and a parent, cover and navigation
 * links, and a Document getter.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface HierarchicalElement extends IdentifiedElement {

	EList<HierarchicalElement> getChildren();

	HierarchicalElement getParent();

	void setParent(HierarchicalElement value);

	EList<CoverLink> getCoverLinks();

	EList<NavigationLink> getNavigationLinks();

	Document getDocument();

}
