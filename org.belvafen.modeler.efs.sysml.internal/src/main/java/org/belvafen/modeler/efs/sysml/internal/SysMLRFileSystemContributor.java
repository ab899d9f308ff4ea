package org.belvafen.modeler.efs.sysml.internal;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ide.fileSystem.FileSystemContributor;

public class SysMLRFileSystemContributor extends FileSystemContributor {

	/**
	 * Strings already starting with "sysmlr:" are parsed as given. Anything else is taken as a
	 * local path and wrapped as a file URI in the query of a sysmlr URI rooted at "/".
	 */
	@Override
	public URI getURI(String path) {

		// check if it is a sysmlr URI
		try {
			if (path.startsWith(SysMLRFileSystem.SCHEME_SYSMLR + ":")) {
				return new URI(path);
			}
		} catch (URISyntaxException e) {
			return null;
		}

		// On Windows, "C:\m.sysmlr" becomes "C:/m.sysmlr" and then "file:/C:/m.sysmlr".
		if (File.separatorChar != '/') {
			path = path.replace(File.separatorChar, '/');
		}

		int len = path.length();
		StringBuffer pathBuf = new StringBuffer(len + 1);
		pathBuf.append("file:"); //$NON-NLS-1$
		if (len > 0 && path.charAt(0) != '/') {
			pathBuf.append('/');
		}
		if (path.startsWith("//")) //$NON-NLS-1$
			// UNC path workaround
			pathBuf.append('/').append('/');
		pathBuf.append(path);
		// the file URI goes into the query part.
		// Use 'null' for the other fields
		try {
			return new URI(SysMLRFileSystem.SCHEME_SYSMLR, null, "/", pathBuf.toString(), null);
		} catch (URISyntaxException e1) {
			return null;
		}
	}
	@Override
	public URI browseFileSystem(String initialPath, Shell shell) {
		FileDialog fileDialog = new FileDialog(shell);
		if (initialPath.length() > 0) {
			fileDialog.setFilterPath(initialPath);
		}

		fileDialog.setFilterExtensions(new String[] { "*.sysmlr" });
		String path = fileDialog.open();
		// A null path means the dialog was closed without a choice.
		if (path == null) {
			return null;
		}
		return getURI(path);
		
	}
}
