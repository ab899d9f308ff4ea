/*
 * Holds one external service's id, name, IExternalService implementation and class name, plus the
 * ids of its type, its input parameters and its output parameter. ExternalServicesManager builds
 * it with the four-argument constructor, then adds parameter ids through the setters as it reads
 * the service's child elements, so input ids accumulate while the output id keeps only the last
 * value set.
 */
package org.belvafen.externalbus.core;

import java.util.HashSet;
import java.util.Set;

public class ExternalService 
{
	private String id;
	private String name;
	private IExternalService clazz;
	private String className;
	private String typeId;
	private Set<String> paramInId;
	private String paramOutId;
	
	/**
	 * Type and output ids start as empty strings and the input set starts empty; id, name and
	 * class name must be non-null because new String throws NullPointerException on null.
	 */
	public ExternalService(String serviceId, String serviceName, String serviceClassName, IExternalService externalServiceClass) 
	{
		this.typeId = "";
		this.paramInId = new HashSet<String>();
		this.paramOutId = "";
		this.id = new String(serviceId);
		this.name = new String(serviceName);
		this.className = new String(serviceClassName);
		this.clazz = externalServiceClass;
	}
	
	/**
	 * The class name is left empty and the input ids are copied into a new set, so later changes
	 * to the caller's set do not reach this service.
	 */
	public ExternalService(String serviceId, String serviceName, IExternalService externalServiceClass, String idType, Set<String> idParameterIn, String idParameterOut) 
	{
		this.className = "";
		this.paramInId = new HashSet<String>();
		this.id = new String(serviceId);
		this.name = new String(serviceName);
		this.clazz = externalServiceClass;
		this.typeId = new String(idType);
		this.paramOutId = new String(idParameterOut);
		for(String element : idParameterIn)
		{
			this.paramInId.add(element);
		}
	}
	
	public void setTypeId(String idType)
	{
		this.typeId = idType;
	}
	
	public void setParamOutId(String idParamOut)
	{
		this.paramOutId = idParamOut;
	}
	
	public void setParamInId(String idParamIn)
	{
		// Adds rather than replaces, and a repeated id is stored once because the set is a
		// HashSet.
		this.paramInId.add(idParamIn);
	}

	public String getId() 
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getClassName()
	{
		return className;
	}
	
	public IExternalService getClazz() 
	{
		return clazz;
	}
	
	public String getIdType()
	{
		return this.typeId;
	}
	
	public String getIdParameterOut()
	{
		return this.paramOutId;
	}
	
	public Set<String> getIdParameterIn()
	{
		// Returns the internal set itself, so a caller that changes it changes this service.
		return this.paramInId;
	}
}
