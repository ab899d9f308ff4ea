package org.belvafen.modeler.aadl.instancediagram.edit;

import org.eclipse.draw2d.IFigure;
import org.belvafen.modeler.aadl.instancediagram.figures.ThreadGroupSubcomponentFigure;
import org.belvafen.modeler.di.model.GraphNode;

/**
 * This class implements a <code>ThreadGroupSubcomponentEditPart
 *    <code>.
 */
public class ThreadGroupSubcomponentEditPart
    extends SubComponentEditPart
{
    /**
     * Constructs a <code>ThreadGroupSubcomponentEditPart</code> with the given model
     * element.
     *
     * @param model The model element.
     */
    public ThreadGroupSubcomponentEditPart(final GraphNode model)
    {
        super(model);
    }

    /**
     * Returns the figure that is used to represent this subcomponent.
     *
     * @return A figure.
     */
    protected IFigure createFigure()
    {
        // Only the figure differs from SubComponentEditPart. Edit policies, the AObject adapter
        // and the change-diagram action are all inherited here.
        return new ThreadGroupSubcomponentFigure();
    }
}
