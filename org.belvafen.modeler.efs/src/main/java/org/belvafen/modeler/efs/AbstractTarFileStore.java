/*
 * Serves the entries of a tar archive as a read/write EFS file store tree, keeping no state beyond
 * its root and path. Every operation reads the whole archive into an ordered map of names to
 * bytes, with null bytes for folders. mkdir, delete and closing an output stream change that map
 * and then rewrite the whole archive through write. Folders exist either as their own entries or
 * only through names below them. The static toURI builds the scheme:/path?archiveURI form used by
 * both archive stores and the redirectors.
 */
package org.belvafen.modeler.efs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.provider.FileInfo;
import org.eclipse.core.filesystem.provider.FileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A read/write store for an entry of a tar archive. The root store is the archive file; the path
 * names the entry inside it. Writing reads the whole archive, changes the entry and writes the
 * archive back; an archive file that does not exist yet reads as empty.
 */
public abstract class AbstractTarFileStore extends FileStore {

	private final IFileStore rootStore;

	private final IPath path;

	public AbstractTarFileStore(IFileStore rootStore, IPath path) {
		this.rootStore = rootStore;
		// The path is kept relative, so path.toString is the map key form; the root path is empty.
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
		String prefix = prefix();
		for (String name : read().keySet()) {
			if (name.startsWith(prefix) && name.length() > prefix.length()) {
				String rest = name.substring(prefix.length());
				int slash = rest.indexOf('/');
				names.add(slash < 0 ? rest : rest.substring(0, slash));
			}
		}
		return names.toArray(new String[names.size()]);
	}

	public IFileInfo fetchInfo(int options, IProgressMonitor monitor) throws CoreException {
		FileInfo info = new FileInfo(getName());
		if (path.segmentCount() == 0) {
			IFileInfo archive = rootStore.fetchInfo();
			info.setExists(archive.exists());
			info.setDirectory(true);
			info.setLastModified(archive.getLastModified());
			return info;
		}
		Map<String, Entry> entries = read();
		Entry entry = entries.get(path.toString());
		if (entry != null) {
			info.setExists(true);
			// A folder entry has null data, so it reports as a directory of length 0.
			info.setDirectory(entry.data == null);
			info.setLength(entry.data == null ? 0 : entry.data.length);
			info.setLastModified(entry.time);
			return info;
		}
		// a folder is named by its own entry or only by the entries below it
		for (String name : entries.keySet()) {
			// Any name below this path, e.g. pkg/x.sysml for pkg, makes it an existing folder.
			if (name.startsWith(prefix())) {
				info.setExists(true);
				info.setDirectory(true);
			}
		}
		return info;
	}

	public String getName() {
		return path.segmentCount() == 0 ? rootStore.getName() : path.lastSegment();
	}

	public InputStream openInputStream(int options, IProgressMonitor monitor) throws CoreException {
		Entry entry = read().get(path.toString());
		// A folder entry has no bytes to read, so it fails like a missing one; a file entry is
		// already fully in memory.
		if (entry == null || entry.data == null) {
			throw AbstractJarFileStore.error(EFS.ERROR_NOT_EXISTS, "No entry " + path + " in " + rootStore, null);
		}
		return new ByteArrayInputStream(entry.data);
	}

	/**
	 * The bytes written become the entry when the stream is closed.
	 */
	public OutputStream openOutputStream(final int options, IProgressMonitor monitor) throws CoreException {
		return new ByteArrayOutputStream() {
			private boolean closed;

			public void close() throws IOException {
				if (closed) {
					return;
				}
				// The flag is set first, so a second close returns at once instead of rewriting
				// the archive again and appending twice.
				closed = true;
				try {
					// The archive is read at close time, not when the stream was opened, so
					// entries written through other stores in between are kept.
					Map<String, Entry> entries = read();
					Entry old = entries.get(path.toString());
					byte[] data = toByteArray();
					// With APPEND, an existing file keeps its bytes: old "ab" plus written "cd"
					// gives "abcd". Without it, the entry is replaced.
					if ((options & EFS.APPEND) != 0 && old != null && old.data != null) {
						byte[] all = new byte[old.data.length + data.length];
						System.arraycopy(old.data, 0, all, 0, old.data.length);
						System.arraycopy(data, 0, all, old.data.length, data.length);
						data = all;
					}
					// put on an existing key keeps its place in the LinkedHashMap, so rewriting an
					// entry does not reorder the archive. Parent folders are not added as entries.
					entries.put(path.toString(), new Entry(data, System.currentTimeMillis()));
					AbstractTarFileStore.this.write(entries);
				} catch (CoreException e) {
					// close may only throw IOException, so the CoreException is wrapped.
					throw new IOException(e.getMessage(), e);
				}
			}
		};
	}

	public IFileStore mkdir(int options, IProgressMonitor monitor) throws CoreException {
		// Nothing is written for the root or for a path that already exists, even one known only
		// through entries below it.
		if (path.segmentCount() > 0 && !fetchInfo().exists()) {
			Map<String, Entry> entries = read();
			entries.put(path.toString(), new Entry(null, System.currentTimeMillis()));
			write(entries);
		}
		return this;
	}

	/**
	 * Removes the entry and every entry below it.
	 */
	public void delete(int options, IProgressMonitor monitor) throws CoreException {
		Map<String, Entry> entries = read();
		boolean changed = entries.remove(path.toString()) != null;
		for (Iterator<String> it = entries.keySet().iterator(); it.hasNext();) {
			// The prefix ends in a slash, so deleting pkg keeps pkgs/y. For the root the prefix is
			// empty, so every entry goes and the archive is rewritten empty.
			if (it.next().startsWith(prefix())) {
				it.remove();
				changed = true;
			}
		}
		if (changed) {
			write(entries);
		}
	}

	public URI toURI() {
		return toURI(getFileSystemScheme(), path, rootStore);
	}

	/**
	 * <code>scheme:/path?archiveURI</code>, the archive's URI kept as it is (raw) in the query.
	 */
	public static URI toURI(String scheme, IPath path, IFileStore rootStore) {
		try {
			// The single-path URI constructor quotes characters such as spaces, while the archive
			// URI goes into the query raw. For example, path pkg/x.sysml with scheme sysmlr and
			// archive file:/a.sysmlr gives sysmlr:/pkg/x.sysml?file:/a.sysmlr.
			String rawPath = new URI(null, null, path.makeAbsolute().toString(), null).getRawPath();
			return new URI(scheme + ":" + rawPath + "?" + rootStore.toURI().toString());
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private String prefix() {
		return path.segmentCount() == 0 ? "" : path.toString() + "/";
	}

	/** Entry names without a trailing slash; a folder has null data. */
	private Map<String, Entry> read() throws CoreException {
		Map<String, Entry> entries = new LinkedHashMap<String, Entry>();
		// A missing archive reads as empty, which lets the first write create it.
		if (!rootStore.fetchInfo().exists()) {
			return entries;
		}
		try (TarArchiveInputStream in = new TarArchiveInputStream(rootStore.openInputStream(EFS.NONE, null))) {
			for (TarArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				String name = entry.getName();
				if (name.endsWith("/")) {
					// Folder entries are stored with a trailing slash; dropping it makes the key
					// equal the path.toString of the folder's store.
					name = name.substring(0, name.length() - 1);
				}
				// readAllBytes reads only the current entry's data; a repeated name overwrites the
				// earlier value but keeps its first position.
				entries.put(name, new Entry(entry.isDirectory() ? null : in.readAllBytes(), entry.getModTime().getTime()));
			}
		} catch (IOException e) {
			throw AbstractJarFileStore.error(EFS.ERROR_READ, "Cannot read " + rootStore, e);
		}
		return entries;
	}

	private void write(Map<String, Entry> entries) throws CoreException {
		try (TarArchiveOutputStream out = new TarArchiveOutputStream(rootStore.openOutputStream(EFS.NONE, null))) {
			// POSIX long-file mode keeps names longer than the classic tar header allows.
			out.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
			for (Map.Entry<String, Entry> e : entries.entrySet()) {
				Entry entry = e.getValue();
				// A folder is written back with a trailing slash and no size, the form that read
				// strips again.
				TarArchiveEntry tarEntry = new TarArchiveEntry(entry.data == null ? e.getKey() + "/" : e.getKey());
				tarEntry.setModTime(entry.time);
				if (entry.data != null) {
					tarEntry.setSize(entry.data.length);
				}
				out.putArchiveEntry(tarEntry);
				if (entry.data != null) {
					out.write(entry.data);
				}
				out.closeArchiveEntry();
			}
		} catch (IOException e) {
			throw AbstractJarFileStore.error(EFS.ERROR_WRITE, "Cannot write " + rootStore, e);
		}
	}

	private static class Entry {
		final byte[] data;

		final long time;

		Entry(byte[] data, long time) {
			this.data = data;
			this.time = time;
		}
	}
}
