/*
 * Produces the content figure for a memory implementation; each call to createContainer builds a
 * fresh MemoryFigure with a 2-wide line, BorderAttachedLayout and an opaque fill.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.impl;

import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.MemoryFigure;

/**
 * This class defines the figure for a memory implementation
 * 
 */
public class MemoryImplFigure extends ComponentContainerFigure
{
  
  protected IFigure createContainer()
  {
    ComponentFigure container = new MemoryFigure();

    // Width 2 is the one setting absent from MemoryTypeFigure, which otherwise builds the same
    // figure.
    container.setLineWidth(2);
    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
