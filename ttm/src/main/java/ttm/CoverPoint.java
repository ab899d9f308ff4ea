/*
 * Ties a covered document to a list of connected documents, with an and-cover flag; it is a plain
 * EObject, not an Element.
 */
package ttm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CoverPoint extends EObject {

	boolean isAndCover();

	void setAndCover(boolean value);

	EList<Document> getConnectedDocuments();

	Document getCoveredDocument();

	void setCoveredDocument(Document value);

}
