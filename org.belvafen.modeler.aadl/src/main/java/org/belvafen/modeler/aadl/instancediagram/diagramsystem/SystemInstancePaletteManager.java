package org.belvafen.modeler.aadl.instancediagram.diagramsystem;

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
 * Palette for system instance diagrams. It has an Instances drawer with one tool per subcomponent
 * category, a Features drawer, and the connection and mode drawers built by the base class.
 */
public class SystemInstancePaletteManager extends InstancePaletteManager
{
    /**
     * Holds the drawer now in the palette root so that updateCategories can remove it before
     * building a new one. Each create method overwrites it.
     */
    private PaletteDrawer instancesDrawer;

    private PaletteDrawer featuresDrawer;

    /**
     * Kept here so the drawer builders can pass it to every GraphElementCreationFactory they
     * create.
     */
    private ICreationUtils creationUtils;

    /**
     * Default constructor
     * 
     * @param creationUtils the creationUtils is required to create the tools
     */
    public SystemInstancePaletteManager(ICreationUtils creationUtils)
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
        // Each create call appends its drawer to the root, so this call order is the order the
        // drawers appear in the palette.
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
        // The old drawer is removed just above, and the new one is appended at the end of the
        // root. Repeating this in the createCategories order rebuilds the drawers in their
        // original order.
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
        // The drawer has a label and no description.
        instancesDrawer = new PaletteDrawer("Instances", null); //$NON-NLS-1$
        List entries = new ArrayList();

        // Creation tool for Component Instance with category System
        String newObjTxt = "System"; //$NON-NLS-1$
        // Every tool uses its label as both name and description. It pairs an image key with the
        // matching _LARGE key, and creates the given subcomponent metaclass through the shared
        // creation utils.
        CreationFactory factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getSystemSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("SYSTEMSUBCOMPONENT"), //$NON-NLS-1$
                AADLImageRegistry.getImageDescriptor("SYSTEMSUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // Add separator
        entries.add(new PaletteSeparator());

        // Creation tool for Component Instance with category Data
        newObjTxt = "Data"; //$NON-NLS-1$
        // The separator above sets System apart. Data and Process form the next group, and Memory,
        // Processor, Bus and Device form the last.
        factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getDataSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("DATASUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("DATASUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // Creation tool for Component Instance with category Process
        newObjTxt = "Process"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getProcessSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("PROCESSSUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("PROCESSSUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // Add separator
        entries.add(new PaletteSeparator());

        // Creation tool for Component Instance with category Memory
        newObjTxt = "Memory"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getMemorySubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("MEMORYSUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("MEMORYSUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // Creation tool for Component Instance with category Processor
        newObjTxt = "Processor"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getProcessorSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("PROCESSORSUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("PROCESSORSUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // Creation tool for Component Instance with category Bus
        newObjTxt = "Bus"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getBusSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("BUSSUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("BUSSUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // Creation tool for Component Instance with category Device
        newObjTxt = "Device"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, ComponentPackage.eINSTANCE.getDeviceSubcomponent());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("DEVICESUBCOMPONENT"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("DEVICESUBCOMPONENT_LARGE"))); //$NON-NLS-1$

        // The drawer is filled before it is attached, so it reaches the root with all its tools.
        instancesDrawer.addAll(entries);
        getRoot().add(instancesDrawer);
    }

    /**
     * Add the <code>PaletteEntry</code> corresponding to Features category
     */
    private void createFeaturesDrawer()
    {
        // Separators split this drawer into ports, port group, accesses and subprograms.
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
        // The port and access stacks come from the base class. Only the port group and subprogram
        // tools are built here.
        String newObjTxt = "Port Group"; //$NON-NLS-1$
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("PORTGROUP"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("PORTGROUP_LARGE"))); //$NON-NLS-1$

        // Add separator
        entries.add(new PaletteSeparator());

        // Creation tool for Data Access
        entries.add(getDataAccessStack());

        // Creation tool for Bus Access
        entries.add(getBusAccessStack());

        // Add separator
        entries.add(new PaletteSeparator());

        // Creation tool for Subprogram
        newObjTxt = "Subprogram"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getSubprogram());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("SUBPROGRAM"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("SUBPROGRAM_LARGE"))); //$NON-NLS-1$

        // Creation tool for Server Subprogram
        newObjTxt = "ServerSubprogram"; //$NON-NLS-1$
        factory = new GraphElementCreationFactory(creationUtils, FeaturePackage.eINSTANCE.getServerSubprogram());
        entries.add(new ModelerCreationToolEntry(newObjTxt, newObjTxt, factory, AADLImageRegistry.getImageDescriptor("SERVERSUBPROGRAM"), //$NON-NLS-1$
            AADLImageRegistry.getImageDescriptor("SERVERSUBPROGRAM_LARGE"))); //$NON-NLS-1$

        // The thread palette's features drawer stops after the access stacks. The subprogram tools
        // appear only here.
        featuresDrawer.addAll(entries);
        getRoot().add(featuresDrawer);
    }

}
