package org.belvafen.modeler.sysml;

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
}
