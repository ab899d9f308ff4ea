/*
 * Represents a named rule that owns its rule instances through a two-way containment: the
 * ruleInstances list here is paired with the baseRule container link of RuleInstance. The list
 * keeps both ends consistent. Adding an instance sets its baseRule, and setting an instance's
 * baseRule adds it here. eInverseAdd and eInverseRemove are the entry points the instance side
 * uses to update this list. Reflective access covers name and ruleInstances, and other IDs go to
 * EObjectImpl.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.*;

public class RuleImpl extends EObjectImpl implements Rule {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<RuleInstance> ruleInstances;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.RULE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.RULE__NAME, oldName, name));
	}

	/**
	 * The last constructor argument names the opposite feature on RuleInstance. Because of it,
	 * each add or remove on this list also updates the instance's container link.
	 */
	public EList<RuleInstance> getRuleInstances() {
		if (ruleInstances == null) {
			ruleInstances = new EObjectContainmentWithInverseEList<RuleInstance>(RuleInstance.class, this, TtmPackage.RULE__RULE_INSTANCES, TtmPackage.RULE_INSTANCE__BASE_RULE);
		}
		return ruleInstances;
	}

	/**
	 * Reached from RuleInstanceImpl when an instance attaches itself to this rule. By then the
	 * instance has already left its former container, and basicAdd inserts it without calling back
	 * into the instance.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.RULE__RULE_INSTANCES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRuleInstances()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Reached when an instance leaves this rule from its own side, through setBaseRule or
	 * eBasicRemoveFromContainerFeature. basicRemove only drops the list entry.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.RULE__RULE_INSTANCES:
			return ((InternalEList<?>) getRuleInstances()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.RULE__NAME:
			return getName();
		case TtmPackage.RULE__RULE_INSTANCES:
			return getRuleInstances();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.RULE__NAME:
			setName((String) newValue);
			return;
		case TtmPackage.RULE__RULE_INSTANCES:
			getRuleInstances().clear();
			getRuleInstances().addAll((Collection<? extends RuleInstance>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.RULE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case TtmPackage.RULE__RULE_INSTANCES:
			getRuleInstances().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.RULE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case TtmPackage.RULE__RULE_INSTANCES:
			return ruleInstances != null && !ruleInstances.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * When the name was never set, null is printed, for example "... (name: null)".
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
