/*
 * Draws the provided-interface symbol, a filled disc on a diagonal stem, beside a port, together
 * with the names label inherited from PortInterfaceFigure. The constructor installs the icon. Each
 * drawInterface call on the base class then stores the port's bounds and side, runs
 * updateFigureArrangement to assign BorderLayout regions to names, icon and spacer, and then runs
 * updateFigureLocation to size and place the box. paintFigure draws by that same stored side.
 */
package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class represents the interface representation for a port of a type "Provided"
 */
public class PortDiagramProvidedInterfaceFigure extends PortInterfaceFigure
{
    /**
     * Constructor.
     */
    public PortDiagramProvidedInterfaceFigure()
    {
        // The icon field stays null until this setter runs, and the next two lines read it back,
        // so this order is required.
        setInterfaceFigure(new ProvidedInterfaceRepresentation());
        getInterfaceFigure().setSize(INTERFACE_WIDTH, INTERFACE_HEIGHT);
        add(getInterfaceFigure());
    }

    @Override
    protected void updateFigureArrangement()
    {
        // A position other than left, right, top or bottom matches no case, so the constraints stay as they
        // were. Before the first drawInterface the position is 0.
        switch (getAttachedPortPosition())
        {
            // Names go to the row away from the port, and the icon goes to the corner that
            // updateFigureLocation puts on the port's edge midpoint; for LEFT that corner is the
            // top-left.
            case PositionConstants.LEFT:
            {
                setConstraint(getInterfacesNames(), BorderLayout.BOTTOM);
                setConstraint(getInterfaceFigure(), BorderLayout.LEFT);
                setConstraint(getEmptySpace(), BorderLayout.RIGHT);
                break;
            }
            case PositionConstants.RIGHT:
            {
                setConstraint(getInterfacesNames(), BorderLayout.TOP);
                setConstraint(getInterfaceFigure(), BorderLayout.RIGHT);
                setConstraint(getEmptySpace(), BorderLayout.LEFT);
                break;
            }
            case PositionConstants.TOP:
            {
                setConstraint(getInterfacesNames(), BorderLayout.BOTTOM);
                setConstraint(getInterfaceFigure(), BorderLayout.RIGHT);
                setConstraint(getEmptySpace(), BorderLayout.LEFT);
                break;
            }
            case PositionConstants.BOTTOM:
            {
                setConstraint(getInterfacesNames(), BorderLayout.TOP);
                setConstraint(getInterfaceFigure(), BorderLayout.LEFT);
                setConstraint(getEmptySpace(), BorderLayout.RIGHT);
                break;
            }
        }
    }

    @Override
    protected void updateFigureLocation()
    {
        // Definition of the place of the Provided interface figure according to the position
        // of the port figure attached to it.
        Rectangle rect = new Rectangle();
        // The box is as wide as the wider of label and icon, and as tall as both stacked; a label
        // preferring 50 by 15 gives 50 by 35.
        rect.setSize(Math.max(getInterfacesNames().getPreferredSize().width, INTERFACE_WIDTH), INTERFACE_HEIGHT
                + getInterfacesNames().getPreferredSize().height);

        // With port bounds (100, 100, 10, 10) and a 50 by 35 box: LEFT puts the top-left at (110,
        // 105); RIGHT puts the bottom-right at (100, 105), so the box starts at (50, 70); TOP puts
        // the top-right at (105, 110), giving (55, 110); BOTTOM puts the bottom-left at (105,
        // 100), giving (105, 65).
        switch (getAttachedPortPosition())
        {
            case PositionConstants.LEFT:
            {
                rect.setLocation(getAttachedPortBounds().getRight().getCopy());
                break;
            }
            case PositionConstants.RIGHT:
            {
                rect.setLocation(getAttachedPortBounds().getLeft().getCopy().translate(-rect.width, -rect.height));
                break;
            }
            case PositionConstants.TOP:
            {
                rect.setLocation(getAttachedPortBounds().getBottom().getCopy().translate(-rect.width, 0));
                break;
            }
            case PositionConstants.BOTTOM:
            {
                rect.setLocation(getAttachedPortBounds().getTop().getCopy().translate(0, -rect.height));
                break;
            }
        }

        // With no matching side the box keeps its size but stays at (0, 0).
        setBounds(rect);
    }

    /**
     * This class represents the interface representation for a port of a type "Provided"
     */
    private class ProvidedInterfaceRepresentation extends PortInterfaceFigure.InterfaceRepresentation
    {
        /**
         * Constructor.
         */
        private ProvidedInterfaceRepresentation()
        {
            super();
        }

        /**
         * Setting the background to the foreground color makes fillArc paint the disc in the line
         * color, and popState undoes that. The diameter is half the smaller icon side, 10 here.
         * Before any drawInterface the side is 0, so no case matches and nothing is drawn.
         */
        @Override
        protected void paintFigure(Graphics graphics)
        {
            // save graphics state
            graphics.pushState();
            // fill in the arc with the foreground color
            graphics.setBackgroundColor(graphics.getForegroundColor());
            // Draws the arc (the circle) of the provided interface.
            int circleDiameter = Math.min(INTERFACE_WIDTH, INTERFACE_HEIGHT) / 2;
            switch (getAttachedPortPosition())
            {
                case PositionConstants.LEFT:
                {
                    // A filled 360-degree arc is a whole disc, placed in the corner away from the
                    // port; the stem runs from the port corner to the disc center. With icon
                    // bounds (110, 105, 20, 20) the disc is (120, 115, 10, 10) and the stem ends
                    // at (125, 120).
                    graphics.fillArc(bounds.getRight().x - circleDiameter, bounds.getBottom().y - circleDiameter,
                            circleDiameter, circleDiameter, 90, 360);
                    graphics.drawLine(getBounds().getTopLeft(), getBounds().getBottomRight().getCopy().translate(
                            -circleDiameter / 2, -circleDiameter / 2));
                    break;
                }
                case PositionConstants.RIGHT:
                {
                    graphics.fillArc(bounds.x, bounds.y, circleDiameter, circleDiameter, 90, 360);
                    graphics.drawLine(getBounds().getBottomRight(), getBounds().getTopLeft().getCopy().translate(
                            circleDiameter / 2, circleDiameter / 2));
                    break;
                }
                case PositionConstants.TOP:
                {
                    graphics.fillArc(bounds.x, bounds.getBottom().y - circleDiameter, circleDiameter, circleDiameter,
                            90, 360);
                    graphics.drawLine(getBounds().getTopRight(), getBounds().getBottomLeft().getCopy().translate(
                            circleDiameter / 2, -circleDiameter / 2));
                    break;
                }
                case PositionConstants.BOTTOM:
                {
                    graphics.fillArc(bounds.getRight().x - circleDiameter, bounds.y, circleDiameter, circleDiameter, 90,
                            360);
                    graphics.drawLine(getBounds().getBottomLeft(), getBounds().getTopRight().getCopy().translate(
                            -circleDiameter / 2, circleDiameter / 2));
                    break;
                }
            }
            // restore original state
            graphics.popState();
        }
    }
}
