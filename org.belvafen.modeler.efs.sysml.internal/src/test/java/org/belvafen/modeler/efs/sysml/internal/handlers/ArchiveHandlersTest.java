/*
 * Checks the create and restore handlers for both archive kinds against files in a temporary
 * folder. model() writes a model, its diagram and an unrelated text file, then returns the model.
 * Each test can then check which files an archive takes in and which a restore brings back.
 */
package org.belvafen.modeler.efs.sysml.internal.handlers;

import static org.belvafen.modeler.efs.sysml.internal.ArchiveStoresTest.read;
import static org.belvafen.modeler.efs.sysml.internal.ArchiveStoresTest.write;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;

import org.belvafen.modeler.efs.sysml.internal.SysMLRFileStore;
import org.belvafen.modeler.efs.sysml.internal.SysMLZFileStore;
import org.belvafen.modeler.efs.sysml.internal.TestRegistry;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Create an archive from a model and its diagram file, then restore them from it. */
class ArchiveHandlersTest {

	@TempDir
	File dir;

	@BeforeAll
	static void registry() throws Exception {
		TestRegistry.start();
	}

	IFileStore model() throws Exception {
		IFileStore folder = EFS.getLocalFileSystem().fromLocalFile(dir);
		write(folder.getChild("m.sysml"), "model");
		write(folder.getChild("m.sysmldi"), "diagram");
		// m.txt sits beside the model so the tests can show that it stays out of the archive and
		// that creating an archive from it is refused.
		write(folder.getChild("m.txt"), "other");
		return folder.getChild("m.sysml");
	}

	@Test
	void createZipThenRestore() throws Exception {
		IFileStore model = model();
		IFileStore archive = new CreateSysMLZHandler().createArchive(model);
		assertEquals("m.sysmlz", archive.getName());
		IFileStore root = new SysMLZFileStore(archive, Path.ROOT);
		assertEquals(Arrays.asList("m.sysml", "m.sysmldi"), Arrays.asList(root.childNames(EFS.NONE, null)));

		// The model is changed and the diagram deleted before restoring, so the assertions below
		// prove that both files came from the archive.
		write(model, "changed");
		model.getParent().getChild("m.sysmldi").delete(EFS.NONE, null);
		assertEquals(2, new RestoreFromSysMLZHandler().restore(archive).length);
		assertEquals("model", read(model));
		assertEquals("diagram", read(model.getParent().getChild("m.sysmldi")));

		// a file of another kind is refused
		assertThrows(CoreException.class, () -> new CreateSysMLZHandler().createArchive(model.getParent().getChild("m.txt")));
	}

	@Test
	void createTarChangeInsideThenRestore() throws Exception {
		IFileStore model = model();
		// With no diagram beside the model, the archive holds the model alone.
		model.getParent().getChild("m.sysmldi").delete(EFS.NONE, null);
		IFileStore archive = new CreateSysMLRHandler().createArchive(model);
		assertEquals("m.sysmlr", archive.getName());
		IFileStore root = new SysMLRFileStore(archive, Path.ROOT);
		assertArrayEquals(new String[] { "m.sysml" }, root.childNames(EFS.NONE, null));

		// saved inside the archive; only model and diagram files come back, nested ones too
		write(root.getChild("m.sysml"), "saved in archive");
		write(root.getChild("pkg").getChild("n.sysmldi"), "nested diagram");
		write(root.getChild("notes.txt"), "not restored");
		// Two files come back, m.sysml and pkg/n.sysmldi, the latter in a pkg folder that did not
		// exist beside the model before.
		IFileStore[] restored = new RestoreFromSysMLRHandler().restore(archive);
		assertEquals(2, restored.length);
		assertEquals("saved in archive", read(model));
		assertEquals("nested diagram", read(model.getParent().getChild("pkg").getChild("n.sysmldi")));
		assertFalse(model.getParent().getChild("notes.txt").fetchInfo().exists());
	}
}
