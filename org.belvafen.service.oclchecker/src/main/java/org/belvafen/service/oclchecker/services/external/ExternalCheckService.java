package org.belvafen.service.oclchecker.services.external;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.ecore.CallOperationAction;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.SendSignalAction;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.helper.OCLHelper;
import org.osgi.framework.Bundle;
import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;
import org.belvafen.checkresultmodel.CheckresultmodelFactory;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Item;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.ModelInformation;
import org.belvafen.checkresultmodel.Rule;
import org.belvafen.checkresultmodel.State;
import org.belvafen.externalbus.core.CorePlugin;
import org.belvafen.externalbus.core.IExternalService;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Exposes the OCL check to external callers. It takes a model as a DOM element, checks one
 * invariant against it, writes the result model to a result file of its own in the
 * HttpServerWorkspace project and returns that file's path.
 */
public class ExternalCheckService implements IExternalService {
	
	/** Used to know where to write and read the file.*/
	private static final String PROJECT_WORKSPACE = "HttpServerWorkspace";
	
	/**
	 * @see org.belvafen.externalbus.core.IExternalService#externalServiceRun(java.util.Map)
	 *
	 * @param parameterList The parameters needed for the check. For example the OCL rule, the model.
	 * @return The path of the XML file containing the model and the check information, or an empty string on failure.
	 */
	public Object externalServiceRun(Map<String, Object> parameterList) {
		Element modelAsElement;
		String contextPackage;
		String context;
		String ruleText;
		String mmUri;
		
		// Parameters checks
		if (!parameterList.containsKey("Model")) {
			CorePlugin.log(getClass(), "The 'Model' parameter was not found.", IStatus.ERROR);
			return "";
		}
		
		if (!parameterList.containsKey("Rule")) {
			CorePlugin.log(getClass(), "The 'Rule' parameter was not found.", IStatus.ERROR);
			return "";
		}
		
		if (!parameterList.containsKey("Context")) {
			CorePlugin.log(getClass(), "The 'Context' parameter was not found.", IStatus.ERROR);
			return "";
		}
		
		if (!parameterList.containsKey("MMURI")) {
			CorePlugin.log(getClass(), "The 'MMURI' parameter was not found.", IStatus.ERROR);
			return "";
		}
		
		// Presence is checked before type. 'Package' is the only optional parameter; when it is
		// absent it reads as null below.
		if (!(parameterList.get("Model") instanceof Element)) {
			CorePlugin.log(getClass(), "The 'Model' parameter must be a model.", IStatus.ERROR);
			return "";
		}
		
		if (!(parameterList.get("Rule") instanceof String)) {
			CorePlugin.log(getClass(), "The 'Rule' parameter must be a string.", IStatus.ERROR);
			return "";
		}
		
		if (parameterList.containsKey("Package") && !(parameterList.get("Package") instanceof String)) {
			CorePlugin.log(getClass(), "The 'Package' parameter must be a string.", IStatus.ERROR);
			return "";
		}
		
		if (!(parameterList.get("Context") instanceof String)) {
			CorePlugin.log(getClass(), "The 'Context' parameter must be a string.", IStatus.ERROR);
			return "";
		}
		
		if (!(parameterList.get("MMURI") instanceof String)) {
			CorePlugin.log(getClass(), "The 'MMURI' parameter must be a string.", IStatus.ERROR);
			return "";
		}
		
		modelAsElement = (Element) parameterList.get("Model"); 
		contextPackage = (String) parameterList.get("Package");
		context = (String) parameterList.get("Context");
		ruleText = (String) parameterList.get("Rule");
		mmUri = (String) parameterList.get("MMURI");
		
		try {
			// Importing the document
			Document document = DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().newDocument();
			// A deep import is required because the element belongs to another DOM document, and
			// DOM rejects appending a node owned by a different document.
			Node importedNode = document.importNode(modelAsElement, true);
			document.appendChild(importedNode);
						
			// Transform the document into a file
			DOMSource domSource = new DOMSource(document); 
			// Each call writes the model to a temporary file of its own, which the read service
			// below loads, so calls running at the same time do not share one file.
			File modelFile = File.createTempFile("tempModel", ".xmi");
			StreamResult streamResult = new StreamResult(modelFile); 
		    TransformerFactory tf = TransformerFactory.newInstance(); 
		    Transformer transformer = tf.newTransformer(); 
		    transformer.transform(domSource, streamResult);
			
		 // The metamodel is found with the extension point "org.eclipse.emf.ecore.generated_package"
		    EPackage metamodelPackage = null;
			IExtensionRegistry reg = Platform.getExtensionRegistry();
			IExtensionPoint extpt = reg.getExtensionPoint("org.eclipse.emf.ecore.generated_package");
			
			IExtension[] ee = extpt.getExtensions();
			boolean modelFound = false;
			// The search stops at the first registration whose uri equals mmUri. Any later
			// registrations with the same uri are ignored.
			for (int i = 0; i < ee.length && !modelFound; i++) {
				IExtension extension = ee[i];		
				IConfigurationElement[] cees = extension.getConfigurationElements();
				for (int j = 0; j < cees.length && !modelFound; j++) {
					String extUri = cees[j].getAttribute("uri");
					if (extUri.equals(mmUri)) {
						modelFound = true;						
						String clss = cees[j].getAttribute("class");
									
						Bundle bundle = Platform.getBundle(extension.getNamespaceIdentifier());
						Class<?> clazz = bundle.loadClass(clss);
						// Generated EMF packages expose their singleton through the static
						// eINSTANCE field, so get(null) reads it without needing an instance.
						Field field = clazz.getDeclaredField("eINSTANCE");
						metamodelPackage = (EPackage) field.get(null);	
					}
				}			
			}
			
			if (!modelFound) {
				CorePlugin.log("The user model could not be found", IStatus.ERROR);
				return "";
			}
			
			// 'Package' is a colon-separated path of nsPrefixes that starts at the root package.
			// For example, "a:b" selects the subpackage with prefix b under root prefix a. Empty
			// segments are dropped, so "a::b" gives the same path.
			if (contextPackage != null && !contextPackage.equals("")) { // if there is a hierarchy of subpackages
				// cutting the String
				String[] subpackages = contextPackage.split(":");
				List<String> packagePrefixes = new ArrayList<String>();
				
				for (int i = 0; i < subpackages.length; i++) {
					if (!subpackages[i].equals("")) {
						packagePrefixes.add(subpackages[i]);
					}
				}
				
				if (packagePrefixes.size() != 0) { // if there is a hierarchy of subpackages
					// If the first prefix does not match the root, or a later prefix is not found,
					// the root package is kept and no error is raised.
					if (metamodelPackage.getNsPrefix().equals(packagePrefixes.get(0))) {
						EPackage tempPackage = metamodelPackage;
						boolean packageError = false;
						
						for (int i = 1; i < packagePrefixes.size() && !packageError; i++) {
							// we are looking in the subpackages for the next prefix
							List<EPackage> subPackages = tempPackage.getESubpackages();
							boolean packageFound = false;
							for (int j = 0; j < subPackages.size() && !packageFound; j++) {
								EPackage subPackage = subPackages.get(j);
								if (subPackage.getNsPrefix().equals(packagePrefixes.get(i))) {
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
			
			// Get attributes to know on which class we should check the rules
			EClass contextClass = (EClass) metamodelPackage.getEClassifier(context);
		
			// create an OCL helper object to parse the query text in the context of the EClassifier.Package
			OCL<EPackage,EClassifier,EOperation,EStructuralFeature,EEnumLiteral,EParameter,
	    	EObject,CallOperationAction,SendSignalAction,Constraint,EClass,EObject> ocl = null;

			ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
			OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper = ocl.createOCLHelper();
			helper.setContext(contextClass);
			// create an OCL invariant object with the query text
			Constraint constraint = null;
		
			// The invariant is parsed with the context class as self. Only its body expression is
			// passed to the check service.
			constraint = helper.createInvariant(ruleText);	    	
			OCLExpression<EClassifier> rule = constraint.getSpecification().getBodyExpression();
			// Parsing the model XML file
			IService readService = ServicesManager.getInstance()
				.getService("org.belvafen.service.readxmiemf.read");	
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("XMIFile", modelFile.getPath());
			EObject model = (EObject) readService.serviceRun(hashMap);
			
			// Applying the ocl rules
			IService checkService = ServicesManager.getInstance()
				.getService("org.belvafen.service.oclchecker.checkService");
			HashMap<String, Object> params = new HashMap<String, Object>();
		 	params.put("Model", model); 
		 	params.put("OCLRule", rule);
		 	
		 	Map<?, ?> map = (Map<?, ?>) checkService.serviceRun(params);
		 	// The check service's result map must hold a "rejected" list whose entries are
		 	// EObjects of the loaded model.
		 	List<?> rejectedItems = (List<?>) map.get("rejected");
		 	
		 // Creating the result document
		 	Model modelResult = CheckresultmodelFactory.eINSTANCE.createModel(); 
		 	
		 // Adding the given model to the result
		 	ModelInformation info = CheckresultmodelFactory.eINSTANCE.createModelInformation();
		 	info.setModelContent(model);
		 	modelResult.setInformation(info);
		 	
		 // Creating the package and the context classes	 		
		 	org.belvafen.checkresultmodel.Package contextPackageModel = 
		 		CheckresultmodelFactory.eINSTANCE.createPackage();
		 	// The result always holds one package, one context and one rule, mirroring the single
		 	// rule checked.
		 	contextPackageModel.setPackageReference(metamodelPackage);
		 	modelResult.getContextPackages().add(contextPackageModel);
		 	
		 	Context contextModel = CheckresultmodelFactory.eINSTANCE.createContext();
		 	contextModel.setContextClass(contextClass);		 	
		 	contextPackageModel.getContext().add(contextModel);
		 	
		 	Rule ruleModel = CheckresultmodelFactory.eINSTANCE.createRule();
		 	ruleModel.setRuleText(ruleText);
		 	contextModel.getRules().add(ruleModel);
		 	
		 //Adding the rejected items
		 	for(int i = 0; i < rejectedItems.size(); i++){
		 		Item rejected = CheckresultmodelFactory.eINSTANCE.createItem();
		 		// Each element that fails the rule is recorded as REJECTED with value false.
		 		rejected.setName(State.REJECTED);
		 		rejected.setReference((EObject) rejectedItems.get(i));
		 		rejected.setValue(Boolean.valueOf(false));
		 		ruleModel.getRejectedItems().add(rejected);
		 	}
		 	
		 	
		 	IService writeService = ServicesManager.getInstance().getService("org.belvafen.service.writeemfxmi.write");
			HashMap<String, Object> paramsWriting = new HashMap<String, Object>();
			paramsWriting.put("Model", modelResult);
			// Each call writes its result to a file of its own in the project's location on disk,
			// the path returned below.
			File folder = ResourcesPlugin.getWorkspace().getRoot().getProject(PROJECT_WORKSPACE).getLocation().toFile();
			folder.mkdirs();
			String resultPath = File.createTempFile("result", ".xmi", folder).getPath();
			paramsWriting.put("PathFileString", resultPath);
			writeService.serviceRun(paramsWriting);
			
			return resultPath;			
			
		} catch (Exception e) {
			// Any exception is logged here and yields "". This covers a missing eINSTANCE field,
			// an OCL parse error or a failing service.
			CorePlugin.log(e);
			return "";
		}
	}
		
}
