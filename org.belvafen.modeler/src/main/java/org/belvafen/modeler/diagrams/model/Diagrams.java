package org.belvafen.modeler.diagrams.model;

import java.util.ArrayList;
import java.util.List;

import org.belvafen.modeler.di.model.Diagram;

/**
 * The diagrams of a model, as a modeler editor holds them.
 */
public class Diagrams {

	/** The diagrams */
	private final List<Diagram> diagrams = new ArrayList<Diagram>();

	/**
	 * @return the diagrams
	 */
	public List<Diagram> getDiagrams() {
		return diagrams;
	}
}
