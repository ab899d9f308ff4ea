package org.belvafen.modeler.aadl;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the AADL modeler plug-in: it holds the plug-in's preference store.
 */
public class AADLPlugin extends AbstractUIPlugin
{
    private static AADLPlugin plugin;

    public void start(BundleContext context) throws Exception
    {
	super.start(context);
	plugin = this;
    }

    public void stop(BundleContext context) throws Exception
    {
	plugin = null;
	super.stop(context);
    }

    /**
     * @return the shared instance
     */
    public static AADLPlugin getDefault()
    {
	return plugin;
    }
}
