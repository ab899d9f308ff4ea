// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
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
