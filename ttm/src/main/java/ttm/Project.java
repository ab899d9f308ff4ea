/*
 * Holds documents and rules, and reports whether any of its documents is covered.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface Project extends IdentifiedElement {

	EList<Document> getDocuments();

	EList<Rule> getRules();

	boolean isAnyDocumentCovered();

}
