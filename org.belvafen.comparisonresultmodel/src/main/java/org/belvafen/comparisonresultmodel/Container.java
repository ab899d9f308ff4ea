package org.belvafen.comparisonresultmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Container</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.belvafen.comparisonresultmodel.Container#getChildren <em>Children</em>}</li>
 * </ul>
 * </p>
 *
 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getContainer()
 * @model kind="class"
 * @generated
 */
public interface Container extends EObject {
	/**
	 * The cached copyright information.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String copyright = "";

	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference list.
	 * The list contents are of type {@link org.belvafen.comparisonresultmodel.ComparisonObject}.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' containment reference list.
	 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getContainer_Children()
	 * @model containment="true"
	 * @generated
	 */
	EList<ComparisonObject> getChildren();

} // Container
