/*
 * Requirement element that holds two non-containment reference lists: the rule instances activated
 * for it and the cover links pointing at it. Both lists are created lazily and resolve proxies on
 * access. They declare no opposite, so adding a RuleInstance or CoverLink here leaves that object
 * unchanged. Every other feature ID goes to HierarchicalElementImpl.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import ttm.*;

public class RequirementImpl extends HierarchicalElementImpl implements Requirement {

	protected EList<RuleInstance> activatedRules;

	protected EList<CoverLink> incomingCoverLinks;

	protected RequirementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.REQUIREMENT;
	}

	/**
	 * An EObjectResolvingEList holds plain references, not owned ones. A proxy entry is replaced
	 * by the loaded object when it is read through the list.
	 */
	public EList<RuleInstance> getActivatedRules() {
		if (activatedRules == null) {
			activatedRules = new EObjectResolvingEList<RuleInstance>(RuleInstance.class, this, TtmPackage.REQUIREMENT__ACTIVATED_RULES);
		}
		return activatedRules;
	}

	public EList<CoverLink> getIncomingCoverLinks() {
		if (incomingCoverLinks == null) {
			incomingCoverLinks = new EObjectResolvingEList<CoverLink>(CoverLink.class, this, TtmPackage.REQUIREMENT__INCOMING_COVER_LINKS);
		}
		return incomingCoverLinks;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.REQUIREMENT__ACTIVATED_RULES:
			return getActivatedRules();
		case TtmPackage.REQUIREMENT__INCOMING_COVER_LINKS:
			return getIncomingCoverLinks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each list is replaced by clear followed by addAll. Because the references are
	 * non-containment, the cleared entries keep their own containers and are only unlinked from
	 * this requirement.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.REQUIREMENT__ACTIVATED_RULES:
			getActivatedRules().clear();
			getActivatedRules().addAll((Collection<? extends RuleInstance>) newValue);
			return;
		case TtmPackage.REQUIREMENT__INCOMING_COVER_LINKS:
			getIncomingCoverLinks().clear();
			getIncomingCoverLinks().addAll((Collection<? extends CoverLink>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.REQUIREMENT__ACTIVATED_RULES:
			getActivatedRules().clear();
			return;
		case TtmPackage.REQUIREMENT__INCOMING_COVER_LINKS:
			getIncomingCoverLinks().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly so that asking about an unused list does not allocate it; a list
	 * that exists but is empty counts as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.REQUIREMENT__ACTIVATED_RULES:
			return activatedRules != null && !activatedRules.isEmpty();
		case TtmPackage.REQUIREMENT__INCOMING_COVER_LINKS:
			return incomingCoverLinks != null && !incomingCoverLinks.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
