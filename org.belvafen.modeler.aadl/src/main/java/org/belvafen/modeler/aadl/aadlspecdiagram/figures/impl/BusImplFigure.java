/*
 * Builds the content figure for a bus implementation: createContainer makes a BusFigure, draws its
 * outline two units wide, lets BorderAttachedLayout place its children and makes it opaque.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.impl;

import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.BusFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentFigure;

/**
 * This class defines the figure for a bus implementation
 * 
 */
public class BusImplFigure extends ComponentContainerFigure 
{

  protected IFigure createContainer()
  {
    ComponentFigure container = new BusFigure();
    
    // The type figures skip this call, so the wider outline is what sets an implementation apart.
    container.setLineWidth(2);
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
