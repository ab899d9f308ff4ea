/*
 * Gives the package figure its label through createLabel: two plain labels around an editable
 * middle one, all centered and joined into a single ComposedLabel that the base PackageFigure
 * receives.
 */
package org.belvafen.modeler.sysml.multidiagram.figures;

import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.ComposedLabel;
import org.belvafen.draw2d.figures.EditableLabel;
import org.belvafen.draw2d.figures.ILabel;
import org.belvafen.draw2d.figures.Label;

/**
 * This class represent the Figure of Package diagram
 */
public class PackageFigure extends org.belvafen.draw2d.figures.PackageFigure
{
    @Override
    protected ILabel createLabel()
    {
        // Create the three labels
        Label firstLabel = new Label();
        // Only this middle label is editable; the labels before and after it are plain.
        Label nameLabel = new EditableLabel();
        Label lastLabel = new Label();

        // Center all the labels
        firstLabel.setAlignment(PositionConstants.CENTER);
        nameLabel.setAlignment(PositionConstants.CENTER);
        lastLabel.setAlignment(PositionConstants.CENTER);

        return new ComposedLabel(firstLabel, nameLabel, lastLabel, false);
    }
}
