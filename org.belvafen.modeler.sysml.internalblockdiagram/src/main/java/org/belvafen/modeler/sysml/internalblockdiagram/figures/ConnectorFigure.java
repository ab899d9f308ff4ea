package org.belvafen.modeler.sysml.internalblockdiagram.figures;

import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.belvafen.modeler.figures.EdgeObjectOffsetEditableLabel;

/**
 * The figure of a connector between parts or ports of an internal block diagram: a line with the
 * item flow name label ("name:type", or two such texts for both directions) at its middle.
 */
public class ConnectorFigure extends PolylineConnection
{
    /**
     * The item flow name edge object
     */
    private EdgeObjectOffsetEditableLabel itemFlowNameEdgeObject;

    /**
     * Adds the item flow name label, placed at the middle of the connection.
     */
    public ConnectorFigure()
    {
        itemFlowNameEdgeObject = new EdgeObjectOffsetEditableLabel(this);
        add(itemFlowNameEdgeObject, new ConnectionLocator(this, ConnectionLocator.MIDDLE));
    }

    /**
     * @return the label showing the item flow names of the connector
     */
    public IFigure getConnectorItemFlowNameEdgeObjectFigure()
    {
        return itemFlowNameEdgeObject;
    }
}
