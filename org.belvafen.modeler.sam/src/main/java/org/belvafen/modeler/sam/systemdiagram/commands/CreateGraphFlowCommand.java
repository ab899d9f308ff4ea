package org.belvafen.modeler.sam.systemdiagram.commands;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.belvafen.modeler.commands.CreateGraphEdgeCommand;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.editor.Modeler;
import org.belvafen.modeler.sam.util.FlowTransformation;
import org.belvafen.modeler.sam.util.GraphObject;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.ControlFlow;
import org.belvafen.sam.DataFlow;
import org.belvafen.sam.Flow;
import org.belvafen.sam.MessageFlow;
import org.belvafen.sam.Port;

/**
 * Command which creates the graph edge of a transformed flow, based on the previous graph flow.
 * 
 */
public class CreateGraphFlowCommand extends Command
{

    /** Transformation object which is used as a reference. */
    private FlowTransformation transformation;

    /** The previous graph flow. */
    private GraphObject graph;

    /** Command doing the real operation. */
    private CreateGraphEdgeCommand command;

    /** the modeler */
    private Modeler modeler;

    /** the edit domain */
    private EditDomain editDomain;

    /**
     * Setter for transformation object.
     * 
     * @param transformation The transformation object
     */
    public void setTransformation(FlowTransformation transformation)
    {
        this.transformation = transformation;
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    @Override
    public void redo()
    {
        command.redo();
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    @Override
    public void undo()
    {
        command.undo();
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    @Override
    public void execute()
    {

        // The inner edge command is built here. redo and undo delegate to it, so they need execute
        // to have run first.
        ICreationUtils factory = modeler.getActiveConfiguration().getCreationUtils();

        // The transformed flow is the one ChangeFlowCommand stored as after, so that command must
        // have run before this one.
        Flow newFlow = transformation.getAfter();
        Port source = null;
        Port dest = null;
        // Only the first destination is used to attach the new edge.
        if (newFlow instanceof ControlFlow)
        {
            ControlFlow controlFlow = (ControlFlow) newFlow;
            source = controlFlow.getSource();
            dest = (Port) controlFlow.getDest().get(0);
        }
        else if (newFlow instanceof DataFlow)
        {
            DataFlow dataFlow = (DataFlow) newFlow;
            source = dataFlow.getSource();
            dest = (Port) dataFlow.getDest().get(0);
        }
        else if (newFlow instanceof MessageFlow)
        {
            MessageFlow messageFlow = (MessageFlow) newFlow;
            source = messageFlow.getSource();
            dest = (Port) messageFlow.getDest().get(0);
        }

        // create the new graph edge
        GraphEdge old = (GraphEdge) graph.getElement();
        // The new edge uses the same presentation as the edge it replaces.
        GraphEdge newObject = (GraphEdge) factory.createGraphElement(newFlow, old.getSemanticModel()
                .getPresentation());

        // The nodes of the transformed ports are looked up under the old edge's parent.
        GraphNode src = (GraphNode) Utils.getGraphElement(graph.getParent(), source, true);
        GraphNode target = (GraphNode) Utils.getGraphElement(graph.getParent(), dest, true);

        // false means no model update, because the semantic flow and its port links already exist.
        command = new CreateGraphEdgeCommand(editDomain, newObject, src, false);
        command.setTarget(target);
        command.execute();
        if (old.getWaypoints().size() > 0)
        {
            // The old edge's waypoints are reused so the new edge keeps the same route.
            newObject.getWaypoints().addAll(old.getWaypoints());
        }

    }

    /**
     * Setter for gaph element.
     * 
     * @param element element to set
     */
    public void setGraphElement(GraphObject element)
    {
        this.graph = element;
    }

    /**
     * Set the modeler.
     * 
     * @param modeler the modeler
     */
    public void setModeler(Modeler modeler)
    {
        this.modeler = modeler;
    }

    /**
     * Set the edit domain.
     * 
     * @param editDomain the edit domain.
     */
    public void setEditDomain(EditDomain editDomain)
    {
        this.editDomain = editDomain;
    }
}
