/*
 * Feeds the metrics tree: the root is the input or the object a Root wraps, a project's children
 * are its documents, and each document's children are the documents that cover it. Covering
 * documents are wrapped in CoveringDocument together with the covered document, so the label
 * provider can compute coverage for that pair. These wrappers are leaves.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.belvafen.traceability.hmi.util.CoveringDocument;
import org.belvafen.traceability.hmi.util.MClass;
import org.belvafen.traceability.hmi.util.Root;
import org.belvafen.traceability.hmi.util.TraceabilityHelper;
import org.belvafen.traceability.hmi.util.Tree;

import ttm.Document;
import ttm.Project;

public class MetricContentProvider implements IStructuredContentProvider, ITreeContentProvider {

    private Tree tree;

    /**
     * {@inheritDoc}
     */
    public Object[] getElements(Object inputElement) {
        if (inputElement instanceof Root) {
            // A Root input is unwrapped, so the wrapped object itself becomes the only top item.
            return new Object[] { ((Root) inputElement).getObject() };
        }
        return new Object[] { inputElement };
    }

    /**
     * {@inheritDoc}
     */
    public Object[] getChildren(Object parentElement) {
        switch (MClass.convert(parentElement)) {
        case PROJECT:
            return TraceabilityHelper.asArray(((Project) parentElement).getDocuments());
        case DOCUMENT:
            Document coveredDocument = ((Document) parentElement);
            List<CoveringDocument> children = new ArrayList<CoveringDocument>();
            for (Document coveringDoc : coveredDocument.getCoveringDocuments()) {
                // A fresh wrapper is built on each call, so one covering document can sit under
                // several covered documents, each paired with its own parent.
                children.add(new CoveringDocument(coveringDoc, coveredDocument));
            }
            return TraceabilityHelper.asArray(children);
        default:
            return new Object[0];
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getParent(Object element) {
        // Always null: no parent is tracked for any item.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasChildren(Object element) {
        switch (MClass.convert(element)) {
        case PROJECT:
            return true;
        case COVERING_DOCUMENT:
            return false;
        case DOCUMENT:
            return true;
        default:
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void dispose() {
        // Do nothing
    }

    /**
     * {@inheritDoc}
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Do nothing
    }

}
