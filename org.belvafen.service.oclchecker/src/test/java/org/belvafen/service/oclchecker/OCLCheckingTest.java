/*
 * Runs the OCL checker end to end. Rules parsed from text are checked into a result model. A rule
 * that names its metamodel by file is checked against a dynamic instance. The statistic service
 * sums a rule over instances, and the result model is written and read back through the bus
 * services. The external bus lists its services and runs one by id. Once before every test,
 * registry() builds an extension registry from the plugin.xml files of the bus plug-ins and of
 * this one, makes it the default registry and starts the external bus plug-in through proxy OSGi
 * objects; library() gives the small metamodel used as checked model, and queries() turns rule
 * text into the queries that ResultModelFactory takes.
 */
package org.belvafen.service.oclchecker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.Rule;
import org.belvafen.editors.ocleditor.utils.OCLRuleUtil;
import org.belvafen.externalbus.core.CorePlugin;
import org.belvafen.externalbus.core.ExternalServicesManager;
import org.belvafen.service.oclchecker.helper.CheckResultModelHelper;
import org.belvafen.service.oclchecker.helper.OCLServiceHelper;
import org.belvafen.service.oclchecker.helper.ResultModelFactory;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.xml.sax.InputSource;

/**
 * The checker, the statistics and the two buses. The buses read an extension registry made, as
 * in the IDE, of the plugin.xml files of the bus plug-ins and of this one.
 */
class OCLCheckingTest
{
    /**
     * Put before each rule text in queries; it binds MainModel to the Ecore namespace URI, so a
     * rule's "context EClass" means Ecore's EClass, as the checker test expects.
     */
    private static final String HEADER = "MainModel : " + EcorePackage.eNS_URI + "\n";

    /**
     * Runs once before all tests; the buses read their services from this registry, so it must be
     * the default before any bus is first used.
     */
    @BeforeAll
    static void registry() throws Exception
    {
        // The same key is given to createRegistry and to each addContribution, and the registry
        // checks it before taking a contribution.
        Object token = new Object();
        IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
        // Paths are relative to the working directory, taken to be this plug-in's folder, with the
        // bus plug-ins in sibling folders.
        String[][] contributions = {{"org.belvafen.bus.core", "../org.belvafen.bus.core/plugin.xml"}, {"org.belvafen.externalbus.core", "../org.belvafen.externalbus.core/plugin.xml"},
                {"org.belvafen.service.oclchecker", "plugin.xml"}};
        for (String[] contribution : contributions)
        {
            // Contributions are not persisted, and the file path serves as each contribution's
            // name.
            registry.addContribution(new FileInputStream(contribution[1]), ContributorFactorySimple.createContributor(contribution[0]), false,
                    contribution[1], null, token);
        }
        // A service whose class is no external service: the bus skips it and loads the others
        registry.addContribution(new ByteArrayInputStream(("<plugin><extension point=\"org.belvafen.externalbus.core.ExternalServices\">"
                + "<externalService id=\"notAService\" name=\"Not a service\" class=\"java.lang.Object\"/></extension></plugin>").getBytes()),
                ContributorFactorySimple.createContributor("org.belvafen.notaservice"), false, "notaservice", null, token);
        // From here on, the platform's lookup of the default extension registry returns this
        // registry.
        RegistryFactory.setDefaultRegistryProvider(() -> registry);
        // Proxy Bundle whose getSymbolicName answers with the external bus plug-in's id and whose
        // other methods answer null.
        Bundle bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] {Bundle.class},
                (p, m, a) -> "getSymbolicName".equals(m.getName()) ? CorePlugin.PLUGIN_ID : null);
        // Starts the plug-in with a proxy context whose getBundle returns that bundle and whose
        // other methods return null.
        new CorePlugin().start((BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(), new Class<?>[] {BundleContext.class},
                (p, m, a) -> "getBundle".equals(m.getName()) ? bundle : null));
        // Done by the XMI plug-in in the IDE
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
    }

    /** A metamodel with the classes Library (two features), book (one) and Shelf (none). */
    private static EPackage library()
    {
        EPackage library = EcoreFactory.eINSTANCE.createEPackage();
        library.setName("library");
        // book is the only lower-case name and Shelf the only class without features, so the rules
        // upper and features each reject exactly one class.
        String[][] classes = {{"Library", "name", "books"}, {"book", "title"}, {"Shelf"}};
        for (String[] names : classes)
        {
            EClass eClass = EcoreFactory.eINSTANCE.createEClass();
            eClass.setName(names[0]);
            for (int i = 1; i < names.length; i++)
            {
                EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
                attribute.setName(names[i]);
                attribute.setEType(EcorePackage.Literals.ESTRING);
                eClass.getEStructuralFeatures().add(attribute);
            }
            library.getEClassifiers().add(eClass);
        }
        return library;
    }

    /**
     * Parses the header and the rules against the model with OCL's Boolean as the expected type,
     * then copies the loaded queries into the Object array that ResultModelFactory takes.
     */
    private static Object[] queries(String rules, EObject model)
    {
        List<Object> queries = new ArrayList<Object>();
        for (Query<EClassifier, EClass, EObject> query : OCLRuleUtil.loadRulesFromText(HEADER + rules, model,
                (EClassifier) EcoreEnvironmentFactory.INSTANCE.createEnvironment().getOCLStandardLibrary().getBoolean()))
        {
            queries.add(query);
        }
        return queries.toArray();
    }

    @Test
    void checkerResultListsTheRejectedObjectsByRule()
    {
        // The metamodel itself is the checked model: its three classifiers are the objects of type
        // EClass, while its EAttributes are contents of another type and are skipped.
        EPackage model = library();
        ResultModelFactory factory = new ResultModelFactory(model, "/p/rules.ocl",
                queries("context EClass\ninv upper: self.name.substring(1,1).toUpper() = self.name.substring(1,1)\n"
                        + "inv features: self.eStructuralFeatures->notEmpty()\ninv any: true\n", model));
        Model result = factory.buildCheckResultModel();

        assertFalse(factory.getGlobalResult());
        assertSame(model, result.getInformation().getModelContent());
        assertEquals("/p/rules.ocl", result.getInformation().getRuleFile());
        // All three rules share the context EClass, so the result holds one package, Ecore's, with
        // one context.
        assertSame(EcorePackage.eINSTANCE, result.getContextPackages().get(0).getPackageReference());
        Context context = result.getContextPackages().get(0).getContext().get(0);
        assertSame(EcorePackage.Literals.ECLASS, context.getContextClass());
        assertEquals(List.of("upper", "features", "any"), context.getRules().stream().map(Rule::getName).toList());
        assertSame(model.getEClassifier("book"), context.getRules().get(0).getRejectedItems().get(0).getReference());
        assertSame(model.getEClassifier("Shelf"), context.getRules().get(1).getRejectedItems().get(0).getReference());
        // Counts per rule, in declaration order: upper rejects book, features rejects Shelf, and
        // any rejects nothing.
        assertEquals(List.of(1, 1, 0), context.getRules().stream().map(r -> r.getRejectedItems().size()).toList());
        assertEquals("OK", context.getRules().get(2).getResult());
        assertEquals(Boolean.FALSE, context.getRules().get(0).getRejectedItems().get(0).getValue());

        // A new factory, because the first one's global result stays false.
        ResultModelFactory allRight = new ResultModelFactory(model, "", queries("context EClass\ninv any: true\n", model));
        allRight.buildCheckResultModel();
        assertTrue(allRight.getGlobalResult());
    }

    @Test
    void rulesNamingTheMetamodelByItsFileCheckTheModelsObjects(@TempDir File folder) throws Exception
    {
        EPackage library = library();
        library.setNsURI("http://test/library");
        // Saves the metamodel to library.ecore in the temporary folder so that the rule header can
        // name the metamodel by this file URI.
        Resource metamodel = new XMIResourceImpl(URI.createFileURI(new File(folder, "library.ecore").getPath()));
        metamodel.getContents().add(library);
        metamodel.save(null);
        // As the checker dialog does with the checked model's metamodel
        OCLRuleUtil.registerMetaModel(library);
        // A dynamic book made by the metamodel's own factory, with an empty title that the titled
        // rule rejects.
        EObject book = library.getEFactoryInstance().create((EClass) library.getEClassifier("book"));
        book.eSet(((EClass) library.getEClassifier("book")).getEStructuralFeature("title"), "");
        List<Object> queries = new ArrayList<Object>();
        OCLRuleUtil.loadRulesFromText("MainModel : " + metamodel.getURI() + "\ncontext book\ninv titled: self.title.size() > 0\n", book,
                (EClassifier) EcoreEnvironmentFactory.INSTANCE.createEnvironment().getOCLStandardLibrary().getBoolean()).forEach(queries::add);
        // The book is itself the model; the service checks the model object along with its
        // contents, so the book is checked though it contains nothing.
        ResultModelFactory factory = new ResultModelFactory(book, "", queries.toArray());

        // One rule yields one package, one context and one rule, so the first of each is that
        // rule.
        Rule rule = factory.buildCheckResultModel().getContextPackages().get(0).getContext().get(0).getRules().get(0);
        assertFalse(factory.getGlobalResult());
        assertSame(book, rule.getRejectedItems().get(0).getReference());
    }

    @Test
    void statisticsSumTheRuleOverTheInstancesAndSaveAFileThatLoadsBack(@TempDir File folder) throws Exception
    {
        EPackage model = library();
        IService statistic = ServicesManager.getInstance().getService("org.belvafen.service.oclchecker.statisticService");
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Model", model);
        parameters.put("Context", EcorePackage.Literals.ECLASS);
        parameters.put("OCLRule", OCLServiceHelper.createOCLQuery(EcorePackage.eNS_URI, "EClass", "self.eStructuralFeatures->size()"));
        // The rule sums feature counts over the three classes: 2 + 1 + 0 = 3.
        assertEquals(3, statistic.serviceRun(parameters));
        // A rule whose context has no instance in the model does not apply to it
        parameters.put("Context", EcorePackage.Literals.EENUM);
        // The library holds no EEnum, so no object matches the context and the sum stays null.
        parameters.put("OCLRule", OCLServiceHelper.createOCLQuery(EcorePackage.eNS_URI, "EEnum", "1"));
        assertNull(statistic.serviceRun(parameters));

        // A one-rule result model with the rule text "1", whose first rule then gets the result
        // "3".
        Model result = CheckResultModelHelper.createCheckResulModel(model, EcorePackage.eINSTANCE, EcorePackage.Literals.ECLASS, "1");
        CheckResultModelHelper.getFirstRule(result).setResult("3");
        Map<String, Object> write = new HashMap<String, Object>();
        write.put("Model", result);
        write.put("PathFileString", new File(folder, "result.checkresultmodel").getPath());
        // The checked model goes into a saved resource of its own, so the result model's reference
        // to it points into library.ecore; the loaded result then reaches the model there, as the
        // name check below shows.
        new XMIResourceImpl(URI.createFileURI(new File(folder, "library.ecore").getPath())).getContents().add(model);
        model.eResource().save(null);
        ServicesManager.getInstance().getService("org.belvafen.service.writeemfxmi.write").serviceRun(write);

        Map<String, Object> read = new HashMap<String, Object>();
        read.put("XMIFile", write.get("PathFileString"));
        // The read service takes the file path under "XMIFile" and returns the loaded root, here
        // the result model.
        Model loaded = (Model) ServicesManager.getInstance().getService("org.belvafen.service.readxmiemf.read").serviceRun(read);
        Rule rule = CheckResultModelHelper.getFirstRule(loaded);
        assertEquals("3", rule.getResult());
        assertEquals("1", rule.getRuleText());
        // The reference to the context class resolves back to the registered Ecore package's
        // EClass itself.
        assertSame(EcorePackage.Literals.ECLASS, ((Context) rule.eContainer()).getContextClass());
        assertEquals("library", ((EPackage) loaded.getInformation().getModelContent()).getName());
        // An unknown id yields null rather than an exception.
        assertNull(ServicesManager.getInstance().getService("unknown"));
    }

    @Test
    void externalBusListsTheDeclaredServicesAndRunsOneById() throws Exception
    {
        // Singleton bus that reads its services from the registry set up in registry().
        ExternalServicesManager bus = ExternalServicesManager.getInstance();
        String statisticId = "org.belvafen.service.oclchecker.externalStatistic";
        assertTrue(bus.getExternalServiceIds().containsAll(List.of(statisticId, "org.belvafen.service.oclchecker.externalCheck")));
        assertFalse(bus.getExternalServiceIds().contains("notAService"));
        // The serialisable description is a DOM document; its root's first child describes the
        // service, with its name, its inputs and an output.
        org.w3c.dom.Element service = (org.w3c.dom.Element) bus.getSerialisableExternalService(statisticId).getDocumentElement().getFirstChild();
        assertEquals("OCL statistic", service.getAttribute("name"));
        assertEquals(5, ((org.w3c.dom.Element) service.getElementsByTagName("in").item(0)).getElementsByTagName("parameter").getLength());
        assertEquals("Result", ((org.w3c.dom.Element) service.getElementsByTagName("out").item(0).getFirstChild()).getAttribute("name"));

        // The model goes as an XML element, the answer comes back as the result model's XML
        Resource resource = new XMIResourceImpl();
        resource.getContents().add(library());
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        resource.save(xml, null);
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The saved XMI is parsed into a DOM, and its document element is passed as the model.
        parameters.put("Model", DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml.toString("UTF-8")))).getDocumentElement());
        parameters.put("Rule", "self.eStructuralFeatures->size()");
        parameters.put("Context", "EClass");
        parameters.put("MMURI", EcorePackage.eNS_URI);
        // The answer is the result model as XML: it carries the same sum of 3 as the statistic
        // service, and the rule text as given.
        String answer = (String) bus.getExternalServiceClass(statisticId).externalServiceRun(parameters);
        assertTrue(answer.contains("result=\"3\""), answer);
        assertTrue(answer.contains("ruleText=\"self.eStructuralFeatures->size()\""), answer);

        // Without MMURI, the statistic service answers with its own name and the check service
        // with an empty string, as asserted below.
        parameters.remove("MMURI");
        assertEquals("ExternalStatisticService", bus.getExternalServiceClass(statisticId).externalServiceRun(parameters));
        assertEquals("", bus.getExternalServiceClass("org.belvafen.service.oclchecker.externalCheck").externalServiceRun(parameters));
    }
}
