/*
 * Edge-object policy whose isEnd check reports no figure as an end.
 */
package org.belvafen.modeler.sam.automatondiagram.policies;

import org.belvafen.modeler.edit.policies.EdgeObjectUVEditPolicy;
import org.belvafen.modeler.figures.IEdgeObjectFigure;

/**
 * edit policy for the priority label
 */
public class TransitionPriorityLabelEditPolicy extends EdgeObjectUVEditPolicy
{

  @Override
  protected boolean isEnd(IEdgeObjectFigure figure)
  {
    // False for any figure, null included.
    return false;
  }
}
