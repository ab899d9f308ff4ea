/*
 * Creates a flow between two ports in the semantic model for a graph edge handled by the
 * superclass. If the source port already has an outgoing flow, that flow is reused and the target
 * becomes one more of its destinations. The flow is then named, and it joins a single FlowGroup
 * together with the related flows that FlowAnalyzer finds. redoModel records oldGroup, newGroup,
 * changedFlows and addedGroup, and undoModel reads them back to unlink the ports and restore the
 * group assignments.
 */
package org.belvafen.modeler.sam.systemdiagram.commands;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.belvafen.modeler.commands.CreateGraphEdgeCommand;
import org.belvafen.modeler.di.model.EMFSemanticModelBridge;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.dialogs.GlobalCommentInputDialog;
import org.belvafen.modeler.utils.LabelHelper;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.ControlFlow;
import org.belvafen.sam.ControlPort;
import org.belvafen.sam.DataFlow;
import org.belvafen.sam.DataPort;
import org.belvafen.sam.Flow;
import org.belvafen.sam.FlowGroup;
import org.belvafen.sam.MessageFlow;
import org.belvafen.sam.MessagePort;
import org.belvafen.sam.Model;
import org.belvafen.sam.Port;
import org.belvafen.sam.SAMFactory;
import org.belvafen.sam.extensions.relatedflows.FlowAnalyzer;

/**
 * Redefined EObject create command to be able to manage flows.
 * 
 */
public class CreateFlowCommand extends CreateGraphEdgeCommand
{

    /** The old group. */
    private FlowGroup oldGroup;

    /** The new group. */
    private FlowGroup newGroup;

    /** The changed flows, each with the group it had before. */
    private Map<Flow, FlowGroup> changedFlows = new HashMap<Flow, FlowGroup>();

    /** the model root */
    private Model modelRoot;

    /** Whether a new flow group was added to the model */
    private boolean addedGroup;

    /**
     * Creates a new <code>CreateFlowCommand</code>.
     * 
     * @param editDomain the EditDomain
     * @param newObj The graph edge to create
     * @param src The source graph node
     * @param needModelUpdate True if model should be updated
     */
    public CreateFlowCommand(EditDomain editDomain, GraphEdge newObj, GraphNode src,
            boolean needModelUpdate)
    {
        super(editDomain, newObj, src, needModelUpdate);

        // The model root is the root container of the source node's semantic element, and it must
        // be a Model for the cast to pass.
        EObject source = Utils.getElement(src);
        modelRoot = (Model) EcoreUtil.getRootContainer(source, true);
        addedGroup = false;
    }

    /**
     * Redo Model operations.
     * 
     */
    protected void redoModel()
    {
        // The ports and the flow come from the semantic elements behind the source node, the
        // target node and the edge.
        Port sourcePort = (Port) Utils.getElement(getSource());
        Port targetPort = (Port) Utils.getElement(getTarget());
        Flow flow = (Flow) Utils.getElement(getEdge());

        if (flow instanceof DataFlow)
        {
            // When the source already has an outgoing flow, the edge's semantic bridge is pointed
            // at that flow, and the newly created flow object is not added. For example, if port A
            // feeds B through flow F, linking A to C gives F the destinations [B, C].
            if (sourcePort.getOutlink() != null)
            {
                flow = sourcePort.getOutlink();
                ((EMFSemanticModelBridge) (getEdge().getSemanticModel())).setElement(flow);
            }
            else
            {
                // Without an existing flow, the new flow goes into the System behind the source
                // node's diagram, and the source port is linked to it in both directions.
                EObject diagramModelObject = Utils.getDiagramModelObject(getSource());
                ((org.belvafen.sam.System) diagramModelObject).getListFlows().add(flow);
                ((DataFlow) flow).setSource((DataPort) sourcePort);
                sourcePort.setOutlink(flow);
            }
            ((DataFlow) flow).getDest().add((DataPort) targetPort);
            // In both cases the target port's incoming link is set to the flow in use.
            targetPort.setInlink(flow);
        }
        else if (flow instanceof ControlFlow)
        {
            // The Control and Message branches follow the Data pattern. In addition, they set the
            // source again after the if/else.
            if (sourcePort.getOutlink() != null)
            {
                flow = sourcePort.getOutlink();
                ((EMFSemanticModelBridge) (getEdge().getSemanticModel())).setElement(flow);
            }
            else
            {
                EObject diagramModelObject = Utils.getDiagramModelObject(getSource());
                ((org.belvafen.sam.System) diagramModelObject).getListFlows().add(flow);
                ((ControlFlow) flow).setSource((ControlPort) sourcePort);
                sourcePort.setOutlink(flow);
            }
            ((ControlFlow) flow).setSource((ControlPort) sourcePort);
            ((ControlFlow) flow).getDest().add((ControlPort) targetPort);
            targetPort.setInlink(flow);
        }
        else if (flow instanceof MessageFlow)
        {
            if (sourcePort.getOutlink() != null)
            {
                flow = sourcePort.getOutlink();
                ((EMFSemanticModelBridge) (getEdge().getSemanticModel())).setElement(flow);
            }
            else
            {
                EObject diagramModelObject = Utils.getDiagramModelObject(getSource());
                ((org.belvafen.sam.System) diagramModelObject).getListFlows().add(flow);
                ((MessageFlow) flow).setSource((MessagePort) sourcePort);
                sourcePort.setOutlink(flow);
            }
            ((MessageFlow) flow).setSource((MessagePort) sourcePort);
            ((MessageFlow) flow).getDest().add((MessagePort) targetPort);
            targetPort.setInlink(flow);
        }

        // The flow takes the name of the source port's incoming flow, or else of the source port.
        if (sourcePort.getInlink() != null && sourcePort.getInlink().getName() != null
                && !"".equals(sourcePort.getInlink().getName()))
        {
            // The name comes first from the source port's incoming flow, then from the source
            // port, and otherwise from initName. For example, an incoming flow named "speed" gives
            // "speed". An unnamed incoming flow on a port named "P" gives "P".
            flow.setName(sourcePort.getInlink().getName());
        }
        else
        {
            if (sourcePort.getName() != null && !"".equals(sourcePort.getName()))
            {
                flow.setName(sourcePort.getName());
            }
            else
            {
                initName();
            }
        }

        // Flow group management.
        FlowAnalyzer analyzer = new FlowAnalyzer(flow);
        // Each group found here already holds the new flow or one of its related flows, and the
        // number of groups selects one of the three cases below.
        Collection<FlowGroup> groups = analyzer.getRelatedGroups();
        if (groups.isEmpty())
        {
            // With no existing group, a new named group with an empty global comment is added to
            // the model, and addedGroup lets undo remove it again.
            FlowGroup newGroup = SAMFactory.eINSTANCE.createFlowGroup();
            LabelHelper.INSTANCE.initName(getEditDomain(), modelRoot, newGroup);
            modelRoot.getFlowGroups().add(newGroup);
            addedGroup = true;
            newGroup.setGlobalComment("");
            // The map is rebuilt on every redo. It records each moved flow with its former group,
            // which may be null.
            changedFlows = new HashMap<Flow, FlowGroup>();
            changedFlows.put(flow, flow.getGroup());
            flow.setGroup(newGroup);
            for (Flow currentFlow : analyzer.getRelatedFlows())
            {
                changedFlows.put(currentFlow, currentFlow.getGroup());
                currentFlow.setGroup(newGroup);
            }
            this.newGroup = newGroup;
        }
        else if (groups.size() == 1)
        {
            // With exactly one group, the flow and all related flows join that group, and nothing
            // is recorded in changedFlows.
            FlowGroup actualGroup = groups.iterator().next();
            flow.setGroup(actualGroup);
            for (Flow currentFlow : analyzer.getRelatedFlows())
            {
                currentFlow.setGroup(actualGroup);
            }
            this.newGroup = actualGroup;
        }
        else
        {
            // We have several choices for the global comment.
            GlobalCommentInputDialog dialog = new GlobalCommentInputDialog();
            dialog.setGroups(groups);
            dialog.open();
            if (dialog.getReturnCode() == Dialog.CANCEL)
            {
                this.undo();
                return;
            }

            this.newGroup = dialog.getInput();
            // Here newGroup is the field holding the chosen group. For example, with groups {G1,
            // G2} and G2 chosen, G2 is removed from the collection and G1 becomes oldGroup.
            groups.remove(newGroup);
            this.oldGroup = groups.iterator().next();
            // Records the flows actually moved with their former groups, so undoModel can put
            // exactly those back where they were.
            changedFlows = new HashMap<Flow, FlowGroup>();
            changedFlows.put(flow, flow.getGroup());
            flow.setGroup(this.newGroup);
            for (Flow currentFlow : analyzer.getRelatedFlows())
            {
                // Only flows that are not already in the chosen group are moved and recorded.
                if (currentFlow.getGroup() != this.newGroup)
                {
                    changedFlows.put(currentFlow, currentFlow.getGroup());
                    currentFlow.setGroup(this.newGroup);
                }
            }
            // The group that was merged away is dropped from the model, and undoModel adds it
            // back.
            modelRoot.getFlowGroups().remove(oldGroup);
        }
    }

    /**
     * Undo Model operations.
     * 
     */
    protected void undoModel()
    {
        Port sourcePort = (Port) Utils.getElement(getSource());
        Port targetPort = (Port) Utils.getElement(getTarget());
        Flow flow = (Flow) Utils.getElement(getEdge());
        // The same ports and flow are read back from the graph elements, so the edge's bridge must
        // still point at the flow that redoModel used.
        EObject diagramModelObject = Utils.getDiagramModelObject(getSource());
        if (flow instanceof DataFlow)
        {
            // When the flow has more destinations than this one, it stays in the System with its
            // source, and only this target is detached below.
            if (((DataFlow) flow).getDest().size() > 1)
            {
                ((DataFlow) flow).getDest().remove(flow);
            }
            else
            {
                ((org.belvafen.sam.System) diagramModelObject).getListFlows().remove(flow);
                // When this target is the flow's only destination, the flow leaves the System and
                // the source port's outgoing link is cleared.
                sourcePort.setOutlink(null);
                ((DataFlow) flow).setSource(null);
            }
            ((DataFlow) flow).getDest().remove(targetPort);
            // In every branch, the target port is removed from the destinations and its incoming
            // link is cleared.
            targetPort.setInlink(null);
        }
        else if (flow instanceof ControlFlow)
        {
            if (((ControlFlow) flow).getDest().size() > 1)
            {
                ((ControlFlow) flow).getDest().remove(flow);
            }
            else
            {
                ((org.belvafen.sam.System) diagramModelObject).getListFlows().remove(flow);
                sourcePort.setOutlink(null);
                ((ControlFlow) flow).setSource(null);
            }
            ((ControlFlow) flow).getDest().remove(targetPort);
            targetPort.setInlink(null);
        }
        else if (flow instanceof MessageFlow)
        {

            if (((MessageFlow) flow).getDest().size() > 1)
            {
                ((MessageFlow) flow).getDest().remove(flow);
            }
            else
            {
                ((org.belvafen.sam.System) diagramModelObject).getListFlows().remove(flow);
                sourcePort.setOutlink(null);
                ((MessageFlow) flow).setSource(null);
            }
            ((MessageFlow) flow).getDest().remove(targetPort);
            targetPort.setInlink(null);
        }

        // Reassign flows groups
        if (oldGroup != null)
        {
            // The group removed by a multi-group merge is restored.
            this.modelRoot.getFlowGroups().add(oldGroup);
        }
        // The flows moved by a merge or into a new group go back into their former groups.
        for (Map.Entry<Flow, FlowGroup> changedFlow : changedFlows.entrySet())
        {
            // Each recorded flow gets back the group it had before redoModel, including null.
            changedFlow.getKey().setGroup(changedFlow.getValue());
        }
        if (addedGroup)
        {
            // Only a group that redoModel itself created is removed. In the single-group case the
            // existing group stays.
            this.modelRoot.getFlowGroups().remove(newGroup);
        }
    }

}
