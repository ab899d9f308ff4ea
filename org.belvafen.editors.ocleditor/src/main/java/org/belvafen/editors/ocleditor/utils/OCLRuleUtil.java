package org.belvafen.editors.ocleditor.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.CallOperationAction;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.SendSignalAction;
import org.eclipse.ocl.helper.ConstraintKind;
import org.eclipse.ocl.helper.OCLHelper;
import org.belvafen.editors.ocleditor.editor.OCLEditorDocumentPartitioner;

/**
 * Reading of OCL rule files: the metamodel named on the "MainModel : uri" header, the context
 * declarations and the rules under them.
 */
public final class OCLRuleUtil
{
    private static final String HEADER = "MainModel :"; //$NON-NLS-1$

    /** "inv name: expression", the name being optional. */
    private static final Pattern RULE = Pattern.compile("\\s*(inv|pre|post|body|init|derive|def)\\s*(\\w*)\\s*:(.*)", Pattern.DOTALL); //$NON-NLS-1$

    private OCLRuleUtil()
    {
    }

    /**
     * Finds the package named by the URI: a registered namespace URI or a metamodel file (whose
     * package, once its namespace URI is registered, is the registered one), with a fragment "a/b"
     * naming its subpackages (the root package's own name may lead the path). Returns null when
     * there is none.
     */
    public static EPackage findMetamodelPackage(URI uri)
    {
        EPackage rootPackage = EPackage.Registry.INSTANCE.getEPackage(uri.trimFragment().toString());
        if (rootPackage == null && (uri.isFile() || uri.isPlatform()))
        {
            try
            {
                ResourceSet resourceSet = new ResourceSetImpl();
                resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
                Resource resource = resourceSet.getResource(uri.trimFragment(), true);
                if (!resource.getContents().isEmpty() && resource.getContents().get(0) instanceof EPackage)
                {
                    rootPackage = (EPackage) resource.getContents().get(0);
                    // The models are made of the package registered under its namespace URI
                    EPackage registered = EPackage.Registry.INSTANCE.getEPackage(rootPackage.getNsURI());
                    rootPackage = registered != null ? registered : rootPackage;
                }
            }
            catch (RuntimeException e)
            {
                return null;
            }
        }
        if (rootPackage == null || !uri.hasFragment() || uri.fragment().length() == 0)
        {
            return rootPackage;
        }
        String[] names = uri.fragment().split("/"); //$NON-NLS-1$
        EPackage current = rootPackage;
        for (int i = 0; i < names.length && current != null; i++)
        {
            if (i == 0 && names[0].equals(rootPackage.getName()))
            {
                continue;
            }
            current = findSubpackage(current, names[i]);
        }
        return current;
    }

    private static EPackage findSubpackage(EPackage parent, String name)
    {
        for (EPackage subpackage : parent.getESubpackages())
        {
            if (subpackage.getName().equals(name))
            {
                return subpackage;
            }
        }
        return null;
    }

    /**
     * Parses the rule of the region ("inv name: expression", or pre, post, body, init, derive,
     * def) with the helper, whose context is already set. The rule's name becomes the
     * constraint's name.
     *
     * @throws ParserException when the expression is wrong
     * @throws IllegalArgumentException when the region holds no rule
     */
    public static Constraint createConstraint(ITypedRegion region, IDocument document,
            OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper) throws ParserException, BadLocationException
    {
        String text = document.get(region.getOffset(), region.getLength());
        Matcher matcher = RULE.matcher(text);
        if (!matcher.matches())
        {
            throw new IllegalArgumentException("Not an OCL rule : " + text.trim());
        }
        Constraint constraint = helper.createConstraint(kindOf(matcher.group(1)), matcher.group(3));
        if (matcher.group(2).length() != 0)
        {
            constraint.setName(matcher.group(2));
        }
        return constraint;
    }

    private static ConstraintKind kindOf(String keyword)
    {
        switch (keyword)
        {
            case "pre":
                return ConstraintKind.PRECONDITION;
            case "post":
                return ConstraintKind.POSTCONDITION;
            case "body":
                return ConstraintKind.BODYCONDITION;
            case "init":
                return ConstraintKind.INITIAL;
            case "derive":
                return ConstraintKind.DERIVATION;
            case "def":
                return ConstraintKind.DEFINITION;
            default:
                return ConstraintKind.INVARIANT;
        }
    }

    /**
     * The classifier of a "context X", "context X::feature" or "context X::op(..)" region, looked
     * up in the package (leading subpackage names allowed: "context sub::X"). Null for any other
     * region or an unknown name.
     */
    public static EClassifier computeContextClassifier(IDocument document, EPackage modelPackage, ITypedRegion region, ITypedRegion packageRegion)
            throws BadLocationException
    {
        Object[] context = resolveContext(document, modelPackage, region);
        return context == null ? null : (EClassifier) context[0];
    }

    /**
     * The operation of a "context X::op(..)" region or the feature of a "context X::feature"
     * region; null for a plain "context X".
     */
    public static ETypedElement computeTypedContext(IDocument document, EPackage modelPackage, ITypedRegion region, ITypedRegion packageRegion)
            throws BadLocationException
    {
        Object[] context = resolveContext(document, modelPackage, region);
        if (context == null || context[1] == null || !(context[0] instanceof EClass))
        {
            return null;
        }
        EClass contextClass = (EClass) context[0];
        String member = (String) context[1];
        if (member.contains("(")) //$NON-NLS-1$
        {
            String operationName = member.substring(0, member.indexOf('(')).trim();
            for (EOperation operation : contextClass.getEAllOperations())
            {
                if (operation.getName().equals(operationName))
                {
                    return operation;
                }
            }
            return null;
        }
        return contextClass.getEStructuralFeature(member.split("[\\s:]")[0]); //$NON-NLS-1$
    }

    /**
     * Returns {classifier, member text after "::" or null}, or null.
     */
    private static Object[] resolveContext(IDocument document, EPackage modelPackage, ITypedRegion region) throws BadLocationException
    {
        String text = document.get(region.getOffset(), region.getLength()).trim();
        if (modelPackage == null || !text.startsWith("context")) //$NON-NLS-1$
        {
            return null;
        }
        String[] names = text.substring("context".length()).trim().split("::"); //$NON-NLS-1$ //$NON-NLS-2$
        EPackage current = modelPackage;
        for (int i = 0; i < names.length && current != null; i++)
        {
            String name = names[i].trim();
            EClassifier classifier = current.getEClassifier(name);
            if (classifier != null)
            {
                String member = null;
                if (i + 1 < names.length)
                {
                    member = text.substring(text.indexOf("::", text.indexOf(name) + name.length()) + 2).trim(); //$NON-NLS-1$
                }
                return new Object[] {classifier, member};
            }
            current = findSubpackage(current, name);
        }
        return null;
    }

    /**
     * Loads the model of a workspace file; null when it cannot be read.
     */
    public static EObject loadModel(IFile file)
    {
        try
        {
            ResourceSet resourceSet = new ResourceSetImpl();
            resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
            Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
            return resource.getContents().isEmpty() ? null : resource.getContents().get(0);
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /**
     * Registers the metamodel under its namespace URI, where the OCL environments look packages up.
     */
    public static void registerMetaModel(EPackage metamodel)
    {
        if (metamodel.getNsURI() != null && EPackage.Registry.INSTANCE.getEPackage(metamodel.getNsURI()) == null)
        {
            EPackage.Registry.INSTANCE.put(metamodel.getNsURI(), metamodel);
        }
    }

    /**
     * The queries of the rule text's rules whose type is the given boolean type, each made from
     * its constraint. The text's header names the metamodel; without one, the model's package is
     * used. Wrong rules are left out.
     */
    public static Iterable<Query<EClassifier, EClass, EObject>> loadRulesFromText(String text, EObject model, EClassifier booleanType)
    {
        List<Query<EClassifier, EClass, EObject>> queries = new ArrayList<Query<EClassifier, EClass, EObject>>();
        OCL<EPackage, EClassifier, EOperation, EStructuralFeature, EEnumLiteral, EParameter, EObject, CallOperationAction, SendSignalAction, Constraint, EClass, EObject> ocl = OCL
                .newInstance(EcoreEnvironmentFactory.INSTANCE);
        OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper = ocl.createOCLHelper();
        try
        {
            IDocument document = new Document(text);
            String firstLine = document.get(0, document.getLineLength(0)).trim();
            URI rootURI = null;
            EPackage modelPackage = model.eClass().getEPackage();
            if (firstLine.startsWith(HEADER))
            {
                rootURI = URI.createURI(firstLine.substring(HEADER.length()).trim());
                modelPackage = findMetamodelPackage(rootURI);
            }
            EPackage rootPackage = modelPackage;
            OCLEditorDocumentPartitioner partitioner = new OCLEditorDocumentPartitioner();
            partitioner.connect(document);
            boolean contextSet = false;
            for (ITypedRegion region : partitioner.computePartitioning(0, document.getLength()))
            {
                String regionText = document.get(region.getOffset(), region.getLength()).trim();
                if (OCLEditorDocumentPartitioner.RULE_CONTENT.equals(region.getType()))
                {
                    if (!contextSet)
                    {
                        continue;
                    }
                    try
                    {
                        Constraint constraint = createConstraint(region, document, helper);
                        if (constraint.getSpecification().getBodyExpression().getType() == booleanType)
                        {
                            queries.add(ocl.createQuery(constraint));
                        }
                    }
                    catch (ParserException e)
                    {
                        // A wrong rule is left out; the builder marks it in the file
                    }
                    catch (IllegalArgumentException e)
                    {
                        // idem
                    }
                }
                else if (regionText.startsWith("package") && rootURI != null) //$NON-NLS-1$
                {
                    modelPackage = findMetamodelPackage(rootURI.appendFragment(regionText.substring("package".length()).trim().replaceAll("::", "/"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                else if (regionText.startsWith("endpackage")) //$NON-NLS-1$
                {
                    modelPackage = rootPackage;
                }
                else if (regionText.startsWith("context")) //$NON-NLS-1$
                {
                    EClassifier context = computeContextClassifier(document, modelPackage, region, region);
                    contextSet = context != null;
                    if (contextSet)
                    {
                        helper.setContext(context);
                    }
                }
            }
        }
        catch (BadLocationException e)
        {
            // The offsets come from the document itself
        }
        return queries;
    }
}
