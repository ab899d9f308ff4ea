/*
 * Tells the jar restore handler base class to work with sysml domain files.
 */
package org.belvafen.modeler.efs.sysml.internal.handlers;

import org.belvafen.modeler.efs.handlers.AbstractRestoreFromJarHandler;

public class RestoreFromSysMLZHandler extends AbstractRestoreFromJarHandler
{

	@Override
	protected String getDomainFileExtension() {
		return "sysml";
	}
	
	
}
