package org.belvafen.traceability.hmi.ui.form;

import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * A form page whose content is refreshed from the analysis results.
 */
public abstract class RefreshableFormPage extends FormPage {

	private boolean formContentCreated = false;

	public RefreshableFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	public boolean isFormContentCreated() {
		return formContentCreated;
	}

	public void setFormContentCreated(boolean formContentCreated) {
		this.formContentCreated = formContentCreated;
	}

	/** Reloads the results and shows them. */
	protected abstract void updateBoard();
}
