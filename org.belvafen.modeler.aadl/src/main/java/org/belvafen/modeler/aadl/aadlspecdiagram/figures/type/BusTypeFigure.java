/*
 * Supplies the content figure for a bus type: createContainer returns a BusFigure with
 * BorderAttachedLayout and an opaque fill, and unlike BusImplFigure leaves the line width
 * untouched.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.type;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.BusFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;

/**
 * This class defines the figure for a bus type
 * 
 */
public class BusTypeFigure extends ComponentContainerFigure
{

  protected IFigure createContainer()
  {
    // Declared as a plain Figure since only Figure methods are used here.
    Figure container = new BusFigure();

    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
