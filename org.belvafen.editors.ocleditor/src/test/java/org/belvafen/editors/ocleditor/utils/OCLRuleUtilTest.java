/*
 * Checks how rule files are read: the editor's partitioner splits a text into header, declaration
 * and rule regions, single regions are turned into constraints or context classifiers, metamodel
 * URIs with subpackage fragments are resolved, and whole texts are loaded as boolean queries. The
 * helpers build a Document from each text and hand its regions to OCLRuleUtil, so a
 * one-declaration text must come back with that declaration as region 0. Ecore itself serves as
 * the metamodel, named by its registered namespace URI.
 */
package org.belvafen.editors.ocleditor.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.belvafen.editors.ocleditor.editor.OCLEditorDocumentPartitioner;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.helper.OCLHelper;
import org.junit.jupiter.api.Test;

class OCLRuleUtilTest
{
    /**
     * Ecore's namespace URI is in the global registry, so findMetamodelPackage resolves this
     * header without loading a file; the newline keeps the header alone on the first line.
     */
    private static final String ECORE = "MainModel : " + EcorePackage.eNS_URI + "\n";

    private static ITypedRegion[] partition(IDocument document)
    {
        OCLEditorDocumentPartitioner partitioner = new OCLEditorDocumentPartitioner();
        partitioner.connect(document);
        return partitioner.computePartitioning(0, document.getLength());
    }

    /** Non-blank regions as "type|text". */
    private static List<String> regions(String text) throws Exception
    {
        IDocument document = new Document(text);
        List<String> result = new ArrayList<String>();
        // The end of the previous region; each region must start there and the last must end at
        // the document length, so the partitioning has no gaps or overlaps.
        int end = 0;
        for (ITypedRegion region : partition(document))
        {
            assertEquals(end, region.getOffset(), "regions cover the document without gaps");
            end = region.getOffset() + region.getLength();
            String regionText = document.get(region.getOffset(), region.getLength());
            // Whitespace between declarations forms regions of its own; dropping them keeps the
            // expected list to content only.
            if (!regionText.isBlank())
            {
                result.add(region.getType() + "|" + regionText.trim());
            }
        }
        assertEquals(document.getLength(), end);
        return result;
    }

    @Test
    void partitionerSplitsHeaderDeclarationsAndMultiLineRules() throws Exception
    {
        // The rule "inv a:" runs over two lines and stays one region until the next keyword line
        // "inv:".
        List<String> regions = regions(ECORE + "package ecore\n  context EClass\n\n  inv a: self.abstract\n     or self.interface\ninv: true\nendpackage\n");
        assertEquals(List.of("__dftl_partition_content_type|MainModel : " + EcorePackage.eNS_URI,
                "__dftl_partition_content_type|package ecore", "__dftl_partition_content_type|context EClass",
                "rule_content|inv a: self.abstract\n     or self.interface", "rule_content|inv: true",
                "__dftl_partition_content_type|endpackage"), regions);
        // The header is the first region, each declaration region starts with its keyword
        IDocument document = new Document(ECORE + "  context EClass\n");
        ITypedRegion[] all = partition(document);
        assertTrue(document.get(all[0].getOffset(), all[0].getLength()).startsWith("MainModel :"));
        // Index 2 because a region lies between the header and the declaration, as the gapless
        // check above requires.
        assertTrue(document.get(all[2].getOffset(), all[2].getLength()).startsWith("context"));
    }

    private static OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper(EClassifier context)
    {
        // Each helper gets its own OCL instance, with its context set before createConstraint uses
        // it.
        OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE).createOCLHelper();
        helper.setContext(context);
        return helper;
    }

    private static Constraint constraint(String rule) throws Exception
    {
        IDocument document = new Document(rule);
        // The rule is the whole document, so region 0 is the rule; EClass as context lets
        // self.name resolve through ENamedElement.
        return OCLRuleUtil.createConstraint(partition(document)[0], document, helper(EcorePackage.Literals.ECLASS));
    }

    @Test
    void createConstraintParsesRulesAndReportsErrors() throws Exception
    {
        Constraint named = constraint("inv upper: self.name <> ''");
        assertEquals("upper", named.getName());
        // The keyword "inv" reaches the default branch of kindOf, giving an invariant.
        assertEquals("invariant", named.getStereotype());
        // Without an operation context a precondition fails with the cause the builder reports as
        // "Context can not be found"
        assertTrue(assertThrows(ParserException.class, () -> constraint("pre: true")).getCause() instanceof NullPointerException);

        ParserException wrong = assertThrows(ParserException.class, () -> constraint("inv: self.nonExisting > 3"));
        assertTrue(wrong.getMessage().contains("nonExisting"));
        // Without a colon the RULE pattern fails, so the exception comes before any OCL parsing.
        assertThrows(IllegalArgumentException.class, () -> constraint("inv missing colon"));
    }

    private static Object[] context(EPackage modelPackage, String declaration) throws Exception
    {
        IDocument document = new Document(declaration);
        ITypedRegion region = partition(document)[0];
        // The same region is also passed as packageRegion, which neither method reads.
        return new Object[] {OCLRuleUtil.computeContextClassifier(document, modelPackage, region, region),
                OCLRuleUtil.computeTypedContext(document, modelPackage, region, region)};
    }

    @Test
    void contextDeclarationsResolveClassesFeaturesAndOperations() throws Exception
    {
        EPackage ecore = EcorePackage.eINSTANCE;
        Object[] plain = context(ecore, "context EClass");
        assertSame(EcorePackage.Literals.ECLASS, plain[0]);
        assertNull(plain[1]);
        // Member text "name : String" is split on whitespace or colon, leaving "name" to look up
        // among EClass's features by way of ENamedElement.
        assertSame(EcorePackage.Literals.ENAMED_ELEMENT__NAME, context(ecore, "context ENamedElement::name : String")[1]);
        // A "(" in the member makes it an operation; the name before it is matched among all of
        // EClass's operations.
        assertEquals("getEStructuralFeature", ((EOperation) context(ecore, "context EClass::getEStructuralFeature(featureName : String)")[1]).getName());
        assertNull(context(ecore, "context Unknown")[0]);
        // Only text starting with "context" is resolved; anything else gives null.
        assertNull(context(ecore, "package ecore")[0], "only context regions name a classifier");
        assertNull(context(null, "context EClass")[0]);
    }

    @Test
    void findMetamodelPackageFollowsSubpackageFragments()
    {
        EPackage root = EcoreFactory.eINSTANCE.createEPackage();
        root.setName("root");
        root.setNsURI("http://test/root");
        EPackage sub = EcoreFactory.eINSTANCE.createEPackage();
        sub.setName("sub");
        root.getESubpackages().add(sub);
        // Registering under the namespace URI lets findMetamodelPackage find root with no file to
        // load.
        EPackage.Registry.INSTANCE.put(root.getNsURI(), root);

        URI rootURI = URI.createURI(root.getNsURI());
        assertSame(root, OCLRuleUtil.findMetamodelPackage(rootURI));
        assertSame(sub, OCLRuleUtil.findMetamodelPackage(rootURI.appendFragment("sub")));
        // The leading "root" equals the root package's own name and is skipped, leaving "sub".
        assertSame(sub, OCLRuleUtil.findMetamodelPackage(rootURI.appendFragment("root/sub")));
        assertNull(OCLRuleUtil.findMetamodelPackage(rootURI.appendFragment("other")));
        // An unregistered URI that is neither a file nor a platform URI gives null without any
        // loading.
        assertNull(OCLRuleUtil.findMetamodelPackage(URI.createURI("http://test/unknown")));
    }

    @Test
    void loadRulesFromTextKeepsTheBooleanRulesAsConstraintQueries()
    {
        EObject model = EcoreFactory.eINSTANCE.createEPackage();
        // loadRulesFromText compares a rule's body type with this object by identity, so it must
        // come from the OCL standard library.
        EClassifier booleanType = EcoreEnvironmentFactory.INSTANCE.createEnvironment().getOCLStandardLibrary().getBoolean();
        List<Query<EClassifier, EClass, EObject>> queries = new ArrayList<Query<EClassifier, EClass, EObject>>();
        // Only "named" survives: "beforeContext" comes before any context, "count" is an Integer,
        // "wrong" fails to parse, and "context Unknown" clears the context so "lost" is skipped.
        String text = ECORE + "inv beforeContext: true\ncontext EClass\ninv named: self.name <> ''\ninv count: 1\ninv wrong: self.nonExisting\n"
                + "context Unknown\ninv lost: true\n";
        for (Query<EClassifier, EClass, EObject> query : OCLRuleUtil.loadRulesFromText(text, model, booleanType))
        {
            queries.add(query);
        }
        assertEquals(1, queries.size());
        // The query's expression sits in the specification, which sits in the constraint, hence
        // two eContainer steps.
        Constraint constraint = (Constraint) queries.get(0).getExpression().eContainer().eContainer();
        assertEquals("named", constraint.getName());
    }
}
