/*
 * createContainer makes a ThreadGroupFigure for a thread group implementation, widening its line
 * to 2, installing BorderAttachedLayout for its children and marking it opaque before returning
 * it.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.impl;

import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ThreadGroupFigure;

/**
 * This class defines the figure for a threadGroup implementation
 * 
 */
public class ThreadGroupImplFigure extends ComponentContainerFigure 
{
   
  protected IFigure createContainer()
  {
    ComponentFigure container = new ThreadGroupFigure();

    // The wider line is the only thing that sets this figure apart from the container of
    // ThreadGroupTypeFigure.
    container.setLineWidth(2);
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
