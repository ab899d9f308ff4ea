package org.belvafen.modeler.editor;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.ui.IEditorPart;

/**
 * The GEF edit domain of a modeler editor, whose diagrams show an EMF model.
 */
public class MixedEditDomain extends DefaultEditDomain {

	/**
	 * @param editorPart the modeler editor of this domain
	 */
	public MixedEditDomain(IEditorPart editorPart) {
		super(editorPart);
	}
}
