/*
 * Adds a specifier string and a cross reference to a related GrammarElement on top of RuleImpl's
 * state. Typed setters store the value and notify listeners. The reflective eGet, eSet, eUnset and
 * eIsSet dispatch on feature IDs to those accessors and pass any other ID to RuleImpl. The related
 * element may be a proxy: getRelatedRule resolves it on first read, and basicGetRelatedRule
 * returns it untouched.
 */
package grammar.impl;

import grammar.GrammarElement;
import grammar.GrammarPackage;
import grammar.InlineRule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class InlineRuleImpl extends RuleImpl implements InlineRule {

	// Default value of the specifier attribute.
	protected static final String SPECIFIER_EDEFAULT = null;

	protected String specifier = SPECIFIER_EDEFAULT;

	protected GrammarElement relatedRule = null;

	protected InlineRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.INLINE_RULE;
	}

	public String getSpecifier() {
		return specifier;
	}

	public void setSpecifier(String newSpecifier) {
		String oldSpecifier = specifier;
		specifier = newSpecifier;
		// The old value is captured before assignment so the SET notification carries both values;
		// with no adapters attached, eNotificationRequired is false and no notification object is
		// built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.INLINE_RULE__SPECIFIER, oldSpecifier, specifier));
	}

	// Resolves the related rule if it is still a proxy.
	public GrammarElement getRelatedRule() {
		if (relatedRule != null && relatedRule.eIsProxy()) {
			InternalEObject oldRelatedRule = (InternalEObject) relatedRule;
			relatedRule = (GrammarElement) eResolveProxy(oldRelatedRule);
			// A notification is sent only when resolution produced a different object; an
			// unresolvable proxy comes back as itself, stays in the field and triggers no RESOLVE.
			if (relatedRule != oldRelatedRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GrammarPackage.INLINE_RULE__RELATED_RULE, oldRelatedRule, relatedRule));
			}
		}
		return relatedRule;
	}

	public GrammarElement basicGetRelatedRule() {
		return relatedRule;
	}

	public void setRelatedRule(GrammarElement newRelatedRule) {
		GrammarElement oldRelatedRule = relatedRule;
		relatedRule = newRelatedRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.INLINE_RULE__RELATED_RULE, oldRelatedRule, relatedRule));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GrammarPackage.INLINE_RULE__SPECIFIER:
			return getSpecifier();
		case GrammarPackage.INLINE_RULE__RELATED_RULE:
			// With resolve false the stored reference is returned as it is, possibly still a
			// proxy, and nothing is loaded.
			if (resolve)
				return getRelatedRule();
			return basicGetRelatedRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GrammarPackage.INLINE_RULE__SPECIFIER:
			setSpecifier((String) newValue);
			return;
		case GrammarPackage.INLINE_RULE__RELATED_RULE:
			setRelatedRule((GrammarElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GrammarPackage.INLINE_RULE__SPECIFIER:
			setSpecifier(SPECIFIER_EDEFAULT);
			return;
		case GrammarPackage.INLINE_RULE__RELATED_RULE:
			setRelatedRule((GrammarElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GrammarPackage.INLINE_RULE__SPECIFIER:
			// With a null default this reduces to specifier != null, so unsetting back to null
			// makes the feature read as unset.
			return SPECIFIER_EDEFAULT == null ? specifier != null : !SPECIFIER_EDEFAULT.equals(specifier);
		case GrammarPackage.INLINE_RULE__RELATED_RULE:
			return relatedRule != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, which includes its proxy URI, not its field values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (specifier: ");
		result.append(specifier);
		result.append(')');
		return result.toString();
	}

} //InlineRuleImpl
