package org.belvafen.modeler.efs.editor;

/**
 * Opens the diagram file that the archive holds beside its model (m.sysmlz holds m.sysmldi).
 */
public abstract class AbstractDiagramRedirector extends AbstractModelRedirector {

	String getEntryExtension() {
		return getDomainFileExtension() + "di";
	}
}
