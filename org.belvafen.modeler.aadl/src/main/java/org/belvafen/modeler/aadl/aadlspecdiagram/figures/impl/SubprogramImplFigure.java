/*
 * Creates the content figure shown for a subprogram implementation: a SubprogramFigure with a
 * 2-wide outline, BorderAttachedLayout for placing children and an opaque background, returned by
 * createContainer.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.impl;

import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.SubprogramFigure;

/**
 * This class defines the figure for a subProgram implementation
 * 
 */
public class SubprogramImplFigure extends ComponentContainerFigure
{
   
  protected IFigure createContainer()
  {
    ComponentFigure container = new SubprogramFigure();

    container.setLineWidth(2);
    container.setLayoutManager(new BorderAttachedLayout());
    // Opaque so the figure's background colour is filled over its bounds instead of letting what
    // lies beneath show.
    container.setOpaque(true);
    return container;
  }
}
