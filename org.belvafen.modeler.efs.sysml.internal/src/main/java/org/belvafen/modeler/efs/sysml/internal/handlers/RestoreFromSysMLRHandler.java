/*
 * Tells the tar restore handler base class to work with sysml domain files.
 */
package org.belvafen.modeler.efs.sysml.internal.handlers;

import org.belvafen.modeler.efs.handlers.AbstractRestoreFromTarHandler;

public class RestoreFromSysMLRHandler extends AbstractRestoreFromTarHandler
{

	@Override
	protected String getDomainFileExtension() {
		return "sysml";
	}
	
	
}
