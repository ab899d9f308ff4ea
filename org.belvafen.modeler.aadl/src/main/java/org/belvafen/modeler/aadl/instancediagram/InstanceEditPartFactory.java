/*
 * Maps diagram-interchange model objects to the GEF edit parts that draw an AADL instance diagram.
 * createEditPart looks first at the model's own type: a Diagram gets the root edit part, while a
 * GraphNode or GraphEdge is resolved through Utils.getElement to its underlying EMF object. That
 * object is then matched against AADL subcomponent, feature, mode, connection and mode-transition
 * types in a fixed order. Nodes and edges with no EMF object, or with an object of no listed type,
 * fall back to generic node and edge edit parts. Any other kind of model ends in an exception.
 */
package org.belvafen.modeler.aadl.instancediagram;

import edu.cmu.sei.aadl.model.component.BusSubcomponent;
import edu.cmu.sei.aadl.model.component.DataSubcomponent;
import edu.cmu.sei.aadl.model.component.DeviceSubcomponent;
import edu.cmu.sei.aadl.model.component.MemorySubcomponent;
import edu.cmu.sei.aadl.model.component.ProcessSubcomponent;
import edu.cmu.sei.aadl.model.component.ProcessorSubcomponent;
import edu.cmu.sei.aadl.model.component.SystemSubcomponent;
import edu.cmu.sei.aadl.model.component.ThreadGroupSubcomponent;
import edu.cmu.sei.aadl.model.component.ThreadSubcomponent;
import edu.cmu.sei.aadl.model.connection.BusAccessConnection;
import edu.cmu.sei.aadl.model.connection.DataAccessConnection;
import edu.cmu.sei.aadl.model.connection.DataConnection;
import edu.cmu.sei.aadl.model.connection.EventConnection;
import edu.cmu.sei.aadl.model.connection.EventDataConnection;
import edu.cmu.sei.aadl.model.connection.PortGroupConnection;
import edu.cmu.sei.aadl.model.core.Mode;
import edu.cmu.sei.aadl.model.core.ModeTransition;
import edu.cmu.sei.aadl.model.feature.BusAccess;
import edu.cmu.sei.aadl.model.feature.DataAccess;
import edu.cmu.sei.aadl.model.feature.DataPort;
import edu.cmu.sei.aadl.model.feature.EventDataPort;
import edu.cmu.sei.aadl.model.feature.EventPort;
import edu.cmu.sei.aadl.model.feature.PortGroup;
import edu.cmu.sei.aadl.model.feature.ServerSubprogram;
import edu.cmu.sei.aadl.model.feature.Subprogram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.access.BusAccessEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.access.DataAccessEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.features.ServerSubprogramEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.features.SubprogramEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.port.DataPortEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.port.EventDataPortEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.port.EventPortEditPart;
import org.belvafen.modeler.aadl.aadlspecdiagram.edit.port.PortGroupEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.BusSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.DataSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.DeviceSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.InstanceDiagramEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.MemorySubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.ModeEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.ModeTransitionEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.ProcessSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.ProcessorSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.SystemSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.ThreadGroupSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.ThreadSubcomponentEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.connection.BusAccessConnectionEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.connection.DataAccessConnectionEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.connection.DataConnectionEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.connection.EventConnectionEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.connection.EventDataConnectionEditPart;
import org.belvafen.modeler.aadl.instancediagram.edit.connection.PortGroupConnectionEditPart;
import org.belvafen.modeler.di.model.Diagram;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.di.model.SimpleSemanticModelElement;
import org.belvafen.modeler.edit.EMFGraphEdgeEditPart;
import org.belvafen.modeler.edit.EMFGraphNodeEditPart;
import org.belvafen.modeler.edit.GraphEdgeEditPart;
import org.belvafen.modeler.edit.GraphNodeEditPart;
import org.belvafen.modeler.utils.Utils;

/**
 * The EditPart factory for the AAD Instance diagram.
 * 
 */
public class InstanceEditPartFactory implements EditPartFactory
{

    /**
     * {@inheritDoc}
     */
    public EditPart createEditPart(EditPart context, Object model)
    {

        // Only the runtime type of the model decides the result; the context edit part passed in
        // by GEF is never read. The Diagram case comes first and yields the root part under which
        // the node and edge parts are created.
        if (model instanceof Diagram)
        {
            return new InstanceDiagramEditPart((Diagram) model);
        }
        else if (model instanceof GraphNode)
        {
            GraphNode graphNode = (GraphNode) model;
            // Utils.getElement finds the EMF object this node stands for; a null result sends the
            // node to the generic branches further down instead of the AADL type tests.
            EObject eObj = Utils.getElement(graphNode);
            if (eObj != null)
            {
                // The tests run top to bottom and the first match wins. So if one model class were
                // an instance of two listed types, only the earlier branch would be reached.
                // Reordering these branches can therefore change which edit part such an element
                // receives.
                if (eObj instanceof SystemSubcomponent)
                {
                    return new SystemSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof DataSubcomponent)
                {
                    return new DataSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof ThreadSubcomponent)
                {
                    return new ThreadSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof ThreadGroupSubcomponent)
                {
                    return new ThreadGroupSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof ProcessSubcomponent)
                {
                    return new ProcessSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof MemorySubcomponent)
                {
                    return new MemorySubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof ProcessorSubcomponent)
                {
                    return new ProcessorSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof BusSubcomponent)
                {
                    return new BusSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof DeviceSubcomponent)
                {
                    return new DeviceSubcomponentEditPart(graphNode);
                }
                else if (eObj instanceof DataPort)
                {
                    // Ports, access features, subprograms and port groups reuse edit parts from
                    // the specification-diagram packages. Subcomponents and modes use the
                    // instance-diagram edit parts above.
                    return new DataPortEditPart(graphNode);
                }
                else if (eObj instanceof EventPort)
                {
                    return new EventPortEditPart(graphNode);
                }
                else if (eObj instanceof EventDataPort)
                {
                    return new EventDataPortEditPart(graphNode);
                }
                else if (eObj instanceof DataAccess)
                {
                    return new DataAccessEditPart(graphNode);
                }
                else if (eObj instanceof BusAccess)
                {
                    return new BusAccessEditPart(graphNode);
                }
                else if (eObj instanceof Subprogram)
                {
                    return new SubprogramEditPart(graphNode);
                }
                else if (eObj instanceof ServerSubprogram)
                {
                    return new ServerSubprogramEditPart(graphNode);
                }
                else if (eObj instanceof PortGroup)
                {
                    return new PortGroupEditPart(graphNode);
                }
                else if (eObj instanceof Mode)
                {
                    // Modes are drawn as nodes here, while the transitions between them are
                    // handled as edges in the GraphEdge branch below.
                    return new ModeEditPart(graphNode);
                }
                // Any EMF element that matched none of the tests above still gets a generic
                // EMF-aware node part. This means an unexpected AADL type is drawn plainly rather
                // than raising the exception at the end.
                return new EMFGraphNodeEditPart(graphNode);
            }
            // No semantic element
            else if (graphNode.getSemanticModel() instanceof SimpleSemanticModelElement)
            {
                // This branch and the next both build a plain GraphNodeEditPart. A node without an
                // EMF element therefore gets the same generic part whatever its semantic model is.
                return new GraphNodeEditPart(graphNode);
            }
            else
            {
                return new GraphNodeEditPart(graphNode);
            }

        }
        else if (model instanceof GraphEdge)
        {
            GraphEdge graphEdge = (GraphEdge) model;
            // Edges are resolved the same way as nodes, and a null result again leads to the
            // generic branches. For example, an edge whose element is an EventConnection passes
            // the PortGroupConnection and DataConnection tests and stops at the EventConnection
            // branch.
            EObject eObj = Utils.getElement((GraphEdge) model);
            if (eObj != null)
            {
                // As with nodes, the first matching connection type decides the edit part. Keep
                // this order in mind when adding new connection kinds.
                if (eObj instanceof PortGroupConnection)
                {
                    return new PortGroupConnectionEditPart(graphEdge);
                }
                else if (eObj instanceof DataConnection)
                {
                    return new DataConnectionEditPart(graphEdge);
                }
                else if (eObj instanceof EventConnection)
                {
                    return new EventConnectionEditPart(graphEdge);
                }
                else if (eObj instanceof EventDataConnection)
                {
                    return new EventDataConnectionEditPart(graphEdge);
                }
                else if (eObj instanceof DataAccessConnection)
                {
                    return new DataAccessConnectionEditPart(graphEdge);
                }
                else if (eObj instanceof BusAccessConnection)
                {
                    return new BusAccessConnectionEditPart(graphEdge);
                }
                else if (eObj instanceof ModeTransition)
                {
                    // ModeTransition is the only non-connection edge type recognised, and it links
                    // the Mode nodes created in the node branch.
                    return new ModeTransitionEditPart(graphEdge);
                }
                // An edge with an EMF element of an unlisted type still gets the generic EMF edge
                // part instead of failing.
                return new EMFGraphEdgeEditPart(graphEdge);
            }
            // No semantic element
            else if (graphEdge.getSemanticModel() instanceof SimpleSemanticModelElement)
            {
                // Both remaining edge branches return a plain GraphEdgeEditPart. An edge with no
                // EMF element is therefore drawn the same way whatever its semantic model is.
                return new GraphEdgeEditPart((GraphEdge) model);
            }
            else
            {
                return new GraphEdgeEditPart((GraphEdge) model);
            }
        }
        // This is reached only when the model is not a Diagram, GraphNode or GraphEdge, and the
        // message includes the model's runtime class name. A null model also fails all three
        // instanceof tests and arrives here, where model.getClass() throws a NullPointerException
        // before the IllegalStateException can be built.
        throw new IllegalStateException("No edit part matches with the '" + model.getClass().getName() //$NON-NLS-1$
                + "' model element. Check ThreadGroupInstanceEditPartFactory#createEditPart(EditPart,Object) class"); //$NON-NLS-1$
    }
}
