package org.belvafen.modeler.efs.handlers;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * The part the create and restore handlers share: the selected file goes to {@link #run}, its
 * folder is refreshed afterwards and a failure is shown in an error dialog.
 */
abstract class AbstractArchiveHandler extends AbstractHandler {

	/** Suffix that the diagram file adds to the model file's extension (m.sysml, m.sysmldi). */
	static final String DIAGRAM_SUFFIX = "di";

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (!(selection instanceof IStructuredSelection)) {
			return null;
		}
		IFile file = Adapters.adapt(((IStructuredSelection) selection).getFirstElement(), IFile.class);
		if (file == null) {
			return null;
		}
		try {
			run(EFS.getStore(file.getLocationURI()));
			file.getParent().refreshLocal(IResource.DEPTH_INFINITE, null);
		} catch (CoreException e) {
			ErrorDialog.openError(HandlerUtil.getActiveShell(event), file.getName(), e.getMessage(), e.getStatus());
		}
		return null;
	}

	abstract void run(IFileStore file) throws CoreException;
}
