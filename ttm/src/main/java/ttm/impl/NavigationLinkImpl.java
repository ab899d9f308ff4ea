/*
 * Concrete navigation link that adds no state of its own; its behavior comes from
 * AbstractLinkImpl.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EClass;

import ttm.*;

public class NavigationLinkImpl extends AbstractLinkImpl implements NavigationLink {

	protected NavigationLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.NAVIGATION_LINK;
	}

}
