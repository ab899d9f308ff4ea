package org.belvafen.sysml.impl;

import org.belvafen.sysml.Verify;
import org.belvafen.sysml.SysMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.internal.impl.AbstractionImpl;

/**
 * An implementation of the model object '<em><b>Verify</b></em>'.
 *
 * @generated
 */
public class VerifyImpl extends AbstractionImpl implements Verify {

	/** @generated */
	protected VerifyImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getVerify();
	}

} //VerifyImpl
