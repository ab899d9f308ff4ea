/*
 * Supplies the automaton diagram's two figure parts to DiagramFigure through factory overrides: an
 * opaque rounded-rectangle container whose children are placed by BorderAttachedLayout, and a
 * plain Label.
 */
package org.belvafen.modeler.sam.automatondiagram.figures;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.draw2d.geometry.Dimension;
import org.belvafen.draw2d.figures.ILabel;
import org.belvafen.draw2d.figures.Label;
import org.belvafen.draw2d.layout.BorderAttachedLayout;
import org.belvafen.modeler.figures.DiagramFigure;

/**
 * class for the Automaton figure
 */
public class AutomDiagramFigure extends DiagramFigure
{

  /*
   * (non-Javadoc)
   * 
   * @see org.belvafen.modeler.figures.DiagramFigure#createContainer()
   */
  @Override
  protected IFigure createContainer()
  {
    RoundedRectangle container = new RoundedRectangle();
    // Corner arcs are 40 pixels wide and 40 pixels high.
    container.setCornerDimensions(new Dimension(40, 40));
    container.setLayoutManager(new BorderAttachedLayout());
    // Opaque, so the container paints its own background instead of showing what lies behind it.
    container.setOpaque(true);
    return container;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.belvafen.modeler.figures.DiagramFigure#createLabel()
   */
  @Override
  protected ILabel createLabel()
  {
    return new Label();
  }
}
