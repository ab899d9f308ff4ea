package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gmf.runtime.draw2d.ui.figures.OneLineBorder;
import org.belvafen.modeler.figures.EListFigure;

/**
 * This class represents a list figure bordered by a single line at its bottom
 */
public class LowerEListContainerFigure extends EListFigure
{
    @Override
    protected void drawBorder()
    {
        // Draws a line along the bottom edge only, in place of the border the base list figure
        // would draw.
        setBorder(new OneLineBorder(0, PositionConstants.BOTTOM));
    }
}
