/*
 * Loads the XMI file named by the XMIFile parameter through a new resource set and returns the
 * first root object it holds. A missing or non-string path, an unreadable file and a file with no
 * root all yield null, and the first two are also logged, so a caller cannot tell these cases
 * apart from the result alone.
 */
package org.belvafen.bus.core.services;

import java.io.File;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;

/**
 * Service org.belvafen.service.readxmiemf.read: loads the XMI file named by the "XMIFile"
 * parameter (a file-system path) and returns its first root object, or null when it cannot be read.
 */
public class ReadXMIEMFService implements IService
{
    public static final String XMI_FILE = "XMIFile"; //$NON-NLS-1$

    public Object serviceRun(Map<String, Object> parameters)
    {
        Object path = parameters.get(XMI_FILE);
        // Null fails instanceof too, so an absent parameter is rejected here.
        if (!(path instanceof String))
        {
            CorePlugin.log(getClass(), "The 'XMIFile' parameter must be a path.", IStatus.ERROR);
            return null;
        }
        ResourceSet resourceSet = new ResourceSetImpl();
        // DEFAULT_EXTENSION maps every extension to XMI, so the file need not end in .xmi.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
        try
        {
            // A relative path is resolved against the working directory; with load set to true a
            // missing or unparsable file throws a runtime exception, caught below.
            Resource resource = resourceSet.getResource(URI.createFileURI(new File((String) path).getAbsolutePath()), true);
            // An empty file returns null, just as a failed read does.
            return resource.getContents().isEmpty() ? null : resource.getContents().get(0);
        }
        catch (RuntimeException e)
        {
            CorePlugin.log(getClass(), "The file " + path + " cannot be read.", IStatus.ERROR, e);
            return null;
        }
    }
}
