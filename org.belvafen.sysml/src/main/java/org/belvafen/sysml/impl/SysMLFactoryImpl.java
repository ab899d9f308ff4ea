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
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class SysMLFactoryImpl extends EFactoryImpl implements SysMLFactory {

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static SysMLFactory init() {
		try {
			SysMLFactory theSysMLFactory = (SysMLFactory)EPackage.Registry.INSTANCE.getEFactory(SysMLPackage.eNS_URI);
			if (theSysMLFactory != null) {
				return theSysMLFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SysMLFactoryImpl();
	}

	/** @generated */
	public SysMLFactoryImpl() {
		super();
	}

	/** @generated */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SysMLPackage.REQUIREMENT: return createRequirement();
			case SysMLPackage.TEST_CASE: return createTestCase();
			case SysMLPackage.SATISFY: return createSatisfy();
			case SysMLPackage.VERIFY: return createVerify();
			case SysMLPackage.BLOCK: return createBlock();
			case SysMLPackage.PACKAGE_SYSML: return createPackageSYSML();
			case SysMLPackage.MODEL_SYSML: return createModelSYSML();
			case SysMLPackage.FIELD: return createField();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/** @generated */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		Enumerator result;
		switch (eDataType.getClassifierID()) {
			case SysMLPackage.REQUIREMENT_KIND: result = RequirementKind.get(initialValue); break;
			case SysMLPackage.RISK_KIND: result = RiskKind.get(initialValue); break;
			case SysMLPackage.VERIFY_METHOD_KIND: result = VerifyMethodKind.get(initialValue); break;
			case SysMLPackage.VERDICT_KIND: result = VerdictKind.get(initialValue); break;
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/** @generated */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SysMLPackage.REQUIREMENT_KIND:
			case SysMLPackage.RISK_KIND:
			case SysMLPackage.VERIFY_METHOD_KIND:
			case SysMLPackage.VERDICT_KIND:
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/** @generated */
	public Requirement createRequirement() {
		RequirementImpl requirement = new RequirementImpl();
		return requirement;
	}

	/** @generated */
	public TestCase createTestCase() {
		TestCaseImpl testCase = new TestCaseImpl();
		return testCase;
	}

	/** @generated */
	public Satisfy createSatisfy() {
		SatisfyImpl satisfy = new SatisfyImpl();
		return satisfy;
	}

	/** @generated */
	public Verify createVerify() {
		VerifyImpl verify = new VerifyImpl();
		return verify;
	}

	/** @generated */
	public Block createBlock() {
		BlockImpl block = new BlockImpl();
		return block;
	}

	/** @generated */
	public PackageSYSML createPackageSYSML() {
		PackageSYSMLImpl packageSYSML = new PackageSYSMLImpl();
		return packageSYSML;
	}

	/** @generated */
	public ModelSYSML createModelSYSML() {
		ModelSYSMLImpl modelSYSML = new ModelSYSMLImpl();
		return modelSYSML;
	}

	/** @generated */
	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	/** @generated */
	public SysMLPackage getSysMLPackage() {
		return (SysMLPackage)getEPackage();
	}

} //SysMLFactoryImpl
