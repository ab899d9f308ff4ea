package org.belvafen.modeler.di.model;

/**
 * An element of a diagram (diagram interchange). It is held by the graph element that contains
 * it, if any.
 */
public abstract class DiagramElement {

	/** The graph element whose contained list holds this element */
	GraphElement container;

	/**
	 * @return the graph element that contains this element, null if none
	 */
	public GraphElement getContainer() {
		return container;
	}
}
