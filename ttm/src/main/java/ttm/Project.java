// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
package ttm;

import org.eclipse.emf.common.util.EList;

public interface Project extends IdentifiedElement {

	EList<Document> getDocuments();

	EList<Rule> getRules();

	boolean isAnyDocumentCovered();

}
