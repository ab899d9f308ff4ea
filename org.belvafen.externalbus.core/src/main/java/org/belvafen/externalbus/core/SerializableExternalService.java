/*
 * Turns registered external services into a DOM document: a root externalServices element holding,
 * for each requested id the manager knows, an externalService element with name and id attributes
 * and with in and out children listing parameter elements. The constructors only fix which ids are
 * serialized, and externalServiceSerializated does all the work. It fetches each service and each
 * parameter from the ExternalServicesManager singleton, whose lookups first load the extension
 * registry when it holds no services yet.
 */
package org.belvafen.externalbus.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SerializableExternalService 
{
	private static final String TAG_EXTERNALSERVICES = "externalServices";
	private static final String TAG_EXTERNALSERVICE = "externalService";
	private static final String ATT_EXTERNALSERVICE_ID = "id";
	private static final String ATT_EXTERNALSERVICE_NAME = "name";
	
	private static final String TAG_PARAM = "parameter"; //$NON-NLS-1$
	private static final String TAG_PARAM_IN = "in";
	private static final String TAG_PARAM_OUT = "out";
	/** name d'un parametre. */
	private static final String ATT_PARAM_NAME = "name"; //$NON-NLS-1$
	/** description d'un parametre. */
	private static final String ATT_PARAM_DESCRIPTION = "description"; //$NON-NLS-1$
	/** kind d'un parametre. */
	private static final String ATT_PARAM_KIND = "kind"; //$NON-NLS-1$
	
	private Set<String> externalServiceIds;
	
	public SerializableExternalService()
	{
		super();
		externalServiceIds = new HashSet<String>();
		// Keeps the manager's own key set rather than a copy, since HashMap.keySet is a view, so
		// services added or cleared later show up at serialization time.
		externalServiceIds = ExternalServicesManager.getInstance().getExternalServiceIds();
	}

	public SerializableExternalService(String aExternalServiceId) 
	{
		super();
		externalServiceIds = new HashSet<String>();
		// A single id yields at most one externalService element, and an unknown id gives only the
		// empty root.
		externalServiceIds.add(aExternalServiceId);
	}

	public SerializableExternalService(Set<String> aExternalServiceIds) 
	{
		super();
		// The caller's set is kept, not copied, so changes made to it before serialization change
		// the output; null is allowed and yields only the root element.
		externalServiceIds = aExternalServiceIds;
	}

	public Document externalServiceSerializated()
	{
		Document document = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		String externalServiceId = "";
		try
		{
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.newDocument();
			
			Element root = document.createElement(TAG_EXTERNALSERVICES);
			document.appendChild(root);
				
			if (externalServiceIds != null)
			{
				Iterator<String> itExt = externalServiceIds.iterator();
				while(itExt.hasNext())
				{
					externalServiceId = itExt.next();
					// Ids the manager does not know come back as null and are skipped without
					// logging.
					ExternalService externalService = ExternalServicesManager.getInstance().getExternalService(externalServiceId);
					if (externalService != null)
					{
						Element extServiceTag = document.createElement(TAG_EXTERNALSERVICE);
						root.appendChild(extServiceTag);
						extServiceTag.setAttribute(ATT_EXTERNALSERVICE_NAME, externalService.getName());
						extServiceTag.setAttribute(ATT_EXTERNALSERVICE_ID, externalService.getId());
						
						// The in and out elements are appended even when they stay empty, so every
						// externalService element has both children.
						Element parameterInTag = document.createElement(TAG_PARAM_IN);
						extServiceTag.appendChild(parameterInTag);
						Set<String> paramInIds = externalService.getIdParameterIn();
						if (paramInIds != null)
						{
							Iterator<String> it = paramInIds.iterator();
							while(it.hasNext())
							{
								String paramInId = it.next();
								// Input ids with no matching parameter in the manager are left out
								// of the document.
								ExternalParameter param = ExternalServicesManager.getInstance().getParameter(paramInId);
								if (param != null)
								{
									Element parameterTag = document.createElement(TAG_PARAM);
									parameterInTag.appendChild(parameterTag);
									
									parameterTag.setAttribute(ATT_PARAM_NAME, param.getNameParam());
									parameterTag.setAttribute(ATT_PARAM_DESCRIPTION, param.getDescriptionParam());
									parameterTag.setAttribute(ATT_PARAM_KIND, param.getKindParam());
								}
							}
						}
						Element parameterOutTag = document.createElement(TAG_PARAM_OUT);
						extServiceTag.appendChild(parameterOutTag);
						// At most one output parameter is written, because the service keeps a
						// single output id, the last one set.
						String paramOut = externalService.getIdParameterOut();
						if (paramOut != null)
						{
							ExternalParameter param = ExternalServicesManager.getInstance().getParameter(paramOut);
							if (param != null)
							{
								Element parameterTag = document.createElement(TAG_PARAM);
								parameterOutTag.appendChild(parameterTag);
								
								parameterTag.setAttribute(ATT_PARAM_NAME, param.getNameParam());
								parameterTag.setAttribute(ATT_PARAM_DESCRIPTION, param.getDescriptionParam());
								parameterTag.setAttribute(ATT_PARAM_KIND, param.getKindParam());
							}
						}
					}
				}
				// Both returns give the same document; this one is reached whenever the id set is
				// non-null.
				return document;
			}
			
		}catch(ParserConfigurationException e)
		{
			// On this failure the error is logged and null is returned, because document is
			// assigned only after the builder is created.
			CorePlugin.log(this.getClass(), new StringBuilder("Parse Configuration Exception").append(e.getMessage()).toString(), IStatus.ERROR);
		}
		return document;
	}

}
