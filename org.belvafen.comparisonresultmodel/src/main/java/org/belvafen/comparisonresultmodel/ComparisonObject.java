package org.belvafen.comparisonresultmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Comparison Object</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link org.belvafen.comparisonresultmodel.ComparisonObject#getLabel <em>Label</em>}</li>
 *   <li>{@link org.belvafen.comparisonresultmodel.ComparisonObject#getReason <em>Reason</em>}</li>
 *   <li>{@link org.belvafen.comparisonresultmodel.ComparisonObject#isSource <em>Source</em>}</li>
 *   <li>{@link org.belvafen.comparisonresultmodel.ComparisonObject#getSourceObject <em>Source Object</em>}</li>
 * </ul>
 * </p>
 *
 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getComparisonObject()
 * @model kind="class"
 * @generated
 */
public interface ComparisonObject extends EObject {
	/**
	 * The cached copyright information.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	String copyright = "";

	/**
	 * Returns the value of the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the value of the '<em>Label</em>' attribute.
	 * @see #setLabel(String)
	 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getComparisonObject_Label()
	 * @model
	 * @generated
	 */
	String getLabel();

	/**
	 * Sets the value of the '{@link org.belvafen.comparisonresultmodel.ComparisonObject#getLabel <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Label</em>' attribute.
	 * @see #getLabel()
	 * @generated
	 */
	void setLabel(String value);

	/**
	 * Returns the value of the '<em><b>Reason</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the value of the '<em>Reason</em>' attribute.
	 * @see #setReason(String)
	 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getComparisonObject_Reason()
	 * @model
	 * @generated
	 */
	String getReason();

	/**
	 * Sets the value of the '{@link org.belvafen.comparisonresultmodel.ComparisonObject#getReason <em>Reason</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reason</em>' attribute.
	 * @see #getReason()
	 * @generated
	 */
	void setReason(String value);

	/**
	 * Returns the value of the '<em><b>Source</b></em>' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the value of the '<em>Source</em>' attribute.
	 * @see #setSource(boolean)
	 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getComparisonObject_Source()
	 * @model
	 * @generated
	 */
	boolean isSource();

	/**
	 * Sets the value of the '{@link org.belvafen.comparisonresultmodel.ComparisonObject#isSource <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Source</em>' attribute.
	 * @see #isSource()
	 * @generated
	 */
	void setSource(boolean value);

	/**
	 * Returns the value of the '<em><b>Source Object</b></em>' containment reference.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @return the value of the '<em>Source Object</em>' containment reference.
	 * @see #setSourceObject(EObject)
	 * @see org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage#getComparisonObject_SourceObject()
	 * @model containment="true"
	 * @generated
	 */
	EObject getSourceObject();

	/**
	 * Sets the value of the '{@link org.belvafen.comparisonresultmodel.ComparisonObject#getSourceObject <em>Source Object</em>}' containment reference.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Source Object</em>' containment reference.
	 * @see #getSourceObject()
	 * @generated
	 */
	void setSourceObject(EObject value);

} // ComparisonObject
