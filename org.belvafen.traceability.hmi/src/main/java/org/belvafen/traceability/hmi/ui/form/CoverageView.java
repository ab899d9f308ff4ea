/*
 * Form page that lays out four trees on a three-column grid: Selection, a collapsible Reporting
 * tree, Covers and Covered By. createFormContent builds each section, then sets content and label
 * providers. It then adds a Properties section for three trees and standard actions for the
 * Covers, Covered By and report trees. The toolkit, form, project and viewer fields it fills are
 * inherited. Creation order matters: initializeCoverByViewer registers its label provider as a
 * selection listener on mainViewer, which must already exist.
 */
package org.belvafen.traceability.hmi.ui.form;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;
import org.belvafen.traceability.hmi.actions.EditDocumentAction;
import org.belvafen.traceability.hmi.contextmenu.ContextAction;
import org.belvafen.traceability.hmi.contextmenu.ContextMenuManager;
import org.belvafen.traceability.hmi.ui.form.provider.CoverByViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.MainViewContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.ReportViewContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.ReportViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.TraceabilityViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.coverage.CoverByViewContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.coverage.CoverViewContentProvider;

import ttm.Element;

/**
 * Vue de couverture.
 */
public class CoverageView extends RequirementRefreshableFormPage {

	public static final String VIEW_ID = "org.belvafen.traceability.hmi.coverageview";
	
	/**
	 * Instancie un objet {@link CoverageView}.
	 * 
	 * @param editor
	 *                Editeur
	 * @param id
	 *                ID de la vue
	 * @param title
	 *                Titre de la vue
	 */
	public CoverageView(FormEditor editor, String id, String title) {
		super(editor, id, title);
		// The editor's toolkit is used until createFormContent replaces it with the managed form's
		// toolkit.
		toolkit = editor.getToolkit();
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	protected void createFormContent(final IManagedForm managedForm) {
		form = managedForm.getForm();
		toolkit = managedForm.getToolkit();
		// Cleared before the viewers are built, so the Selection tree starts on a placeholder
		// message and the report tree on a null input.
		this.project = null;

		// Three equal-width columns: Selection spans two rows and Reporting spans two columns,
		// while Covers and Covered By take one cell each.
		GridLayout layout = new GridLayout(3, true);
		form.getBody().setLayout(layout);
		form.setText("TRAMway");

		mainViewer = createViewerSection("Selection", form.getBody(), 2);
		initializeMainViewer();
		reportViewer = createReportingSection(form.getBody());
		coverViewer = createViewerSection("Covers", form.getBody(), 1);
		initializeCoverViewer();
		coverByViewer = createViewerSection("Covered By", form.getBody(), 1);
		initializeCoverByViewer();
		// One Properties section is created for each of the Selection, Covers and Covered By
		// viewers, tied to that viewer.
		createPropertiesSection("Properties", mainViewer);
		createPropertiesSection("Properties", coverViewer);
		createPropertiesSection("Properties", coverByViewer);
		addStandartActions(coverViewer);
		addStandartActions(coverByViewer);
		addStandartActions(reportViewer);
		setFormContentCreated(true);
	}

	private void initializeMainViewer() {
		mainViewer.setContentProvider(new MainViewContentProvider());
		mainViewer.setLabelProvider(new DecoratingLabelProvider(new TraceabilityViewLabelProvider(), PlatformUI
				.getWorkbench().getDecoratorManager().getLabelDecorator()));
		if (project == null) {
			mainViewer.setInput("No project loaded.");
		} else {
			mainViewer.setInput(project);
		}

		ContextMenuManager menuMgr = new ContextMenuManager(mainViewer);
		final ContextAction editDocAction = new EditDocumentAction();
		// Offers the edit-document action for any Element node, which is wider than BoardView's
		// Document-only registration.
		menuMgr.addAction(editDocAction, Element.class);
	}

	private void initializeCoverViewer() {
		coverViewer.setContentProvider(new CoverViewContentProvider());
		// A default ViewerSorter orders the covered items by their label text.
		coverViewer.setSorter(new ViewerSorter());
		coverViewer.setLabelProvider(new DecoratingLabelProvider(new TraceabilityViewLabelProvider(), PlatformUI
				.getWorkbench().getDecoratorManager().getLabelDecorator()));
	}

	private void initializeCoverByViewer() {
		coverByViewer.setContentProvider(new CoverByViewContentProvider());
		coverByViewer.setSorter(new ViewerSorter());
		final CoverByViewLabelProvider labelProvider = new CoverByViewLabelProvider();
		// The label provider is notified of each selection change in the Selection tree, so
		// mainViewer must be created before this method runs.
		mainViewer.addSelectionChangedListener(labelProvider);
		coverByViewer.setLabelProvider(new DecoratingLabelProvider(labelProvider, PlatformUI
				.getWorkbench().getDecoratorManager().getLabelDecorator()));
	}
	
	private TreeViewer createReportingSection(Composite parent) {
		// Without the EXPANDED flag, the Reporting section starts collapsed, unlike in BoardView.
		Section section = toolkit.createSection(parent, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
		section.setLayout(new GridLayout());

		// FILL_HORIZONTAL stretches the report across its two columns without letting it grow to
		// fill spare height.
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		section.setLayoutData(gd);

		section.setText("Reporting");

		Composite sectionClient = toolkit.createComposite(section, SWT.BORDER);
		sectionClient.setLayout(new GridLayout());
		sectionClient.setLayoutData(new GridData(GridData.FILL_BOTH));

		TreeViewer viewer = new TreeViewer(sectionClient, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new ReportViewContentProvider());
		viewer.setLabelProvider(new DecoratingLabelProvider(new ReportViewLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setInput(project);

		section.setClient(sectionClient);
		return viewer;
	}

	/**
	 * Builds only an empty titled tree in a bordered section. Providers and input are set
	 * afterwards by the initialize methods.
	 */
	private TreeViewer createViewerSection(String title, Composite parent, int vspan) {
		
		Section section = toolkit.createSection(parent, ExpandableComposite.TITLE_BAR);
		section.setLayout(new GridLayout());

		GridData gd = new GridData(GridData.FILL_BOTH);
		// vspan is the number of grid rows the section occupies: 2 for Selection and 1 for Covers
		// and Covered By.
		gd.verticalSpan = vspan;
		section.setLayoutData(gd);

		section.setText(title);
		
		Composite sectionClient = toolkit.createComposite(section, SWT.BORDER);
		sectionClient.setLayout(new GridLayout());
		sectionClient.setLayoutData(new GridData(GridData.FILL_BOTH));

		TreeViewer viewer = new TreeViewer(sectionClient, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		section.setClient(sectionClient);
		return viewer;
	}

	@Override
	protected void setInput(IEditorInput input) {
	    super.setInput(input);
	}

}
