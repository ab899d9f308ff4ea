/*
 * Produces the content figure for a process type, a ProcessFigure laid out by BorderAttachedLayout
 * and made opaque, with its starting line width kept.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.type;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ProcessFigure;

/**
 * This class defines the figure for a process type
 * 
 */
public class ProcessTypeFigure extends ComponentContainerFigure  
{
    
  protected IFigure createContainer()
  {
    Figure container = new ProcessFigure();

    // Children of the container are positioned by this layout; without it they would keep whatever
    // bounds they were given.
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
