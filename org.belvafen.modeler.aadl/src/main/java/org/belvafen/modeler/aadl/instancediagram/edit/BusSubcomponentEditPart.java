package org.belvafen.modeler.aadl.instancediagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.commands.Command;
import org.belvafen.modeler.aadl.instancediagram.commands.BusSubcomponentRestoreConnectionCommand;
import org.belvafen.modeler.aadl.instancediagram.figures.BusSubcomponentFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.edit.policies.RestoreEditPolicy;
import org.belvafen.modeler.requests.RestoreConnectionsRequest;

/**
 * This class implements a <code>BusSubcomponentEditPart
 *    <code>.
 */
public class BusSubcomponentEditPart
    extends SubComponentEditPart
{
    /**
     * Constructs a <code>BusSubcomponentEditPart</code> with the given model
     * element.
     *
     * @param model The model element.
     */
    public BusSubcomponentEditPart(final GraphNode model)
    {
        super(model);
    }

    /**
     * Adds extra edit policies as required.
     */
    protected void createEditPolicies()
    {
        super.createEditPolicies();

        // Installed under the same key as the ForwardRestoreEditPolicy from SubComponentEditPart,
        // so it replaces that policy. It must come after super.createEditPolicies(), or the
        // superclass would overwrite it.
        installEditPolicy("Restore objects EditPolicy", new RestoreEditPolicy()
        {
            protected Command getRestoreConnectionsCommand(RestoreConnectionsRequest request)
            {
                // The request is not read; the command is built from the host edit part alone.
                return new BusSubcomponentRestoreConnectionCommand(getHost());
            }
        });
    }

    /**
     * Returns the figure that is used to represent this subcomponent.
     *
     * @return A figure.
     */
    protected IFigure createFigure()
    {
        return new BusSubcomponentFigure();
    }
}
