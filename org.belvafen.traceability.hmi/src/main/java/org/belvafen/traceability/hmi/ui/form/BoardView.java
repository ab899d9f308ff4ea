/*
 * Form page that shows a metrics tree and a reporting tree for the results file paired with the
 * edited file. createFormContent builds both viewers with no project loaded. The first activation
 * of the page that finds the file with the same project-relative path and a ttmresults extension
 * calls updateBoard. updateBoard loads the project on a background thread, then passes it to the
 * UI thread, which feeds both viewers and sets the form image. The project field is written by the
 * background thread and read later on the UI thread.
 */
package org.belvafen.traceability.hmi.ui.form;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.belvafen.traceability.hmi.TtmImageRegistry;
import org.belvafen.traceability.hmi.TtmPlugin;
import org.belvafen.traceability.hmi.actions.EditDocumentAction;
import org.belvafen.traceability.hmi.contextmenu.ContextAction;
import org.belvafen.traceability.hmi.contextmenu.ContextMenuManager;
import org.belvafen.traceability.hmi.runtime.ResourceLoader;
import org.belvafen.traceability.hmi.ui.form.provider.MetricContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.MetricTraceabilityViewLabelProvider;
import org.belvafen.traceability.hmi.ui.form.provider.ReportViewContentProvider;
import org.belvafen.traceability.hmi.ui.form.provider.ReportViewLabelProvider;
import org.belvafen.traceability.hmi.util.Root;

import ttm.Document;
import ttm.Project;
import ttm.Rule;

public class BoardView extends RefreshableFormPage {
	private FormToolkit toolkit;
	private ScrolledForm form;

	/**
	 * Metrics tree: its input is a placeholder string until a load succeeds, then a Root wrapping
	 * the project.
	 */
	private TreeViewer mainViewer;

	/**
	 * Reporting tree: its input is the Project itself, which is null until a load succeeds.
	 */
	private TreeViewer reportViewer;
	
	private Project project;
	
	/**
	 * Results file found by initFormContent and loaded by updateBoard; it stays null until found.
	 */
	private IResource currentFile;


	public BoardView(FormEditor editor, String id, String title) {
		super(editor, id, title);
		// The editor's toolkit is used until createFormContent replaces it with the managed form's
		// toolkit.
		toolkit = editor.getToolkit();
	}
	
	/**
	 * Set only once a results file is found and a load starts; while it is false, each activation
	 * repeats the lookup.
	 */
	private boolean initDone = false;

	public static final String VIEW_ID = "org.belvafen.traceability.hmi.boardview";


	protected void createFormContent(final IManagedForm managedForm) {
		form = managedForm.getForm();
		toolkit = managedForm.getToolkit();
		// Both viewers are built with no project, so the metrics tree starts on a placeholder
		// message and the report tree on a null input.
		this.project = null;
		
		GridLayout layout = new GridLayout();
		form.getBody().setLayout(layout);
		form.setText("TRAMway");

		mainViewer = createMainSection("Metrics", form.getBody());
		reportViewer = createReportingSection(form.getBody());
		setFormContentCreated(true);
	}

	private TreeViewer createReportingSection(Composite parent) {

		// EXPANDED with TWISTIE makes this section start open but collapsible. The metrics section
		// has only a title bar and cannot collapse.
		Section section = toolkit.createSection(parent, ExpandableComposite.EXPANDED | ExpandableComposite.TITLE_BAR
				| ExpandableComposite.TWISTIE);
		section.setLayout(new GridLayout());

		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 2;
		section.setLayoutData(gd);

		section.setText("Reporting");

		Composite sectionClient = toolkit.createComposite(section, SWT.BORDER);
		sectionClient.setLayout(new GridLayout());
		sectionClient.setLayoutData(new GridData(GridData.FILL_BOTH));

		TreeViewer viewer = new TreeViewer(sectionClient, SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new ReportViewContentProvider());
		viewer.setLabelProvider(new DecoratingLabelProvider(new ReportViewLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setInput(project);

		section.setClient(sectionClient);
		return viewer;
	}

	private TreeViewer createMainSection(String title, Composite parent) {
		
		Section section = toolkit.createSection(parent, ExpandableComposite.TITLE_BAR);
		section.setLayout(new GridLayout());

		GridData gd = new GridData(GridData.FILL_BOTH);
		section.setLayoutData(gd);

		section.setText(title);
		
		Composite sectionClient = toolkit.createComposite(section, SWT.BORDER);
		sectionClient.setLayout(new GridLayout());
		sectionClient.setLayoutData(new GridData(GridData.FILL_BOTH));

		TreeViewer viewer = new TreeViewer(sectionClient, SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		viewer.setContentProvider(new MetricContentProvider());
		viewer.setLabelProvider(new DecoratingLabelProvider(new MetricTraceabilityViewLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		// This method is called only from createFormContent, right after project is reset to null,
		// so the placeholder string becomes the input here.
		if (project == null) {
		    viewer.setInput("No project loaded.");
		} else {
		    viewer.setInput(project);
		}
		
		section.setClient(sectionClient);

		// Registers the edit-document action in this tree's context menu for Document elements.
		ContextMenuManager menuMgr = new ContextMenuManager(viewer);
		final ContextAction editDocAction = new EditDocumentAction();
		menuMgr.addAction(editDocAction, Document.class);

		return viewer;
	}


	@Override
	protected void updateBoard() {
        // Clears the report selection before the reload replaces the tree input.
        reportViewer.setSelection(null);
		// Loading runs off the UI thread so the workbench stays responsive. SWT widgets may be
		// touched only on the UI thread, hence the asyncExec below.
		Thread job = new Thread(new Runnable() {
			
			public void run() {
			    project = ResourceLoader.getInstance().load(currentFile);
				
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// Stops if loading produced no project, or if the page's control was
						// disposed before this callback ran; using disposed widgets would throw.
						if (project == null || mainViewer.getControl().isDisposed())
							return;
						mainViewer.setInput(new Root(project));
						reportViewer.setInput(project);
						
						// Opens the top two levels of the metrics tree.
						mainViewer.expandToLevel(2);
						
						// The RULE_OK image is shown when no rule has instances, and RULE_KO
						// otherwise.
						boolean raised = false;
						// Example: three rules with instance counts 0, 2 and 0 leave raised true,
						// so RULE_KO is shown. With no rules at all, raised stays false and
						// RULE_OK is shown.
						for (Rule rule : project.getRules())
							raised |= !rule.getRuleInstances().isEmpty();
						if (!raised) {
							form.setImage(TtmImageRegistry.getImage("RULE_OK"));
						} else {
							form.setImage(TtmImageRegistry.getImage("RULE_KO"));
						}
					}
				});
			}
		});
		job.start();
	}

	@Override
	protected void setInput(IEditorInput input) {
	    super.setInput(input);
	}
	
	@Override
	public void setActive(boolean active) {
	    super.setActive(active);
	    // A load is started only by an activation that happens while initDone is false; once a
	    // results file was found, later activations do nothing here.
	    if (active && !initDone) {
	        initFormContent();
	    }
	}

	private void initFormContent() {
	    IEditorInput input = this.getEditorInput();
        if (input instanceof IFileEditorInput) {
	    	IFile inputFile = ((IFileEditorInput) input).getFile();
	    	final IProject project = inputFile.getProject();
    		// Example: an edited file at model/spec.xml gives model/spec.ttmresults in the same
    		// project.
    		IPath ttmResultsFilePath = inputFile.getProjectRelativePath();
    		ttmResultsFilePath = ttmResultsFilePath.removeFileExtension();
    		ttmResultsFilePath = ttmResultsFilePath.addFileExtension("ttmresults");
    		
    		try {
				// Refreshes the workspace's view of the project so that findMember can see a
				// results file written outside the workbench. A failure is only logged, and the
				// lookup still runs.
				project.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
			} catch (CoreException e) {
				TtmPlugin.log(e);
			}
    		
    		IResource ttmResFile = project.findMember(ttmResultsFilePath);
    		
    		if (ttmResFile != null) {
    			this.currentFile = ttmResFile;
    			updateBoard();
    			initDone = true;
    		} else {
    			// Without a results file, the metrics tree shows a message and initDone stays
    			// false, so the next activation looks again.
    			mainViewer.setInput("Not analysed project ...");
    		}
	    }
	}
	
	
}
