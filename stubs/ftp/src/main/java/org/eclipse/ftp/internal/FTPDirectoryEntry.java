// Stand-in: the org.eclipse.ftp plug-in is not served by any repository; this replacement holds only
// what the update site plug-in uses.
package org.eclipse.ftp.internal;

import org.apache.commons.net.ftp.FTPFile;
import org.eclipse.ftp.IDirectoryEntry;

/**
 * A listing entry read by commons-net.
 */
public class FTPDirectoryEntry implements IDirectoryEntry
{
	private final FTPFile file;

	public FTPDirectoryEntry(FTPFile file)
	{
		this.file = file;
	}

	public String getName()
	{
		return file.getName();
	}

	public boolean hasDirectorySemantics()
	{
		return file.isDirectory();
	}

	public long getSize()
	{
		return file.getSize();
	}
}
