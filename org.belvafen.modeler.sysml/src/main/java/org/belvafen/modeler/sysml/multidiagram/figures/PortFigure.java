package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.belvafen.draw2d.figures.ILabel;
import org.belvafen.draw2d.figures.ILabelFigure;
import org.belvafen.modeler.figures.IEdgeObjectFigure;

/**
 * This class represent the Figure of Port diagram
 */
public class PortFigure extends org.belvafen.draw2d.figures.PortFigure implements ILabelFigure
{

    /**
     * the presence of this sign says that it's an "In" port
     */
    public static final int IN_PORT = 0;

    /**
     * the presence of this sign says that it's an "Out" port
     */
    public static final int OUT_PORT = 1;

    /**
     * the presence of this sign says that it's an "Inout" port
     */
    public static final int IN_OUT_PORT = 2;

    /**
     * the edge object figure that represents the stereotype of the port
     */
    private IEdgeObjectFigure portStereotypeEdgeObject;

    /**
     * Creates a new PortFigure.
     */
    public PortFigure()
    {
        // A plain line border outlines the port.
        setBorder(new LineBorder());
    }

    /**
     * @return The edge object figure that represents the stereotype of the port
     */
    public IEdgeObjectFigure getPortStereotypeEdgeObjectFigure()
    {
        return portStereotypeEdgeObject;
    }

    @Override
    public ILabel getLabel()
    {
        // Always null, so ILabelFigure callers must handle a port without a label.
        return null;
    }

    @Override
    protected void fillShape(Graphics graphics)
    {
        // Fills the whole bounds, so the port paints as a solid rectangle inside its border.
        graphics.fillRectangle(getBounds());
    }
}
