package org.belvafen.modeler.commands;

import java.util.ArrayList;
import java.util.List;

import org.belvafen.modeler.di.model.Diagram;
import org.belvafen.modeler.di.model.DiagramElement;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphElement;
import org.belvafen.modeler.diagrams.model.Diagrams;
import org.belvafen.modeler.editor.MixedEditDomain;
import org.belvafen.modeler.utils.Utils;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * Deletes a model element from the model, with the views that show it (or one of its contents)
 * in the diagrams and the edges anchored to those views or to views inside them. Undo puts
 * everything back in place.
 */
public class DeleteModelCommand extends Command {

	/** The edit domain of the modeler */
	private MixedEditDomain domain;

	/** The diagrams of the model */
	private Diagrams diagrams;

	/** The model element to delete */
	private EObject element;

	/** Its container and containment feature, and its index there when the feature is many */
	private EObject container;
	private EStructuralFeature feature;
	private int index;

	/** The removed views, with their container and index, in the order of removal */
	private List<Object[]> removedViews = new ArrayList<Object[]>();

	/**
	 * @param domain the edit domain of the modeler
	 * @param diagrams the diagrams of the model
	 * @param element the model element to delete
	 */
	public DeleteModelCommand(MixedEditDomain domain, Diagrams diagrams, EObject element) {
		super("Delete model element");
		this.domain = domain;
		this.diagrams = diagrams;
		this.element = element;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		removedViews.clear();
		List<EObject> deleted = new ArrayList<EObject>();
		deleted.add(element);
		for (TreeIterator<EObject> it = element.eAllContents(); it.hasNext();)
			deleted.add(it.next());
		for (Diagram diagram : diagrams.getDiagrams()) {
			for (EObject deletedElement : deleted) {
				GraphElement view;
				while ((view = Utils.getGraphElement(diagram, deletedElement, true)) != null)
					removeView(view);
			}
			List<GraphEdge> edges = new ArrayList<GraphEdge>();
			collectEdges(diagram, edges);
			for (GraphEdge edge : edges)
				for (GraphElement anchor : edge.getAnchors())
					if (!isIn(anchor, diagram) && edge.getContainer() != null) {
						removeView(edge);
						break;
					}
		}
		container = element.eContainer();
		if (container != null) {
			feature = element.eContainmentFeature();
			if (feature.isMany()) {
				EList<?> list = (EList<?>) container.eGet(feature);
				index = list.indexOf(element);
				list.remove(index);
			} else
				container.eSet(feature, null);
		}
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	@SuppressWarnings("unchecked")
	public void undo() {
		if (container != null) {
			if (feature.isMany())
				((EList<EObject>) container.eGet(feature)).add(index, element);
			else
				container.eSet(feature, element);
		}
		for (int i = removedViews.size() - 1; i >= 0; i--) {
			Object[] removed = removedViews.get(i);
			((GraphElement) removed[1]).getContained().add((Integer) removed[2], (DiagramElement) removed[0]);
		}
	}

	/**
	 * Removes a view from its container, remembering where it was.
	 */
	private void removeView(DiagramElement view) {
		GraphElement parent = view.getContainer();
		int position = parent.getContained().indexOf(view);
		parent.getContained().remove(position);
		removedViews.add(new Object[] {view, parent, position});
	}

	/**
	 * @return true if the view is (at any depth) in the diagram
	 */
	private boolean isIn(DiagramElement view, Diagram diagram) {
		while (view != null && view != diagram)
			view = view.getContainer();
		return view == diagram;
	}

	/**
	 * Collects the edges contained at every depth in a graph element.
	 */
	private void collectEdges(GraphElement parent, List<GraphEdge> edges) {
		for (DiagramElement child : parent.getContained()) {
			if (child instanceof GraphEdge)
				edges.add((GraphEdge) child);
			if (child instanceof GraphElement)
				collectEdges((GraphElement) child, edges);
		}
	}
}
