package org.belvafen.modeler.aadl.aadlspecdiagram.figures.port;

import org.eclipse.draw2d.Graphics;
import org.belvafen.draw2d.figures.Label;
import org.belvafen.modeler.aadl.AADLImageRegistry;
import org.belvafen.modeler.figures.MultiPortFigure;

/**
 * This class defines the figure to represent a port group
 * 
 */
public class PortGroupFigure extends MultiPortFigure
{

  /**
   * Constructor. Set the width of the ports to 20.
   */   
  public PortGroupFigure()
  {
    super();
    // Set after super() so this width replaces whatever the superclass constructor set.
    setPortWidth(20);
  }


  /**
   * @see org.belvafen.modeler.figures.MultiPortFigure#getMultiPortIcon()
   */
  protected Label getMultiPortIcon()
  {
    // A new Label is built on every call, using the image registered under the "PORTGROUP" key.
    return new Label(AADLImageRegistry.getImage("PORTGROUP"));
  }

  /**
   * @see org.eclipse.draw2d.Figure#paintBorder(org.eclipse.draw2d.Graphics)
   */
  protected void paintBorder(Graphics graphics)
  {
    // Border painting is left entirely to the inherited implementation.
    super.paintBorder(graphics);
  }  
}
