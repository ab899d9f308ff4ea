package org.belvafen.sysml;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * The <b>Package</b> for the SysML model: the SysML metaclasses on UML2.
 *
 * @see org.belvafen.sysml.SysMLFactory
 * @model kind="package"
 * @generated
 */
public interface SysMLPackage extends EPackage {

	/** @generated */
	String eNAME = "sysml";

	/** @generated */
	String eNS_URI = "http://www.belvafen.org/SysML/1.0";

	/** @generated */
	String eNS_PREFIX = "sysml";

	/** @generated */
	SysMLPackage eINSTANCE = org.belvafen.sysml.impl.SysMLPackageImpl.init();

	/** @generated */
	int REQUIREMENT = 0;

	/** @generated */
	int REQUIREMENT__KIND = UMLPackage.CLASS_FEATURE_COUNT + 0;

	/** @generated */
	int REQUIREMENT__RISK = UMLPackage.CLASS_FEATURE_COUNT + 1;

	/** @generated */
	int REQUIREMENT__SOURCE = UMLPackage.CLASS_FEATURE_COUNT + 2;

	/** @generated */
	int REQUIREMENT__VERIFY_METHOD = UMLPackage.CLASS_FEATURE_COUNT + 3;

	/** @generated */
	int REQUIREMENT_FEATURE_COUNT = UMLPackage.CLASS_FEATURE_COUNT + 4;

	/** @generated */
	int TEST_CASE = 1;

	/** @generated */
	int TEST_CASE__RESULT = UMLPackage.CLASS_FEATURE_COUNT + 0;

	/** @generated */
	int TEST_CASE_FEATURE_COUNT = UMLPackage.CLASS_FEATURE_COUNT + 1;

	/** @generated */
	int SATISFY = 2;

	/** @generated */
	int VERIFY = 3;

	/** @generated */
	int BLOCK = 4;

	/** @generated */
	int PACKAGE_SYSML = 5;

	/** @generated */
	int MODEL_SYSML = 6;

	/** @generated */
	int FIELD = 7;

	/** @generated */
	int FIELD__NAME = 0;

	/** @generated */
	int FIELD__VALUE = 1;

	/** @generated */
	int FIELD_FEATURE_COUNT = 2;

	/** @generated */
	int REQUIREMENT_KIND = 8;

	/** @generated */
	int RISK_KIND = 9;

	/** @generated */
	int VERIFY_METHOD_KIND = 10;

	/** @generated */
	int VERDICT_KIND = 11;

	/** @generated */
	EClass getRequirement();

	/** @generated */
	EAttribute getRequirement_Kind();

	/** @generated */
	EAttribute getRequirement_Risk();

	/** @generated */
	EAttribute getRequirement_Source();

	/** @generated */
	EAttribute getRequirement_VerifyMethod();

	/** @generated */
	EClass getTestCase();

	/** @generated */
	EAttribute getTestCase_Result();

	/** @generated */
	EClass getSatisfy();

	/** @generated */
	EClass getVerify();

	/** @generated */
	EClass getBlock();

	/** @generated */
	EClass getPackageSYSML();

	/** @generated */
	EClass getModelSYSML();

	/** @generated */
	EClass getField();

	/** @generated */
	EAttribute getField_Name();

	/** @generated */
	EAttribute getField_Value();

	/** @generated */
	EEnum getRequirementKind();

	/** @generated */
	EEnum getRiskKind();

	/** @generated */
	EEnum getVerifyMethodKind();

	/** @generated */
	EEnum getVerdictKind();

	/** @generated */
	SysMLFactory getSysMLFactory();

} //SysMLPackage
