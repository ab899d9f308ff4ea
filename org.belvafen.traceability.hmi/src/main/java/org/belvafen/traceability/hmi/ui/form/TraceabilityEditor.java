package org.belvafen.traceability.hmi.ui.form;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The editor of a traceability project file (.ttm): the board and the coverage pages, both showing
 * the analysis results saved beside the file.
 */
public class TraceabilityEditor extends FormEditor {

	public static final String ID = "org.belvafen.traceability.hmi.editor";

	@Override
	protected void addPages() {
		try {
			addPage(new BoardView(this, BoardView.VIEW_ID, "Board"));
			addPage(new CoverageView(this, CoverageView.VIEW_ID, "Coverage"));
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
		setPartName(getEditorInput().getName());
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// The pages only show the results.
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
