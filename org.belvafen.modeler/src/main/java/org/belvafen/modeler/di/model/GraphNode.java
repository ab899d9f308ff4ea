package org.belvafen.modeler.di.model;

/**
 * A node of a diagram.
 */
public class GraphNode extends GraphElement {
}
