// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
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
