/*
 * Saves the model given in the Model parameter as the sole root of a new XMI resource at the
 * PathFileString path and returns the absolute path written. Wrong parameter types and write
 * failures are logged and give null, so a non-null result means the save completed.
 */
package org.belvafen.bus.core.services;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;

/**
 * Service org.belvafen.service.writeemfxmi.write: saves the "Model" parameter (an EObject) as the
 * root of an XMI file at "PathFileString" (a file-system path). Returns the path written, or null.
 */
public class WriteEMFXMIService implements IService
{
    public static final String MODEL = "Model"; //$NON-NLS-1$

    public static final String PATH = "PathFileString"; //$NON-NLS-1$

    public Object serviceRun(Map<String, Object> parameters)
    {
        Object model = parameters.get(MODEL);
        Object path = parameters.get(PATH);
        // Both parameters are checked before anything is created or written.
        if (!(model instanceof EObject) || !(path instanceof String))
        {
            CorePlugin.log(getClass(), "The 'Model' and 'PathFileString' parameters must be a model and a path.", IStatus.ERROR);
            return null;
        }
        // Making the file absolute first gives a bare name such as "out.xmi" a real parent
        // directory; getParentFile on the relative form would return null.
        File file = new File((String) path).getAbsoluteFile();
        Resource resource = new XMIResourceImpl(URI.createFileURI(file.getPath()));
        // Adding the model to this resource's contents takes it out of any resource it was
        // previously a root of.
        resource.getContents().add((EObject) model);
        try
        {
            // The result of mkdirs is ignored; if the directories cannot be made, the save fails
            // with an IOException handled below.
            file.getParentFile().mkdirs();
            resource.save(null);
            // Returns the absolute form, so "out.xmi" comes back prefixed with the working
            // directory.
            return file.getPath();
        }
        catch (IOException e)
        {
            CorePlugin.log(getClass(), "The file " + path + " cannot be written.", IStatus.ERROR, e);
            return null;
        }
    }
}
