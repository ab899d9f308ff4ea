/*
 * Builds a tar archive from a model and its diagram with CreateSysMLRHandler. It then checks that
 * the model and diagram redirectors compute entry URIs in the archive's file system that read back
 * the original contents.
 */
package org.belvafen.modeler.efs.sysml.internal.editor;

import static org.belvafen.modeler.efs.sysml.internal.ArchiveStoresTest.read;
import static org.belvafen.modeler.efs.sysml.internal.ArchiveStoresTest.write;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URI;

import org.belvafen.modeler.efs.sysml.internal.SysMLRFileSystem;
import org.belvafen.modeler.efs.sysml.internal.TestRegistry;
import org.belvafen.modeler.efs.sysml.internal.handlers.CreateSysMLRHandler;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Opening an archive leads to its model or diagram entry, read through the archive's file system. */
class RedirectorsTest {

	@TempDir
	File dir;

	@BeforeAll
	static void registry() throws Exception {
		TestRegistry.start();
	}

	@Test
	void modelAndDiagramEntriesOfAnArchive() throws Exception {
		// The space in the folder name checks that the archive path survives URI encoding.
		IFileStore folder = EFS.getLocalFileSystem().fromLocalFile(new File(dir, "my models"));
		folder.mkdir(EFS.NONE, null);
		write(folder.getChild("m.sysml"), "model");
		write(folder.getChild("m.sysmldi"), "diagram");
		IFileStore archive = new CreateSysMLRHandler().createArchive(folder.getChild("m.sysml"));

		Path path = new Path(archive.toLocalFile(EFS.NONE, null).getPath());
		URI model = new SysMLRModelRedirector().getEntryURI(path);
		URI diagram = new SysMLRDiagramRedirector().getEntryURI(path);
		assertEquals("sysmlr", model.getScheme());
		assertEquals("model", read(new SysMLRFileSystem().getStore(model)));
		assertEquals("diagram", read(new SysMLRFileSystem().getStore(diagram)));
		// Only a URI is built here, so the zip diagram redirector can be checked against the tar
		// archive. Its path is the archive's base name with the diagram extension, so m.sysmlr
		// gives /m.sysmldi.
		assertEquals("/m.sysmldi", new SysMLZDiagramRedirector().getEntryURI(path).getPath());
	}
}
