package org.belvafen.service.updatesite;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.belvafen.bus.core.CorePlugin;
import org.belvafen.service.updatesite.preferences.SSHConnectionPreferencePage;
import org.eclipse.ftp.FtpException;
import org.eclipse.ftp.IDirectoryEntry;
import org.eclipse.ftp.internal.FTPClient;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

import com.sshtools.j2ssh.SftpClient;
import com.sshtools.j2ssh.SshClient;
import com.sshtools.j2ssh.authentication.AuthenticationProtocolState;
import com.sshtools.j2ssh.authentication.KBIAuthenticationClient;
import com.sshtools.j2ssh.authentication.PasswordAuthenticationClient;
import com.sshtools.j2ssh.authentication.PublicKeyAuthenticationClient;
import com.sshtools.j2ssh.sftp.SftpFile;
import com.sshtools.j2ssh.transport.IgnoreHostKeyVerification;
import com.sshtools.j2ssh.transport.publickey.SshPrivateKeyFile;

/**
 * Copies chosen features of a local update site, with their plug-ins, to another update site: a local
 * folder, ftp://user@host:port/path or sftp://user@host:port/path.
 */
public class UpdateSiteWizard extends Wizard implements IExportWizard
{
	private SitePage sitePage;
	private TreeUpdateSiteWizardPage requiredPage;

	/**
	 * SourceDestination of each feature and plug-in to copy, by name ("features/x_1.0", "plugins/y_1.0").
	 */
	private final Map mapPluginUS = new LinkedHashMap();

	// Set by the first page: the source site folder (ending with a separator), the destination
	// site, the password of the remote site and the chosen feature names.
	String source = "";
	String destination = "";
	String password = "";
	List chosenFeatures = new ArrayList();

	/**
	 * Read from the plug-in's preferences in init; an empty path means login without a key.
	 */
	private String privateKeyPath = "";

	/**
	 * At most one of the FTP pair and the SSH pair is set; connect and disconnect set and clear
	 * each pair together, and connect takes a set client as an open connection.
	 */
	private org.apache.commons.net.ftp.FTPClient ftpConnection;
	private FTPClient clientFTP;
	private SshClient ssh;
	private SftpClient clientSFTP;

	public UpdateSiteWizard()
	{
		setWindowTitle("Update Site");
	}

	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		privateKeyPath = UpdateSitePlugin.getDefault().getPreferenceStore().getString(SSHConnectionPreferencePage.PRIVATE_KEY_PATH);
	}

	public void addPages()
	{
		sitePage = new SitePage();
		addPage(sitePage);
		requiredPage = new TreeUpdateSiteWizardPage(this, "required");
		requiredPage.setTitle("Features and plug-ins");
		requiredPage.setDescription("What will be copied to the destination site");
		addPage(requiredPage);
	}

	public String getPassword()
	{
		return password;
	}

	public TreeUpdateSiteWizardPage getRequiredPage()
	{
		return requiredPage;
	}

	public Map getMapPluginUS()
	{
		return mapPluginUS;
	}

	public boolean canFinish()
	{
		// No Finish before the second page has created its control; that page's finish decides the
		// rest.
		return (requiredPage.getControl() != null) && requiredPage.finish();
	}

	/**
	 * The folder of the destination site, ending with a separator: the local folder or the path of
	 * the URL.
	 */
	String getDestinationFolder()
	{
		String folder = isRemote() ? URI.create(destination).getPath() : new File(destination).getPath();
		return folder.endsWith("/") ? folder : folder + "/";
	}

	boolean isRemote()
	{
		// Only these two schemes count as remote; any other text is taken as a local path.
		return destination.startsWith("ftp://") || destination.startsWith("sftp://");
	}

	/**
	 * Opens the connection to a remote destination site, when there is none yet.
	 */
	void connect() throws IOException
	{
		// Nothing to do for a local destination or when a client is already open.
		if (!isRemote() || (clientFTP != null) || (clientSFTP != null))
			return;
		URI uri = URI.create(destination);
		if (destination.startsWith("ftp://"))
		{
			ftpConnection = new org.apache.commons.net.ftp.FTPClient();
			// Without a port in the URL the FTP port 21 is used, as 22 is for SFTP below.
			ftpConnection.connect(uri.getHost(), (uri.getPort() == -1) ? 21 : uri.getPort());
			// The user info of the URL is the login name; a refused login closes the socket and
			// clears the field, so a later connect starts over, and the server's reply goes into
			// the message.
			if (!ftpConnection.login(uri.getUserInfo(), password))
			{
				String reply = ftpConnection.getReplyString();
				ftpConnection.disconnect();
				ftpConnection = null;
				throw new IOException("FTP login refused: " + reply);
			}
			// Passive mode: the client opens the data connections to the server.
			ftpConnection.enterLocalPassiveMode();
			clientFTP = new FTPClient(ftpConnection);
		}
		else
			clientSFTP = openSftp(uri.getHost(), (uri.getPort() == -1) ? 22 : uri.getPort(), uri.getUserInfo());
	}

	/**
	 * Logs in on an SSH server with the private key of the preferences when one is set (the password
	 * is its passphrase), else with the password, else by keyboard-interactive answered with the
	 * password.
	 */
	SftpClient openSftp(String host, int port, String user) throws IOException
	{
		ssh = new SshClient();
		ssh.connect(host, port, new IgnoreHostKeyVerification());
		int result;
		if (privateKeyPath.length() > 0)
		{
			PublicKeyAuthenticationClient key = new PublicKeyAuthenticationClient();
			key.setUsername(user);
			// With a key, the password is used as the key's passphrase and not sent as a login
			// password.
			key.setKey(SshPrivateKeyFile.parse(new File(privateKeyPath)).toPrivateKey(password));
			result = ssh.authenticate(key);
		}
		else
		{
			PasswordAuthenticationClient pwd = new PasswordAuthenticationClient();
			pwd.setUsername(user);
			pwd.setPassword(password);
			result = ssh.authenticate(pwd);
			// Only a refused password login falls back to keyboard-interactive; a refused key
			// login does not.
			if (result != AuthenticationProtocolState.COMPLETE)
			{
				KBIAuthenticationClient kbi = new KBIAuthenticationClient();
				kbi.setUsername(user);
				kbi.setKBIRequestHandler(new UpdateSiteKBIRequestHandler(this));
				result = ssh.authenticate(kbi);
			}
		}
		// A failed login disconnects, so no half-open session is left in ssh.
		if (result != AuthenticationProtocolState.COMPLETE)
		{
			disconnect();
			throw new IOException("SSH login refused for " + user);
		}
		return ssh.openSftpClient();
	}

	void disconnect()
	{
		// All four fields are cleared even when nothing was open, and an FTP close error is only
		// logged, so dispose always goes on to super.dispose.
		if (ssh != null)
			ssh.disconnect();
		ssh = null;
		clientSFTP = null;
		if (ftpConnection != null)
		{
			try
			{
				ftpConnection.disconnect();
			}
			catch (IOException e)
			{
				CorePlugin.log(e);
			}
		}
		ftpConnection = null;
		clientFTP = null;
	}

	public void dispose()
	{
		disconnect();
		super.dispose();
	}

	/**
	 * Sets the state of a SourceDestination; on a remote site the listing of the destination folder
	 * tells whether it is already there.
	 */
	void autoState(SourceDestination sd)
	{
		// The local check runs first; on a remote site its answer is replaced, except MISSING,
		// which concerns the source.
		FilesTreatment.autoState(sd);
		if (isRemote() && (sd.getState() != SourceDestination.MISSING))
		{
			// Destination "/site/" and name "plugins/foo_1.0" give folder "/site/plugins/" and
			// name "foo_1.0".
			String path = sd.getDestination() + sd.getName();
			String folder = path.substring(0, path.lastIndexOf('/') + 1);
			String name = path.substring(path.lastIndexOf('/') + 1);
			List names = new ArrayList();
			try
			{
				if (clientFTP != null)
				{
					IDirectoryEntry[] entries = clientFTP.listFiles(folder, false, null);
					for (int i = 0; i < entries.length; i++)
						names.add(entries[i].getName());
				}
				else
				{
					for (Iterator it = clientSFTP.ls(folder).iterator(); it.hasNext();)
						names.add(((SftpFile) it.next()).getFilename());
				}
			}
			catch (Exception e)
			{
				// no folder on the site yet: nothing is there
			}
			// Either form on the site, the folder "foo_1.0" or the jar "foo_1.0.jar", counts as
			// already there; an empty listing gives DONT_EXIST.
			sd.setState((names.contains(name) || names.contains(name + ".jar")) ? SourceDestination.ALREADY_EXIST : SourceDestination.DONT_EXIST);
		}
	}

	public boolean performFinish()
	{
		requiredPage.disableAll();
		requiredPage.enableProgressBar();
		// The bar counts every entry, including those that will not be copied.
		requiredPage.initProgressBar(0, mapPluginUS.size());
		long size = 0;
		// Only entries to copy add to the size; folders count through
		// FilesTreatment.getFileLength.
		for (Iterator it = mapPluginUS.values().iterator(); it.hasNext();)
		{
			SourceDestination sd = (SourceDestination) it.next();
			if (sd.getState() == SourceDestination.DONT_EXIST)
				size += FilesTreatment.getFileLength(sourceOf(sd));
		}
		// Integer division: 1500 bytes show as "1 KB", under 1024 bytes as "0 KB".
		requiredPage.setInfoPlugFeatText((size / 1024) + " KB to copy");
		String folder = null;
		try
		{
			folder = getDestinationFolder();
			// Connects again in case an edit of destination or password dropped the connection.
			connect();
			// The site folder and its two subfolders come first, so the parent of each copy target
			// exists.
			makeFolder(folder);
			makeFolder(folder + "features");
			makeFolder(folder + "plugins");
			for (Iterator it = mapPluginUS.values().iterator(); it.hasNext();)
			{
				SourceDestination sd = (SourceDestination) it.next();
				requiredPage.setInfoAboutProgressBar(sd.getName());
				if (sd.getState() == SourceDestination.DONT_EXIST)
				{
					File from = sourceOf(sd);
					// A folder plug-in is copied as a folder, a jar one keeps its extension:
					// "/site/plugins/bar_1.0.jar".
					copy(from, sd.getDestination() + sd.getName() + (from.isDirectory() ? "" : ".jar"));
				}
			}
			return true;
		}
		catch (Exception e)
		{
			// The clean-up matches the connection in use; a remote site with no open client is
			// left as it is.
			CorePlugin.log(e);
			// what was copied is removed again
			if (clientFTP != null)
				FilesTreatment.emptyFilesFTPFromMap(clientFTP, mapPluginUS, folder);
			else if (clientSFTP != null)
				FilesTreatment.emptyFilesSSHFromMap(clientSFTP, mapPluginUS, folder);
			else if (!isRemote())
				FilesTreatment.emptyFilesFromMap(mapPluginUS);
			// Over FTP the message starts with the server's reply, such as "Copy failed: 550 ...".
			requiredPage.setErrorMessage("Copy failed: " + e.getMessage());
			requiredPage.disableProgressBar();
			requiredPage.enableAll();
			return false;
		}
	}

	/**
	 * The source folder of a feature or plug-in, or its jar.
	 */
	private File sourceOf(SourceDestination sd)
	{
		// The folder form wins when both exist.
		return sd.getSourceFile().exists() ? sd.getSourceFile() : new File(sd.getSource() + ".jar");
	}

	private void makeFolder(String path) throws IOException
	{
		if (ftpConnection != null)
		{
			// each missing folder of the path, the server's refusal failing the copy
			String made = "";
			// "/deep/er/site2/" splits into "", "deep", "er", "site2": made grows to "/",
			// "/deep/", "/deep/er/", "/deep/er/site2/", the empty first part is not made, and a
			// folder that can be entered is not made again.
			for (String name : path.split("/"))
			{
				made += name + "/";
				if ((name.length() > 0) && !ftpConnection.changeWorkingDirectory(made) && !ftpConnection.makeDirectory(made))
					throw new IOException(ftpConnection.getReplyString());
			}
		}
		else if (clientSFTP != null)
			clientSFTP.mkdirs(path);
		else
			new File(path).mkdirs();
	}

	private void copy(File from, String to) throws IOException, FtpException
	{
		// A folder is made first, then each of its files and folders is copied into it,
		// recursively.
		if (from.isDirectory())
		{
			makeFolder(to);
			File[] files = from.listFiles();
			for (int i = 0; i < files.length; i++)
				copy(files[i], to + "/" + files[i].getName());
		}
		else if (clientFTP != null)
			FilesTreatment.copyFileToFTP(from.getPath(), to, clientFTP);
		else if (clientSFTP != null)
			clientSFTP.put(from.getPath(), to);
		else
			Files.copy(from.toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * First page: the source site and its features, the destination site and its password.
	 */
	private class SitePage extends WizardPage
	{
		private Text sourceText;
		private Table features;

		SitePage()
		{
			super("site");
			setTitle("Update sites");
			setDescription("Source site folder and features; destination: a folder, ftp://user@host:port/path or sftp://user@host:port/path");
		}

		public void createControl(Composite parent)
		{
			Composite container = new Composite(parent, SWT.NONE);
			container.setLayout(new GridLayout(2, false));
			new Label(container, SWT.NONE).setText("Source update site folder:");
			sourceText = new Text(container, SWT.BORDER);
			sourceText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// Each edit of the source path lists its features anew.
			sourceText.addModifyListener(e -> listFeatures());
			new Label(container, SWT.NONE).setText("Features:");
			features = new Table(container, SWT.CHECK | SWT.BORDER);
			GridData tableData = new GridData(GridData.FILL_BOTH);
			tableData.heightHint = 150;
			features.setLayoutData(tableData);
			// Checking or unchecking a feature updates the choice.
			features.addListener(SWT.Selection, e -> update());
			new Label(container, SWT.NONE).setText("Destination update site:");
			Text destinationText = new Text(container, SWT.BORDER);
			destinationText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			destinationText.addModifyListener(e -> {
				// Dropping the connection matters because connect keeps an open client and would
				// reuse the one to the old site.
				disconnect();
				destination = destinationText.getText().trim();
				update();
			});
			new Label(container, SWT.NONE).setText("Password:");
			Text passwordText = new Text(container, SWT.BORDER | SWT.PASSWORD);
			passwordText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			passwordText.addModifyListener(e -> {
				disconnect();
				password = passwordText.getText();
			});
			setControl(container);
			// The page starts incomplete, since nothing is chosen yet.
			update();
		}

		private void listFeatures()
		{
			features.removeAll();
			// File normalises the path, so " /a/site/ " gives "/a/site" and then "/a/site/" with
			// the separator added.
			source = new File(sourceText.getText().trim()).getPath() + File.separator;
			// listFiles gives null when there is no features folder, and the table then stays
			// empty.
			File[] files = new File(source + "features").listFiles();
			if (files != null)
			{
				Arrays.sort(files);
				// A jar's name loses ".jar", so "foo_1.0.jar" and a folder "foo_1.0" both show as
				// "foo_1.0".
				for (int i = 0; i < files.length; i++)
					new TableItem(features, SWT.NONE).setText(files[i].getName().replaceFirst("\\.jar$", ""));
			}
			update();
		}

		private void update()
		{
			// The choice is rebuilt from the checked items each time, never edited in place.
			chosenFeatures.clear();
			TableItem[] items = features.getItems();
			for (int i = 0; i < items.length; i++)
				if (items[i].getChecked())
					chosenFeatures.add(items[i].getText());
			// A feature and a destination are needed; the password is not checked here.
			setPageComplete(!chosenFeatures.isEmpty() && (destination.length() > 0));
		}
	}
}
