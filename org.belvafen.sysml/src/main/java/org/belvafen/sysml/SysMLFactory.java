package org.belvafen.sysml;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the SysML model.
 *
 * @see org.belvafen.sysml.SysMLPackage
 * @generated
 */
public interface SysMLFactory extends EFactory {

	/** @generated */
	SysMLFactory eINSTANCE = org.belvafen.sysml.impl.SysMLFactoryImpl.init();

	/** @generated */
	Requirement createRequirement();

	/** @generated */
	TestCase createTestCase();

	/** @generated */
	Satisfy createSatisfy();

	/** @generated */
	Verify createVerify();

	/** @generated */
	Block createBlock();

	/** @generated */
	PackageSYSML createPackageSYSML();

	/** @generated */
	ModelSYSML createModelSYSML();

	/** @generated */
	Field createField();

	/** @generated */
	SysMLPackage getSysMLPackage();

} //SysMLFactory
