package org.belvafen.modeler.sam.systemdiagram.edit;

import org.eclipse.gef.editparts.AbstractConnectionEditPart;

/**
 * The edit part of a flow of the system diagram: a connection between two ports, drawn as a
 * polyline. The edit policies that the diagram installs on it decide which requests it handles.
 * 
 */
public class FlowEditPart extends AbstractConnectionEditPart
{

    /**
     * A flow has no edit policy of its own.
     * 
     * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
    }
}
