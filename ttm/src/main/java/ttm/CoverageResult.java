/*
 * Holds a single float coverage value; it is a plain EObject, not an Element.
 */
package ttm;

import org.eclipse.emf.ecore.EObject;

public interface CoverageResult extends EObject {

	float getCoverage();

	void setCoverage(float value);

}
