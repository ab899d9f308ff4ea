package org.belvafen.modeler.sysml;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in of the SysML modeler: its editor and Properties view sections.
 */
public class SysMLPlugin extends AbstractUIPlugin {

	/**
	 * @return the active workbench window, null if none is active
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}

	/**
	 * Writes a message to the log of the plug-in.
	 * @param message the message
	 * @param severity an IStatus severity
	 */
	public static void log(String message, int severity) {
		ILog.of(SysMLPlugin.class).log(new Status(severity, "org.belvafen.modeler.sysml", message)); //$NON-NLS-1$
	}
}
