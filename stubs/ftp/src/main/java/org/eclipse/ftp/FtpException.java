// Stand-in: the org.eclipse.ftp plug-in is not served by any repository; this replacement holds only
// what the update site plug-in uses.
package org.eclipse.ftp;

/**
 * A failed FTP request; the message is the server's reply.
 */
public class FtpException extends Exception
{
	public FtpException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
