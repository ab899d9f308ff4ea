package org.belvafen.sysml.impl;

import org.belvafen.sysml.Block;
import org.belvafen.sysml.SysMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.internal.impl.ClassImpl;

/**
 * An implementation of the model object '<em><b>Block</b></em>'.
 *
 * @generated
 */
public class BlockImpl extends ClassImpl implements Block {

	/** @generated */
	protected BlockImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getBlock();
	}

} //BlockImpl
