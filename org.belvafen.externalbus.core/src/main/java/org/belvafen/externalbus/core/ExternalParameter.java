/*
 * Holds one parameter read from the plug-in manifest: its id, name, description and kind, set once
 * in the constructor and then only read.
 */
package org.belvafen.externalbus.core;

public class ExternalParameter 
{
	private String id;
	private String name;
	private String description;
	private String kind;
	
	/**
	 * The description may be null, since the manager checks only the id, name and kind attributes
	 * before building one.
	 */
	public ExternalParameter(String paramId, String paramName, String paramDescription, String paramKind)
	{
		this.id = paramId;
		this.name = paramName;
		this.description = paramDescription;
		this.kind = paramKind;
	}
	
	public String getIdParam()
	{
		return this.id;
	}
	
	public String getNameParam()
	{
		return this.name;
	}
	public String getDescriptionParam()
	{
		return this.description;
	}
	
	public String getKindParam()
	{
		return this.kind;
	}

}
