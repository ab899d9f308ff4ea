/*
 * Supplies the thread instance diagram editor with its id, name, edit part factory, palette and
 * creation helpers, each created on first request and then cached in this object. It reads the
 * same diagram.graphconf bundle file as the system instance configuration. It differs only in its
 * id, its name and its palette manager, whose instances drawer offers just a Data tool and whose
 * features drawer has no subprogram tools.
 */
package org.belvafen.modeler.aadl.instancediagram.diagramthread;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gef.EditPartFactory;
import org.belvafen.modeler.aadl.AADLPlugin;
import org.belvafen.modeler.aadl.instancediagram.InstanceCreationUtils;
import org.belvafen.modeler.aadl.instancediagram.InstanceEditPartFactory;
import org.belvafen.modeler.editor.IConfiguration;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.editor.IPaletteManager;
import org.belvafen.modeler.graphconf.DiagramGraphConf;

/**
 * Implementation of interface IConfiguration. for the ThreadInstanceDiagram kind
 */
public class ThreadInstanceConfiguration implements IConfiguration
{
    private ThreadInstancePaletteManager paletteManager;

    private InstanceEditPartFactory editPartFactory;

    private InstanceCreationUtils creationUtils;

    /**
     * Remains null until a load finds a DiagramGraphConf at the first root of the resource; until
     * then, each getDiagramGraphConf call repeats the load.
     */
    private DiagramGraphConf diagramGraphConf;

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getId()
     */
    public String getId()
    {
        // A fresh String is returned each time, so ids must be compared by value, not by
        // reference.
        return new String("org.belvafen.modeler.aadl.instancediagram.diagramthread");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getName()
     */
    public String getName()
    {
        return new String("ThreadInstanceDiagram");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getEditPartFactory()
     */
    public EditPartFactory getEditPartFactory()
    {
        if (editPartFactory == null)
            editPartFactory = new InstanceEditPartFactory();
        return editPartFactory;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getPaletteManager()
     */
    public IPaletteManager getPaletteManager()
    {
        // getCreationUtils runs before the constructor, so the palette's tools receive utilities
        // already bound to the graph configuration.
        if (paletteManager == null)
            paletteManager = new ThreadInstancePaletteManager(getCreationUtils());
        return paletteManager;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getCreationUtils()
     */
    public ICreationUtils getCreationUtils()
    {
        if (creationUtils == null)
            creationUtils = new InstanceCreationUtils(getDiagramGraphConf());
        return creationUtils;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getDiagramGraphConf()
     */
    public DiagramGraphConf getDiagramGraphConf()
    {
        if (diagramGraphConf == null)
        {
            // The resource path is resolved through the plugin's bundle to a URL string and then
            // made into an EMF URI; passing true to getResource loads the file on demand.
            URI fileURI = URI.createURI(AADLPlugin.getDefault().getBundle().getResource("org/belvafen/modeler/aadl/instancediagram/diagram.graphconf").toString()); //$NON-NLS-1$
            ResourceSet resourceSet = new ResourceSetImpl();
            Resource resource = resourceSet.getResource(fileURI, true);
            // Only the first root object is tested; a different type leaves the field null, and
            // the creation utilities then receive null.
            if (resource != null && resource.getContents().get(0) instanceof DiagramGraphConf)
            {
                diagramGraphConf = (DiagramGraphConf)resource.getContents().get(0);
            }
        }
        return diagramGraphConf;
    }

}
