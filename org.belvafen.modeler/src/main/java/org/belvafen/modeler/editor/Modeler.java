package org.belvafen.modeler.editor;

import org.belvafen.modeler.diagrams.model.Diagrams;
import org.eclipse.ui.part.EditorPart;

/**
 * The base of the graphical modeler editors: an editor of a model and of its diagrams.
 */
public abstract class Modeler extends EditorPart {

	/** The diagrams of the edited model, set by the editor when it loads them */
	protected Diagrams diagrams;

	/**
	 * @return the diagrams of the edited model, null before they are loaded
	 */
	public Diagrams getDiagrams() {
		return diagrams;
	}
}
