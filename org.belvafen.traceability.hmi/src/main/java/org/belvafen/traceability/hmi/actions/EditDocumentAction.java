package org.belvafen.traceability.hmi.actions;

import org.belvafen.traceability.analyzers.openOffice.OpenOfficeAnalyzer;
import org.belvafen.traceability.hmi.contextmenu.ContextAction;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

import tte.analyzers.IAnalyzer;
import ttm.Document;
import ttm.Element;
import ttm.HierarchicalElement;

/**
 * Opens the document of the selected element for edition, through the document's analyzer.
 */
public class EditDocumentAction extends ContextAction {

	/** The OpenOffice analyzer is the only one the program holds (the engine that registers analyzers is not part of it). */
	private final IAnalyzer analyzer = new OpenOfficeAnalyzer();

	public EditDocumentAction() {
		super("Edit document");
	}

	@Override
	public void run() {
		Element element = (Element) getSelectedElement();
		EObject holder = element;
		while (holder != null && !(holder instanceof HierarchicalElement)) {
			holder = holder.eContainer();
		}
		if (holder == null)
			return;
		Document document = ((HierarchicalElement) holder).getDocument();
		try {
			analyzer.executeEditionMethodID("OpenOfficeWriterEdition_0.1.0", document, element);
		} catch (Exception e) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Edit document", e.getMessage());
		}
	}
}
