/*
 * Tests FilesTreatment's FTP helpers and UpdateSiteWizard.performFinish against an Apache
 * FtpServer on 127.0.0.1. The server user "site" has the temporary folder root as home with write
 * permission, so a server path "/plugins/x" is root/plugins/x on disk and the tests check results
 * there; local is the client side folder. start gives each test a new server and a logged-in
 * client, and stop closes both.
 */
package org.belvafen.service.updatesite;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.eclipse.ftp.FtpException;
import org.eclipse.ftp.IDirectoryEntry;
import org.eclipse.ftp.internal.FTPClient;
import org.eclipse.ftp.internal.FTPDirectoryEntry;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The files treatment and the wizard's Finish over FTP, against an FTP server on 127.0.0.1.
 */
class FtpTest
{
	@TempDir
	Path root;

	@TempDir
	Path local;

	private FtpServer server;
	private org.apache.commons.net.ftp.FTPClient connection;
	private FTPClient client;

	@BeforeEach
	void start() throws Exception
	{
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		// Port 0 lets the system pick a free port, read back from the listener when connecting.
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser user = new BaseUser();
		user.setName("site");
		user.setPassword("secret");
		user.setHomeDirectory(root.toString());
		// Write permission lets the client upload, make folders and delete.
		user.setAuthorities(List.<Authority>of(new WritePermission()));
		users.save(user);
		factory.setUserManager(users);
		server = factory.createServer();
		server.start();

		connection = new org.apache.commons.net.ftp.FTPClient();
		connection.connect("127.0.0.1", ((DefaultFtpServer) server).getListener("default").getPort());
		assertTrue(connection.login("site", "secret"));
		// Passive mode and the wrapping client, as in UpdateSiteWizard.connect.
		connection.enterLocalPassiveMode();
		client = new FTPClient(connection);
	}

	@AfterEach
	void stop() throws Exception
	{
		connection.disconnect();
		server.stop();
	}

	private IDirectoryEntry entry(String folder, String name) throws Exception
	{
		// Looks a name up in the folder's listing; null when absent.
		for (IDirectoryEntry entry : client.listFiles(folder, false, null))
			if (entry.getName().equals(name))
				return entry;
		return null;
	}

	@Test
	void copiesSizesAndDeletesOverFtp() throws Exception
	{
		Files.createDirectories(root.resolve("plugins/foo_1.0/a/b"));
		Files.writeString(root.resolve("plugins/foo_1.0/plugin.xml"), "<plugin/>");
		Files.writeString(root.resolve("plugins/foo_1.0/a/b/x.txt"), "hello");
		Path jar = Files.write(local.resolve("bar_1.0.jar"), new byte[100]);

		// /plugins exists, so the 100 bytes land in root/plugins/bar_1.0.jar.
		FilesTreatment.copyFileToFTP(jar.toString(), "/plugins/bar_1.0.jar", client);
		assertEquals(100, Files.size(root.resolve("plugins/bar_1.0.jar")));
		// Uploading into a folder the server lacks throws FtpException.
		assertThrows(FtpException.class, () -> FilesTreatment.copyFileToFTP(jar.toString(), "/gone/bar_1.0.jar", client));

		IDirectoryEntry foo = entry("/plugins", "foo_1.0");
		// 14 bytes: 9 of "<plugin/>" plus 5 of "hello" two folders down.
		assertEquals(14, FilesTreatment.getFileLengthFTP(client, foo, "/plugins/foo_1.0"));

		// the whole folder, and the plug-in's own files only
		assertTrue(FilesTreatment.copyFileFromFTP("/plugins/", local + "/", foo, client, null));
		// The whole folder comes over, down to a/b/x.txt.
		assertEquals("hello", Files.readString(local.resolve("foo_1.0/a/b/x.txt")));
		Path meta = Files.createDirectory(local.resolve("meta"));
		assertTrue(FilesTreatment.copyPluginFeatureFromFTP("/plugins/", meta + "/", foo, client, null));
		assertEquals("<plugin/>", Files.readString(meta.resolve("foo_1.0/plugin.xml")));
		// The plug-in copy takes plugin.xml but not the subfolder a.
		assertFalse(Files.exists(meta.resolve("foo_1.0/a")));

		// the folder plug-in and the jar plug-in, both named without ".jar"
		SourceDestination fooSD = new SourceDestination("foo_1.0", "", "");
		SourceDestination barSD = new SourceDestination("bar_1.0", "", "");
		fooSD.setState(SourceDestination.DONT_EXIST);
		barSD.setState(SourceDestination.DONT_EXIST);
		Map map = new LinkedHashMap();
		map.put("foo", fooSD);
		map.put("bar", barSD);
		FilesTreatment.emptyFilesFTPFromMap(client, map, "/plugins/");
		assertFalse(Files.exists(root.resolve("plugins/foo_1.0")));
		// The folder form and the jar form are both removed, the jar found by adding ".jar".
		assertFalse(Files.exists(root.resolve("plugins/bar_1.0.jar")));
	}

	@Test
	void finishMakesEachMissingFolderOverFtpAndFailsOnARefusal() throws Exception
	{
		// A Shell is needed because the dialog builds the wizard's pages.
		Shell shell = new Shell(Display.getDefault());
		UpdateSiteWizard wizard = new UpdateSiteWizard();
		WizardDialog dialog = new WizardDialog(shell, wizard);
		dialog.create();
		String site = "ftp://site@127.0.0.1:" + ((DefaultFtpServer) server).getListener("default").getPort() + "/";
		// The fields are set directly, not through the first page.
		wizard.password = "secret";
		wizard.destination = site + "deep/er/site2";
		assertTrue(wizard.performFinish());
		// makeFolder made /deep/, /deep/er/ and /deep/er/site2/ one by one before plugins.
		assertTrue(Files.isDirectory(root.resolve("deep/er/site2/plugins")));

		// a file where a folder of the path should be
		Files.writeString(root.resolve("taken"), "");
		// Without this, connect would keep the open client.
		wizard.disconnect();
		wizard.destination = site + "taken/site";
		// Entering "taken" as a folder fails and so does making it, so makeFolder throws with the
		// server's reply.
		assertFalse(wizard.performFinish());
		// The second argument shows the actual message when the check fails.
		assertTrue(wizard.getRequiredPage().getErrorMessage().startsWith("Copy failed: 550"), wizard.getRequiredPage().getErrorMessage());
		dialog.close();
		shell.dispose();
	}

	@Test
	void copyFromFtpFailsOnAFileTheServerDoesNotHaveOrThatCannotBeWritten() throws Exception
	{
		// An entry built by hand for a file that the server does not have.
		FTPFile gone = new FTPFile();
		gone.setName("gone.xml");
		gone.setType(FTPFile.FILE_TYPE);
		assertFalse(FilesTreatment.copyFileFromFTP("/", local + "/", new FTPDirectoryEntry(gone), client, null));

		// a folder where the local copy of one of the folder's files should go
		Files.createDirectories(root.resolve("foo_1.0"));
		Files.writeString(root.resolve("foo_1.0/plugin.xml"), "<plugin/>");
		// A folder in the place of the local file makes the write fail, so the copy returns false.
		Files.createDirectories(local.resolve("foo_1.0/plugin.xml"));
		assertFalse(FilesTreatment.copyFileFromFTP("/", local + "/", entry("/", "foo_1.0"), client, null));
	}
}
