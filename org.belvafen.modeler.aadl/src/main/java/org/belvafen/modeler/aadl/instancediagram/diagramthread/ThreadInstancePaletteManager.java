package org.belvafen.modeler.aadl.instancediagram.diagramthread;

import edu.cmu.sei.aadl.model.component.ComponentPackage;
import edu.cmu.sei.aadl.model.feature.FeaturePackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.requests.CreationFactory;
import org.belvafen.modeler.aadl.AADLImageRegistry;
import org.belvafen.modeler.aadl.instancediagram.InstancePaletteManager;
import org.belvafen.modeler.editor.GraphElementCreationFactory;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.editor.palette.ModelerCreationToolEntry;

/**
 * Palette for thread instance diagrams. It has the same four drawers as the system palette, but
 * Instances offers only a Data tool and Features has no subprogram tools.
 */
public class ThreadInstancePaletteManager extends InstancePaletteManager
{
    /**
     * Current drawer, kept so that updateCategories can remove it before adding a replacement.
     */
    private PaletteDrawer instancesDrawer;

    private PaletteDrawer featuresDrawer;

    /**
     * Passed to each GraphElementCreationFactory built by the drawer methods below.
     */
    private ICreationUtils creationUtils;

    /**
     * Default constructor
     * 
     * @param creationUtils the creationUtils is required to create the tools
     */
    public ThreadInstancePaletteManager(ICreationUtils creationUtils)
    {
        super(creationUtils);
        this.creationUtils = creationUtils;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.aadl.instancediagram.InstancePaletteManager#createCategories()
     */
    protected void createCategories()
    {
        // Drawers are appended to the root in this order, which is the order shown in the palette.
        createInstancesDrawer();
        createFeaturesDrawer();
        createConnectionsDrawer();
        createModesDrawer();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.belvafen.modeler.aadl.instancediagram.InstancePaletteManager#updateCategories()
     */
    protected void updateCategories()
    {
        // Update the instancesDrawer
        getRoot().remove(instancesDrawer);
        // Removing and recreating in the createCategories order puts each rebuilt drawer back at
        // the same position relative to the others.
        createInstancesDrawer();
        // Update the featuresDrawer
        getRoot().remove(featuresDrawer);
        createFeaturesDrawer();
        // Update the connectionsDrawer
        getRoot().remove(getConnectionsDrawer());
        createConnectionsDrawer();
        // Update the modesDrawer
        getRoot().remove(getModesDrawer());
        createModesDrawer();
    }

    /**
     * Add the <code>PaletteEntry</code> corresponding to Instances category
     */
    private void createInstancesDrawer()
    {
        instancesDrawer = new PaletteDrawer("Instances", null); //$NON-NLS-1$
        List entries = new ArrayList();

        // Creation tool for Component Instance with category Data
        String newObjTxt = "Data"; //$NON-NLS-1$
        // The Data subcomponent is the only instance tool. Its label also serves as its
        // description, with small and _LARGE images.
        CreationFactory factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getDataSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("DATASUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("DATASUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        instancesDrawer.addAll(entries);
        getRoot().add(instancesDrawer);
    }

    /**
     * Add the <code>PaletteEntry</code> corresponding to Features category
     */
    private void createFeaturesDrawer()
    {
        featuresDrawer = new PaletteDrawer("Features", null); //$NON-NLS-1$
        List entries = new ArrayList();

        // Creation tool for Data Port
        entries.add(getDataPortStack());

        // Creation tool for Event Port
        entries.add(getEventPortStack());

        // Creation tool for Event Data Port
        entries.add(getEventDataPortStack());

        // Add separator
        entries.add(new PaletteSeparator());

        // Creation tool for Port Group
        CreationFactory factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getPortGroup());
        String newObjTxt = "Port Group"; //$NON-NLS-1$
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("PORTGROUP"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("PORTGROUP_LARGE"))); //$NON-NLS-1$

        // Add separator
        entries.add(new PaletteSeparator());

        // Creation tool for Data Access
        entries.add(getDataAccessStack());

        // Creation tool for Bus Access
        entries.add(getBusAccessStack());

        // No separator follows the access stacks, so the drawer ends on Bus Access.
        featuresDrawer.addAll(entries);
        getRoot().add(featuresDrawer);
    }

}
