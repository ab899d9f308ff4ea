package org.belvafen.modeler.aadl.aadlspecdiagram.figures.type;

import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.ClassFigure;
import org.belvafen.draw2d.figures.EditableLabel;
import org.belvafen.draw2d.figures.ILabel;
import org.belvafen.modeler.aadl.AADLImageRegistry;

/**
 * This class defines the figure to represent a port group type
 * 
 */
public class PortGroupTypeFigure extends ClassFigure
{
 
  /**
   * @see org.belvafen.draw2d.figures.ClassFigure#createLabel()
   */
  protected ILabel createLabel()
  {
    // The label is editable and carries the image registered under the "PORTGROUPTYPE" key.
    EditableLabel lbl = new EditableLabel(AADLImageRegistry.getImage("PORTGROUPTYPE"));
    // Left-aligned instead of keeping the label's own default alignment.
    lbl.setLabelAlignment(PositionConstants.LEFT);
    return lbl;
  }
  
}
