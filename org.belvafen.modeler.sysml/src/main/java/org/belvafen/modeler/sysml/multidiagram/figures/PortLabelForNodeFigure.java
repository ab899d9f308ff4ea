package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class is used to put the name label of a port figure in the Node figure on the left of the port.
 */
public class PortLabelForNodeFigure extends PortLabelFigure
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
                    // The margins mirror the diagram variant. Each position here uses the margins
                    // that PortLabelForDiagramFigure uses for the opposite position, for example LEFT
                    // here matches RIGHT there.
                    this.getPortLabel().setBorder(new MarginBorder(0, 10, 0, 25));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.TOP);
                break;
            }
            case PositionConstants.RIGHT:
            {
                if (getIsInterfaced())
                {
                    this.getPortLabel().setBorder(new MarginBorder(0, 25, 10, 0));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.BOTTOM);
                break;
            }
            case PositionConstants.TOP:
            {
                if (getIsInterfaced())
                {
                    this.getPortLabel().setBorder(new MarginBorder(0, 20, 2, 0));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.BOTTOM);
                break;
            }
            case PositionConstants.BOTTOM:
            {
                if (getIsInterfaced())
                {
                    this.getPortLabel().setBorder(new MarginBorder(2, 0, 0, 20));
                }
                this.setConstraint(this.getPortLabel(), BorderLayout.TOP);
                break;
            }
        }
    }

    @Override
    protected void updateFigureLocation(int portPosition, Rectangle portBounds)
    {
        // Definition of the place of the figure according to the position of this figure depending of the attached port
        Rectangle rect = new Rectangle();
        // The preferred size includes the margin border set by the arrangement, so the arrangement
        // must run first.
        rect.setSize(this.getPortLabel().getPreferredSize().width, this.getPortLabel().getPreferredSize().height);

        switch (portPosition)
        {
            case PositionConstants.LEFT:
            {
                // Opposite side from the diagram variant: bottom-right corner at the middle of the
                // port's left edge, so the label extends left and up.
                rect.setLocation(portBounds.getLeft().getCopy().translate(-rect.width, -rect.height));
                break;
            }
            case PositionConstants.RIGHT:
            {
                rect.setLocation(portBounds.getRight().getCopy());
                break;
            }
            case PositionConstants.TOP:
            {
                rect.setLocation(portBounds.getTop().getCopy().translate(0, -rect.height));
                break;
            }
            case PositionConstants.BOTTOM:
            {
                rect.setLocation(portBounds.getBottom().getCopy().translate(-rect.width, 0));
                break;
            }
        }
        // Re-position the figure on the diagram.
        this.setBounds(rect);
    }

};
