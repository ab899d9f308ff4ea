/*
 * Writes a model file, and its diagram file when one exists, into a tar archive beside the model
 * and returns that archive, named after the model's base name with the file system scheme as
 * extension. archivedFiles checks the model and lists the files before any archive is opened, and
 * baseName builds the archive name; the zip variant uses both helpers too.
 */
package org.belvafen.modeler.efs.handlers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Creates, beside a model file, the tar archive (suffix: the file system scheme) holding the model
 * and its diagram file when there is one.
 */
public abstract class AbstractCreateTarHandler extends AbstractArchiveHandler {

	protected abstract String getDomainFileExtension();

	protected abstract String getFileSystemScheme();

	void run(IFileStore model) throws CoreException {
		createArchive(model);
	}

	/**
	 * @return the archive written
	 */
	public IFileStore createArchive(IFileStore model) throws CoreException {
		IFileStore[] files = archivedFiles(model, getDomainFileExtension());
		IFileStore archive = model.getParent().getChild(baseName(model) + "." + getFileSystemScheme());
		try (TarArchiveOutputStream out = new TarArchiveOutputStream(archive.openOutputStream(EFS.NONE, null))) {
			// Without the POSIX mode, a name longer than the 100 characters of a tar header makes
			// putArchiveEntry fail; with it, the name goes into a PAX header.
			out.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
			for (IFileStore file : files) {
				IFileInfo info = file.fetchInfo();
				TarArchiveEntry entry = new TarArchiveEntry(file.getName());
				// The size must be set before the entry is put: the stream rejects bytes beyond
				// it, and closeArchiveEntry fails when fewer were written.
				entry.setSize(info.getLength());
				entry.setModTime(info.getLastModified());
				out.putArchiveEntry(entry);
				try (InputStream in = file.openInputStream(EFS.NONE, null)) {
					in.transferTo(out);
				}
				out.closeArchiveEntry();
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.belvafen.modeler.efs", "Cannot write " + archive, e));
		}
		return archive;
	}

	/**
	 * Cuts at the last dot, so 'a.b.x' gives 'a.b'; a name without a dot is kept whole.
	 */
	static String baseName(IFileStore file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/** The model, then its diagram file (same name, extension + "di") if it exists. */
	static IFileStore[] archivedFiles(IFileStore model, String extension) throws CoreException {
		if (!model.getName().endsWith("." + extension) || !model.fetchInfo().exists()) {
			throw new CoreException(new Status(IStatus.ERROR, "org.belvafen.modeler.efs", "Not a ." + extension + " file: " + model));
		}
		List<IFileStore> files = new ArrayList<IFileStore>();
		files.add(model);
		// The diagram name appends DIAGRAM_SUFFIX to the whole model name, extension included.
		IFileStore diagram = model.getParent().getChild(model.getName() + DIAGRAM_SUFFIX);
		if (diagram.fetchInfo().exists()) {
			files.add(diagram);
		}
		return files.toArray(new IFileStore[files.size()]);
	}
}
