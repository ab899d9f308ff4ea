// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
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
