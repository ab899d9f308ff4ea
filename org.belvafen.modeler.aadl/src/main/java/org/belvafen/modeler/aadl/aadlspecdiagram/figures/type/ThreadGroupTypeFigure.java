/*
 * Gives a thread group type its content figure through createContainer: a new ThreadGroupFigure,
 * laid out by BorderAttachedLayout and opaque, drawn at its starting line width.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.type;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ThreadGroupFigure;

/**
 * This class defines the figure for a threadGroup type
 * 
 */
public class ThreadGroupTypeFigure extends ComponentContainerFigure 
{
    
  protected IFigure createContainer()
  {
    // Plain Figure suffices as the declared type since setLineWidth is not called.
    Figure container = new ThreadGroupFigure();
    
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
