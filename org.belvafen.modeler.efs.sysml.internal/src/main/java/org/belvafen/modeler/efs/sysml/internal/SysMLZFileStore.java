/*
 * Represents one entry path inside a .sysmlz archive as an Eclipse file store, with archive
 * handling left to the jar-based superclass. Parent and child stores are built on the same root
 * store, so every store in the tree shares that root.
 */
package org.belvafen.modeler.efs.sysml.internal;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IPath;
import org.belvafen.modeler.efs.AbstractJarFileStore;

/** 
 * A SysMLZFileStore to deal with .sysmlz archive
 */
public class SysMLZFileStore extends AbstractJarFileStore {

    public SysMLZFileStore(IFileStore parentStore, IPath path) {
        super(parentStore, path);
    }
    @Override
    public IFileStore getParent() {
        // At the archive root the path has no segments, so there is no parent entry and null is
        // returned.
        if (getPath().segmentCount() > 0) {
                return new SysMLZFileStore(getRootStore(), getPath().removeLastSegments(1));
        }
        return null;
    }
    public IFileStore getChild(String path) {
        return new SysMLZFileStore(getRootStore(), getPath().append(path));
    }
    @Override
    protected String getFileSystemScheme() {
        return "sysmlz";
    }
	@Override
	protected String getArchiveFileSuffix() {
		return "sysmlz";
	}
}
