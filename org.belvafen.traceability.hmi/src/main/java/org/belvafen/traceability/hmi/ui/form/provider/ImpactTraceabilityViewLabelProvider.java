/*
 * Labels sections and requirements in the impact view with their own ident followed, in
 * parentheses, by the ident of the document that owns them, so items from different documents can
 * be told apart; other kinds fall back to the parent provider.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import org.belvafen.traceability.hmi.util.MClass;

import ttm.Requirement;
import ttm.Section;

public class ImpactTraceabilityViewLabelProvider extends TraceabilityViewLabelProvider {

    @Override
    public String getText(Object element) {
        switch (MClass.convert(element)) {
        case SECTION:
            return ((Section) element).getIdent() + " (" + ((Section) element).getDocument().getIdent() + ")";
        case REQUIREMENT:
            return ((Requirement) element).getIdent() + " (" + ((Requirement) element).getDocument().getIdent() + ")";
        case INFO:
            return (String) element;
        default:
            return super.getText(element);
        }
    }

}
