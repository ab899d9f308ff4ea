// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
package ttm;

import org.eclipse.emf.common.util.EList;

public interface Requirement extends HierarchicalElement {

	EList<RuleInstance> getActivatedRules();

	EList<CoverLink> getIncomingCoverLinks();

}
