/*
 * Common base of Link and Or, holding only a multiplicity cardinality.
 */
package grammar;

import org.eclipse.emf.ecore.EObject;

/**
 * @model
 */
public interface VirtualLink extends EObject {

	/**
	 * @model
	 */
	Cardinality getMultiplicity();

	void setMultiplicity(Cardinality value);

}
