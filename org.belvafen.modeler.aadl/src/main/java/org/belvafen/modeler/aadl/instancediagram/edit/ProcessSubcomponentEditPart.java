package org.belvafen.modeler.aadl.instancediagram.edit;

import org.eclipse.draw2d.IFigure;
import org.belvafen.modeler.aadl.instancediagram.figures.ProcessSubcomponentFigure;
import org.belvafen.modeler.di.model.GraphNode;

/**
 * This class implements a <code>ProcessSubcomponentEditPart
 *    <code>.
 */
public class ProcessSubcomponentEditPart
    extends SubComponentEditPart
{
    /**
     * Constructs a <code>ProcessSubcomponentEditPart</code> with the given model
     * element.
     *
     * @param model The model element.
     */
    public ProcessSubcomponentEditPart(final GraphNode model)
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
        // and the change-diagram action are all inherited.
        return new ProcessSubcomponentFigure();
    }

}
