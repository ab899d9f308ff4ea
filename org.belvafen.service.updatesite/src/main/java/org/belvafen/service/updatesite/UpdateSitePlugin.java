package org.belvafen.service.updatesite;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the update site plug-in; its preference store holds the SSH connection settings.
 */
public class UpdateSitePlugin extends AbstractUIPlugin
{
	private static UpdateSitePlugin plugin;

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

	public static UpdateSitePlugin getDefault()
	{
		return plugin;
	}
}
