/*
 * Exposes the OpenOffice conversion and edition methods to the analyzer framework, addressed by
 * string identifiers. Each identifier list holds a single entry. indexOf returns 0 for that entry
 * and -1 for anything else, which falls to the default branch and throws AnalyzerMethodException.
 * Conversion goes to ODTConverter and edition goes to ODTEditor.
 */
package org.belvafen.traceability.analyzers.openOffice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tte.analyzers.IAnalyzer;
import tte.exceptions.AnalyzerMethodException;
import tte.exceptions.ConversionException;
import tte.exceptions.EditionException;

import ttm.Document;
import ttm.Element;

/**
 * 
 * Openoffice Analyzer implementation.
 * 
 * This implementation only support the zipped Openoffice format.
 * 
 * 
 * Keeps the list of methods to apply when using OpenOffice.
 * Refers the list through a unique String identifier.
 * 
 */
public class OpenOfficeAnalyzer implements IAnalyzer 
{
	
	/**
	 * A method's position in its list is the case label used by the matching switch.
	 */
	private static List<String> CONVERT_METHODS = initConvertMethods();
  private static List<String> EDIT_METHODS = initEditMethods();
	
	/**
	 * INITIALIZATION
	 */
	
	private static List<String> initConvertMethods() 
	{
		List<String> list = new ArrayList<String>();
		list.add(0, "OpenOfficeWriterConversion_0.1.0");
		return list;
	}
  
  private static List<String> initEditMethods() 
  { 
    List<String> list = new ArrayList<String>();
    list.add(0, "OpenOfficeWriterEdition_0.1.0");
    return list;
  }
  
  /**
   * API
   */
  public void executeConversionMethodID(String id, File inFile, File outFile,
			String conversionDefaultArguments, Document document)
			throws AnalyzerMethodException, ConversionException
  {
    // An unknown id gives -1 from indexOf and reaches the default branch.
    switch(CONVERT_METHODS.indexOf(id)) 
    {
    	case 0 :
    		String args="";
    		// The default arguments come first and the document's own come after them.
    		// getSearchedStyles lets later pairs overwrite earlier ones, so the document's mapping
    		// wins for a style named in both.
    		if (conversionDefaultArguments!=null)
    			args=conversionDefaultArguments+" ";
			ODTConverter.convertDocumentToTRAMwayFormat_0_1_0(inFile, outFile,args+document.getAnalyzerArguments(),document);
			return;
    	default :
    		throw new AnalyzerMethodException("Cannot find method which id is '"+id+"'");
    }
  }

	public void executeEditionMethodID(String id, Document document,
			Element element) throws AnalyzerMethodException, EditionException
	{
		// An unknown id gives -1 from indexOf and reaches the default branch.
		switch(EDIT_METHODS.indexOf(id))
	    {
	      case 0 :
	        ODTEditor.editElement(document,element);
	        return;
	      default :
	        throw new AnalyzerMethodException("Cannot find method which id is '"+id+"'");
	    }
	}

}
