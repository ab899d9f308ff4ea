package org.belvafen.bus.core;

import java.util.Map;

/**
 * An internal service of the bus, declared on the Services extension point of this plug-in and
 * looked up by id through the ServicesManager.
 */
public interface IService
{
    /**
     * Runs this service.
     * @param parameters The parameters of the service, by name.
     * @return The result of the service.
     */
    Object serviceRun(Map<String, Object> parameters);
}
