/*
 * Paints an initial state as a label with a rounded fill and two rounded outlines, the inner one
 * inset 5 pixels from the outer.
 */
package org.belvafen.modeler.sam.automatondiagram.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.belvafen.draw2d.figures.BorderedLabel;

/**
 * Figure for initial states, drawn with a double rounded border
 */
public class InitialStateFigure extends BorderedLabel
{
  private static final int ROUND_CORNER = 10;

  @Override
  protected void fillShape(Graphics graphics)
  {
    graphics.fillRoundRectangle(getBounds(), ROUND_CORNER, ROUND_CORNER);
  }

  @Override
  protected void outlineShape(Graphics graphics)
  {
    Rectangle r = getBounds();
    // Shared draw2d scratch rectangle, overwritten before each draw call.
    Rectangle f = Rectangle.SINGLETON;

    // inner border
    f.x = r.x + lineWidth / 2 + 5;
    f.y = r.y + lineWidth / 2 + 5;
    // For bounds 100 wide and lineWidth 2, the inner border starts at x+6 and is 88 wide, ending
    // at x+94.
    f.width = r.width - lineWidth - 10;
    f.height = r.height - lineWidth - 10;

    graphics.drawRoundRectangle(f, ROUND_CORNER, ROUND_CORNER);

    // outer border
    f.x = r.x + lineWidth / 2;
    f.y = r.y + lineWidth / 2;
    f.width = r.width - lineWidth;
    f.height = r.height - lineWidth;

    graphics.drawRoundRectangle(f, ROUND_CORNER, ROUND_CORNER);
  }
}
