/*
 * Adds, on top of the inherited restore work, diagram edges for UML connectors that link the
 * restored property to other properties shown on the active diagram. initializeCommands scans the
 * whole diagram for property nodes and, for each one found, asks
 * createConnectorFromPropertyToProperty to look in both directions. That method searches the
 * connectors owned by the source property's structured classifier and queues one
 * ConnectorEdgeCreationCommand per matching connector not yet drawn between the two nodes. Nothing
 * is executed here: the commands are only added to this command and run when it runs.
 */
package org.belvafen.modeler.sysml.internalblockdiagram.commands;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphElement;
import org.belvafen.modeler.di.model.util.DIUtils;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.utils.Utils;

public class PropertyRestoreConnectionCommand extends NamedElementRestoreConnectionCommand
{
    /**
     * Default constructor
     * 
     * @param part the part to restore
     */
    public PropertyRestoreConnectionCommand(EditPart part)
    {
        super(part);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeCommands()
    {
    	super.initializeCommands();
    	
        // Restore connection only if a check is performed on the target Graph Element and the
        // source graph element
        GraphElement elt = getGraphElement();
        EObject eltObject = Utils.getElement(elt);
        // if this element is a Property
        if (eltObject instanceof Property)
        {
            // eAllContents walks every nested object of the diagram, not only its direct children,
            // so property nodes at any depth are paired with the restored element.
            Iterator itDiagContents = getModeler().getActiveDiagram().eAllContents();
            while (itDiagContents.hasNext())
            {
                Object obj = itDiagContents.next();
                if (obj instanceof GraphElement)
                {
                    // Only consider graph elements that do not represent a structural feature
                    if (DIUtils.getProperty(((GraphElement) obj),
                                            "eStructuralFeatureID") == null)
                    {
                        // Find if this obj is to auto-reference (same node)
                        boolean autoRef = obj.equals(elt);

                        GraphElement elt2 = (GraphElement) obj;
                        EObject eltObject2 = Utils.getElement(elt2);
                        // if this element is a Property
                        if (eltObject2 instanceof Property && !autoRef)
                        {
                            // Restore connectors in both directions
                            createConnectorFromPropertyToProperty(elt, elt2);
                            // Two calls are needed because a connector matches only when its first
                            // end plays the source and its second end plays the target, so a
                            // connector running from the other property to this one is found only
                            // by the reversed call. Pairing a node with itself is skipped, so a
                            // connector whose two ends play the same property is not restored
                            // here.
                            createConnectorFromPropertyToProperty(elt2, elt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both nodes must map to Property elements or the casts below throw; the caller checks this
     * first. Only connectors owned by the classifier containing the source property are searched,
     * so the reversed call searches the other property's classifier. Extra ends beyond the first
     * two are ignored.
     */
    private void createConnectorFromPropertyToProperty(GraphElement srcNode,
            GraphElement targetNode)
    {
        Property sourceObject = (Property) Utils.getElement(srcNode);
        Property targetObject = (Property) Utils.getElement(targetNode);

        // Look for connectors owned by the classifier containing the source property
        if (sourceObject.eContainer() instanceof StructuredClassifier)
        {
            EList<?> edgeObjectList =
                    ((StructuredClassifier) sourceObject.eContainer()).getOwnedConnectors();
            Iterator<?> it = edgeObjectList.iterator();
            while (it.hasNext())
            {
                Object obj = it.next();
                if (obj instanceof Connector)
                {

                    Connector edgeObject = (Connector) obj;
                    EList<?> ends = edgeObject.getEnds();
                    // Creation conditions checking
                    if ((ends.size() >= 2)
                            && (sourceObject.equals(((ConnectorEnd) ends.get(0)).getRole()))
                            && (targetObject.equals(((ConnectorEnd) ends.get(1)).getRole())))
                    {
                        // Connector already exist, we only restore connector DI elements for this
                        // case
                        List<?> existing = getExistingEdges(srcNode, targetNode, Connector.class);
                        // A connector that isAlreadyPresent reports among the existing Connector
                        // edges between srcNode and targetNode gets no new edge.
                        boolean hasAlreadyReferenceConnector = isAlreadyPresent(existing, edgeObject);
                        if (!hasAlreadyReferenceConnector)
                        {
                            ICreationUtils factory =
                                    getModeler().getActiveConfiguration().getCreationUtils();
                            // The active configuration's creation utils build the diagram element
                            // for the connector; a result that is not a GraphEdge is dropped
                            // without queuing a command.
                            GraphElement edge = factory.createGraphElement(edgeObject);
                            if (edge instanceof GraphEdge)
                            {

                                ConnectorEdgeCreationCommand cmd =
                                        new ConnectorEdgeCreationCommand(getEditDomain(),
                                                                         (GraphEdge) edge,
                                                                         srcNode, false);

                                cmd.setTarget(targetNode);
                                add(cmd);

                            }
                        }
                    }
                }
            }
        }
    }
}
