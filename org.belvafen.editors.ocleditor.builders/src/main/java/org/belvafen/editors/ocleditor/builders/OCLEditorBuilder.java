/*
 * Turns each .ocl file of the project into OCL constraints bound to classes of an Ecore metamodel,
 * and reports what fails as problem markers on that file. build chooses the resources, either the
 * project's changed direct children or all its members, and hands them to buildResources, which
 * recurses into containers. For each .ocl file the first line names the root model, which must
 * resolve to a package before anything else is done. The file is then split into partitions and
 * walked in document order: declaration partitions move the current package and context, and each
 * constraint partition is parsed against the context set by the last declaration before it.
 */
package org.belvafen.editors.ocleditor.builders;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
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
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.ocl.Environment;
import org.eclipse.ocl.EnvironmentFactory;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.CallOperationAction;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.SendSignalAction;
import org.eclipse.ocl.helper.OCLHelper;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.editors.ocleditor.editor.OCLEditorDocumentPartitioner;
import org.belvafen.editors.ocleditor.utils.OCLRuleUtil;

/**
 * An OCL constraint builder.
 *
 */
public class OCLEditorBuilder extends IncrementalProjectBuilder
{

    /**
     * Default Constructor.
     */
    public OCLEditorBuilder()
    {
        super();
    }


    /**
     * Incremental and auto builds take the delta path below; full and clean builds, and a build
     * with no delta, rebuild all project members.
     */
    @Override
    protected IProject[] build(int kind, @SuppressWarnings("rawtypes") Map args, IProgressMonitor monitor) throws CoreException
    {

        // Fetched before the kind is checked: full and clean builds, and any kind other than
        // incremental or auto, build these members unchanged.
        IResource[] resources = getProject().members();

        if (kind == IncrementalProjectBuilder.INCREMENTAL_BUILD || kind == IncrementalProjectBuilder.AUTO_BUILD)
        {
            // Only the changed resources are built
            IResourceDelta[] delta;

            // The platform returns null when it has no delta to give.
            final IResourceDelta projectDelta = getDelta(getProject());

            // A null delta falls back to building every member. Otherwise only direct children of
            // the project that were added or changed are taken, and removed ones are left out; a
            // changed folder is then rebuilt as a whole, because buildResources walks all members
            // of a container.
            if (projectDelta != null)
            {
                // Incremental Build
                delta = projectDelta.getAffectedChildren(IResourceDelta.ADDED | IResourceDelta.CHANGED);
            }
            else
            {
                // No delta available: every project member is built
                buildResources(resources);
                // Null tells the platform this builder needs no deltas of other projects on its
                // next build.
                return null;
            }
            // The member list is replaced by the delta's resources, one per affected child, in the
            // delta's order.
            resources = new IResource[delta.length];

            for (int i = 0; i < delta.length; i++)
            {
                resources[i] = delta[i].getResource();
            }


        }
        buildResources(resources);

        return null;
    }

    /**
     * Build OCL Constraint.
     *
     * @param resources OCL Resource (folder or OCL file)
     * @throws CoreException if problem.
     */
    private void buildResources(IResource[] resources) throws CoreException
    {
        // Shared across all files of one call, but each file reassigns modelRegion and
        // packageRegion before reading them, and modelURI is rebuilt from the root at every
        // package declaration.
        URI modelURI = null;
        ITypedRegion packageRegion = null;
        ITypedRegion modelRegion = null;
        for (int i = 0; i < resources.length; i++)
        {
            // Create Constraint.
            if (resources[i] instanceof IFile)
            {
                final IFile resourceFile = (IFile) resources[i];
                // Only an exact, case-sensitive 'ocl' extension qualifies; a file with no
                // extension has a null extension and is skipped.
                if ("ocl".equals(resourceFile.getFileExtension())) //$NON-NLS-1$
                {
                    // Get the stream in the file
                    final InputStream content = resourceFile.getContents();

                    // Remove all the marker to recreate them
                    resourceFile.deleteMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);


                    // bufferLine contains a line of the stream
                    String bufferLine = new String();
                    // Decodes with the platform default charset, since no charset is given.
                    final BufferedReader contentReader = new BufferedReader(new InputStreamReader(content));
                    // contentString contains all the file contents
                    String contentString = new String("");

                    try
                    {
                        // Every line gets a '\n' appended, so line ends become '\n' and the text
                        // of a non-empty file always ends with one.
                        bufferLine = contentReader.readLine();

                        while (bufferLine != null)
                        {
                            contentString = contentString.concat(bufferLine + "\n");
                            bufferLine = contentReader.readLine();
                        }
                        contentReader.close();
                        content.close();

                        // Wrapped in a JFace document so line offsets and the partitioner can be
                        // used on the text.
                        IDocument oclDocument = new Document(contentString);


                        String oclModelString = oclDocument.get(0, oclDocument.getLineLength(0));
                        final String rootModelURI = oclModelString.substring("MainModel :".length()).trim();
                        final URI rootURI = URI.createURI(rootModelURI);
                        // Find modelPackage
                        EPackage modelPackage = OCLRuleUtil.findMetamodelPackage(rootURI);


                        // The OCL environment starts bound to the root package; package and
                        // endpackage declarations below change the package in which contexts are looked up.
                        EcoreEnvironmentFactory factory = EcoreEnvironmentFactory.INSTANCE;
                        Environment<EPackage, EClassifier, EOperation, EStructuralFeature, EEnumLiteral, EParameter, EObject, CallOperationAction, SendSignalAction, Constraint, EClass, EObject> env = factory.createEnvironment();

                        // The OCL instance, and so the helper below, is created from the factory
                        // of the context built on env and the root package found above.
                        EnvironmentFactory<EPackage, EClassifier, EOperation, EStructuralFeature, EEnumLiteral, EParameter, EObject, CallOperationAction, SendSignalAction, Constraint, EClass, EObject> envFactory =
                                factory.createInstanceContext(env, modelPackage).getFactory();
                        OCL<EPackage, EClassifier, EOperation, EStructuralFeature, EEnumLiteral, EParameter, EObject, CallOperationAction, SendSignalAction, Constraint, EClass, EObject> ocl = OCL.newInstance(envFactory);

                        // One helper serves the whole file; its context is reset by each valid
                        // context declaration and is used by every constraint parsed after it.
                        OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> oclHelper = ocl.createOCLHelper();
                        // All three stay null until a context declaration resolves to an EClass,
                        // and a constraint is only parsed while context is non-null.
                        EClassifier contextClassifier = null;
                        EClass context = null;
                        ETypedElement typedContext = null;

                        // If the root package cannot be found no partition is looked at, and the
                        // file gets a single marker instead.
                        if (modelPackage != null)
                        {

                            OCLEditorDocumentPartitioner partitionner = new OCLEditorDocumentPartitioner();
                            partitionner.connect(oclDocument);
                            // The regions cover the whole text from offset 0; default-type regions
                            // hold declarations, and every other type holds a constraint body.
                            ITypedRegion[] regions = partitionner.computePartitioning(0, oclDocument.getLength());

                            // Initialize modelRegion and packageRegion
                            modelRegion = regions[0];
                            // The first region, the one holding the MainModel line, serves as the
                            // package region until a package declaration is met, and again after
                            // each endpackage.
                            packageRegion = modelRegion;

                            for (int j = 0; j < regions.length; j++)
                            {

                                // Regions are handled strictly in order, because a constraint
                                // takes whatever context the declarations before it left. A
                                // constraint met while context is null, before any context
                                // declaration or after one that failed, is skipped without a
                                // marker of its own.
                                if (!regions[j].getType().equals(IDocument.DEFAULT_CONTENT_TYPE))
                                {
                                    // Partition is a Constraint
                                    if (context != null)
                                    {
                                        // create and add the constraint to the package
                                        try
                                        {
                                            // the folowing instruction can throw a ParserException
                                            // the exception will be catched and the compiler won't log an error message
                                            Constraint newConstraint = OCLRuleUtil.createConstraint(regions[j], oclDocument, oclHelper);


                                            if (newConstraint != null)
                                            {
                                                // A null result adds nothing; otherwise the
                                                // constraint is tied to the current context class.
                                                newConstraint.getConstrainedElements().add(context);
                                                // TODO : do we have to remove the constraint when the parent resource is closed ?
                                            }

                                        }
                                        catch (final ParserException e)
                                        {
                                            // add a marker to be displayed in the contextual menu
                                            final IMarker marker = resourceFile.createMarker(IMarker.PROBLEM);
                                            // an ocl parsing error is a cause for a ParserException
                                            if (e.getCause() instanceof NullPointerException)
                                            { // the context is null so the parser couldn't be run
                                                // getLineOfOffset is zero-based and markers count
                                                // from 1, so a constraint starting on the third line
                                                // of the file gives 2 + 1 = 3.
                                                marker.setAttribute(IMarker.MESSAGE, "Context can not be found.");
                                                marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                                                marker.setAttribute(IMarker.LINE_NUMBER, oclDocument.getLineOfOffset(regions[j].getOffset()) + 1);
                                            }
                                            else
                                            {
                                                // Any other parse failure shows the parser's own
                                                // message at the constraint's first line.
                                                marker.setAttribute(IMarker.MESSAGE, e.getMessage());
                                                marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                                                marker.setAttribute(IMarker.LINE_NUMBER, oclDocument.getLineOfOffset(regions[j].getOffset()) + 1);
                                            }
                                        }
                                        catch (final IllegalArgumentException e)
                                        {
                                            // Argument errors raised while building the constraint
                                            // are reported the same way, with their own message.
                                            final IMarker marker = resourceFile.createMarker(IMarker.PROBLEM);
                                            marker.setAttribute(IMarker.MESSAGE, e.getMessage());
                                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                                            marker.setAttribute(IMarker.LINE_NUMBER, oclDocument.getLineOfOffset(regions[j].getOffset()) + 1);
                                        }
                                    }
                                }
                                else
                                {
                                    // Partition holds package, endpackage or context declarations
                                    String partitionText = oclDocument.get(regions[j].getOffset(), regions[j].getLength());

                                    // matches tests the whole text, so regions holding only
                                    // whitespace or nothing are ignored.
                                    if (!partitionText.matches("\\s*"))
                                    {

                                        // 'endpackage' does not start with 'package', so at most
                                        // one of the three keyword tests below can match a region.
                                        if (partitionText.startsWith("package"))
                                        {
                                            // 'Package' has the same length as 'package', so this
                                            // strips the keyword; '::' separators become '/', so
                                            // 'package a::b' gives 'a/b'.
                                            String modelURIString = partitionText.substring("Package".length()).trim();
                                            modelURIString = modelURIString.replaceAll("::", "/");
                                            // Rebuilt from the root URI each time, so package
                                            // declarations do not stack on one another.
                                            modelURI = URI.createURI(rootModelURI);
                                            // An empty name leaves the root URI as is, so the
                                            // lookup goes to the root package; otherwise the path
                                            // becomes the fragment, e.g. 'foo.ecore' with 'a/b'
                                            // gives 'foo.ecore#a/b'. Both branches below append it
                                            // the same way.
                                            if (modelURIString.length() != 0)
                                            {
                                                if (modelURI.isFile())
                                                {
                                                    modelURI = modelURI.appendFragment(modelURIString);

                                                }
                                                else
                                                {
                                                    modelURI = modelURI.appendFragment(modelURIString);
                                                }
                                            }

                                            // This may be null when the package is missing;
                                            // context declarations that follow then fail, and
                                            // their markers name the package as ' Null package '.
                                            modelPackage = OCLRuleUtil.findMetamodelPackage(modelURI);
                                            // The declaration's region is passed with the package
                                            // to the context lookups below.
                                            packageRegion = regions[j];
                                        	
                                        }
                                        if (partitionText.startsWith("endpackage"))
                                        {

                                            // endpackage returns to the root package and the first
                                            // region, whatever package declarations came before.
                                            modelPackage = OCLRuleUtil.findMetamodelPackage(rootURI);
                                            packageRegion = modelRegion;

                                        }
                                        if (partitionText.startsWith("context"))
                                        {
                                            // The classifier is resolved in the current package
                                            // using both the context region and the current
                                            // package region.
                                            contextClassifier = OCLRuleUtil.computeContextClassifier(oclDocument, modelPackage, regions[j], packageRegion);

                                            // Only an EClass can serve as context; any other
                                            // classifier, or none, takes the else branch, which
                                            // clears context so the constraints after it are
                                            // skipped instead of being parsed against the previous
                                            // class.
                                            if ((contextClassifier != null) && (contextClassifier instanceof EClass))
                                            {
                                                context = (EClass) contextClassifier;
                                                // The class context is set first; a named operation
                                                // or feature then replaces it with an operation or
                                                // attribute context on the same class.
                                                oclHelper.setContext(context);
                                                typedContext = OCLRuleUtil.computeTypedContext(oclDocument, modelPackage, regions[j], packageRegion);

                                                if (typedContext != null)
                                                {
                                                    if (typedContext instanceof EOperation)
                                                    {
                                                        oclHelper.setOperationContext(context, (EOperation) typedContext);
                                                    }
                                                    else
                                                    {
                                                        // Every typed context that is not an EOperation is
                                                        // cast to EStructuralFeature here.
                                                        oclHelper.setAttributeContext(context, (EStructuralFeature) typedContext);
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                // create a marker if the context is not correct or not found in the package
                                                context = null;
                                                final IMarker marker = resourceFile.createMarker(IMarker.PROBLEM);
                                                // Placeholder used in the message when no package is
                                                // current.
                                                String packageName = new String("' Null package '");
                                                if (modelPackage != null)
                                                {
                                                    packageName = modelPackage.getName();
                                                }

                                                // The message quotes the full declaration text,
                                                // whitespace included, e.g. 'Incorrect value :
                                                // context Foo. Context not found in package bar'.
                                                marker.setAttribute(
                                                    IMarker.MESSAGE,
                                                    "Incorrect value : ".concat(partitionText).concat(". Context not found in package ".concat(packageName)));
                                                marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                                                marker.setAttribute(IMarker.LINE_NUMBER, oclDocument.getLineOfOffset(regions[j].getOffset()) + 1);
                                            }

                                        }

                                    }
                                }
                            }


                        }
                        else
                        {
                            // model not available
                            // create a marker
                            final IMarker marker = resourceFile.createMarker(IMarker.PROBLEM);
                            // Placed on the first line, the one naming the model that could not be
                            // found.
                            marker.setAttribute(IMarker.MESSAGE, "Meta Model not available : " + rootModelURI);
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                            marker.setAttribute(IMarker.LINE_NUMBER, 1);
                        }
                    }
                    catch (final Exception e)
                    {
                        // Any other failure, such as an I/O error, a bad offset or a too-short
                        // first line, is logged and ends work on this file only; markers already
                        // created stay, and the loop goes on with the next resource.
                        CorePlugin.log(getClass(), e.getMessage(), IStatus.ERROR, e);
                    }
                }
            }
            else if (resources[i] instanceof IContainer)
            {
                final IContainer container = (IContainer) resources[i];
                // Folders are walked through all their members with no depth limit, so .ocl files
                // at any depth are built.
                buildResources(container.members());
            }

        }
    }

}
