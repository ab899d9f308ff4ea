/*
 * Draws the required-interface symbol, a half-circle cup on a diagonal stem, beside a port,
 * together with the names label inherited from PortInterfaceFigure. It follows the same call order
 * as the provided variant: drawInterface stores the port's bounds and side,
 * updateFigureArrangement assigns BorderLayout regions, updateFigureLocation sizes and places the
 * box, and paintFigure draws by the stored side. Along each side the box is anchored at a
 * different corner than in the provided figure.
 */
package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class represents the interface representation for a port of a type "Required"
 */
public class PortDiagramRequiredInterfaceFigure extends PortInterfaceFigure
{
    /**
     * Constructor.
     */
    public PortDiagramRequiredInterfaceFigure()
    {
        // The icon field stays null until set here, and setSize and add read it back, so this
        // order matters.
        setInterfaceFigure(new RequiredInterfaceRepresentation());
        getInterfaceFigure().setSize(INTERFACE_WIDTH, INTERFACE_HEIGHT);
        add(getInterfaceFigure());
    }

    @Override
    protected void updateFigureArrangement()
    {
        // A position other than left, right, top or bottom matches no case, so the constraints are left
        // unchanged.
        switch (getAttachedPortPosition())
        {
            // Names take the row away from the port, and the icon takes the corner that
            // updateFigureLocation puts on the port point; for LEFT that corner is the
            // bottom-left.
            case PositionConstants.LEFT:
            {
                setConstraint(getInterfacesNames(), BorderLayout.TOP);
                setConstraint(getInterfaceFigure(), BorderLayout.LEFT);
                setConstraint(getEmptySpace(), BorderLayout.RIGHT);
                break;
            }
            case PositionConstants.RIGHT:
            {
                setConstraint(getInterfacesNames(), BorderLayout.BOTTOM);
                setConstraint(getInterfaceFigure(), BorderLayout.RIGHT);
                setConstraint(getEmptySpace(), BorderLayout.LEFT);
                break;
            }
            case PositionConstants.TOP:
            {
                setConstraint(getInterfacesNames(), BorderLayout.BOTTOM);
                setConstraint(getInterfaceFigure(), BorderLayout.LEFT);
                setConstraint(getEmptySpace(), BorderLayout.RIGHT);
                break;
            }
            case PositionConstants.BOTTOM:
            {
                setConstraint(getInterfacesNames(), BorderLayout.TOP);
                setConstraint(getInterfaceFigure(), BorderLayout.RIGHT);
                setConstraint(getEmptySpace(), BorderLayout.LEFT);
                break;
            }
        }
    }

    @Override
    protected void updateFigureLocation()
    {
        // Definition of the place of the Required interface figure according to the position
        // of the port figure attached to it.
        Rectangle rect = new Rectangle();
        // The box is as wide as the wider of label and icon, and as tall as icon plus label; a 50
        // by 15 label gives 50 by 35.
        rect.setSize(Math.max(getInterfacesNames().getPreferredSize().width, INTERFACE_WIDTH), INTERFACE_HEIGHT
                + getInterfacesNames().getPreferredSize().height);

        // With port bounds (100, 100, 10, 10) and a 50 by 35 box: LEFT puts the bottom-left at
        // (110, 105), so the box starts at (110, 70); RIGHT puts the top-right at (100, 105),
        // giving (50, 105); TOP puts the top-left at (105, 110); BOTTOM puts the bottom-right at
        // (105, 100), giving (55, 65). Any other side leaves the box at (0, 0).
        switch (getAttachedPortPosition())
        {
            case PositionConstants.LEFT:
            {
                rect.setLocation(getAttachedPortBounds().getRight().getCopy().translate(0, -rect.height));
                break;
            }
            case PositionConstants.RIGHT:
            {
                rect.setLocation(getAttachedPortBounds().getLeft().getCopy().translate(-rect.width, 0));
                break;
            }
            case PositionConstants.TOP:
            {
                rect.setLocation(getAttachedPortBounds().getBottom().getCopy());
                break;
            }
            case PositionConstants.BOTTOM:
            {
                rect.setLocation(getAttachedPortBounds().getTop().getCopy().translate(-rect.width, -rect.height));
                break;
            }
        }

        setBounds(rect);
    }

    /**
     * This class represents the interface representation for a port of a type "Required"
     */
    private class RequiredInterfaceRepresentation extends PortInterfaceFigure.InterfaceRepresentation
    {
        /**
         * Constructor.
         */
        private RequiredInterfaceRepresentation()
        {
            super();
        }

        @Override
        protected void paintFigure(Graphics graphics)
        {

            // save graphics state
            graphics.pushState();
            // Draws the arc (the U) of the required interface
            int arcDiameter = Math.min(INTERFACE_WIDTH, INTERFACE_HEIGHT) / 2;
            // Radius plus radius over the square root of two is how far the middle of the
            // half-circle lies from both sides of its corner along the diagonal; with diameter 10
            // that is 5 + 3.54, truncated to 8.
            int lineEndToSide = (int) ((arcDiameter / 2) + arcDiameter / (2 * Math.sqrt(2)));

            // Before any drawInterface the side is 0, so no case matches and nothing is drawn.
            switch (getAttachedPortPosition())
            {
                case PositionConstants.LEFT:
                {
                    // Each case draws a 180-degree outline arc in the corner away from the port,
                    // opening away from it, and a stem from the port corner to the middle of the
                    // curve. Here the arc spans 135 to 315 degrees, with its middle at 225. With
                    // icon bounds (100, 80, 20, 20) the arc box is (110, 80, 10, 10) and the stem
                    // runs from (100, 100) to (112, 88).
                    graphics.drawArc(bounds.getRight().x - arcDiameter, bounds.y, arcDiameter, arcDiameter, 135, 180);
                    graphics.drawLine(getBounds().getBottomLeft(), getBounds().getTopRight().getCopy().translate(
                            -lineEndToSide, lineEndToSide));
                    break;
                }
                case PositionConstants.RIGHT:
                {
                    graphics.drawArc(bounds.x, bounds.getBottom().y - arcDiameter, arcDiameter, arcDiameter, 315, 180);
                    graphics.drawLine(getBounds().getTopRight(), getBounds().getBottomLeft().getCopy().translate(
                            lineEndToSide, -lineEndToSide));
                    break;
                }
                case PositionConstants.TOP:
                {
                    graphics.drawArc(bounds.getRight().x - arcDiameter, bounds.getBottom().y - arcDiameter, arcDiameter,
                            arcDiameter, 45, 180);
                    graphics.drawLine(getBounds().getTopLeft(), getBounds().getBottomRight().getCopy().translate(
                            -lineEndToSide, -lineEndToSide));
                    break;
                }
                case PositionConstants.BOTTOM:
                {
                    graphics.drawArc(bounds.x, bounds.y, arcDiameter, arcDiameter, 225, 180);
                    graphics.drawLine(getBounds().getBottomRight(), getBounds().getTopLeft().getCopy().translate(
                            lineEndToSide, lineEndToSide));
                    break;
                }
            }

            // restore original state
            graphics.popState();
        }
    }
}
