package org.belvafen.sysml.impl;

import org.belvafen.sysml.Block;
import org.belvafen.sysml.Field;
import org.belvafen.sysml.ModelSYSML;
import org.belvafen.sysml.PackageSYSML;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.RequirementKind;
import org.belvafen.sysml.RiskKind;
import org.belvafen.sysml.Satisfy;
import org.belvafen.sysml.SysMLFactory;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.VerdictKind;
import org.belvafen.sysml.Verify;
import org.belvafen.sysml.VerifyMethodKind;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * An implementation of the model <b>Package</b>.
 *
 * @generated
 */
public class SysMLPackageImpl extends EPackageImpl implements SysMLPackage {

	/** @generated */
	private EClass requirementEClass = null;

	/** @generated */
	private EClass testCaseEClass = null;

	/** @generated */
	private EClass satisfyEClass = null;

	/** @generated */
	private EClass verifyEClass = null;

	/** @generated */
	private EClass blockEClass = null;

	/** @generated */
	private EClass packageSYSMLEClass = null;

	/** @generated */
	private EClass modelSYSMLEClass = null;

	/** @generated */
	private EClass fieldEClass = null;

	/** @generated */
	private EEnum requirementKindEEnum = null;

	/** @generated */
	private EEnum riskKindEEnum = null;

	/** @generated */
	private EEnum verifyMethodKindEEnum = null;

	/** @generated */
	private EEnum verdictKindEEnum = null;

	/** @generated */
	private SysMLPackageImpl() {
		super(eNS_URI, SysMLFactory.eINSTANCE);
	}

	/** @generated */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 * @generated
	 */
	public static SysMLPackage init() {
		if (isInited) return (SysMLPackage)EPackage.Registry.INSTANCE.getEPackage(SysMLPackage.eNS_URI);

		// Obtain or create and register package
		SysMLPackageImpl theSysMLPackage = (SysMLPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof SysMLPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new SysMLPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		UMLPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSysMLPackage.createPackageContents();

		// Initialize created meta-data
		theSysMLPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSysMLPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(SysMLPackage.eNS_URI, theSysMLPackage);
		return theSysMLPackage;
	}

	/** @generated */
	public EClass getRequirement() {
		return requirementEClass;
	}

	/** @generated */
	public EAttribute getRequirement_Kind() {
		return (EAttribute)requirementEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EAttribute getRequirement_Risk() {
		return (EAttribute)requirementEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EAttribute getRequirement_Source() {
		return (EAttribute)requirementEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	public EAttribute getRequirement_VerifyMethod() {
		return (EAttribute)requirementEClass.getEStructuralFeatures().get(3);
	}

	/** @generated */
	public EClass getTestCase() {
		return testCaseEClass;
	}

	/** @generated */
	public EAttribute getTestCase_Result() {
		return (EAttribute)testCaseEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EClass getSatisfy() {
		return satisfyEClass;
	}

	/** @generated */
	public EClass getVerify() {
		return verifyEClass;
	}

	/** @generated */
	public EClass getBlock() {
		return blockEClass;
	}

	/** @generated */
	public EClass getPackageSYSML() {
		return packageSYSMLEClass;
	}

	/** @generated */
	public EClass getModelSYSML() {
		return modelSYSMLEClass;
	}

	/** @generated */
	public EClass getField() {
		return fieldEClass;
	}

	/** @generated */
	public EAttribute getField_Name() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EAttribute getField_Value() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EEnum getRequirementKind() {
		return requirementKindEEnum;
	}

	/** @generated */
	public EEnum getRiskKind() {
		return riskKindEEnum;
	}

	/** @generated */
	public EEnum getVerifyMethodKind() {
		return verifyMethodKindEEnum;
	}

	/** @generated */
	public EEnum getVerdictKind() {
		return verdictKindEEnum;
	}

	/** @generated */
	public SysMLFactory getSysMLFactory() {
		return (SysMLFactory)getEFactoryInstance();
	}

	/** @generated */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		requirementEClass = createEClass(REQUIREMENT);
		createEAttribute(requirementEClass, REQUIREMENT__KIND);
		createEAttribute(requirementEClass, REQUIREMENT__RISK);
		createEAttribute(requirementEClass, REQUIREMENT__SOURCE);
		createEAttribute(requirementEClass, REQUIREMENT__VERIFY_METHOD);

		testCaseEClass = createEClass(TEST_CASE);
		createEAttribute(testCaseEClass, TEST_CASE__RESULT);

		satisfyEClass = createEClass(SATISFY);

		verifyEClass = createEClass(VERIFY);

		blockEClass = createEClass(BLOCK);

		packageSYSMLEClass = createEClass(PACKAGE_SYSML);

		modelSYSMLEClass = createEClass(MODEL_SYSML);

		fieldEClass = createEClass(FIELD);
		createEAttribute(fieldEClass, FIELD__NAME);
		createEAttribute(fieldEClass, FIELD__VALUE);

		// Create enums
		requirementKindEEnum = createEEnum(REQUIREMENT_KIND);
		riskKindEEnum = createEEnum(RISK_KIND);
		verifyMethodKindEEnum = createEEnum(VERIFY_METHOD_KIND);
		verdictKindEEnum = createEEnum(VERDICT_KIND);
	}

	/** @generated */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		UMLPackage theUMLPackage = (UMLPackage)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI);
		TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);

		// Add supertypes to classes
		requirementEClass.getESuperTypes().add(theUMLPackage.getClass_());
		testCaseEClass.getESuperTypes().add(theUMLPackage.getClass_());
		satisfyEClass.getESuperTypes().add(theUMLPackage.getAbstraction());
		verifyEClass.getESuperTypes().add(theUMLPackage.getAbstraction());
		blockEClass.getESuperTypes().add(theUMLPackage.getClass_());
		packageSYSMLEClass.getESuperTypes().add(theUMLPackage.getPackage());
		modelSYSMLEClass.getESuperTypes().add(theUMLPackage.getModel());
		modelSYSMLEClass.getESuperTypes().add(this.getPackageSYSML());

		// Initialize classes and features; add operations and parameters
		initEClass(requirementEClass, Requirement.class, "Requirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRequirement_Kind(), this.getRequirementKind(), "kind", "functional", 0, 1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirement_Risk(), this.getRiskKind(), "risk", "high", 0, 1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirement_Source(), theTypesPackage.getString(), "source", null, 0, 1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequirement_VerifyMethod(), this.getVerifyMethodKind(), "verifyMethod", "analysis", 0, 1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testCaseEClass, TestCase.class, "TestCase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTestCase_Result(), this.getVerdictKind(), "result", "pass", 0, 1, TestCase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(satisfyEClass, Satisfy.class, "Satisfy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(verifyEClass, Verify.class, "Verify", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blockEClass, Block.class, "Block", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(packageSYSMLEClass, PackageSYSML.class, "PackageSYSML", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(modelSYSMLEClass, ModelSYSML.class, "ModelSYSML", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getField_Name(), theTypesPackage.getString(), "name", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Value(), theTypesPackage.getString(), "value", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(requirementKindEEnum, RequirementKind.class, "RequirementKind");
		for (RequirementKind literal : RequirementKind.VALUES)
			addEEnumLiteral(requirementKindEEnum, literal);

		initEEnum(riskKindEEnum, RiskKind.class, "RiskKind");
		for (RiskKind literal : RiskKind.VALUES)
			addEEnumLiteral(riskKindEEnum, literal);

		initEEnum(verifyMethodKindEEnum, VerifyMethodKind.class, "VerifyMethodKind");
		for (VerifyMethodKind literal : VerifyMethodKind.VALUES)
			addEEnumLiteral(verifyMethodKindEEnum, literal);

		initEEnum(verdictKindEEnum, VerdictKind.class, "VerdictKind");
		for (VerdictKind literal : VerdictKind.VALUES)
			addEEnumLiteral(verdictKindEEnum, literal);

		// Create resource
		createResource(eNS_URI);
	}

} //SysMLPackageImpl
