package org.belvafen.comparisonresultmodel;

import org.eclipse.emf.ecore.EFactory;
import org.belvafen.comparisonresultmodel.impl.ComparisonresultmodelFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage
 * @generated
 */
public interface ComparisonresultmodelFactory extends EFactory {
	/**
	 * The cached copyright information.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String copyright = "";

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	ComparisonresultmodelFactory eINSTANCE = ComparisonresultmodelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Container</em>'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return a new object of class '<em>Container</em>'.
	 * @generated
	 */
	Container createContainer();

	/**
	 * Returns a new object of class '<em>Comparison Object</em>'.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return a new object of class '<em>Comparison Object</em>'.
	 * @generated
	 */
	ComparisonObject createComparisonObject();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	ComparisonresultmodelPackage getComparisonresultmodelPackage();

} //ComparisonresultmodelFactory
