package org.belvafen.modeler.di.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A graph element of a diagram: it shows a model element (its semantic element) and contains
 * other diagram elements.
 */
public abstract class GraphElement extends DiagramElement {

	/** The model element shown */
	private EObject semanticElement;

	/** The contained elements; adding or removing one sets or clears its container */
	private final List<DiagramElement> contained = new AbstractList<DiagramElement>() {
		private final List<DiagramElement> elements = new ArrayList<DiagramElement>();

		public DiagramElement get(int index) {
			return elements.get(index);
		}

		public int size() {
			return elements.size();
		}

		public void add(int index, DiagramElement element) {
			elements.add(index, element);
			element.container = GraphElement.this;
		}

		public DiagramElement remove(int index) {
			DiagramElement element = elements.remove(index);
			element.container = null;
			return element;
		}
	};

	/**
	 * @return the diagram elements contained in this one
	 */
	public List<DiagramElement> getContained() {
		return contained;
	}

	/**
	 * @return the model element shown by this graph element
	 */
	public EObject getSemanticElement() {
		return semanticElement;
	}

	/**
	 * @param element the model element shown by this graph element
	 */
	public void setSemanticElement(EObject element) {
		semanticElement = element;
	}
}
