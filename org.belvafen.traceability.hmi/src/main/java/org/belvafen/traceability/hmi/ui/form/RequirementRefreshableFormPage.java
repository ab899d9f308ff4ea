package org.belvafen.traceability.hmi.ui.form;

import org.belvafen.traceability.hmi.actions.EditDocumentAction;
import org.belvafen.traceability.hmi.contextmenu.ContextMenuManager;
import org.belvafen.traceability.hmi.runtime.ResourceLoader;
import org.belvafen.traceability.hmi.ui.PropertiesComposite;
import org.belvafen.traceability.hmi.util.Root;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

import ttm.Element;
import ttm.Project;

/**
 * A form page showing the requirements of the analysed project: a main viewer whose selection
 * fills the viewers of what it covers and what covers it, a report viewer and properties sections.
 */
public abstract class RequirementRefreshableFormPage extends RefreshableFormPage {

	protected FormToolkit toolkit;

	protected ScrolledForm form;

	protected Project project;

	protected TreeViewer mainViewer;

	protected TreeViewer reportViewer;

	protected TreeViewer coverViewer;

	protected TreeViewer coverByViewer;

	public RequirementRefreshableFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/** A section showing the properties of the element selected in the viewer. */
	protected void createPropertiesSection(String title, TreeViewer viewer) {
		Section section = toolkit.createSection(form.getBody(), ExpandableComposite.TITLE_BAR);
		section.setText(title);
		section.setLayoutData(new GridData(GridData.FILL_BOTH));
		final PropertiesComposite properties = new PropertiesComposite(section, 0);
		toolkit.adapt(properties);
		section.setClient(properties);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				properties.updateContent(((IStructuredSelection) event.getSelection()).getFirstElement());
			}
		});
	}

	/** The context menu actions offered on every element of the viewer. */
	protected void addStandartActions(TreeViewer viewer) {
		new ContextMenuManager(viewer).addAction(new EditDocumentAction(), Element.class);
	}

	@Override
	public void setActive(boolean active) {
		super.setActive(active);
		// The results are loaded the first time the page is shown.
		if (active && project == null && isFormContentCreated()) {
			updateBoard();
		}
	}

	/** Loads the results file beside the edited file ("spec.ttm" gives "spec.ttmresults"). */
	@Override
	protected void updateBoard() {
		if (!(getEditorInput() instanceof IFileEditorInput))
			return;
		IFile file = ((IFileEditorInput) getEditorInput()).getFile();
		IResource results = file.getParent().findMember(file.getFullPath().removeFileExtension()
				.addFileExtension("ttmresults").lastSegment());
		project = results == null ? null : ResourceLoader.getInstance().load(results);
		if (project == null) {
			mainViewer.setInput("Not analysed project ...");
			return;
		}
		mainViewer.setInput(project);
		reportViewer.setInput(project);
		mainViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				Root root = new Root(((IStructuredSelection) event.getSelection()).getFirstElement());
				coverViewer.setInput(root);
				coverByViewer.setInput(root);
			}
		});
	}
}
