// Stand-in: the org.eclipse.ftp plug-in is not served by any repository; this replacement holds only
// what the update site plug-in uses.
package org.eclipse.ftp;

/**
 * One entry of a listing of a folder on an FTP server.
 */
public interface IDirectoryEntry
{
	String getName();

	boolean hasDirectorySemantics();

	long getSize();
}
