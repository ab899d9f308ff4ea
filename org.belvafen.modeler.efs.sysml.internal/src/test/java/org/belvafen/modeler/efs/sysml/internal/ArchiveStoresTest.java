/*
 * Drives the zip-backed and tar-backed archive stores and their file systems on files in a
 * temporary folder, with TestRegistry providing the extension registry that EFS needs to resolve
 * schemes. The zip tests read a fixed three-entry archive, while the tar test starts from a
 * missing archive and builds it through writes. read and write are public static so the editor and
 * handler tests can reuse them. Both use UTF-8 and close the stream, which matters for the tar
 * store because closing its output stream is what stores the entry.
 */
package org.belvafen.modeler.efs.sysml.internal;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The archive stores on local files, without OSGi. */
public class ArchiveStoresTest {

	@TempDir
	File dir;

	/**
	 * Runs once for the class because TestRegistry.start installs a process-wide default registry
	 * and returns early once it has started.
	 */
	@BeforeAll
	static void registry() throws Exception {
		TestRegistry.start();
	}

	public static String read(IFileStore store) throws Exception {
		try (InputStream in = store.openInputStream(EFS.NONE, null)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void write(IFileStore store, String text) throws Exception {
		try (OutputStream out = store.openOutputStream(EFS.NONE, null)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** A zip with no folder entries: the folders are known from the entry names only. */
	File zip(String name) throws IOException {
		File file = new File(dir, name);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (String entry : new String[] { "m.sysml", "m.sysmldi", "pkg/sub/x.sysml" }) {
				out.putNextEntry(new ZipEntry(entry));
				// Each entry's content is its own name in angle brackets, so a read shows which
				// entry was reached, e.g. "<pkg/sub/x.sysml/>".
				out.write(("<" + entry + "/>").getBytes(StandardCharsets.UTF_8));
			}
		}
		return file;
	}

	@Test
	void browseZipThroughItsUriWithNestedPaths() throws Exception {
		// The space in the file name checks that the archive location survives being carried
		// inside a URI.
		File zip = zip("my models.sysmlz");
		URI uri = new SysMLZFileSystemContributor().getURI(zip.getPath());
		IFileStore root = new SysMlZFileSystem().getStore(uri);
		assertInstanceOf(SysMLZFileStore.class, root);
		// pkg exists only as a prefix of pkg/sub/x.sysml, yet it is listed, after the two
		// top-level files, in entry order.
		assertEquals(Arrays.asList("m.sysml", "m.sysmldi", "pkg"), Arrays.asList(root.childNames(EFS.NONE, null)));

		IFileStore sub = root.getChild("pkg").getChild("sub");
		IFileInfo info = sub.fetchInfo();
		assertTrue(info.exists() && info.isDirectory());
		assertArrayEquals(new String[] { "x.sysml" }, sub.childNames(EFS.NONE, null));
		IFileStore x = sub.getChild("x.sysml");
		assertEquals("<pkg/sub/x.sysml/>", read(x));
		// Two getParent steps from x.sysml lead to the folder whose relative path is pkg, while
		// the archive root has no parent.
		assertEquals(new Path("pkg"), ((SysMLZFileStore) x.getParent().getParent()).getPath());
		assertNull(root.getParent());

		// an entry's URI leads back to the same entry
		IFileStore again = new SysMlZFileSystem().getStore(x.toURI());
		assertEquals(x.toURI(), again.toURI());
		assertEquals("<pkg/sub/x.sysml/>", read(again));
	}

	@Test
	void zipIsReadOnlyAndMissingEntriesDoNotExist() throws Exception {
		IFileStore root = new SysMLZFileStore(EFS.getLocalFileSystem().fromLocalFile(zip("m.sysmlz")), Path.ROOT);
		IFileStore model = root.getChild("m.sysml");
		assertTrue(model.fetchInfo().getAttribute(EFS.ATTRIBUTE_READ_ONLY));
		// The zip store offers no output stream, so writing fails with a CoreException.
		assertThrows(CoreException.class, () -> model.openOutputStream(EFS.NONE, null));

		IFileStore missing = root.getChild("pkg").getChild("none.sysml");
		assertFalse(missing.fetchInfo().exists());
		CoreException e = assertThrows(CoreException.class, () -> missing.openInputStream(EFS.NONE, null));
		// A missing entry is reported with EFS.ERROR_NOT_EXISTS; reading a folder such as pkg
		// fails as well.
		assertEquals(EFS.ERROR_NOT_EXISTS, e.getStatus().getCode());
		assertThrows(CoreException.class, () -> root.getChild("pkg").openInputStream(EFS.NONE, null));
	}

	@Test
	void tarWritesReplacesAndDeletesEntries() throws Exception {
		File tar = new File(dir, "m.sysmlr");
		IFileStore root = new SysMLRFileStore(EFS.getLocalFileSystem().fromLocalFile(tar), Path.ROOT);
		// The tar file does not exist yet; the first write creates it.
		assertFalse(root.fetchInfo().exists());
		write(root.getChild("m.sysml"), "one");
		write(root.getChild("pkg").getChild("x.sysml"), "nested");
		root.getChild("empty").mkdir(EFS.NONE, null);
		write(root.getChild("m.sysml"), "two");

		assertTrue(tar.isFile());
		// Rewriting m.sysml does not move it: children keep the order in which entries were first
		// added, and pkg comes from the nested write alone.
		assertEquals(Arrays.asList("m.sysml", "pkg", "empty"), Arrays.asList(root.childNames(EFS.NONE, null)));
		assertEquals("two", read(root.getChild("m.sysml")));
		assertEquals("nested", read(root.getChild("pkg").getChild("x.sysml")));
		assertTrue(root.getChild("empty").fetchInfo().isDirectory());
		assertEquals(0, root.getChild("empty").childNames(EFS.NONE, null).length);

		// Deleting a folder removes everything below it and leaves sibling entries untouched.
		root.getChild("pkg").delete(EFS.NONE, null);
		assertFalse(root.getChild("pkg").getChild("x.sysml").fetchInfo().exists());
		assertEquals("two", read(root.getChild("m.sysml")));
		assertThrows(CoreException.class, () -> root.getChild("pkg").getChild("x.sysml").openInputStream(EFS.NONE, null));
	}

	@Test
	void contributorWrapsLocalPathsThatStartLikeTheScheme() {
		// A relative local path that happens to begin with the scheme's name is still treated as a
		// file and carried in the query.
		URI uri = new SysMLRFileSystemContributor().getURI("sysmlr-models/m.sysmlr");
		assertEquals("sysmlr", uri.getScheme());
		assertEquals("file:/sysmlr-models/m.sysmlr", uri.getQuery());
		// A string that is already a URI of the scheme is returned as it is.
		assertEquals(URI.create("sysmlr:/?file:/a.sysmlr"), new SysMLRFileSystemContributor().getURI("sysmlr:/?file:/a.sysmlr"));
		// typed with the scheme but no archive in the query: no archive store, and no crash
		assertFalse(new SysMlZFileSystem().getStore(new SysMLZFileSystemContributor().getURI("sysmlz:/m.sysml")).fetchInfo().exists());
		assertFalse(new SysMLRFileSystem().getStore(new SysMLRFileSystemContributor().getURI("sysmlr:/m.sysml")).fetchInfo().exists());
	}
}
