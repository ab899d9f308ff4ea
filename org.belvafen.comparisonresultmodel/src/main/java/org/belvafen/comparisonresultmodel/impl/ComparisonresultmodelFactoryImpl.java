package org.belvafen.comparisonresultmodel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.belvafen.comparisonresultmodel.ComparisonObject;
import org.belvafen.comparisonresultmodel.ComparisonresultmodelFactory;
import org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage;
import org.belvafen.comparisonresultmodel.Container;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ComparisonresultmodelFactoryImpl extends EFactoryImpl implements ComparisonresultmodelFactory {
	/**
	 * The cached copyright information.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String copyright = "";

	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public static ComparisonresultmodelFactory init() {
		try {
			ComparisonresultmodelFactory theComparisonresultmodelFactory = (ComparisonresultmodelFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.belvafen.org/comparisonresult/1.0"); 
			if (theComparisonresultmodelFactory != null) {
				return theComparisonresultmodelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ComparisonresultmodelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ComparisonresultmodelFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ComparisonresultmodelPackage.CONTAINER: return createContainer();
			case ComparisonresultmodelPackage.COMPARISON_OBJECT: return createComparisonObject();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public org.belvafen.comparisonresultmodel.Container createContainer() {
		ContainerImpl container = new ContainerImpl();
		return container;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ComparisonObject createComparisonObject() {
		ComparisonObjectImpl comparisonObject = new ComparisonObjectImpl();
		return comparisonObject;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public ComparisonresultmodelPackage getComparisonresultmodelPackage() {
		return (ComparisonresultmodelPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ComparisonresultmodelPackage getPackage() {
		return ComparisonresultmodelPackage.eINSTANCE;
	}

} //ComparisonresultmodelFactoryImpl
