package org.belvafen.sysml.impl;

import org.belvafen.sysml.Satisfy;
import org.belvafen.sysml.SysMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.internal.impl.AbstractionImpl;

/**
 * An implementation of the model object '<em><b>Satisfy</b></em>'.
 *
 * @generated
 */
public class SatisfyImpl extends AbstractionImpl implements Satisfy {

	/** @generated */
	protected SatisfyImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getSatisfy();
	}

} //SatisfyImpl
