package grammar;

import org.eclipse.emf.common.util.EList;

/**
 * @model
 */
public interface Or extends VirtualLink {

	/**
	 * @model
	 */
	EList<VirtualLink> getContains();

}
