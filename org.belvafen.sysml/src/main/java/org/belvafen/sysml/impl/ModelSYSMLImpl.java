package org.belvafen.sysml.impl;

import org.belvafen.sysml.ModelSYSML;
import org.belvafen.sysml.SysMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.internal.impl.ModelImpl;

/**
 * An implementation of the model object '<em><b>ModelSYSML</b></em>'.
 *
 * @generated
 */
public class ModelSYSMLImpl extends ModelImpl implements ModelSYSML {

	/** @generated */
	protected ModelSYSMLImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getModelSYSML();
	}

} //ModelSYSMLImpl
