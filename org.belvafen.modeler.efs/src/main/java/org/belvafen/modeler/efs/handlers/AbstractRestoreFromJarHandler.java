package org.belvafen.modeler.efs.handlers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * Puts the model and diagram files of a zip archive back into the archive's folder, replacing
 * the files of the same names.
 */
public abstract class AbstractRestoreFromJarHandler extends AbstractArchiveHandler {

	protected abstract String getDomainFileExtension();

	void run(IFileStore archive) throws CoreException {
		restore(archive);
	}

	/**
	 * @return the files written
	 */
	public IFileStore[] restore(IFileStore archive) throws CoreException {
		List<IFileStore> restored = new ArrayList<IFileStore>();
		try (ZipInputStream in = new ZipInputStream(archive.openInputStream(EFS.NONE, null))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				if (!entry.isDirectory() && isRestored(entry.getName(), getDomainFileExtension())) {
					restored.add(restoreEntry(archive, entry.getName(), in));
				}
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.belvafen.modeler.efs", "Cannot read " + archive, e));
		}
		return restored.toArray(new IFileStore[restored.size()]);
	}

	/** The model files and their diagram files. */
	static boolean isRestored(String name, String extension) {
		String ext = new Path(name).getFileExtension();
		return extension.equals(ext) || (extension + DIAGRAM_SUFFIX).equals(ext);
	}

	/** Copies the entry's bytes to its path below the archive's folder. */
	static IFileStore restoreEntry(IFileStore archive, String name, InputStream in) throws CoreException, IOException {
		IFileStore target = archive.getParent().getFileStore(new Path(name));
		target.getParent().mkdir(EFS.NONE, null);
		try (OutputStream out = target.openOutputStream(EFS.NONE, null)) {
			in.transferTo(out);
		}
		return target;
	}
}
