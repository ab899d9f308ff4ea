package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class is used to put the name label of a port figure in the Diagram above the port.
 */
public class PortLabelForDiagramFigure extends PortLabelFigure
{

    @Override
    public void updateFigureArrangement(int portPosition)
    {
        // Reset to a uniform 5-pixel margin on every call, so an interfaced margin from an earlier
        // position does not carry over.
        this.getPortLabel().setBorder(new MarginBorder(5, 5, 5, 5));
        // Update the arrangement of the figure.
        switch (portPosition)
        {
            case PositionConstants.LEFT:
            {
                if (getIsInterfaced())
                {
                    // MarginBorder takes top, left, bottom, right. Here an interfaced port gives
                    // 25 pixels on the left and 10 at the bottom.
                    this.getPortLabel().setBorder(new MarginBorder(0, 25, 10, 0));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.BOTTOM);
                break;
            }
            case PositionConstants.RIGHT:
            {
                if (getIsInterfaced())
                {
                    this.getPortLabel().setBorder(new MarginBorder(0, 10, 0, 25));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.TOP);
                break;
            }
            case PositionConstants.TOP:
            {
                if (getIsInterfaced())
                {
                    this.getPortLabel().setBorder(new MarginBorder(2, 0, 0, 20));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.TOP);
                break;
            }
            case PositionConstants.BOTTOM:
            {
                if (getIsInterfaced())
                {
                    this.getPortLabel().setBorder(new MarginBorder(0, 20, 2, 0));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.BOTTOM);
                break;
            }
        }
    }

    @Override
    protected void updateFigureLocation(int portPosition, Rectangle portBounds)
    {
        // Definition of the place of the figure according to the position of this figure depending of the attached port
        Rectangle rect = new Rectangle();
        // The preferred size includes the margin border set by the arrangement, which is why the
        // arrangement must run first.
        rect.setSize(this.getPortLabel().getPreferredSize().width, this.getPortLabel().getPreferredSize().height);

        // A position other than left, right, top or bottom leaves the box at (0, 0).
        switch (portPosition)
        {
            case PositionConstants.LEFT:
            {
                // Same anchoring as the provided-interface figure: top-left corner at the middle
                // of the port's right edge.
                rect.setLocation(portBounds.getRight().getCopy());
                break;
            }
            case PositionConstants.RIGHT:
            {
                rect.setLocation(portBounds.getLeft().getCopy().translate(-rect.width, -rect.height));
                break;
            }
            case PositionConstants.TOP:
            {
                rect.setLocation(portBounds.getBottom().getCopy().translate(-rect.width, 0));
                break;
            }
            case PositionConstants.BOTTOM:
            {
                rect.setLocation(portBounds.getTop().getCopy().translate(0, -rect.height));
                break;
            }
        }
        // Re-position the figure on the diagram.
        this.setBounds(rect);
    }

};
