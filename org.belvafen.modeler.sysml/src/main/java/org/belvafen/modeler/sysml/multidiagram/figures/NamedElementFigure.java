package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.CompoundBorder;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.ToolbarLayout;
import org.belvafen.draw2d.figures.ComposedLabel;
import org.belvafen.draw2d.figures.EditableLabel;
import org.belvafen.draw2d.figures.Label;

/**
 * This class represent the Figure of NamedElement diagram
 */
public class NamedElementFigure extends org.belvafen.draw2d.figures.ClassFigure
{
    /**
     * Creates the Label and put in the right arrangement.
     */
    @Override
    protected void drawFigure()
    {
        // Build the Figure
        ToolbarLayout layout = new ToolbarLayout();
        setLayoutManager(layout);
        // A plain line outline with a 1-pixel margin inside it, so the labels do not touch the
        // line.
        setBorder(new CompoundBorder(new LineBorder(), new MarginBorder(1)));
        // Opaque, so the background is filled before the labels paint.
        setOpaque(true);

        // Create the three labels
        Label firstLabel = new Label();
        // Only the middle label can be edited in place. The first and last labels around it are
        // plain.
        Label nameLabel = new EditableLabel();
        Label lastLabel = new Label();

        // Center all the labels
        firstLabel.setAlignment(PositionConstants.CENTER);
        nameLabel.setAlignment(PositionConstants.CENTER);
        lastLabel.setAlignment(PositionConstants.CENTER);

        setLabel(new ComposedLabel(firstLabel, nameLabel, lastLabel, false));
        // The composed label is stored first and then added, so getLabel() returns the same child
        // that is laid out.
        add(getLabel());
    }
}
