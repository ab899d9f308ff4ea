package org.belvafen.modeler.di.model;

/**
 * A diagram: the root graph node of the elements drawn in it.
 */
public class Diagram extends GraphNode {
}
