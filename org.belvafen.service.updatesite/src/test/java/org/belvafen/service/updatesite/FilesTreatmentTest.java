/*
 * Tests FilesTreatment's local helpers on files built in a JUnit temporary folder: taking
 * feature.xml, plugin.xml or the manifest out of jars, finding a plug-in by its name without
 * version, resolving %keys of a properties file, and the state, size and removal of local copies.
 * The jar helper writes the entries in the order given, and the first test relies on that order.
 */
package org.belvafen.service.updatesite;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTreatmentTest
{
	/**
	 * A new empty folder for each test.
	 */
	@TempDir
	Path dir;

	/** A jar with an optional manifest and name/content pairs; a name ending with '/' is a folder. */
	private File jar(String name, Manifest manifest, String... entries) throws Exception
	{
		File file = dir.resolve(name).toFile();
		// The JarOutputStream constructor that takes a manifest writes it into the archive before
		// any other entry.
		try (JarOutputStream out = (manifest != null) ? new JarOutputStream(new FileOutputStream(file), manifest) : new JarOutputStream(new FileOutputStream(file)))
		{
			// Entries come in pairs, a name then its content; a folder entry is given empty
			// content.
			for (int i = 0; i < entries.length; i += 2)
			{
				out.putNextEntry(new JarEntry(entries[i]));
				out.write(entries[i + 1].getBytes());
			}
		}
		return file;
	}

	private static String read(File file) throws Exception
	{
		return Files.readString(file.toPath());
	}

	@Test
	void findsTheFilesOfFeatureAndPluginJars() throws Exception
	{
		// the folder entry "foo_1.0/" comes before the feature.xml inside it
		File feature = jar("foo_1.0.jar", null, "foo_1.0/", "", "foo_1.0/feature.xml", "<feature/>");
		// The feature.xml is found under the folder prefix inside the jar.
		assertEquals("<feature/>", read(FilesTreatment.createTempFileFromJar(feature, "tmp", FilesTreatment.FEATURE_XML)));
		// A file the jar lacks gives null, not an empty file.
		assertNull(FilesTreatment.createTempFileFromJar(feature, "tmp", FilesTreatment.PLUGIN_XML));

		// the manifest leads the archive, the plugin.xml is a bare name
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("Bundle-SymbolicName", "bar");
		File plugin = jar("bar_1.0.jar", manifest, "plugin.xml", "<plugin/>");
		assertTrue(read(FilesTreatment.createTempFileFromJar(plugin, "tmp", FilesTreatment.MANIFEST)).contains("Bundle-SymbolicName: bar"));
		assertEquals("<plugin/>", read(FilesTreatment.createTempFileFromJar(plugin, "tmp", FilesTreatment.PLUGIN_XML)));

		// A jar with no entries at all gives null too.
		assertNull(FilesTreatment.createTempFileFromJar(jar("empty_1.0.jar", null), "tmp", FilesTreatment.FEATURE_XML));
	}

	@Test
	void cutsTheVersionInTheFileNameOnly() throws Exception
	{
		Path plugins = Files.createDirectories(dir.resolve("my_user/site/plugins"));
		Files.createFile(plugins.resolve("org.foo_1.2.0.jar"));
		Files.createDirectory(plugins.resolve("org.bar"));

		// The id alone finds org.foo_1.2.0.jar.
		assertTrue(FilesTreatment.isFileExistsWithoutVersion(plugins + "/org.foo"));
		// A name with another version still finds it, so the version part of the name given is not
		// matched.
		assertTrue(FilesTreatment.isFileExistsWithoutVersion(plugins + "/org.foo_2.0"));
		// A folder plug-in without any version counts as well.
		assertTrue(FilesTreatment.isFileExistsWithoutVersion(plugins + "/org.bar"));
		assertFalse(FilesTreatment.isFileExistsWithoutVersion(plugins + "/org.baz"));
		// The found path is the full file path, ".jar" included.
		assertEquals(plugins + "/org.foo_1.2.0.jar", FilesTreatment.getFileWithVersionFromNoVersion(plugins + "/org.foo"));
		assertNull(FilesTreatment.getFileWithVersionFromNoVersion(plugins + "/org.baz"));
	}

	@Test
	void resolvesKeysOfAPropertiesFile() throws Exception
	{
		File properties = dir.resolve("feature.properties").toFile();
		// "featureNameX" must not match the key featureName, a backslash before the line end
		// continues the value on the next line, and the file ends with a backslash.
		Files.writeString(properties.toPath(), "featureNameX=wrong\nfeatureName = My \\\nFeature\nlast=end\\");

		assertEquals("plain", FilesTreatment.analyzeString("plain", properties));
		assertEquals("", FilesTreatment.analyzeString("", properties));
		// The continued value joins "My " and "Feature", and the expected text keeps a leading
		// space.
		assertEquals(" My Feature", FilesTreatment.analyzeString("%featureName", properties));
		// A trailing backslash at the end of the file is dropped.
		assertEquals("end", FilesTreatment.analyzeString("%last", properties));
		// An unknown key gives "".
		assertEquals("", FilesTreatment.analyzeString("%absent", properties));
	}

	@Test
	void givesStatesSizesAndDeletesLocalCopies() throws Exception
	{
		Path site = dir.resolve("site");
		Path dest = dir.resolve("dest");
		Files.createDirectories(site.resolve("plugins/foo_1.0/META-INF"));
		Files.writeString(site.resolve("plugins/foo_1.0/plugin.xml"), "abc");
		Files.writeString(site.resolve("plugins/foo_1.0/META-INF/MANIFEST.MF"), "abcd");
		Files.createFile(site.resolve("plugins/bar_1.0.jar"));
		Files.createDirectories(dest.resolve("plugins"));
		Files.createFile(dest.resolve("plugins/bar_1.0.jar"));

		SourceDestination foo = new SourceDestination("plugins/foo_1.0", site + "/plugins/foo_1.0", dest + "/");
		SourceDestination bar = new SourceDestination("plugins/bar_1.0", site + "/plugins/bar_1.0", dest + "/");
		SourceDestination gone = new SourceDestination("plugins/gone_1.0", site + "/plugins/gone_1.0", dest + "/");
		FilesTreatment.autoState(foo);
		FilesTreatment.autoState(bar);
		FilesTreatment.autoState(gone);
		// foo's folder is not at the destination, bar's jar is, and gone has no source at all.
		assertEquals(SourceDestination.DONT_EXIST, foo.getState());
		assertEquals(SourceDestination.ALREADY_EXIST, bar.getState());
		assertEquals(SourceDestination.MISSING, gone.getState());
		// 7 bytes: 3 of plugin.xml plus 4 of the manifest in the subfolder.
		assertEquals(7, FilesTreatment.getFileLength(site.resolve("plugins/foo_1.0").toFile()));

		// a copy of foo was made, then is taken back; bar was there before and stays
		Files.createDirectories(dest.resolve("plugins/foo_1.0/META-INF"));
		Files.writeString(dest.resolve("plugins/foo_1.0/META-INF/MANIFEST.MF"), "abcd");
		Map map = new LinkedHashMap();
		map.put(foo.getName(), foo);
		map.put(bar.getName(), bar);
		// foo's copy goes because its state is DONT_EXIST; bar, ALREADY_EXIST, must survive.
		FilesTreatment.emptyFilesFromMap(map);
		assertFalse(Files.exists(dest.resolve("plugins/foo_1.0")));
		assertTrue(Files.exists(dest.resolve("plugins/bar_1.0.jar")));
	}
}
