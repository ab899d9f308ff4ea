/*
 * A hierarchical element with activated rule instances and incoming cover links.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface Requirement extends HierarchicalElement {

	EList<RuleInstance> getActivatedRules();

	EList<CoverLink> getIncomingCoverLinks();

}
