/*
 * A named rule with the list of its rule instances.
 */
package ttm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Rule extends EObject {

	String getName();

	void setName(String value);

	EList<RuleInstance> getRuleInstances();

}
