package org.belvafen.modeler.sam.automatondiagram.policies;

import org.belvafen.modeler.edit.policies.EdgeObjectUVEditPolicy;
import org.belvafen.modeler.figures.IEdgeObjectFigure;
import org.belvafen.modeler.sam.automatondiagram.figures.TransitionFigure;

/**
 * edit policy for the edge objects of the transition
 */
public class TransitionEdgeObjectUVEditPolicy extends EdgeObjectUVEditPolicy
{

  @Override
  protected boolean isEnd(IEdgeObjectFigure figure)
  {
    // The host figure must be a TransitionFigure, or this cast fails.
    TransitionFigure transitionFigure = (TransitionFigure) getHostFigure();

    // case of priority edge label, return priority is not end
    if (figure == transitionFigure.getPriorityEdgeObjectFigure()) return false;

    // Any edge object other than the priority label, including the condition label, is treated as
    // attached to the end.
    return true;

  }
}
