/*
 * Builds a device type's content figure: a DeviceFigure whose children are arranged by
 * BorderAttachedLayout and whose background is filled, with its line width left as the figure
 * starts with it.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.type;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.DeviceFigure;

/**
 * This class defines the figure for a device type
 * 
 */
public class DeviceTypeFigure extends ComponentContainerFigure 
{
   
  protected IFigure createContainer()
  {
    Figure container = new DeviceFigure();
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
