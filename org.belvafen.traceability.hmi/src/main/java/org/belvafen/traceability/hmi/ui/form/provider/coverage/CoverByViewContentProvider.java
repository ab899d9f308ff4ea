package org.belvafen.traceability.hmi.ui.form.provider.coverage;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.belvafen.traceability.hmi.util.MClass;
import org.belvafen.traceability.hmi.util.ModelHelper;
import org.belvafen.traceability.hmi.util.Root;
import org.belvafen.traceability.hmi.util.Tree;

import ttm.CoverPoint;
import ttm.Document;
import ttm.Requirement;
import ttm.Section;

/**
 * Provider for the tree in Cover by View
 * 
 */
public class CoverByViewContentProvider implements IStructuredContentProvider, ITreeContentProvider {

	/** The tree hierarchy */
	private Tree tree;

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement) {

		// The input must be a Root, or the cast fails. A Root holding null yields an empty array
		// and leaves the previous tree in place.
		Object element = ((Root) inputElement).getObject();
		if (element != null) {
			// The tree is rebuilt on every call. getChildren and getParent read it, so getElements
			// must run before them; until then tree is null.
			tree = new Tree();

			switch (MClass.convert(element)) {
			case DOCUMENT:
				Document document = (Document) element;
				// The documents that cover this document become the first-level roots.
				List coveringDocuments = document.getCoveringDocuments();
				tree.addRoots(coveringDocuments);
				// Rearranging runs after the roots are added, so cover points can be moved above
				// documents that are already in the tree.
				rearangeRootOnDocument(document);
				break;

			case SECTION:
				Section section = (Section) element;
				// Each requirement in the section adds its incoming cover links to the same tree.
				for (Requirement requirement : ModelHelper.getRequirements(section)) {
					ModelHelper.updateTreeWithIncomingCoverLinks(tree, requirement);
				}
				rearangeRootsOnSection(section);
				break;
			case REQUIREMENT:
				ModelHelper.updateTreeWithIncomingCoverLinks(tree, (Requirement) element);
				// Sections and requirements rearrange on their owning document, just as a selected
				// document does.
				rearrangeRootsOnRequirement((Requirement) element);
				break;
			}

			// Other element kinds add nothing and return the roots of the fresh, empty tree.
			return tree.getRoots();
		}
		return new Object[0];
	}

	/**
	 * If the expanded requirement is linked to one or more CP, this CP should
	 * be the root not the doc of req.
	 * 
	 * @param element
	 *            the selected requirement
	 */
	private void rearrangeRootsOnRequirement(Requirement element) {

		Document selectedDoc = element.getDocument();
		rearangeRootOnDocument(selectedDoc);
	}

	/**
	 * If the expanded document is linked to one or more CP, this CP should be
	 * the root not the expanded doc.
	 * 
	 * @param selectedDoc
	 *            the selected document
	 */
	private void rearangeRootOnDocument(Document selectedDoc) {
		EList coverPoints = selectedDoc.getCoverPoints();
		for (Object object : coverPoints) {
			CoverPoint cp = (CoverPoint) object;
			EList connectedDocuments = cp.getConnectedDocuments();
			// Each cover point of the document is put above its connected documents as their root.
			tree.putRootAsParent(cp, connectedDocuments);
		}
	}

	/**
	 * If the expanded section is linked to one or more CP, this CP should be
	 * the root not the doc of selectedSect.
	 * 
	 * @param section
	 *            the selected section
	 */
	private void rearangeRootsOnSection(Section section) {

		Document selectedDoc = section.getDocument();
		rearangeRootOnDocument(selectedDoc);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {

		// parents can be DOCUMENT, SECTION, REQUIREMENT or COVER_POINT
		switch (MClass.convert(parentElement)) {
		case DOCUMENT:
			return tree.getChildren(parentElement);
		case SECTION:
			return tree.getChildren(parentElement);
		case REQUIREMENT:
			return tree.getChildren(parentElement);
		case COVER_POINT:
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
		// The answer comes from the element kind alone; the tree is not consulted.
		switch (MClass.convert(element)) {
		case DOCUMENT:
			return true;
		case SECTION:
			return true;
		case REQUIREMENT:
			return true;
		case COVER_POINT:
			return true;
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
