package org.belvafen.bus.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator of the services bus plug-in; its log is the one the bus and its services write to.
 */
public class CorePlugin extends Plugin
{
	public static final String PLUGIN_ID = "org.belvafen.bus.core"; //$NON-NLS-1$

	private static CorePlugin plugin;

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

	public static CorePlugin getDefault()
	{
		return plugin;
	}

	private static void log(IStatus status)
	{
		if (plugin != null)
		{
			plugin.getLog().log(status);
		}
		else
		{
			// Outside a running platform (plain JUnit) the status goes to the standard error.
			System.err.println(status);
		}
	}

	public static void log(Throwable e)
	{
		log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, String.valueOf(e.getMessage()), e));
	}

	public static void log(String message, int severity)
	{
		log(new Status(severity, PLUGIN_ID, message));
	}

	public static void log(Class<?> source, String message, int severity)
	{
		log(source, message, severity, null);
	}

	public static void log(Class<?> source, String message, int severity, Throwable e)
	{
		log(new Status(severity, PLUGIN_ID, IStatus.OK, source.getName() + ": " + message, e)); //$NON-NLS-1$
	}
}
