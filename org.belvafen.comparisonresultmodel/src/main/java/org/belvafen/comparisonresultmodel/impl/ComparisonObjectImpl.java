package org.belvafen.comparisonresultmodel.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.belvafen.comparisonresultmodel.ComparisonObject;
import org.belvafen.comparisonresultmodel.ComparisonresultmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Comparison Object</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl#getLabel <em>Label</em>}</li>
 *   <li>{@link org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl#getReason <em>Reason</em>}</li>
 *   <li>{@link org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl#isSource <em>Source</em>}</li>
 *   <li>{@link org.belvafen.comparisonresultmodel.impl.ComparisonObjectImpl#getSourceObject <em>Source Object</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComparisonObjectImpl extends EObjectImpl implements ComparisonObject {
	/**
	 * The cached copyright information.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String copyright = "";

	/**
	 * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #getLabel()
	 * @generated
	 * @ordered
	 */
	protected static final String LABEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #getLabel()
	 * @generated
	 * @ordered
	 */
	protected String label = LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getReason() <em>Reason</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #getReason()
	 * @generated
	 * @ordered
	 */
	protected static final String REASON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReason() <em>Reason</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #getReason()
	 * @generated
	 * @ordered
	 */
	protected String reason = REASON_EDEFAULT;

	/**
	 * The default value of the '{@link #isSource() <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #isSource()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SOURCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSource() <em>Source</em>}' attribute.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #isSource()
	 * @generated
	 * @ordered
	 */
	protected boolean source = SOURCE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSourceObject() <em>Source Object</em>}' containment reference.
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @see #getSourceObject()
	 * @generated
	 * @ordered
	 */
	protected EObject sourceObject = null;

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	protected ComparisonObjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ComparisonresultmodelPackage.Literals.COMPARISON_OBJECT;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ComparisonresultmodelPackage.COMPARISON_OBJECT__LABEL, oldLabel, label));
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReason(String newReason) {
		String oldReason = reason;
		reason = newReason;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ComparisonresultmodelPackage.COMPARISON_OBJECT__REASON, oldReason, reason));
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSource() {
		return source;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSource(boolean newSource) {
		boolean oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE, oldSource, source));
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject getSourceObject() {
		return sourceObject;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSourceObject(EObject newSourceObject, NotificationChain msgs) {
		EObject oldSourceObject = sourceObject;
		sourceObject = newSourceObject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT, oldSourceObject, newSourceObject);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSourceObject(EObject newSourceObject) {
		if (newSourceObject != sourceObject) {
			NotificationChain msgs = null;
			if (sourceObject != null)
				msgs = ((InternalEObject)sourceObject).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT, null, msgs);
			if (newSourceObject != null)
				msgs = ((InternalEObject)newSourceObject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT, null, msgs);
			msgs = basicSetSourceObject(newSourceObject, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT, newSourceObject, newSourceObject));
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT:
				return basicSetSourceObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__LABEL:
				return getLabel();
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__REASON:
				return getReason();
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE:
				return isSource() ? Boolean.TRUE : Boolean.FALSE;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT:
				return getSourceObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__LABEL:
				setLabel((String)newValue);
				return;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__REASON:
				setReason((String)newValue);
				return;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE:
				setSource((Boolean)newValue);
				return;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT:
				setSourceObject((EObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__LABEL:
				setLabel(LABEL_EDEFAULT);
				return;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__REASON:
				setReason(REASON_EDEFAULT);
				return;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE:
				setSource(SOURCE_EDEFAULT);
				return;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT:
				setSourceObject((EObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__LABEL:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__REASON:
				return REASON_EDEFAULT == null ? reason != null : !REASON_EDEFAULT.equals(reason);
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE:
				return source != SOURCE_EDEFAULT;
			case ComparisonresultmodelPackage.COMPARISON_OBJECT__SOURCE_OBJECT:
				return sourceObject != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (label: ");
		result.append(label);
		result.append(", reason: ");
		result.append(reason);
		result.append(", source: ");
		result.append(source);
		result.append(')');
		return result.toString();
	}

} //ComparisonObjectImpl
