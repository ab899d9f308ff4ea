package org.belvafen.modeler.efs.sysml.internal;

import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.provider.FileSystem;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/** 
 * A read-only file system for SysMLZ.
 */
public class SysMlZFileSystem extends FileSystem {

	/**
	 * sysmlz scheme property
	 */
	public final static String SCHEME_SYSMLZ = "sysmlz";

	/**
	 * A sysmlz URI carries the archive file's URI in its query and the entry path in its path.
	 * Other schemes, a missing query, or a query that fails to parse or resolve, fall back to a
	 * null file system store.
	 */
	public IFileStore getStore(URI uri) {
		if (SysMlZFileSystem.SCHEME_SYSMLZ.equals(uri.getScheme()) && uri.getRawQuery() != null) {
			IPath path = new Path(uri.getPath());
			try {
				return new SysMLZFileStore(EFS.getStore(new URI(uri.getRawQuery())), path);
			} catch (URISyntaxException e) {
			} catch (CoreException e) {
			}
		}
		return EFS.getNullFileSystem().getStore(uri);
	}
	/**
	 * Writing is refused here, while deleting is allowed.
	 */
	@Override
    public boolean canWrite() {
        return false;
    }
	@Override
	public boolean canDelete() {
        return true;
    }
    public int attributes() {
        return EFS.ATTRIBUTE_EXECUTABLE;
    }
}
