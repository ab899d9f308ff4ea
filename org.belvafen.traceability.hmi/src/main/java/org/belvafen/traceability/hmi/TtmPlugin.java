/*
 * Keeps the running plug-in in a static field between start and stop, so static callers such as
 * log can reach its log.
 */
package org.belvafen.traceability.hmi;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The traceability user interface plug-in.
 */
public class TtmPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "org.belvafen.traceability.hmi";

	private static TtmPlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after the base start completes, so getDefault stays null until the plug-in has
		// fully started.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static TtmPlugin getDefault() {
		return plugin;
	}

	/** Writes the exception's status to the error log. */
	public static void log(CoreException e) {
		// Needs a started plug-in, because getDefault is null before start and after stop.
		getDefault().getLog().log(e.getStatus());
	}
}
