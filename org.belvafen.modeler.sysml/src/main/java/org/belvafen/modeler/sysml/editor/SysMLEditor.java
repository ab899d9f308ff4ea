package org.belvafen.modeler.sysml.editor;

import java.io.IOException;
import java.io.InputStream;
import java.util.EventObject;

import org.belvafen.sysml.SysMLFactory;
import org.belvafen.sysml.provider.SysMLItemProviderAdapterFactory;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The SysML editor: shows a SysML model (a workspace file or any file system URI) as a tree,
 * edits it through an EMF editing domain, offers the popup menu where object contributions
 * appear, and gives the tabbed Properties view of its selection.
 */
public class SysMLEditor extends EditorPart implements IEditingDomainProvider, ITabbedPropertySheetPageContributor, IMenuListener {

	/** The id of the editor, also the id of the contributor of its Properties view sections */
	public static final String ID = "org.belvafen.modeler.sysml.editor.SysMLEditor";

	/** The item providers of the model */
	private ComposedAdapterFactory adapterFactory;

	/** The editing domain of the model */
	private AdapterFactoryEditingDomain editingDomain;

	/** The edited model */
	private Resource resource;

	/** The tree of the model */
	private TreeViewer viewer;

	/** The Properties view page, refreshed when a command changes the model */
	private TabbedPropertySheetPage propertySheetPage;

	/**
	 * Loads the model of the input: a workspace file, or the URI of any other input. A missing or
	 * empty file opens as a new model.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		adapterFactory = new ComposedAdapterFactory();
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new SysMLItemProviderAdapterFactory());
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(EventObject event) {
				firePropertyChange(PROP_DIRTY);
				if (propertySheetPage != null && propertySheetPage.getControl() != null && !propertySheetPage.getControl().isDisposed())
					propertySheetPage.refresh();
			}
		});
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
		URI uri;
		if (input instanceof IFileEditorInput)
			uri = URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true);
		else if (input instanceof IURIEditorInput)
			uri = URI.createURI(((IURIEditorInput) input).getURI().toString());
		else
			throw new PartInitException("The SysML editor cannot open " + input.getName());
		try {
			if (isEmpty(uri)) {
				resource = editingDomain.getResourceSet().createResource(uri);
				resource.getContents().add(SysMLFactory.eINSTANCE.createModelSYSML());
			} else
				resource = editingDomain.getResourceSet().getResource(uri, true);
		} catch (RuntimeException e) {
			throw new PartInitException("The SysML model " + uri + " cannot be loaded: " + e.getMessage(), e);
		}
	}

	/**
	 * @return whether the file of the URI is missing or holds nothing, so that it opens as a new model
	 */
	private boolean isEmpty(URI uri) {
		URIConverter converter = editingDomain.getResourceSet().getURIConverter();
		if (!converter.exists(uri, null))
			return true;
		try (InputStream in = converter.createInputStream(uri)) {
			return in.read() < 0;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Shows the model as a tree with its popup menu.
	 */
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		viewer.setInput(resource);
		viewer.expandToLevel(3);
		getSite().setSelectionProvider(viewer);
		MenuManager menuManager = new MenuManager("#PopUp");
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(this);
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
		getSite().registerContextMenu(menuManager, viewer);
	}

	/**
	 * Fills the popup menu: the children that the selected element can get, the editing actions
	 * of the action bar contributor, and the group where object contributions go.
	 */
	public void menuAboutToShow(IMenuManager menuManager) {
		if (getEditorSite().getActionBarContributor() instanceof IMenuListener)
			((IMenuListener) getEditorSite().getActionBarContributor()).menuAboutToShow(menuManager);
		else
			menuManager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		IStructuredSelection selection = viewer.getStructuredSelection();
		if (selection.size() == 1) {
			MenuManager newChildMenu = new MenuManager("New Child");
			for (Object descriptor : editingDomain.getNewChildDescriptors(selection.getFirstElement(), null))
				newChildMenu.add(new CreateChildAction(this, selection, descriptor));
			menuManager.insertBefore(IWorkbenchActionConstants.MB_ADDITIONS, newChildMenu);
		}
	}

	/**
	 * @see org.eclipse.emf.edit.domain.IEditingDomainProvider#getEditingDomain()
	 */
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	/**
	 * @see org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor#getContributorId()
	 */
	public String getContributorId() {
		return ID;
	}

	/**
	 * Gives the tabbed Properties view page of the editor.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Class<T> type) {
		if (type == IPropertySheetPage.class)
			return (T) (propertySheetPage = new TabbedPropertySheetPage(this));
		return super.getAdapter(type);
	}

	/**
	 * Saves the model.
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			resource.save(null);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (IOException e) {
			MessageDialog.openError(getSite().getShell(), "SysML editor", "The SysML model cannot be saved: " + e.getMessage());
		}
	}

	public void doSaveAs() {
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	public void dispose() {
		adapterFactory.dispose();
		super.dispose();
	}
}
