// Stand-in: the org.eclipse.ftp plug-in is not served by any repository; this replacement holds only
// what the update site plug-in uses, and hands the work to a connected, logged-in commons-net client.
package org.eclipse.ftp.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ftp.FtpException;
import org.eclipse.ftp.IDirectoryEntry;

public class FTPClient
{
	private final org.apache.commons.net.ftp.FTPClient client;

	public FTPClient(org.apache.commons.net.ftp.FTPClient client)
	{
		this.client = client;
	}

	private FtpException failure(IOException cause)
	{
		return new FtpException(cause != null ? cause.getMessage() : client.getReplyString(), cause);
	}

	private void check(boolean ok) throws FtpException
	{
		if (!ok)
			throw failure(null);
	}

	public IDirectoryEntry[] listFiles(String path, boolean listHidden, IProgressMonitor monitor) throws FtpException
	{
		try
		{
			client.setListHiddenFiles(listHidden);
			FTPFile[] files = client.listFiles(path);
			IDirectoryEntry[] entries = new IDirectoryEntry[files.length];
			for (int i = 0; i < files.length; i++)
				entries[i] = new FTPDirectoryEntry(files[i]);
			return entries;
		}
		catch (IOException e)
		{
			throw failure(e);
		}
	}

	public InputStream getFile(String path, boolean binary, long resumeAt, IProgressMonitor monitor) throws FtpException
	{
		try
		{
			check(client.setFileType(binary ? FTP.BINARY_FILE_TYPE : FTP.ASCII_FILE_TYPE));
			client.setRestartOffset(resumeAt);
			InputStream in = client.retrieveFileStream(path);
			check(in != null);
			// The transfer is ended on the control connection when the caller closes the stream.
			return new FilterInputStream(in)
			{
				public void close() throws IOException
				{
					super.close();
					if (!client.completePendingCommand())
						throw new IOException(client.getReplyString());
				}
			};
		}
		catch (IOException e)
		{
			throw failure(e);
		}
	}

	public void putFile(String path, InputStream in, long size, boolean binary, IProgressMonitor monitor) throws FtpException
	{
		try
		{
			check(client.setFileType(binary ? FTP.BINARY_FILE_TYPE : FTP.ASCII_FILE_TYPE));
			check(client.storeFile(path, in));
		}
		catch (IOException e)
		{
			throw failure(e);
		}
	}

	public void deleteFile(String path, IProgressMonitor monitor) throws FtpException
	{
		try
		{
			check(client.deleteFile(path));
		}
		catch (IOException e)
		{
			throw failure(e);
		}
	}

	/**
	 * Deletes a folder with everything in it.
	 */
	public void deleteDirectory(String path, IProgressMonitor monitor) throws FtpException
	{
		try
		{
			for (FTPFile file : client.listFiles(path))
			{
				String child = path + "/" + file.getName();
				if (file.getName().equals(".") || file.getName().equals(".."))
					continue;
				if (file.isDirectory())
					deleteDirectory(child, monitor);
				else
					deleteFile(child, monitor);
			}
			check(client.removeDirectory(path));
		}
		catch (IOException e)
		{
			throw failure(e);
		}
	}
}
