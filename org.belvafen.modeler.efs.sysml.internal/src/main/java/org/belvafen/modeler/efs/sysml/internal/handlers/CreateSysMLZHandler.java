/*
 * Feeds the jar-based create handler base class the sysml domain extension and the sysmlz scheme,
 * reusing the constant from SysMlZFileSystem.
 */
package org.belvafen.modeler.efs.sysml.internal.handlers;

import org.belvafen.modeler.efs.handlers.AbstractCreateJarHandler;
import org.belvafen.modeler.efs.sysml.internal.SysMlZFileSystem;

public class CreateSysMLZHandler extends AbstractCreateJarHandler
{

	@Override
	protected String getDomainFileExtension() {
		return "sysml";
	}

	@Override
	protected String getFileSystemScheme() {
		return SysMlZFileSystem.SCHEME_SYSMLZ;
	}
}
