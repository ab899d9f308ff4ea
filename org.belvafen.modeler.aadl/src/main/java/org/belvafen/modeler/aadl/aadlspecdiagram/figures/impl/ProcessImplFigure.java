/*
 * Gives a process implementation its content figure: createContainer returns a new ProcessFigure
 * whose line width is 2, whose children are laid out by BorderAttachedLayout and which paints
 * opaque.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.impl;

import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ProcessFigure;

/**
 * This class defines the figure for a process implementation
 * 
 */
public class ProcessImplFigure extends ComponentContainerFigure
{
    
  protected IFigure createContainer()
  {
    ComponentFigure container = new ProcessFigure();

    container.setLineWidth(2);
    // A new layout instance is made per figure, so layout instances are not shared between
    // containers.
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
