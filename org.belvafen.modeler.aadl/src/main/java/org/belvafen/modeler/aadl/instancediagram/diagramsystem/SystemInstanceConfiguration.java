/*
 * Supplies the system instance diagram editor with its id, name, edit part factory, palette and
 * creation helpers, each built on first request and then reused by this configuration object. The
 * getters chain: getPaletteManager first calls getCreationUtils, which first calls
 * getDiagramGraphConf to load the graph configuration from a file in the plugin bundle. As a
 * result, every palette tool shares one creation utilities object and one graph configuration.
 */
package org.belvafen.modeler.aadl.instancediagram.diagramsystem;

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
 * Implementation of interface IConfiguration. for the SystemInstanceDiagram kind
 */
public class SystemInstanceConfiguration implements IConfiguration
{
    private SystemInstancePaletteManager paletteManager;

    private InstanceEditPartFactory editPartFactory;

    private InstanceCreationUtils creationUtils;

    /**
     * Stays null until getDiagramGraphConf finds a DiagramGraphConf as the loaded resource's first
     * root object; while it is null, each call tries the load again.
     */
    private DiagramGraphConf diagramGraphConf;

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getId()
     */
    public String getId()
    {
        // A new String is returned on each call, so callers must compare ids with equals, not ==.
        return new String("org.belvafen.modeler.aadl.instancediagram.diagramsystem");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.editor.IConfiguration#getName()
     */
    public String getName()
    {
        return new String("SystemInstanceDiagram");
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
        // The palette manager is built with the creation utilities, so those utilities, and the
        // graph configuration behind them, are created first.
        if (paletteManager == null)
            paletteManager = new SystemInstancePaletteManager(getCreationUtils());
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
            URI fileURI = URI.createURI(AADLPlugin.getDefault().getBundle().getResource("org/belvafen/modeler/aadl/instancediagram/diagram.graphconf").toString()); //$NON-NLS-1$
            // Each attempt uses a new ResourceSet, so the loaded resource does not share a set
            // with other editors.
            ResourceSet resourceSet = new ResourceSetImpl();
            Resource resource = resourceSet.getResource(fileURI, true);
            // Only the first root object is checked; if it is of another type, the method returns
            // null, and getCreationUtils then builds its utilities with null.
            if (resource != null && resource.getContents().get(0) instanceof DiagramGraphConf)
            {
                diagramGraphConf = (DiagramGraphConf)resource.getContents().get(0);
            }
        }
        return diagramGraphConf;
    }

}
