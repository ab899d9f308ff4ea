package org.belvafen.checkresultmodel.impl;

import java.util.Collection;
import org.belvafen.checkresultmodel.CheckresultmodelPackage;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.ModelInformation;
import org.belvafen.checkresultmodel.Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ModelImpl extends EObjectImpl implements Model {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ModelInformation information;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EList<org.belvafen.checkresultmodel.Package> contextPackages;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ModelImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CheckresultmodelPackage.Literals.MODEL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelInformation getInformation() {
		return information;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInformation(ModelInformation newInformation, NotificationChain msgs) {
		ModelInformation oldInformation = information;
		information = newInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.MODEL__INFORMATION, oldInformation, newInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInformation(ModelInformation newInformation) {
		if (newInformation != information) {
			NotificationChain msgs = null;
			if (information != null)
				msgs = ((InternalEObject)information).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CheckresultmodelPackage.MODEL__INFORMATION, null, msgs);
			if (newInformation != null)
				msgs = ((InternalEObject)newInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CheckresultmodelPackage.MODEL__INFORMATION, null, msgs);
			msgs = basicSetInformation(newInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CheckresultmodelPackage.MODEL__INFORMATION, newInformation, newInformation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<org.belvafen.checkresultmodel.Package> getContextPackages() {
		if (contextPackages == null) {
			contextPackages = new EObjectContainmentEList<org.belvafen.checkresultmodel.Package>(org.belvafen.checkresultmodel.Package.class, this, CheckresultmodelPackage.MODEL__CONTEXT_PACKAGES);
		}
		return contextPackages;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CheckresultmodelPackage.MODEL__INFORMATION:
				return basicSetInformation(null, msgs);
			case CheckresultmodelPackage.MODEL__CONTEXT_PACKAGES:
				return ((InternalEList<?>)getContextPackages()).basicRemove(otherEnd, msgs);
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
			case CheckresultmodelPackage.MODEL__INFORMATION:
				return getInformation();
			case CheckresultmodelPackage.MODEL__CONTEXT_PACKAGES:
				return getContextPackages();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CheckresultmodelPackage.MODEL__INFORMATION:
				setInformation((ModelInformation)newValue);
				return;
			case CheckresultmodelPackage.MODEL__CONTEXT_PACKAGES:
				getContextPackages().clear();
				getContextPackages().addAll((Collection<? extends org.belvafen.checkresultmodel.Package>)newValue);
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
			case CheckresultmodelPackage.MODEL__INFORMATION:
				setInformation((ModelInformation)null);
				return;
			case CheckresultmodelPackage.MODEL__CONTEXT_PACKAGES:
				getContextPackages().clear();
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
			case CheckresultmodelPackage.MODEL__INFORMATION:
				return information != null;
			case CheckresultmodelPackage.MODEL__CONTEXT_PACKAGES:
				return contextPackages != null && !contextPackages.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ModelImpl
