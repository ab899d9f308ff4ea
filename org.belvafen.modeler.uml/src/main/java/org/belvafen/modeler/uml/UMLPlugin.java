package org.belvafen.modeler.uml;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in of the UML modeler.
 */
public class UMLPlugin extends AbstractUIPlugin {

	/**
	 * @return the active workbench window, null if none is active
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}
}
