package org.belvafen.sysml.impl;

import org.belvafen.sysml.PackageSYSML;
import org.belvafen.sysml.SysMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.internal.impl.PackageImpl;

/**
 * An implementation of the model object '<em><b>PackageSYSML</b></em>'.
 *
 * @generated
 */
public class PackageSYSMLImpl extends PackageImpl implements PackageSYSML {

	/** @generated */
	protected PackageSYSMLImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return SysMLPackage.eINSTANCE.getPackageSYSML();
	}

} //PackageSYSMLImpl
