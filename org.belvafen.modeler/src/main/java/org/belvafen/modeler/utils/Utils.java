package org.belvafen.modeler.utils;

import org.belvafen.modeler.di.model.DiagramElement;
import org.belvafen.modeler.di.model.GraphElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Static helpers between the diagram elements and the model elements they show.
 */
public class Utils {

	/**
	 * @param graphElement a graph element
	 * @return the model element it shows
	 */
	public static EObject getElement(GraphElement graphElement) {
		return graphElement.getSemanticElement();
	}

	/**
	 * Finds the view of a model element among the elements contained in a graph element.
	 * @param parent the graph element searched
	 * @param element the model element
	 * @param deep true to search the contained elements at every depth, false for the direct ones
	 * @return the first graph element showing the model element, null if there is none
	 */
	public static GraphElement getGraphElement(GraphElement parent, EObject element, boolean deep) {
		for (DiagramElement child : parent.getContained()) {
			if (child instanceof GraphElement) {
				GraphElement graphElement = (GraphElement) child;
				if (getElement(graphElement) == element)
					return graphElement;
				if (deep) {
					GraphElement found = getGraphElement(graphElement, element, true);
					if (found != null)
						return found;
				}
			}
		}
		return null;
	}
}
