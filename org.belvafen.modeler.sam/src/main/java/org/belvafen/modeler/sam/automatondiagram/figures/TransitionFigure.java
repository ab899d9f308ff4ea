package org.belvafen.modeler.sam.automatondiagram.figures;

import org.eclipse.draw2d.ConnectionEndpointLocator;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.handles.HandleBounds;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.belvafen.draw2d.figures.EditableLabel;
import org.belvafen.modeler.edit.locators.EdgeObjectOffsetLocator;
import org.belvafen.modeler.figures.EdgeObjectEditableLabel;
import org.belvafen.modeler.figures.EdgeObjectOffsetEditableLabel;
import org.belvafen.modeler.figures.IEdgeObjectFigure;
import org.belvafen.modeler.figures.IEdgeObjectOffsetFigure;
import org.belvafen.modeler.figures.IGraphEdgeFigure;

/**
 * class for a transition figure
 */
public class TransitionFigure extends PolylineConnectionEx implements IGraphEdgeFigure, HandleBounds
{
  //
  // Edge Objects
  //

  /**
   * transition condition edge object
   */
  private IEdgeObjectFigure conditionEdgeObject;

  /**
   * Locator that positions the condition label; getLocator hands it back for that label.
   */
  private Locator conditionLocator;

  /**
   * transition priority edge object
   */
  private IEdgeObjectFigure priorityEdgeObject;

  /**
   * Locator that positions the priority label near the source end of the connection.
   */
  private Locator priorityLocator;

  /**
   * Each edge object is added with its own locator so the connection layout places it. The
   * condition label must be an offset label because its locator and getTransitionLabel cast it.
   * The priority locator uses isEnd false, which anchors it at the source end.
   */
  public TransitionFigure()
  {
    //
    // condition edge object
    // 
    conditionEdgeObject = new EdgeObjectOffsetEditableLabel(this);

    // 
    // condition locator
    //
    conditionLocator = new EdgeObjectOffsetLocator((IEdgeObjectOffsetFigure) conditionEdgeObject);

    // add edge object to the connection figure
    add(conditionEdgeObject, conditionLocator);

    //
    // priority edge object
    // 
    priorityEdgeObject = new EdgeObjectEditableLabel(this);

    // 
    // locator
    //
    priorityLocator = new ConnectionEndpointLocator(this, false);

    // add edge object to the connection figure
    add(priorityEdgeObject, priorityLocator);
  }

  public IEdgeObjectFigure getConditionEdgeObjectFigure()
  {
    return conditionEdgeObject;
  }

  public IEdgeObjectFigure getPriorityEdgeObjectFigure()
  {
    return priorityEdgeObject;
  }

  /**
   * Matches by identity against the two edge objects added in the constructor; any other figure
   * gets null.
   */
  public Locator getLocator(IEdgeObjectFigure edgeObjectfigure)
  {
    if (edgeObjectfigure == conditionEdgeObject)
    {
      return conditionLocator;
    }

    if (edgeObjectfigure == priorityEdgeObject)
    {
      return priorityLocator;
    }

    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.gef.handles.HandleBounds#getHandleBounds()
   */
  public Rectangle getHandleBounds()
  {
    // Handle bounds cover only the polyline points, not the labels, so selection handles follow
    // the line itself.
    return getPoints().getBounds();
  }

  /**
   * get the label of the transition
   * 
   * @return the editable label
   */
  public EditableLabel getTransitionLabel()
  {
    // This cast holds only while the condition edge object is created as an editable label.
    return (EditableLabel) this.conditionEdgeObject;
  }

}
