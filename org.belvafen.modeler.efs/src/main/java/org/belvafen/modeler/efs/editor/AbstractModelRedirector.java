package org.belvafen.modeler.efs.editor;

import java.net.URI;

import org.belvafen.modeler.efs.AbstractTarFileStore;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.IEditorLauncher;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Opening an archive file opens, in the editor of {@link #getEditorId()}, the model that the
 * archive holds under the archive's name (m.sysmlz holds m.sysml), through its URI in the
 * archive's file system.
 */
public abstract class AbstractModelRedirector implements IEditorLauncher {

	protected abstract String getDomainFileExtension();

	protected abstract String getEditorId();

	protected abstract String getFileSystemScheme();

	public void open(IPath file) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		try {
			IDE.openEditor(window.getActivePage(), getEntryURI(file), getEditorId(), true);
		} catch (PartInitException e) {
			ErrorDialog.openError(window.getShell(), file.lastSegment(), e.getMessage(), e.getStatus());
		}
	}

	public URI getEntryURI(IPath archive) {
		String entry = archive.removeFileExtension().lastSegment() + "." + getEntryExtension();
		return AbstractTarFileStore.toURI(getFileSystemScheme(), new Path(entry),
				EFS.getLocalFileSystem().getStore(archive));
	}

	String getEntryExtension() {
		return getDomainFileExtension();
	}
}
