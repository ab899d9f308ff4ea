/*
 * Concrete section element that adds no features; all of its behavior is inherited from
 * HierarchicalElementImpl.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EClass;

import ttm.*;

public class SectionImpl extends HierarchicalElementImpl implements Section {

	protected SectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.SECTION;
	}

}
