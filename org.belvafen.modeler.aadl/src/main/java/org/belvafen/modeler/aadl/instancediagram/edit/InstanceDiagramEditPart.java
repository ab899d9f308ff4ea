package org.belvafen.modeler.aadl.instancediagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.belvafen.modeler.aadl.aadlspecdiagram.policies.AADLEditPolicy;
import org.belvafen.modeler.aadl.instancediagram.figures.InstanceDiagramFigure;
import org.belvafen.modeler.aadl.instancediagram.policies.InstanceDiagramLayoutEditPolicy;
import org.belvafen.modeler.aadl.utils.commands.RefreshFeaturesCommand;
import org.belvafen.modeler.di.model.Diagram;
import org.belvafen.modeler.edit.DiagramEditPart;
import org.belvafen.modeler.editor.ModelerGraphicalViewer;

/**
 * This class implements an <code>InstanceDiagramEditPart
 *    <code>.
 */
public class InstanceDiagramEditPart
    extends DiagramEditPart
{
    /**
     * Constructor.
     *
     * @param model the diagram.
     */
    public InstanceDiagramEditPart(Diagram model)
    {
        super(model);
    }

    /**
     * Creates the edit policies.
     */
    protected void createEditPolicies()
    {
        super.createEditPolicies();

        installEditPolicy("AADL EditPolicy", new AADLEditPolicy());
    }

    /**
     * Returns the body figure and makes it non-opaque.
     * 
     * @see org.belvafen.modeler.edit.DiagramEditPart#createBodyFigure()
     */
    protected IFigure createBodyFigure()
    {
        InstanceDiagramFigure body = new InstanceDiagramFigure();
        // Non-opaque, so the body paints no background of its own and whatever lies behind it
        // shows through.
        body.setOpaque(false);
        return body;
    }

    /**
     * Creates the main figure for this editpart.
     *
     * @return The new figure.
     */
    protected IFigure createFigure()
    {
        IFigure page = super.createFigure();
        // The viewer must be a ModelerGraphicalViewer, or this cast throws. The features are
        // refreshed each time the page figure is built.
        RefreshFeaturesCommand refreshPortsCommand = new RefreshFeaturesCommand(((ModelerGraphicalViewer) getViewer()).getModelerEditor(), this.getDiagram());
        if (refreshPortsCommand != null && refreshPortsCommand.canExecute())
        {
            // Executed directly rather than through a command stack, so this refresh never appears
            // in undo history. It is skipped when canExecute() is false.
            refreshPortsCommand.execute();
        }
        return page;
    }

    /**
     * Returns the layout editpolicy.
     */
    protected EditPolicy getLayoutEditPolicy()
    {
        return new InstanceDiagramLayoutEditPolicy();
    }
}
