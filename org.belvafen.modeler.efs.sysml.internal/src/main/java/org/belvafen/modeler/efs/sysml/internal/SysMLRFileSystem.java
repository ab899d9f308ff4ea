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
 * A read/write/delete file system for SysMLR.
 */
public class SysMLRFileSystem extends FileSystem {

	/**
	 * sysmlr scheme property
	 */
	public final static String SCHEME_SYSMLR = "sysmlr";
   
	/**
	 * A sysmlr URI carries the archive file's URI in its query and the entry path in its path.
	 * Other schemes, a missing query, or a query that fails to parse or resolve, fall back to a
	 * null file system store.
	 */
	public IFileStore getStore(URI uri) {
		if (SysMLRFileSystem.SCHEME_SYSMLR.equals(uri.getScheme()) && uri.getRawQuery() != null) {
        	    IPath path = new Path(uri.getPath());
        	    try {
					return new SysMLRFileStore(EFS.getStore(new URI(uri.getRawQuery())), path);
				} catch (URISyntaxException e) {
				} catch (CoreException e) {
				}
        	}
        return EFS.getNullFileSystem().getStore(uri);
	}
	/**
	 * Unlike the sysmlz file system, this one reports writable stores.
	 */
	@Override
    public boolean canWrite() {
        return true;
    }
	@Override
	public boolean canDelete() {
        return true;
    }
    public int attributes() {
        return EFS.ATTRIBUTE_EXECUTABLE;
    }
}
