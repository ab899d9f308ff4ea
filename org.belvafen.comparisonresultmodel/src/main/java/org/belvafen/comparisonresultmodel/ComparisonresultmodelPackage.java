package org.belvafen.comparisonresultmodel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.belvafen.comparisonresultmodel.impl.ComparisonresultmodelPackageImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelFactory
 * @model kind="package"
 * @generated
 */
public interface ComparisonresultmodelPackage extends EPackage {
	/**
	 * The cached copyright information.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String copyright = "";

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "comparisonresultmodel";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.belvafen.org/comparisonresult/1.0";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "comparisonresultmodel";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	ComparisonresultmodelPackage eINSTANCE = ComparisonresultmodelPackageImpl.init();

	/**
	 * The meta object id for the '{@link org.belvafen.comparisonresultmodel.impl.ContainerImpl <em>Container</em>}' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see org.belvafen.comparisonresultmodel.impl.ContainerImpl
	 * @see org.belvafen.comparisonresultmodel.impl.ComparisonresultmodelPackageImpl#getContainer()
	 * @generated
	 */
	int CONTAINER = 0;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONTAINER__CHILDREN = 0;

	/**
	 * The number of structural features of the '<em>Container</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONTAINER_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl <em>Comparison Object</em>}' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl
	 * @see org.belvafen.comparisonresultmodel.impl.ComparisonresultmodelPackageImpl#getComparisonObject()
	 * @generated
	 */
	int COMPARISON_OBJECT = 1;

	/**
	 * The feature id for the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARISON_OBJECT__LABEL = 0;

	/**
	 * The feature id for the '<em><b>Reason</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARISON_OBJECT__REASON = 1;

	/**
	 * The feature id for the '<em><b>Source</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARISON_OBJECT__SOURCE = 2;

	/**
	 * The feature id for the '<em><b>Source Object</b></em>' containment reference.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARISON_OBJECT__SOURCE_OBJECT = 3;

	/**
	 * The number of structural features of the '<em>Comparison Object</em>' class.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMPARISON_OBJECT_FEATURE_COUNT = 4;


	/**
	 * Returns the meta object for class '{@link org.belvafen.comparisonresultmodel.Container <em>Container</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Container</em>'.
	 * @see org.belvafen.comparisonresultmodel.Container
	 * @generated
	 */
	EClass getContainer();

	/**
	 * Returns the meta object for the containment reference list '{@link org.belvafen.comparisonresultmodel.Container#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see org.belvafen.comparisonresultmodel.Container#getChildren()
	 * @see #getContainer()
	 * @generated
	 */
	EReference getContainer_Children();

	/**
	 * Returns the meta object for class '{@link org.belvafen.comparisonresultmodel.ComparisonObject <em>Comparison Object</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Comparison Object</em>'.
	 * @see org.belvafen.comparisonresultmodel.ComparisonObject
	 * @generated
	 */
	EClass getComparisonObject();

	/**
	 * Returns the meta object for the attribute '{@link org.belvafen.comparisonresultmodel.ComparisonObject#getLabel <em>Label</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Label</em>'.
	 * @see org.belvafen.comparisonresultmodel.ComparisonObject#getLabel()
	 * @see #getComparisonObject()
	 * @generated
	 */
	EAttribute getComparisonObject_Label();

	/**
	 * Returns the meta object for the attribute '{@link org.belvafen.comparisonresultmodel.ComparisonObject#getReason <em>Reason</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Reason</em>'.
	 * @see org.belvafen.comparisonresultmodel.ComparisonObject#getReason()
	 * @see #getComparisonObject()
	 * @generated
	 */
	EAttribute getComparisonObject_Reason();

	/**
	 * Returns the meta object for the attribute '{@link org.belvafen.comparisonresultmodel.ComparisonObject#isSource <em>Source</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Source</em>'.
	 * @see org.belvafen.comparisonresultmodel.ComparisonObject#isSource()
	 * @see #getComparisonObject()
	 * @generated
	 */
	EAttribute getComparisonObject_Source();

	/**
	 * Returns the meta object for the containment reference '{@link org.belvafen.comparisonresultmodel.ComparisonObject#getSourceObject <em>Source Object</em>}'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Source Object</em>'.
	 * @see org.belvafen.comparisonresultmodel.ComparisonObject#getSourceObject()
	 * @see #getComparisonObject()
	 * @generated
	 */
	EReference getComparisonObject_SourceObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ComparisonresultmodelFactory getComparisonresultmodelFactory();

	/**
	 * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link org.belvafen.comparisonresultmodel.impl.ContainerImpl <em>Container</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see org.belvafen.comparisonresultmodel.impl.ContainerImpl
		 * @see org.belvafen.comparisonresultmodel.impl.ComparisonresultmodelPackageImpl#getContainer()
		 * @generated
		 */
		EClass CONTAINER = eINSTANCE.getContainer();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONTAINER__CHILDREN = eINSTANCE.getContainer_Children();

		/**
		 * The meta object literal for the '{@link org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl <em>Comparison Object</em>}' class.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @see org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl
		 * @see org.belvafen.comparisonresultmodel.impl.ComparisonresultmodelPackageImpl#getComparisonObject()
		 * @generated
		 */
		EClass COMPARISON_OBJECT = eINSTANCE.getComparisonObject();

		/**
		 * The meta object literal for the '<em><b>Label</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPARISON_OBJECT__LABEL = eINSTANCE.getComparisonObject_Label();

		/**
		 * The meta object literal for the '<em><b>Reason</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPARISON_OBJECT__REASON = eINSTANCE.getComparisonObject_Reason();

		/**
		 * The meta object literal for the '<em><b>Source</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMPARISON_OBJECT__SOURCE = eINSTANCE.getComparisonObject_Source();

		/**
		 * The meta object literal for the '<em><b>Source Object</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
		 * @generated
		 */
		EReference COMPARISON_OBJECT__SOURCE_OBJECT = eINSTANCE.getComparisonObject_SourceObject();

	}

} //ComparisonresultmodelPackage
