/*
 * Supplies the main tree: a Project input becomes its documents as roots, and each document,
 * section or requirement expands into its own children through TraceabilityHelper.asArray.
 * getParent walks up through HierarchicalElement, and hasChildren either answers at once or calls
 * getChildren to check. No fields are held, and dispose and inputChanged do nothing.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.belvafen.traceability.hmi.util.MClass;
import org.belvafen.traceability.hmi.util.TraceabilityHelper;

import ttm.Document;
import ttm.HierarchicalElement;
import ttm.Project;
import ttm.Requirement;
import ttm.Section;

public class MainViewContentProvider implements IStructuredContentProvider, ITreeContentProvider {

    /**
     * {@inheritDoc}
     */
    public Object[] getElements(Object inputElement) {
        if (inputElement instanceof Project) {
            List<Document> documents = ((Project) inputElement).getDocuments();
            return documents.toArray(new Document[documents.size()]);
        } else {
            // Any input that is not a project is shown as a single root item rather than expanded.
            return new Object[] { inputElement };
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object[] getChildren(Object parentElement) {
        switch (MClass.convert(parentElement)) {
        case DOCUMENT:
            return TraceabilityHelper.asArray(((Document) parentElement).getChildren());
        case SECTION:
            return TraceabilityHelper.asArray(((Section) parentElement).getChildren());
        case REQUIREMENT:
            return TraceabilityHelper.asArray(((Requirement) parentElement).getChildren());
        default:
            // Projects, info strings and unknown kinds have no children here.
            return new Object[0];
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getParent(Object element) {
        if (element instanceof HierarchicalElement) {
            return ((HierarchicalElement) element).getParent();
        }
        // Elements that are not a HierarchicalElement report no parent.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasChildren(Object element) {
        switch (MClass.convert(element)) {
        case PROJECT:
            // Projects and documents are always marked expandable without looking at their
            // content, so a document with no children opens to an empty branch.
            return true;

        case DOCUMENT:
            return true;

        case SECTION:
            // Sections and requirements build their child array just to test its length, so the
            // answer matches what getChildren returns.
            if (getChildren(element).length > 0) {
                return true;
            } else {
                return false;
            }
        case REQUIREMENT:
            if (getChildren(element).length > 0) {
                return true;
            } else {
                return false;
            }
        case INFO:
            return false;
        default:
            return false;
        }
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

}
