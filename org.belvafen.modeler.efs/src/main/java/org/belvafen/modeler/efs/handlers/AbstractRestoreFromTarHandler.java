/*
 * Reads a tar archive entry by entry and writes each model or diagram file entry below the
 * archive's folder, then returns the files written. The filter and the copy are the static helpers
 * of AbstractRestoreFromJarHandler.
 */
package org.belvafen.modeler.efs.handlers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Puts the model and diagram files of a tar archive back into the archive's folder, replacing
 * the files of the same names.
 */
public abstract class AbstractRestoreFromTarHandler extends AbstractArchiveHandler {

	protected abstract String getDomainFileExtension();

	void run(IFileStore archive) throws CoreException {
		restore(archive);
	}

	/**
	 * @return the files written
	 */
	public IFileStore[] restore(IFileStore archive) throws CoreException {
		List<IFileStore> restored = new ArrayList<IFileStore>();
		try (TarArchiveInputStream in = new TarArchiveInputStream(archive.openInputStream(EFS.NONE, null))) {
			// getNextEntry returns null after the last entry and leaves the stream on the data of
			// the entry it returns, so restoreEntry reads only that entry's bytes.
			for (TarArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				// Directory entries and files with other extensions are skipped and are not in the
				// result.
				if (!entry.isDirectory() && AbstractRestoreFromJarHandler.isRestored(entry.getName(), getDomainFileExtension())) {
					restored.add(AbstractRestoreFromJarHandler.restoreEntry(archive, entry.getName(), in));
				}
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.belvafen.modeler.efs", "Cannot read " + archive, e));
		}
		return restored.toArray(new IFileStore[restored.size()]);
	}
}
