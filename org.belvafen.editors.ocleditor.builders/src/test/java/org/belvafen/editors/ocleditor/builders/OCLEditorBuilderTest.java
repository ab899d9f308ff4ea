/*
 * Runs OCLEditorBuilder with no workspace, on a project made entirely of dynamic proxies. build
 * gives the builder a project whose members are the given resources, and each RuleFile proxy
 * supplies its text and records the markers put on it. The tests cover full, clean and auto
 * builds, nested package and attribute contexts, and three kinds of error. They check the number
 * of markers on each file and each marker's type, line, severity and message.
 */
package org.belvafen.editors.ocleditor.builders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.internal.events.BuildManager;
import org.eclipse.core.internal.events.InternalBuilder;
import org.eclipse.core.resources.IBuildConfiguration;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.jobs.ILock;
import org.eclipse.emf.ecore.EcorePackage;
import org.junit.jupiter.api.Test;

/**
 * Runs the builder on a project made of proxies (no workspace): the build kinds that rebuild
 * everything never ask for a delta, and the markers put on each rule file are recorded.
 */
class OCLEditorBuilderTest
{
    private static final String HEADER = "MainModel : " + EcorePackage.eNS_URI + "\n";

    /** A rule file: its recorded markers (attribute maps) and the marker types it deleted. */
    static class RuleFile
    {
        final List<Map<String, Object>> markers = new ArrayList<Map<String, Object>>();
        final List<Object> deletedTypes = new ArrayList<Object>();
        final IFile file;

        /**
         * Any IFile method not listed here returns null, or false when it returns a boolean.
         */
        RuleFile(String name, String content)
        {
            file = proxy(IFile.class, (method, args) -> {
                switch (method)
                {
                    case "getFileExtension":
                        // "wrong.ocl" gives "ocl"; a name with no dot gives the whole name,
                        // because lastIndexOf returns -1 and the substring starts at 0.
                        return name.substring(name.lastIndexOf('.') + 1);
                    case "getContents":
                        return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
                    case "deleteMarkers":
                        deletedTypes.add(args[0]);
                        // Clears every recorded marker whatever type is passed, so the list holds
                        // only the markers from the latest check of the file.
                        markers.clear();
                        return null;
                    case "createMarker":
                        Map<String, Object> attributes = new HashMap<String, Object>();
                        attributes.put("type", args[0]);
                        markers.add(attributes);
                        // Each call on the returned marker stores its first argument as a key and
                        // its second as the value, so setting IMarker.LINE_NUMBER to 3 becomes the
                        // map entry LINE_NUMBER to 3.
                        return proxy(IMarker.class, (markerMethod, markerArgs) -> attributes.put((String) markerArgs[0], markerArgs[1]));
                    default:
                        return null;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> handler)
    {
        // A proxy method with a primitive return type may not return null, since Java would throw
        // NullPointerException when unboxing it; boolean methods therefore get FALSE in place of
        // null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            Object result = handler.apply(method.getName(), args);
            return method.getReturnType() == boolean.class && result == null ? Boolean.FALSE : result;
        });
    }

    private static void build(int kind, IResource... members) throws Exception
    {
        // The project answers only members, and folder proxies do the same, so the builder reaches
        // rule files inside folders through members.
        IProject project = proxy(IProject.class, (method, args) -> "members".equals(method) ? members : null);
        OCLEditorBuilder builder = new OCLEditorBuilder();
        // The field sits two levels up the class chain. It is set by reflection because no
        // workspace exists to assign a build configuration.
        Field configuration = builder.getClass().getSuperclass().getSuperclass().getDeclaredField("buildConfiguration");
        configuration.setAccessible(true);
        configuration.set(builder, proxy(IBuildConfiguration.class, (method, args) -> "getProject".equals(method) ? project : null));
        builder.build(kind, new HashMap<String, String>(), null);
    }

    @Test
    void fullAndCleanBuildsCheckEveryRuleFileWithoutADelta() throws Exception
    {
        RuleFile wrong = new RuleFile("wrong.ocl", HEADER + "context EClass\ninv wrong: self.nonExisting > 3\n");
        RuleFile right = new RuleFile("right.ocl", HEADER + "context EClass\ninv right: self.eAttributes->size() < 3\n");
        IFolder folder = proxy(IFolder.class, (method, args) -> "members".equals(method) ? new IResource[] {wrong.file} : null);

        // Both kinds run on the same RuleFile objects. Each build first deletes the old markers,
        // which clears the list, so the second pass also expects exactly one marker rather than
        // two.
        for (int kind : new int[] {IncrementalProjectBuilder.FULL_BUILD, IncrementalProjectBuilder.CLEAN_BUILD})
        {
            build(kind, folder, right.file);
            assertEquals(1, wrong.markers.size());
            assertEquals(IMarker.PROBLEM, wrong.markers.get(0).get("type"));
            assertEquals(3, wrong.markers.get(0).get(IMarker.LINE_NUMBER));
            assertEquals(IMarker.SEVERITY_ERROR, wrong.markers.get(0).get(IMarker.SEVERITY));
            assertTrue(((String) wrong.markers.get(0).get(IMarker.MESSAGE)).contains("nonExisting"));
            // right.ocl has no errors, yet it still receives one deleteMarkers call per build; the
            // check after the loop relies on this.
            assertEquals(0, right.markers.size());
        }
        // Only problem markers are removed before a file is checked again, not tasks or bookmarks
        assertEquals(List.of(IMarker.PROBLEM, IMarker.PROBLEM), right.deletedTypes);
    }

    @Test
    void anAutoBuildWithNoDeltaChecksEveryRuleFile() throws Exception
    {
        // A build manager with no tree to compute a delta from gives none
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        // allocateInstance creates the BuildManager without running its constructor, so all its
        // fields are left null apart from the lock set next.
        Object manager = unsafe.getType().getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), BuildManager.class);
        Field lock = BuildManager.class.getDeclaredField("lock");
        lock.setAccessible(true);
        lock.set(manager, proxy(ILock.class, (method, args) -> null));
        Field buildManager = InternalBuilder.class.getDeclaredField("buildManager");
        buildManager.setAccessible(true);
        // buildManager is a static field, so a null receiver sets it; the replacement stays in
        // place for any test that runs later in the same JVM.
        buildManager.set(null, manager);

        RuleFile wrong = new RuleFile("wrong.ocl", HEADER + "context EClass\ninv wrong: self.nonExisting > 3\n");
        build(IncrementalProjectBuilder.AUTO_BUILD, wrong.file);
        assertEquals(1, wrong.markers.size());
    }

    @Test
    void packageAndAttributeContextsAreResolved() throws Exception
    {
        // A nested package on a namespace URI root, and an attribute context for a derivation
        RuleFile rules = new RuleFile("rules.ocl", HEADER + "package ecore\ncontext ENamedElement::name\nderive: 'x'\n"
                + "context EClass\ninv: self.abstract or not self.abstract\nendpackage\n");
        build(IncrementalProjectBuilder.FULL_BUILD, rules.file);
        assertEquals(List.of(), rules.markers);
    }

    @Test
    void eachKindOfErrorGetsAMarkerOnItsLine() throws Exception
    {
        RuleFile noMetamodel = new RuleFile("a.ocl", "MainModel : http://unknown/model\ncontext EClass\n");
        RuleFile unknownContext = new RuleFile("b.ocl", HEADER + "context Unknown\ninv: true\n");
        RuleFile noOperation = new RuleFile("c.ocl", HEADER + "context EClass\npre: true\n");
        build(IncrementalProjectBuilder.FULL_BUILD, noMetamodel.file, unknownContext.file, noOperation.file);

        assertEquals("Meta Model not available : http://unknown/model", noMetamodel.markers.get(0).get(IMarker.MESSAGE));
        assertEquals(1, noMetamodel.markers.get(0).get(IMarker.LINE_NUMBER));
        assertEquals(1, unknownContext.markers.size(), "rules under an unknown context are skipped");
        assertTrue(((String) unknownContext.markers.get(0).get(IMarker.MESSAGE)).startsWith("Incorrect value : context Unknown"));
        assertEquals(2, unknownContext.markers.get(0).get(IMarker.LINE_NUMBER));
        assertEquals("Context can not be found.", noOperation.markers.get(0).get(IMarker.MESSAGE));
        assertEquals(3, noOperation.markers.get(0).get(IMarker.LINE_NUMBER));
    }
}
