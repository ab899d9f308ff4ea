/*
 * Common base class with no state of its own; it only reports the ELEMENT class for reflective
 * use.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import ttm.*;

public abstract class ElementImpl extends EObjectImpl implements Element {

	protected ElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.ELEMENT;
	}

}
