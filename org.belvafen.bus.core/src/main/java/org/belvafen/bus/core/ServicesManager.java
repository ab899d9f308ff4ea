/*
 * Lazily builds a map from service id to IService out of the Services extension point the first
 * time getService is called, then answers every lookup from that map. getService is synchronized,
 * so the registry is read once and later callers share the result. Bad declarations are logged
 * through CorePlugin and skipped, so the map can be partial or empty, and it is never reread, even
 * when the extension point was unavailable on the first call.
 */
package org.belvafen.bus.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;

/**
 * Singleton holding the services declared on this plug-in's Services extension point, read on the
 * first query.
 */
public final class ServicesManager
{
    /**
     * Simple id of the extension point; retrieveServices qualifies it with CorePlugin.PLUGIN_ID.
     */
    public static final String SERVICES_EXTENSION_POINT = "Services"; //$NON-NLS-1$

    public static final String TAG_SERVICE = "service"; //$NON-NLS-1$

    public static final String ATT_ID = "id"; //$NON-NLS-1$

    public static final String ATT_CLASS = "class"; //$NON-NLS-1$

    /**
     * Created when the class loads; the private constructor prevents a second instance.
     */
    private static ServicesManager manager = new ServicesManager();

    /**
     * Null until the first query, filled once and never reset.
     */
    private Map<String, IService> services;

    private ServicesManager()
    {
    }

    public static ServicesManager getInstance()
    {
        return manager;
    }

    /**
     * Returns the service declared with this id, or null when none is.
     */
    public synchronized IService getService(String id)
    {
        if (services == null)
        {
            // The map is assigned before reading because retrieveServices puts into it; a non-null
            // map afterwards stops any retry, even if nothing was found.
            services = new HashMap<String, IService>();
            retrieveServices();
        }
        return services.get(id);
    }

    private void retrieveServices()
    {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // The registry can be null when no platform is running, which is handled the same as a
        // missing extension point.
        IExtensionPoint extensionPoint = registry == null ? null : registry.getExtensionPoint(CorePlugin.PLUGIN_ID, SERVICES_EXTENSION_POINT);
        if (extensionPoint == null)
        {
            CorePlugin.log(getClass(), "The extension point Services is not available.", IStatus.WARNING);
            return;
        }
        for (IConfigurationElement element : extensionPoint.getConfigurationElements())
        {
            // Elements with another tag or without an id are skipped without a log entry.
            if (TAG_SERVICE.equals(element.getName()) && element.getAttribute(ATT_ID) != null)
            {
                try
                {
                    // Instantiates the class named by the class attribute; a failure surfaces as
                    // CoreException.
                    Object service = element.createExecutableExtension(ATT_CLASS);
                    if (service instanceof IService)
                    {
                        // A repeated id replaces the earlier service, so the last declaration read
                        // wins.
                        services.put(element.getAttribute(ATT_ID), (IService) service);
                    }
                    else
                    {
                        // The created object is dropped and the id stays unmapped.
                        CorePlugin.log(getClass(), "Attribut class of the extension point Services is not a IService: " + element.getAttribute(ATT_ID), IStatus.WARNING);
                    }
                }
                catch (CoreException e)
                {
                    CorePlugin.log(getClass(), e.getMessage(), IStatus.ERROR, e);
                }
            }
        }
    }
}
