/*
 * createContainer builds a SubprogramFigure for a subprogram type, installs BorderAttachedLayout
 * and turns opacity on; the outline width is not changed, unlike SubprogramImplFigure.
 */
package org.belvafen.modeler.aadl.aadlspecdiagram.figures.type;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.ComponentContainerFigure;
import org.belvafen.modeler.aadl.aadlspecdiagram.figures.util.SubprogramFigure;

/**
 * This class defines the figure for a subProgram type
 * 
 */
public class SubprogramTypeFigure extends ComponentContainerFigure
{

  protected IFigure createContainer()
  {
    // A new figure is created per call, so each call returns a distinct figure.
    Figure container = new SubprogramFigure();

    container.setLayoutManager(new BorderAttachedLayout());
    container.setOpaque(true);
    return container;
  }
}
