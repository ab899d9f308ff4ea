/*
 * A hierarchical element with a file name and analyzer arguments. It also has lists of the
 * documents covering it and of those it covers, cover points, and a float global coverage ratio.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface Document extends HierarchicalElement {

	String getFilename();

	void setFilename(String value);

	String getAnalyzerArguments();

	void setAnalyzerArguments(String value);

	EList<Document> getCoveringDocuments();

	EList<Document> getCoveredDocuments();

	EList<CoverPoint> getCoverPoints();

	float getGlobalCoverageRatio();

	void setGlobalCoverageRatio(float value);

}
