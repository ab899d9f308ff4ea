/*
 * Gives report items their icon and text. A rule is marked RULE_OK when it has no instances and
 * RULE_KO otherwise, and each rule instance shows the requirement icon with its display message.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.belvafen.traceability.hmi.TtmImageRegistry;

import ttm.Rule;
import ttm.RuleInstance;

public class ReportViewLabelProvider extends LabelProvider {

    @Override
    public Image getImage(Object element) {

        if (element instanceof Rule) {

            // Any instance at all marks the rule as failing, even when several instances point at
            // the same element.
            if (((Rule) element).getRuleInstances().isEmpty()) {
                return TtmImageRegistry.getImage("RULE_OK");
            } else {
                return TtmImageRegistry.getImage("RULE_KO");
            }
        } else if (element instanceof RuleInstance) {
            return TtmImageRegistry.getImage("REQUIREMENT");
        }
        return super.getImage(element);
    }

    @Override
    public String getText(Object element) {

        if (element instanceof Rule) {
            return ((Rule) element).getName();
        } else if (element instanceof RuleInstance) {
            return ((RuleInstance) element).getDisplayMessage();
        } else {
            return super.getText(element);
        }
    }

}
