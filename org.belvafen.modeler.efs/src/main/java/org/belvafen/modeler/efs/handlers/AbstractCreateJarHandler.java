/*
 * Writes a model file, and its diagram file when one exists, into a zip archive beside the model
 * and returns that archive. The archive is named after the model's base name with the file system
 * scheme as extension. Subclasses supply the extension and the scheme, and the file list and base
 * name come from the static helpers of AbstractCreateTarHandler.
 */
package org.belvafen.modeler.efs.handlers;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Creates, beside a model file, the zip archive (suffix: the file system scheme) holding the model
 * and its diagram file when there is one.
 */
public abstract class AbstractCreateJarHandler extends AbstractArchiveHandler {

	protected abstract String getDomainFileExtension();

	protected abstract String getFileSystemScheme();

	void run(IFileStore model) throws CoreException {
		createArchive(model);
	}

	/**
	 * @return the archive written
	 */
	public IFileStore createArchive(IFileStore model) throws CoreException {
		IFileStore[] files = AbstractCreateTarHandler.archivedFiles(model, getDomainFileExtension());
		IFileStore archive = model.getParent().getChild(AbstractCreateTarHandler.baseName(model) + "." + getFileSystemScheme());
		// Closing the zip stream finishes the archive; an IOException from writing or closing
		// becomes a CoreException naming the archive.
		try (ZipOutputStream out = new ZipOutputStream(archive.openOutputStream(EFS.NONE, null))) {
			for (IFileStore file : files) {
				out.putNextEntry(new ZipEntry(file.getName()));
				try (InputStream in = file.openInputStream(EFS.NONE, null)) {
					in.transferTo(out);
				}
				out.closeEntry();
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.belvafen.modeler.efs", "Cannot write " + archive, e));
		}
		return archive;
	}
}
