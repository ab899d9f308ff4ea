/*
 * Replaces a flow with a new flow of another kind, chosen by newType. The new flow takes the old
 * flow's properties and is wired to the replacement ports that portTransformations maps from the
 * old flow's source and first destination. redo adds the new flow to the System holding the
 * transformation and stores it in the transformation, and undo removes it from that System.
 * setTransformation, setNewType and setPortTransformations must all be called before execute. This
 * command never removes the old flow from the model.
 */
package org.belvafen.modeler.sam.systemdiagram.commands;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.belvafen.modeler.sam.util.FlowTransformation;
import org.belvafen.modeler.sam.util.ObjectCopier;
import org.belvafen.modeler.sam.util.PortTransformation;
import org.belvafen.sam.ControlFlow;
import org.belvafen.sam.ControlPort;
import org.belvafen.sam.DataFlow;
import org.belvafen.sam.DataPort;
import org.belvafen.sam.Flow;
import org.belvafen.sam.MessageFlow;
import org.belvafen.sam.MessagePort;
import org.belvafen.sam.Port;
import org.belvafen.sam.SAMFactory;

/**
 * The Class ChangeFlowCommand.
 */
public class ChangeFlowCommand extends Command
{

    /** The transformation. */
    private FlowTransformation transformation;

    /** the new type (whether "Control", "Data" or "Message") */
    private String newType;

    /** map of port transformations */
    private Map<Port, PortTransformation> portTransformations;

    /**
     * Set the new type of the flow.
     * @param newType the new type.
     */
    public void setNewType(String newType)
    {
        // The value is compared case-sensitively with "Control", "Data" and "Message".
        this.newType = newType;
    }

    /**
     * Set the transformation for this command.
     * @param transformation the transformation.
     */
    public void setTransformation(FlowTransformation transformation)
    {
        this.transformation = transformation;
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        // On the first run getAfter is null, so transformFlow builds the flow. Later redos reuse
        // the stored flow, so undo and redo keep working on one object.
        Flow oldFlow = transformation.getBefore();
        Flow newFlow = transformation.getAfter();
        if (newFlow == null)
        {
            newFlow = transformFlow(oldFlow);
        }

        EObject container = transformation.getContainer();

        // Only a System container is handled. With assertions disabled, any other container adds
        // nothing, but the flow is still stored below.
        if (container instanceof org.belvafen.sam.System)
        {
            org.belvafen.sam.System system = (org.belvafen.sam.System) container;
            system.getListFlows().add(newFlow);
        }
        else
        {
            assert false;
        }
        // Storing the flow lets undo find it and lets a later redo skip rebuilding it.
        transformation.setAfter(newFlow);
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        Flow flow = transformation.getAfter();
        // The System is taken from the flow's own container, not from the transformation.
        org.belvafen.sam.System system = (org.belvafen.sam.System) flow.eContainer();
        system.getListFlows().remove(flow);
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        redo();
    }

    /**
     * Transform Flow
     * @param oldFlow flow to transform.
     * @return new flow.
     */
    private Flow transformFlow(Flow oldFlow)
    {
        // retrieve ports and create the new ones.
        Port source = null;
        Port dest = null;
        // Each old port must have an entry in portTransformations, or get returns null and the
        // call to getAfter throws. Only the first destination is used, so a flow with destinations
        // [B, C] is rebuilt toward B's replacement alone.
        if (oldFlow instanceof ControlFlow)
        {
            ControlFlow controlFlow = (ControlFlow) oldFlow;
            source = portTransformations.get(controlFlow.getSource()).getAfter();
            dest = portTransformations.get(controlFlow.getDest().get(0)).getAfter();
        }
        else if (oldFlow instanceof DataFlow)
        {
            DataFlow dataFlow = (DataFlow) oldFlow;
            source = portTransformations.get(dataFlow.getSource()).getAfter();
            dest = portTransformations.get(dataFlow.getDest().get(0)).getAfter();
        }
        else if (oldFlow instanceof MessageFlow)
        {
            MessageFlow messageFlow = (MessageFlow) oldFlow;
            source = portTransformations.get(messageFlow.getSource()).getAfter();
            dest = portTransformations.get(messageFlow.getDest().get(0)).getAfter();
        }

        // newType must be exactly "Control", "Data" or "Message". Any other value leaves newFlow
        // null.
        Object newFlow = null;
        // The new kind does not depend on the old one. For example, an old DataFlow with newType
        // "Control" becomes a ControlFlow.
        if ("Control".equals(newType))
        {
            newFlow = SAMFactory.eINSTANCE.createControlFlow();
        }
        else if ("Data".equals(newType))
        {
            newFlow = SAMFactory.eINSTANCE.createDataFlow();
        }
        else if ("Message".equals(newType))
        {
            newFlow = SAMFactory.eINSTANCE.createMessageFlow();
        }

        ObjectCopier.copyProperties(oldFlow, (Flow) newFlow);

        // The ports are cast to the new kind, so the replacement ports must match it. For
        // "Control", both ports must be ControlPorts, or a ClassCastException is thrown. Each
        // branch links the new flow to both ports and points their outlink and inlink back at it.
        if ("Control".equals(newType))
        {
            ((ControlFlow) newFlow).setSource((ControlPort) source);
            ((ControlPort) source).setOutlink((Flow) newFlow);
            ((ControlFlow) newFlow).getDest().add((ControlPort) dest);
            ((ControlPort) dest).setInlink((Flow) newFlow);
        }
        else if ("Data".equals(newType))
        {
            ((DataFlow) newFlow).setSource((DataPort) source);
            ((DataPort) source).setOutlink((Flow) newFlow);
            ((DataFlow) newFlow).getDest().add((DataPort) dest);
            ((DataPort) dest).setInlink((Flow) newFlow);
        }
        else if ("Message".equals(newType))
        {
            ((MessageFlow) newFlow).setSource((MessagePort) source);
            ((MessagePort) source).setOutlink((Flow) newFlow);
            ((MessageFlow) newFlow).getDest().add((MessagePort) dest);
            ((MessagePort) dest).setInlink((Flow) newFlow);
        }

        return (Flow) newFlow;
    }

    /**
     * Set Port Transformations
     * @param portTransformations map of port transformation for related flows.
     */
    public void setPortTransformations(Map<Port, PortTransformation> portTransformations)
    {
        // The map's keys are the old flow's ports, and each value's getAfter gives the port that
        // replaces that key.
        this.portTransformations = portTransformations;
    }

}
