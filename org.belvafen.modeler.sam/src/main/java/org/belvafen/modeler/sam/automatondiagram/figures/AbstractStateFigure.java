package org.belvafen.modeler.sam.automatondiagram.figures;

import org.eclipse.draw2d.Figure;

/**
 * Base class for graph node figures
 */
public class AbstractStateFigure extends Figure
{
}
