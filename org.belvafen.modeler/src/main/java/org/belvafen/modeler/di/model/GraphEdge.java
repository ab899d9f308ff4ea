package org.belvafen.modeler.di.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An edge of a diagram, drawn between the graph elements it is anchored to (source first,
 * target second).
 */
public class GraphEdge extends GraphElement {

	/** The graph elements the edge links */
	private final List<GraphElement> anchors = new ArrayList<GraphElement>();

	/**
	 * @return the graph elements linked by this edge
	 */
	public List<GraphElement> getAnchors() {
		return anchors;
	}
}
