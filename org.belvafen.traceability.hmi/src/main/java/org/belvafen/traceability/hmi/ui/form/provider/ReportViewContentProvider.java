/*
 * Builds the report tree. The input must be a Project, whose rules form the top level, and each
 * rule expands into its rule instances, with at most one instance per model element. Elements are
 * matched through ModelHelper.getElementFromRule, and hasChildren reuses getChildren so the expand
 * marker agrees with the deduplicated list.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.belvafen.traceability.hmi.util.ModelHelper;
import org.belvafen.traceability.hmi.util.TraceabilityHelper;

import ttm.Element;
import ttm.Project;
import ttm.Rule;
import ttm.RuleInstance;

public class ReportViewContentProvider implements IStructuredContentProvider, ITreeContentProvider {

    /**
     * {@inheritDoc}
     */
    public Object[] getElements(Object inputElement) {
        // Any other input type fails here with a ClassCastException.
        Project project = (Project) inputElement;
        return TraceabilityHelper.asArray(project.getRules());
    }

    /**
     * {@inheritDoc}
     */
    public void dispose() {
        // Nothing to dispose
    }

    /**
     * {@inheritDoc}
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Nothing
    }

    /**
     * {@inheritDoc}
     */
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof Rule) {
            List<RuleInstance> result = new ArrayList<RuleInstance>();
            // Tracks the elements already listed for this rule, so later instances on the same
            // element are dropped.
            List<Element> processed = new ArrayList<Element>();

            List<RuleInstance> instances = ((Rule) parentElement).getRuleInstances();
            for (RuleInstance instance : instances) {
                Element element = ModelHelper.getElementFromRule(instance);
                // Keeps the first instance seen for each element, in list order: instances A(e1),
                // B(e2), C(e1) yield A and B.
                if (!processed.contains(element)) {
                    processed.add(element);
                    result.add(instance);
                }
            }
            return TraceabilityHelper.asArray(result);

        }

        return new Object[0];
    }

    /**
     * {@inheritDoc}
     */
    public Object getParent(Object element) {
        // Nothing
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasChildren(Object element) {
        if (element instanceof Rule) {
            // Runs the full deduplication just to test for an empty result.
            if (getChildren(element).length > 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

}
