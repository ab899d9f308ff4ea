/*
 * Starts the EMF validation plug-in without OSGi and checks BatchValidator against it. Once before
 * the tests, an extension registry held in memory gets two contributions: the validation plug-in's
 * own plugin.xml, read from its jar, and the test's constraints.xml. That registry then becomes
 * the default registry. The plug-in is started with proxy Bundle and BundleContext objects and
 * given preferences kept in memory. The nested classes hold constraint logic: Parser builds a
 * constraint that wraps NamedClass or UpperCaseClass, and AllObjects accepts any object. The test
 * then validates a small Ecore package and checks the diagnostics it gets.
 */
package org.belvafen.validation.emft.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.jar.JarFile;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.internal.EMFModelValidationPlugin;
import org.eclipse.emf.validation.model.IClientSelector;
import org.eclipse.emf.validation.model.IModelConstraint;
import org.eclipse.emf.validation.service.IConstraintDescriptor;
import org.eclipse.emf.validation.service.IParameterizedConstraintDescriptor;
import org.eclipse.emf.validation.service.IParameterizedConstraintParser;
import org.eclipse.emf.validation.service.ModelValidationService;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Runs EMF validation outside OSGi on an extension registry holding its own declarations and two
 * constraints on classes.
 */
class BatchValidatorTest
{
    /**
     * Constraint that an EClass has a name; neither constraint class sets a severity, so the ERROR
     * and WARNING the test expects are not chosen here.
     */
    public static class NamedClass extends AbstractModelConstraint
    {
        public IStatus validate(IValidationContext context)
        {
            // A null name fails, with an empty argument array; any non-null name succeeds, even an
            // empty one.
            return ((EClass) context.getTarget()).getName() == null ? context.createFailureStatus(new Object[0]) : context.createSuccessStatus();
        }
    }

    /**
     * Constraint that a class name starts with a lower case letter only where it should not, that
     * is, it fails a name whose first character is lower case.
     */
    public static class UpperCaseClass extends AbstractModelConstraint
    {
        public IStatus validate(IValidationContext context)
        {
            String name = ((EClass) context.getTarget()).getName();
            // A null name passes here, so an unnamed class is reported once, by NamedClass, not
            // twice. The name is the single message argument, which the expected message in the
            // test shows. Only a lower case first character fails: "Library" and "_x" both pass.
            return name != null && Character.isLowerCase(name.charAt(0)) ? context.createFailureStatus(new Object[] {name})
                    : context.createSuccessStatus();
        }
    }

    public static class Parser implements IParameterizedConstraintParser
    {
        public IModelConstraint parseConstraint(final IParameterizedConstraintDescriptor descriptor)
        {
            // An ID ending in "namedClass" gets a new NamedClass, and any other ID gets an
            // UpperCaseClass. The wrapper's validate delegates to that constraint, and its
            // getDescriptor returns the descriptor it was parsed from.
            final AbstractModelConstraint constraint = descriptor.getId().endsWith("namedClass") ? new NamedClass() : new UpperCaseClass();
            return new IModelConstraint()
            {
                public IStatus validate(IValidationContext context)
                {
                    return constraint.validate(context);
                }

                public IConstraintDescriptor getDescriptor()
                {
                    return descriptor;
                }
            };
        }
    }

    /**
     * Client selector that answers true for every object, null included.
     */
    public static class AllObjects implements IClientSelector
    {
        public boolean selects(Object object)
        {
            return true;
        }
    }

    @BeforeAll
    static void registry() throws Exception
    {
        // The same token is passed as the registry's master token and to each addContribution; a
        // contribution made with a different token is rejected.
        Object token = new Object();
        // No storage folders are given, so the registry keeps no cache and lives only in memory.
        IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
        // Opens the jar that ModelValidationService was loaded from; this works only when that
        // class came from a jar file, since JarFile cannot open a folder.
        try (JarFile jar = new JarFile(ModelValidationService.class.getProtectionDomain().getCodeSource().getLocation().getPath()))
        {
            // Contributed, with persist set to false, under the same name that the proxy Bundle
            // below reports as its symbolic name.
            registry.addContribution(jar.getInputStream(jar.getEntry("plugin.xml")), ContributorFactorySimple.createContributor("org.eclipse.emf.validation"),
                    false, "validation", null, token);
        }
        try (InputStream constraints = BatchValidatorTest.class.getResourceAsStream("/constraints.xml"))
        {
            // Second contribution, under its own contributor name, read from the root of the test
            // class path.
            registry.addContribution(constraints, ContributorFactorySimple.createContributor("org.belvafen.validation.emft.internal"), false,
                    "constraints", null, token);
        }
        // From here on, RegistryFactory.getRegistry() returns this registry. A default provider
        // can be set only once per JVM, so this setup cannot run twice in one JVM.
        RegistryFactory.setDefaultRegistryProvider(() -> registry);
        // The validation plug-in started as OSGi would: it reads its constraints from the registry
        Bundle bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] {Bundle.class},
                (p, m, a) -> "getSymbolicName".equals(m.getName()) ? "org.eclipse.emf.validation" : null);
        // Each proxy answers one method (getSymbolicName or getBundle) and returns null for every
        // other call, so any call to a method with a primitive result would throw
        // NullPointerException.
        EMFModelValidationPlugin.Implementation plugin = new EMFModelValidationPlugin.Implementation();
        plugin.start((BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
                new Class<?>[] {BundleContext.class}, (p, m, a) -> "getBundle".equals(m.getName()) ? bundle : null));
        // Its preferences in memory, where OSGi would keep them in the instance scope
        Field preferences = Plugin.class.getDeclaredField("preferences");
        // The field is private in Plugin, so it is opened by reflection and then set on this
        // plug-in instance only.
        preferences.setAccessible(true);
        preferences.set(plugin, new Preferences());
    }

    @Test
    void eachWarningAndErrorBecomesADiagnosticOnItsTarget()
    {
        // Three classes, one for each outcome: the unnamed class fails NamedClass, "book" fails
        // UpperCaseClass, and "Library" passes both.
        EPackage model = EcoreFactory.eINSTANCE.createEPackage();
        model.setName("library");
        EClass unnamed = EcoreFactory.eINSTANCE.createEClass();
        EClass lower = EcoreFactory.eINSTANCE.createEClass();
        lower.setName("book");
        EClass right = EcoreFactory.eINSTANCE.createEClass();
        right.setName("Library");
        // Only the package is handed to the validator, so diagnostics on these classes show that
        // the validator also reaches the package's contents.
        model.getEClassifiers().add(unnamed);
        model.getEClassifiers().add(lower);
        model.getEClassifiers().add(right);

        BasicDiagnostic diagnostics = new BasicDiagnostic();
        // The progress monitor is null, and the result must be true.
        assertTrue(new BatchValidator().validate(model, diagnostics, null));
        // 2 = one for the unnamed class + one for "book" + none for "Library" or the package; the
        // list of children is printed if the count differs.
        assertEquals(2, diagnostics.getChildren().size(), diagnostics.getChildren().toString());
        for (Diagnostic diagnostic : diagnostics.getChildren())
        {
            assertEquals(BatchValidator.DIAGNOSTIC_SOURCE, diagnostic.getSource());
            // The first data entry of each diagnostic is the object it reports on.
            EObject target = (EObject) diagnostic.getData().get(0);
            if (target == unnamed)
            {
                assertEquals(Diagnostic.ERROR, diagnostic.getSeverity());
            }
            else
            {
                // Any diagnostic that is not on the unnamed class must be on "book", as a warning.
                assertSame(lower, target);
                assertEquals(Diagnostic.WARNING, diagnostic.getSeverity());
                assertEquals("The class book does not start with an upper case letter.", diagnostic.getMessage());
            }
        }

        // Validated on its own, a class that passes both constraints gives an empty chain; the
        // return value is not checked here.
        BasicDiagnostic none = new BasicDiagnostic();
        new BatchValidator().validate(right, none, null);
        assertEquals(0, none.getChildren().size());
    }
}
