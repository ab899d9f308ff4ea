/*
 * Adds an overlay image to viewer labels based on a rule. A rule instance contributes its base
 * rule. A requirement contributes the base rule of its first activated rule. RuleHelper turns that
 * rule into an image key.
 */
package org.belvafen.traceability.hmi.ui.decorator;

import java.util.List;

import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.belvafen.traceability.hmi.TtmImageRegistry;
import org.belvafen.traceability.hmi.util.RuleHelper;

import ttm.Requirement;
import ttm.Rule;
import ttm.RuleInstance;

/**
 * Decorator des requirements. Il ajoute une image en fonction de la règle activée.
 * 
 */
public class RequirementDecorator extends LabelProvider implements ILightweightLabelDecorator {

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ILightweightLabelDecorator#decorate(java.lang.Object,
	 *      org.eclipse.jface.viewers.IDecoration)
	 */
	public void decorate(Object element, IDecoration decoration) {
		Rule rule = null;
		if (element instanceof RuleInstance) {
			rule = ((RuleInstance) element).getBaseRule();
		} else if (element instanceof Requirement) {
			List<RuleInstance> activatedRules = ((Requirement) element).getActivatedRules();
			// A requirement with no activated rules gets no overlay. When it has several, only the
			// first in the list chooses the image.
			if (!activatedRules.isEmpty()) {
				rule = activatedRules.get(0).getBaseRule();
			}
		}

		if (rule != null) {
			String key = RuleHelper.getDecoratorKey(rule);
			decoration.addOverlay(TtmImageRegistry.getImageDescriptor(key));
		}
	}

}
