package org.belvafen.externalbus.core;

import java.util.Map;

/**
 * Implemented by the class named in an externalService element's class attribute, and instantiated
 * through createExecutableExtension.
 */
public interface IExternalService 
{
	   /**
     * Runs this external service.
     * @param parameters The parameters of the service.
     * @return The Object used to access directly to the results
     */
	Object externalServiceRun(Map<String, Object> parameters);
}
