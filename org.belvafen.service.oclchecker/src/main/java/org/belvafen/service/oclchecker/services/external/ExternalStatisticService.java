/*
 * Computes a statistic for one OCL rule over a model passed as a DOM element, and returns the
 * result model serialized as an XMI string. externalServiceRun checks the parameters, turns the
 * element into text and finds the registered metamodel. It then narrows that metamodel to the
 * subpackage named by the colon-separated Package value and builds the query there.
 * statisticServiceFromStringModel loads the text into an in-memory resource, calls the bus
 * statistic service, stores the result on a new check-result model, and saveModel serializes that
 * model. Failures are logged and yield either the initial marker string or null.
 */
package org.belvafen.service.oclchecker.services.external;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.ocl.expressions.OCLExpression;
import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.Rule;
import org.belvafen.externalbus.core.CorePlugin;
import org.belvafen.externalbus.core.IExternalService;
import org.belvafen.externalbus.core.helper.ExternalServiceHelper;
import org.belvafen.service.oclchecker.helper.CheckResultModelHelper;
import org.belvafen.service.oclchecker.helper.OCLServiceHelper;
import org.w3c.dom.Element;

public class ExternalStatisticService implements IExternalService {

	/**
	 * Keys of the parameter map: Package is optional, and the other four must be present with the
	 * expected types.
	 */
	private static final String MMURI = "MMURI";
	private static final String RULE = "Rule";
	private static final String CONTEXT = "Context";
	private static final String PACKAGE = "Package";
	private static final String MODEL = "Model";

	/**
	 * @see org.belvafen.externalbus.core.IExternalService#externalServiceRun(java.util.Map)
	 * 
	 * @param parameterList 
	 * The parameters needed for the statistic. For example the
	 * OCL rule and the model.
	 * 
	 * @return An XML file containing the model and the statistic
	 * information, given in parameter.
	 */
	public Object externalServiceRun(Map<String, Object> parameterList) {

		// This value is returned unchanged when parameters are invalid, the metamodel is not
		// registered or an exception is caught. It becomes null when loading or saving the model
		// fails with an IOException.
		String docResponse = "ExternalStatisticService";

		// On a false result nothing else runs and the marker string is returned.
		if (checkServiceParameters(parameterList)) {

			Element modelAsElement = (Element) parameterList.get(MODEL);
			String contextPackage = (String) parameterList.get(PACKAGE);
			String context = (String) parameterList.get(CONTEXT);
			String ruleText = (String) parameterList.get(RULE);
			String mmUri = (String) parameterList.get(MMURI);

			try {
				// serialize the model element so it can be loaded as a resource
				String modelAsString = ExternalServiceHelper.documentToString(modelAsElement);

				// A null package sends control to the warning branch below, so the marker string
				// is returned.
				EPackage metamodelPackage = OCLServiceHelper.getMetaModelPackage(mmUri);

				if (metamodelPackage != null) { // if the metamodel is found
					metamodelPackage = getModelPackage(contextPackage,
							metamodelPackage);
					// The context class is looked up in the narrowed package, so a class that
					// lives in a subpackage is only found when Package leads to that subpackage.
					EClass contextClass = (EClass) metamodelPackage
							.getEClassifier(context);
					
					// The query is built in the subpackage chosen above, through its own nsURI.
					OCLExpression<EClassifier> rule = OCLServiceHelper
					.createOCLQuery(metamodelPackage.getNsURI(), context, ruleText);

					docResponse = statisticServiceFromStringModel(ruleText,
							metamodelPackage, contextClass, rule,
							modelAsString);
				} else { // if metamodel is not found
					CorePlugin
							.log(
									getClass(),
									"The specified metamodel is not registered in EMF registry",
									IStatus.WARNING);
				}
			} catch (Exception e) {
				// Any exception not handled deeper, including a failed cast or a null context
				// class, is logged here and the marker string is kept.
				CorePlugin.log(getClass(), e.getMessage(), IStatus.ERROR, e);
			}
		}
		return docResponse;

	}

	/**
	 * Loads the model text, runs the statistic and serializes the result model; the result is null
	 * if loading or saving throws an IOException.
	 */
	private String statisticServiceFromStringModel(
			String ruleText,
			EPackage metamodelPackage,
			EClass contextClass,
			OCLExpression<EClassifier> rule,
			String modelAsString) {

		Resource resource;
		try {
			resource = getDynamicResource();

			resource.load(new URIConverter.ReadableInputStream(modelAsString), null);
			// The first root object is taken as the model; an empty resource throws
			// IndexOutOfBoundsException, which the caller's catch logs.
			EObject model = resource.getContents().get(0);
			

			Object resultObject = applyStatisticService(contextClass, rule, model);

			// Creating the result document
			Model resultModel = CheckResultModelHelper
					.createCheckResulModel(model, metamodelPackage,
							contextClass, ruleText);

			
			Rule firstRule = CheckResultModelHelper.getFirstRule(resultModel);
			// The statistic object is stored only as its toString text.
			firstRule.setResult(resultObject.toString());
			

			return saveModel(resultModel);
		} catch (IOException e) {
			CorePlugin.log(this.getClass(), e.getMessage(),
					IStatus.ERROR, e);
			return null;
		}

	}

	/**
	 * Each call makes a fresh resource set; the "*.xml" URI only selects a resource factory by
	 * extension, since loading and saving go through streams, never that URI.
	 */
	private Resource getDynamicResource() {
		ResourceSet resourceSet = new ResourceSetImpl();
				
		return resourceSet.createResource(URI
				.createURI("*.xml"));
	}

	private Object applyStatisticService(EClass contextClass,
			OCLExpression<EClassifier> rule, EObject model) {
		IService statisticService = ServicesManager.getInstance().getService(
				"org.belvafen.service.oclchecker.statisticService");
		HashMap<String, Object> statisticParameters = new HashMap<String, Object>();
		statisticParameters.put("Model", model);
		statisticParameters.put("OCLRule", rule);
		// The statistic service gets the context class as well as the parsed rule and model.
		statisticParameters.put("Context", contextClass);

		return statisticService.serviceRun(statisticParameters);
	}

	private String saveModel(
			Model modelResult) {
		// A fresh resource holds the result model so that it can be written to a string.
		Resource resource = getDynamicResource();
		
		resource.getContents().add(modelResult);

		String modelResultString = resourceToString(resource, "UTF-8");

		try {
			// The string is parsed only as a check; whether parsing succeeds or fails, the same
			// string is returned.
			ExternalServiceHelper.stringToDom(modelResultString);
		} catch (Exception e) {
			try {
				ExternalServiceHelper.sendErrorParameterDocument();
			} catch (ParserConfigurationException e1) {
				e1.printStackTrace();
			}
		}
		
		
		return modelResultString;
	}

	/**
	 * Walks the subpackage chain named by colon-separated nsPrefixes, beginning with the
	 * metamodel's own prefix. For example "lib:books:old" with root prefix "lib" steps into the
	 * subpackage prefixed "books", then into "old" inside it. Empty segments are dropped, so
	 * ":lib::books" means the same as "lib:books". If the first prefix differs from the root
	 * prefix, or any later prefix is not found, the root package is returned unchanged.
	 */
	private EPackage getModelPackage(String contextPackage,
			EPackage metamodelPackage) {
		if (contextPackage != null && !contextPackage.equals("")) { // if there
																	// is a
																	// hierarchy
																	// of
																	// subpackages
			// cutting the String
			String[] subpackages = contextPackage.split(":");
			List<String> packagePrefixes = new ArrayList<String>();

			for (int i = 0; i < subpackages.length; i++) {
				if (!subpackages[i].equals("")) {
					packagePrefixes.add(subpackages[i]);
				}
			}

			if (packagePrefixes.size() != 0) {
				if (metamodelPackage.getNsPrefix().equals(
						packagePrefixes.get(0))) {
					EPackage tempPackage = metamodelPackage;
					boolean packageError = false;

					for (int i = 1; i < packagePrefixes.size()
							&& !packageError; i++) {
						// we are looking in the subpackages for the next prefix
						List<EPackage> subPackages = tempPackage
								.getESubpackages();
						boolean packageFound = false;
						for (int j = 0; j < subPackages.size()
								&& !packageFound; j++) {
							EPackage subPackage = subPackages.get(j);
							if (subPackage.getNsPrefix().equals(
									packagePrefixes.get(i))) {
								packageFound = true;
								tempPackage = subPackage;
							}
						}
						if (!packageFound) {
							packageError = true;
						}
					}
					if (!packageError) {
						metamodelPackage = tempPackage;
					}
				}
			}
		}
		return metamodelPackage;
	}

	/**
	 * Saves the resource through a stream that writes into a StringWriter. The encoding argument
	 * sets the stream's encoding, while the XML encoding option is always UTF-8. Returns null if
	 * saving throws an IOException.
	 */
	public String resourceToString(Resource rs, String encoding) {
		// Save the resource into a string.
		Map<String, String> options = new HashMap<String, String>();
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");

		StringWriter sw = new StringWriter();
		URIConverter.WriteableOutputStream uws = new URIConverter.WriteableOutputStream(sw, encoding);
		try {
			rs.save(uws, options);
		} catch (IOException e) {
			// If saving fails, the error is logged and null is returned, as when loading fails.
			CorePlugin.log(this.getClass(), e.getMessage(), IStatus.ERROR, e);
			return null;
		}
		return sw.toString();
	} 

	 /**
	  * Runs every check instead of stopping at the first, so one call logs all problems. A missing
	  * required key fails both its presence check and its type check, which logs two messages. A
	  * Package key present with a null value is rejected, because null is not an instance of
	  * String.
	  */
	 private boolean checkServiceParameters(Map<String, Object> parameterList) { 
		boolean isParameter = true; 
		  
		  if (!parameterList.containsKey(MODEL)) { 
		   CorePlugin.log(getClass(), "The 'Model' parameter was not found.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (!parameterList.containsKey(RULE)) { 
		   CorePlugin.log(getClass(), "The 'Rule' parameter was not found.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (!parameterList.containsKey(CONTEXT)) { 
		   CorePlugin.log(getClass(), "The 'Context' parameter was not found.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (!parameterList.containsKey(MMURI)) { 
		   CorePlugin.log(getClass(), "The 'MMURI' parameter was not found.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		   
		  if (!(parameterList.get(MODEL) instanceof Element)) { 
		   CorePlugin.log(getClass(), "The 'Model' parameter must be a model.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (!(parameterList.get(RULE) instanceof String)) { 
		   CorePlugin.log(getClass(), "The 'Rule' parameter must be a string.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (parameterList.containsKey(PACKAGE) && !(parameterList.get(PACKAGE) instanceof String)) { 
		   CorePlugin.log(getClass(), "The 'Package' parameter must be a string.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (!(parameterList.get(CONTEXT) instanceof String)) { 
		   CorePlugin.log(getClass(), "The 'Context' parameter must be a string.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		  
		  if (!(parameterList.get(MMURI) instanceof String)) { 
		   CorePlugin.log(getClass(), "The 'MMURI' parameter must be a string.", IStatus.ERROR);
		   isParameter = false; 
		  } 
		   
		  return isParameter; 
	 } 

}
