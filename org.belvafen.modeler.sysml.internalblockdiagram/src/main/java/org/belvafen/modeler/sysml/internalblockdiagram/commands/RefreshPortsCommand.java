/*
 * The constructor does all the work: it takes the creation utils from the modeler's active
 * configuration and fills this compound command before it is ever executed. Creation commands are
 * queued before deletion commands, and the diagram changes only when the compound command runs. A
 * block node whose element is not a Block yields an empty command.
 */
package org.belvafen.modeler.sysml.internalblockdiagram.commands;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.uml2.uml.Port;
import org.belvafen.modeler.commands.CreateGraphNodeCommand;
import org.belvafen.modeler.commands.DeleteGraphElementCommand;
import org.belvafen.modeler.di.model.DiagramElement;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.editor.Modeler;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sysml.Block;

/**
 * This command synchronizes the port nodes of a {@link Block} {@link GraphNode} with the ports
 * owned by the block: missing port nodes are created and orphan port nodes are deleted.
 */
public class RefreshPortsCommand extends CompoundCommand

{
    private Modeler modeler;

    private ICreationUtils creationUtils;

    /**
     * Constructor
     * 
     * @param modeler
     * @param blockNode
     */
    public RefreshPortsCommand(Modeler modeler, GraphNode blockNode)
    {
        super("Refresh Ports Command");
        this.modeler = modeler;
        creationUtils = modeler.getActiveConfiguration().getCreationUtils();
        refreshPorts(blockNode);
    }

    private void refreshPorts(GraphNode blockNode)
    {
        EObject rootEObject = Utils.getElement(blockNode);
        // Find all ports
        List<?> ports = retrievePorts(rootEObject);
        if (ports != null)
        {
            // create ports DI
            createCreateGraphNodeCommand(ports, blockNode);
            // Suppress orphan ports DI
            createDeleteGraphNodeCommand(ports, blockNode);
        }
    }

    private void createCreateGraphNodeCommand(List<?> ports, GraphNode blockNode)
    {
        // Missing port nodes are placed at x 1, the first at y 30 and each next one 45 lower (75,
        // 120, ...); ports that already have a node do not advance yPos.
        int yPos = 30;
        for (Iterator<?> iter = ports.iterator(); iter.hasNext();)
        {
            Port port = (Port) iter.next();
            if (Utils.getGraphElement(blockNode, port, true) == null)
            {

                GraphNode node = (GraphNode) creationUtils.createGraphElement(port);
                add(new CreateGraphNodeCommand((DefaultEditDomain) modeler.getAdapter(DefaultEditDomain.class),
                                               node, blockNode, new Point(1, yPos), node.getSize(), 1));
                yPos = yPos + 45;

            }
        }
    }

    private void createDeleteGraphNodeCommand(List<?> ports, GraphNode blockNode)
    {
        // Only the direct children of the block node are checked; a child whose element is a Port
        // missing from the block's owned ports is queued for deletion.
        for (Iterator<?> iter = blockNode.getContained().iterator(); iter.hasNext();)
        {
            DiagramElement elt = (DiagramElement) iter.next();
            if (elt instanceof GraphNode)
            {
                GraphNode node = (GraphNode) elt;
                EObject obj = Utils.getElement(node);
                if (obj instanceof Port && !ports.contains(obj))
                {
                    add(new DeleteGraphElementCommand(node, true));
                }
            }
        }
    }

    /**
     * Returns null for anything that is not a Block, which refreshPorts treats as nothing to
     * refresh.
     */
    private EList<?> retrievePorts(EObject block)
    {
        if (block instanceof Block)
        {
            return ((Block) block).getOwnedPorts();
        }

        return null;
    }
}
