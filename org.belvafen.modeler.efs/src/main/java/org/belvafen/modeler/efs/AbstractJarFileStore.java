/*
 * Serves the entries of a zip archive as a read-only EFS file store tree. Each call opens the
 * archive afresh from a local copy of the root store and scans the entry names. Folders need no
 * entries of their own, since any name below a path makes that path a folder. The input stream
 * keeps its ZipFile open until the stream is closed. URIs come from AbstractTarFileStore.toURI so
 * both archive kinds share one shape, and error builds the CoreExceptions that both stores throw.
 */
package org.belvafen.modeler.efs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.provider.FileInfo;
import org.eclipse.core.filesystem.provider.FileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A read-only store for an entry of a zip archive. The root store is the archive file; the path
 * names the entry inside it (no segments for the archive's root). Its URI is
 * <code>scheme:/entry/path?archiveFileURI</code>, the shape the file systems parse back.
 */
public abstract class AbstractJarFileStore extends FileStore {

	/**
	 * Plug-in id recorded in the Status of each CoreException that error builds.
	 */
	static final String PLUGIN_ID = "org.belvafen.modeler.efs";

	private final IFileStore rootStore;

	private final IPath path;

	public AbstractJarFileStore(IFileStore rootStore, IPath path) {
		this.rootStore = rootStore;
		// The path is made relative so that path.toString matches zip entry names, which have no
		// leading slash; Path.ROOT becomes zero segments, meaning the archive itself.
		this.path = path.makeRelative();
	}

	public IPath getPath() {
		return path;
	}

	public IFileStore getRootStore() {
		return rootStore;
	}

	protected abstract String getFileSystemScheme();

	protected abstract String getArchiveFileSuffix();

	public String[] childNames(int options, IProgressMonitor monitor) throws CoreException {
		Set<String> names = new LinkedHashSet<String>();
		// For path pkg the prefix is pkg/, so entry pkg/sub/x.sysml leaves sub/x.sysml and adds
		// sub. The length check drops a folder entry equal to the prefix, and the set drops
		// repeats while keeping first-seen order.
		String prefix = path.segmentCount() == 0 ? "" : path.toString() + "/";
		try (ZipFile zip = openZip()) {
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
				String name = e.nextElement().getName();
				if (name.startsWith(prefix) && name.length() > prefix.length()) {
					String rest = name.substring(prefix.length());
					int slash = rest.indexOf('/');
					names.add(slash < 0 ? rest : rest.substring(0, slash));
				}
			}
		} catch (IOException e) {
			throw error(EFS.ERROR_READ, "Cannot read " + rootStore, e);
		}
		return names.toArray(new String[names.size()]);
	}

	public IFileInfo fetchInfo(int options, IProgressMonitor monitor) throws CoreException {
		FileInfo info = new FileInfo(getName());
		info.setAttribute(EFS.ATTRIBUTE_READ_ONLY, true);
		// The root mirrors the archive file: it is a directory that exists only if the file does,
		// with the file's modification time.
		if (path.segmentCount() == 0) {
			IFileInfo archive = rootStore.fetchInfo();
			info.setExists(archive.exists());
			info.setDirectory(true);
			info.setLastModified(archive.getLastModified());
			return info;
		}
		String name = path.toString();
		try (ZipFile zip = openZip()) {
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
				ZipEntry entry = e.nextElement();
				// An exact name match ends the scan; a folder's own entry ends in a slash, so that
				// entry is found by the prefix test below instead.
				if (entry.getName().equals(name)) {
					info.setExists(true);
					info.setLength(entry.getSize());
					info.setLastModified(entry.getTime());
					return info;
				}
				// a folder is named by its own entry or only by the entries below it
				if (entry.getName().startsWith(name + "/")) {
					info.setExists(true);
					info.setDirectory(true);
				}
			}
		} catch (IOException e) {
			throw error(EFS.ERROR_READ, "Cannot read " + rootStore, e);
		}
		// With no match, the info still says not existing, and still read-only.
		return info;
	}

	public String getName() {
		return path.segmentCount() == 0 ? rootStore.getName() : path.lastSegment();
	}

	public InputStream openInputStream(int options, IProgressMonitor monitor) throws CoreException {
		final ZipFile zip;
		try {
			zip = openZip();
			ZipEntry entry = zip.getEntry(path.toString());
			if (entry == null || entry.isDirectory()) {
				// The archive is closed here because no stream will be returned to close it.
				zip.close();
				throw error(EFS.ERROR_NOT_EXISTS, "No entry " + path + " in " + rootStore, null);
			}
			// closing the entry's stream closes the archive
			return new java.io.FilterInputStream(zip.getInputStream(entry)) {
				public void close() throws IOException {
					super.close();
					zip.close();
				}
			};
		} catch (IOException e) {
			throw error(EFS.ERROR_READ, "Cannot read " + rootStore, e);
		}
	}

	public URI toURI() {
		return AbstractTarFileStore.toURI(getFileSystemScheme(), path, rootStore);
	}

	private ZipFile openZip() throws CoreException, IOException {
		// EFS.CACHE gives a local file even for a root store that is not local, since ZipFile
		// needs a File.
		return new ZipFile(rootStore.toLocalFile(EFS.CACHE, null));
	}

	static CoreException error(int code, String message, Throwable e) {
		return new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, code, message, e));
	}
}
