package org.belvafen.externalbus.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;

/**
 * Singleton holding the services and parameters declared on this plugin's ExternalServices
 * extension point. They are read lazily on the first query.
 */
public final class ExternalServicesManager 
{
	public static final String EXTERNALSERVICES_EXTENSION_POINT = "ExternalServices"; //$NON-NLS-1$

	/** Balise services dans le fichier manifest. */
	public static final String TAG_EXTERNALSERVICE = "externalService"; //$NON-NLS-1$
	/** id dans le fichier manifest pour un serivce. */
	public static final String ATT_ID_EXTERNALSERVICE = "id"; //$NON-NLS-1$
	/** name dans le fichier manifest pour un serivce. */
	public static final String ATT_NAME_EXTERNALSERVICE = "name"; //$NON-NLS-1$
	/** class dans le fichier manifest pour un serivce. */
	public static final String ATT_CLASS_EXTERNALSERVICE = "class"; //$NON-NLS-1$
	
	/** Balise type dans le fichier manifest. */
	public static final String TAG_TYPE = "ontologyType"; //$NON-NLS-1$
	/** id dans le fichier manifest pour un type. */
	public static final String ATT_ID_TYPE = "id"; //$NON-NLS-1$
	/** name dans le fichier manifest pour un type. */
	public static final String ATT_NAME_TYPE = "name"; //$NON-NLS-1$
	/** parentId dans le fichier manifest pour un type. */
	public static final String ATT_PARENTID_TYPE = "parentId"; //$NON-NLS-1$
	/** category dans le fichier manifest pour un type. */
	public static final String ATT_CATEGORY_TYPE = "category"; //$NON-NLS-1$
	
	/** Balise parametre dans le fichier manifest. */
	public static final String TAG_PARAM = "parameter"; //$NON-NLS-1$
	/** id dans le fichier manifest pour un parametre. */
	public static final String ATT_ID_PARAM = "id"; //$NON-NLS-1$
	/** name dans le fichier manifest pour un parametre. */
	public static final String ATT_NAME_PARAM = "name"; //$NON-NLS-1$
	/** description dans le fichier manifest pour un parametre. */
	public static final String ATT_DESCRIPTION_PARAM = "description"; //$NON-NLS-1$
	/** kind dans le fichier manifest pour un parametre. */
	public static final String ATT_KIND_PARAM = "kind"; //$NON-NLS-1$
	
	public static final String ATT_VERSION_PARAM = "version"; //$NON-NLS-1$
	public static final String LIST_INPUT_PARAM = "listInputParam"; //$NON-NLS-1$
	public static final String OUTPUT_PARAM = "outputParam"; //$NON-NLS-1$
	
	private static ExternalServicesManager manager = new ExternalServicesManager();
	
	private Map<String, ExternalService> services = new HashMap<String, ExternalService>();
	
    /**
     * Holds every parameter by id, both input and output. The two maps below split the same
     * objects by direction. When an id is reused, the last definition read wins.
     */
    private Map<String, ExternalParameter> externalParameters = new HashMap<String, ExternalParameter>();
    private Map<String, ExternalParameter> parametersIn = new HashMap<String, ExternalParameter>();
    private Map<String, ExternalParameter> parametersOut = new HashMap<String, ExternalParameter>();

    private ExternalServicesManager()
	{
	}
	
	/**
	 * Return this manager.
	 * @return The singleton instance of this manager.
	 */
	public static ExternalServicesManager getInstance()
	{
		return manager;
	}
	
	/**
	 * Initialize this manager.
	 */
	private void initialize()
	{
		// Retrieve the external services registered in the environment
		if (this.services.isEmpty()) {
			// Loading runs only while no service is held. If no service registers successfully,
			// the registry is scanned again on every query.
			retrieveServices();
		}
	}

	/**
	 * The next query reloads from the registry. Parameters are not cleared, and reloading
	 * overwrites them by id.
	 */
	public void setEmptyServices()
	{
		services.clear();
	}
	
	/**
	 * A reload happens only while the services map is empty. If services remain, getParameter
	 * returns null after this until services are also cleared.
	 */
	public void setEmptyParameters()
	{
		externalParameters.clear();
	}
	
	private void retrieveServices()
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Retrieve the external services extension point of this plugin
        IExtensionPoint extensionPoint = registry.getExtensionPoint(CorePlugin.getDefault().getBundle().getSymbolicName(), EXTERNALSERVICES_EXTENSION_POINT);
        IExtension[] extensions = extensionPoint.getExtensions();

        for (int i = 0 ; i < extensions.length ; i++)
        {
            IConfigurationElement[] elements = extensions[i].getConfigurationElements();
            for (int j = 0 ; j < elements.length ; j++)
            {
            	// This stays null when the element is not a complete externalService or its class
            	// cannot be created. Its parameters are still registered globally but are attached
            	// to no service.
            	ExternalService thisService = null;
                // Retrieve the external services registered in the plugin environment
                if ((elements[j].getName().compareTo(TAG_EXTERNALSERVICE) == 0) && (elements[j].getAttribute(ATT_ID_EXTERNALSERVICE) != null) && (elements[j].getAttribute(ATT_NAME_EXTERNALSERVICE) != null) && (elements[j].getAttribute(ATT_CLASS_EXTERNALSERVICE) != null))
                {                       
                    IExternalService serviceClass;
					try
					{
						// The class must implement IExternalService; a class that does not is logged
						// and skipped.
						serviceClass = (IExternalService) elements[j].createExecutableExtension(ATT_CLASS_EXTERNALSERVICE);
						thisService = new ExternalService(elements[j].getAttribute(ATT_ID_EXTERNALSERVICE), elements[j].getAttribute(ATT_NAME_EXTERNALSERVICE), elements[j].getAttribute(ATT_CLASS_EXTERNALSERVICE), serviceClass);
						// A second service with the same id replaces the first.
						services.put(elements[j].getAttribute(ATT_ID_EXTERNALSERVICE), thisService);
					}
					catch (CoreException | ClassCastException e)
					{
						CorePlugin.log(e);
						CorePlugin.log(getClass(), "Attribut class of the extension point Services is not a IService.", IStatus.WARNING);
					}
                }
                retrieveOutputParam(elements[j], thisService);
                retrieveInputParam(elements[j], thisService);
            }
        }
	}
	
	private void retrieveOutputParam(IConfigurationElement serviceElement, ExternalService thisService)
	{
		// getChildren(name) already returns only children of that name, so the name check below
		// always passes.
		IConfigurationElement[] elementsParam = serviceElement.getChildren(OUTPUT_PARAM);
		for (int j = 0 ; j < elementsParam.length ; j++)
		{
			// Retrieve the output parameters of the service
			if (elementsParam[j].getName().compareTo(OUTPUT_PARAM) == 0)
			{
				retrieveParameters(elementsParam[j], thisService,false);
			}
		}
	}

	private void retrieveInputParam(IConfigurationElement serviceElement, ExternalService thisService)
	{
		IConfigurationElement[] elementsParam = serviceElement.getChildren(LIST_INPUT_PARAM);
		for (int j = 0 ; j < elementsParam.length ; j++)
		{
			// Retrieve the input parameters of the service
			if (elementsParam[j].getName().compareTo(LIST_INPUT_PARAM) == 0)
			{
				retrieveParameters(elementsParam[j], thisService,true);
			}
		}
	}
	
	/**
	 * in chooses the direction: true records input parameters, false records the output parameter.
	 */
	private void retrieveParameters(IConfigurationElement paramElement, ExternalService thisService,boolean in)
	{
		IConfigurationElement[] elementsParam = paramElement.getChildren(TAG_PARAM);
		for (int j = 0 ; j < elementsParam.length ; j++)
		{
			// Retrieve the parameters registered in the plugin environment
			if ((elementsParam[j].getName().equals(TAG_PARAM)) && (elementsParam[j].getAttribute(ATT_ID_PARAM) != null) && (elementsParam[j].getAttribute(ATT_NAME_PARAM) != null) && (elementsParam[j].getAttribute(ATT_KIND_PARAM) != null))
			{	
				ExternalParameter thisParameter = new ExternalParameter(elementsParam[j].getAttribute(ATT_ID_PARAM), elementsParam[j].getAttribute(ATT_NAME_PARAM), elementsParam[j].getAttribute(ATT_DESCRIPTION_PARAM), elementsParam[j].getAttribute(ATT_KIND_PARAM));
				externalParameters.put(elementsParam[j].getAttribute(ATT_ID_PARAM), thisParameter);
				if (in)
				{
					parametersIn.put(elementsParam[j].getAttribute(ATT_ID_PARAM), thisParameter);
					if (thisService != null)
					{
						thisService.setParamInId(elementsParam[j].getAttribute(ATT_ID_PARAM));
					}
				}
				if (!in)
				{
					parametersOut.put(elementsParam[j].getAttribute(ATT_ID_PARAM), thisParameter);
					if (thisService != null)
					{
						// Each output parameter replaces the previous one, so a service declaring
						// several keeps only the last.
						thisService.setParamOutId(elementsParam[j].getAttribute(ATT_ID_PARAM));
					}
				}
					
			}
		}
	}
	
	/**
	 * Returns null for an unknown id. The first call triggers loading.
	 */
	public ExternalService getExternalService(String externalServiceId)
	{
		this.initialize();
		ExternalService extService = null;
		
		if (services != null && services.containsKey(externalServiceId))
		{
			if (services.get(externalServiceId) instanceof ExternalService)
			{
				extService = services.get(externalServiceId);
			}
		}
		return extService;
	}
	
	public ExternalParameter getParameter(String parameterId)
	{
		this.initialize();
		ExternalParameter param = null;
		
		if (externalParameters != null && externalParameters.containsKey(parameterId))
		{
			if (externalParameters.get(parameterId) instanceof ExternalParameter)
			{
				param = externalParameters.get(parameterId);
			}
		}
		return param;
	}
	
	/**
	 * The document holds at most this one service. An unknown id yields an empty root.
	 */
	public Document getSerialisableExternalService(String externalServiceId)
	{
		this.initialize();
		SerializableExternalService serial = new SerializableExternalService(externalServiceId);
		
		return serial.externalServiceSerializated();
	}
	
	public Document getExternalService()
	{
		this.initialize();
		SerializableExternalService serial = new SerializableExternalService(this.getExternalServiceIds());
		
		return serial.externalServiceSerializated();
	}
	
	/**
	 * This is the manager's live key set, so removing from it removes services.
	 */
	public Set<String> getExternalServiceIds()
	{
		this.initialize();
		return services.keySet();
	}
	
	/**
	 * Returns null when the id is unknown.
	 */
	public IExternalService getExternalServiceClass(String serviceId)
	{
		this.initialize();
		IExternalService iExtService = null;
		if (services != null && services.containsKey(serviceId))
		{
			if (services.get(serviceId) instanceof ExternalService)
			{
				ExternalService externService = services.get(serviceId);
				iExtService = externService.getClazz();
			}
		}
		return iExtService;
	}
}
