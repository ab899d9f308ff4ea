/*
 * Starts an in-process Apache MINA SSHD server and drives UpdateSiteWizard and FilesTreatment
 * against it through the j2ssh SftpClient that the wizard opens. The server listens on the
 * loopback address and offers one Diffie-Hellman group, two CBC ciphers, HMAC-SHA1 and RSA
 * signatures, with an SFTP subsystem rooted at a temporary folder. Each test calls start before it
 * connects, and stop shuts the server down after every test. One test sizes, copies and deletes a
 * plug-in folder; the other checks that keyboard-interactive login succeeds only with the
 * configured password.
 */
package org.belvafen.service.updatesite;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.keyboard.UserAuthKeyboardInteractiveFactory;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sshtools.j2ssh.SftpClient;
import com.sshtools.j2ssh.sftp.SftpFile;

/**
 * The files treatment and the logins over SFTP, against an SSH server on 127.0.0.1 that speaks the
 * old algorithms of j2ssh.
 */
class SftpTest
{
	/**
	 * Served as the SFTP root by the virtual file system, so "/plugins" on the server is
	 * root/plugins here.
	 */
	@TempDir
	Path root;

	/**
	 * Local target of the copies, kept apart from root so the test reads what was copied and not
	 * the server's own files.
	 */
	@TempDir
	Path local;

	/**
	 * Set by start; stop dereferences it after every test, so each test must call start first.
	 */
	private SshServer sshd;

	/**
	 * Port 0 lets the OS pick a free port, which the tests read back with getPort. Any user is
	 * accepted whose password is "secret". With keyboardInteractiveOnly, keyboard-interactive is
	 * the only offered method, so the login must go through it and still be decided by the same
	 * password check.
	 */
	private void start(boolean keyboardInteractiveOnly) throws IOException
	{
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		sshd.setPort(0);
		sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, List.of(BuiltinDHFactories.dhg1), ServerBuilder.DH2KEX));
		sshd.setCipherFactories(List.<NamedFactory<Cipher>>of(BuiltinCiphers.tripledescbc, BuiltinCiphers.blowfishcbc));
		sshd.setMacFactories(List.<NamedFactory<Mac>>of(BuiltinMacs.hmacsha1));
		sshd.setSignatureFactories(List.<NamedFactory<Signature>>of(BuiltinSignatures.rsa));
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
		hostKey.setAlgorithm("RSA");
		sshd.setKeyPairProvider(hostKey);
		sshd.setPasswordAuthenticator((user, password, session) -> "secret".equals(password));
		if (keyboardInteractiveOnly)
			sshd.setUserAuthFactories(List.of(UserAuthKeyboardInteractiveFactory.INSTANCE));
		sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		sshd.setFileSystemFactory(new VirtualFileSystemFactory(root));
		sshd.start();
	}

	@AfterEach
	void stop() throws IOException
	{
		sshd.stop(true);
	}

	/**
	 * Display.getDefault creates the display on the first call. The password goes straight into
	 * the field that openSftp logs in with.
	 */
	private UpdateSiteWizard wizard(String password)
	{
		// a JFace wizard needs a display
		Display.getDefault();
		UpdateSiteWizard wizard = new UpdateSiteWizard();
		wizard.password = password;
		return wizard;
	}

	@Test
	void copiesSizesAndDeletesOverSftp() throws Exception
	{
		start(false);
		Files.createDirectories(root.resolve("plugins/foo_1.0/META-INF"));
		Files.writeString(root.resolve("plugins/foo_1.0/plugin.xml"), "<plugin/>");
		Files.writeString(root.resolve("plugins/foo_1.0/META-INF/MANIFEST.MF"), "Bundle-Name: foo");
		UpdateSiteWizard wizard = wizard("secret");
		SftpClient sftp = wizard.openSftp("127.0.0.1", sshd.getPort(), "site");
		SftpFile foo = null;
		for (Iterator it = sftp.ls("/plugins").iterator(); it.hasNext();)
		{
			SftpFile file = (SftpFile) it.next();
			if (file.getFilename().equals("foo_1.0"))
				foo = file;
		}

		// 9 + 16 is the length of "<plugin/>" plus that of "Bundle-Name: foo", so the size
		// includes the file inside the META-INF subfolder.
		assertEquals(9 + 16, FilesTreatment.getFileLengthSSH(foo, sftp));
		// The target is given as a string with a trailing separator; the copy creates foo_1.0
		// under it.
		FilesTreatment.copyPluginFeatureFromSFTP(foo, local + "/", sftp);
		assertEquals("<plugin/>", Files.readString(local.resolve("foo_1.0/plugin.xml")));

		// With the state DONT_EXIST, the entry's folder foo_1.0 under "/plugins/" is removed from
		// the server, as the next assertion checks.
		SourceDestination sd = new SourceDestination("foo_1.0", "", "");
		sd.setState(SourceDestination.DONT_EXIST);
		FilesTreatment.emptyFilesSSHFromMap(sftp, Map.of("foo", sd), "/plugins/");
		assertFalse(Files.exists(root.resolve("plugins/foo_1.0")));
		// the folder is gone from the server: neither listing works and nothing is copied
		Path again = Files.createDirectory(local.resolve("again"));
		// foo still describes the deleted folder. The target folder foo_1.0 is created locally,
		// since list() returns an array and not null, but it stays empty.
		FilesTreatment.copyPluginFeatureFromSFTP(foo, again + "/", sftp);
		assertEquals(0, again.resolve("foo_1.0").toFile().list().length);
		wizard.disconnect();
	}

	@Test
	void logsInByKeyboardInteractiveWithThePassword() throws Exception
	{
		start(true);
		UpdateSiteWizard wizard = wizard("secret");
		// A non-null listing of "/" shows that the session and the SFTP channel work.
		assertNotNull(wizard.openSftp("127.0.0.1", sshd.getPort(), "site").ls("/"));
		wizard.disconnect();
		// A wrong password makes openSftp fail with an IOException instead of returning a client.
		assertThrows(IOException.class, () -> wizard("wrong").openSftp("127.0.0.1", sshd.getPort(), "site"));
	}
}
