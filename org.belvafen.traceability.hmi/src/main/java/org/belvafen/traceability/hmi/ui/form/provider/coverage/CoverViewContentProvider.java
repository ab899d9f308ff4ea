package org.belvafen.traceability.hmi.ui.form.provider.coverage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.belvafen.traceability.hmi.util.MClass;
import org.belvafen.traceability.hmi.util.ModelHelper;
import org.belvafen.traceability.hmi.util.Root;
import org.belvafen.traceability.hmi.util.Tree;

import ttm.CoverLink;
import ttm.Document;
import ttm.HierarchicalElement;
import ttm.Requirement;
import ttm.Section;

/**
 * Provider for the tree in Cover View
 * 
 */
public class CoverViewContentProvider implements IStructuredContentProvider, ITreeContentProvider {
	/** The tree hierarchy */
	private Tree tree;

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement) {

		// The input must be a Root. A null object skips the rebuild and returns an empty array.
		Object element = ((Root) inputElement).getObject();

		if (element != null) {
			tree = new Tree();

			switch (MClass.convert(element)) {
			case DOCUMENT:
				// first level of children for the document
				Document document = (Document) element;
				// For a document, only the documents it covers are shown, as roots with no deeper
				// branch.
				List coveredDocuments = document.getCoveredDocuments();
				tree.addRoots(coveredDocuments);
				return tree.getRoots();

			case SECTION:
				// Display the hierarchy of each element targeted by a cover link
				Section section = (Section) element;

				List<CoverLink> coverLinks = ModelHelper.getAllCoverLinksUnder(section);
				for (CoverLink link : coverLinks) {
					// Links without a target are skipped.
					if (link.getTo() != null) {
						// Add the target's hierarchy to the Tree
						HierarchicalElement ce = link.getTo();
						List<Object> parents = new ArrayList<Object>();
						// Walking up and inserting at the front orders the branch from the top
						// ancestor down. For example, target T with parent P and top A gives [A,
						// P, T].
						while (ce != null) {
							parents.add(0, ce);
							ce = ce.getParent();
						}
						// Every target's branch goes into the same tree, root first.
						tree.addBranch(parents);
					}
				}
				return tree.getRoots();

			case REQUIREMENT:
				// Display the hierarchy of each element targeted by a cover link
				Requirement requirement = (Requirement) element;

				// This is the same as the section case, with the links gathered under the
				// requirement.
				for (CoverLink link : ModelHelper.getAllCoverLinksUnder(requirement)) {
					if (link.getTo() != null) {
						// Add the target's hierarchy to the Tree
						HierarchicalElement ce = link.getTo();
						List<Object> parents = new ArrayList<Object>();
						while (ce != null) {
							parents.add(0, ce);
							ce = ce.getParent();
						}
						tree.addBranch(parents);
					}
				}
				return tree.getRoots();
			}
		}
		// Other element kinds rebuild the tree but still return an empty array.
		return new Object[0];
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {

		// parents can be DOCUMENT or SECTION
		switch (MClass.convert(parentElement)) {
		// Only documents and sections look up children. Requirements are leaves, as hasChildren
		// reports false for them.
		case DOCUMENT:
			return tree.getChildren(parentElement);
		case SECTION:
			return tree.getChildren(parentElement);
		default:
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element) {
		return tree.getParent(element);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		switch (MClass.convert(element)) {
		case PROJECT:
			return true;
		case DOCUMENT:
			return true;
		case SECTION:
			return true;
		case REQUIREMENT:
			return false;
		default:
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
