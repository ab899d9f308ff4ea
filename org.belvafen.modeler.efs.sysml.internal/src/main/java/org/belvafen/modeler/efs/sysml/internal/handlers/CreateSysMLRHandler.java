/*
 * Feeds the tar-based create handler base class the sysml domain extension and the sysmlr scheme,
 * reusing the constant from SysMLRFileSystem.
 */
package org.belvafen.modeler.efs.sysml.internal.handlers;

import org.belvafen.modeler.efs.handlers.AbstractCreateTarHandler;
import org.belvafen.modeler.efs.sysml.internal.SysMLRFileSystem;

public class CreateSysMLRHandler extends AbstractCreateTarHandler
{

	@Override
	protected String getDomainFileExtension() {
		return "sysml";
	}

	@Override
	protected String getFileSystemScheme() {
		return SysMLRFileSystem.SCHEME_SYSMLR;
	}
	
}
