/*
 * Edit part for a message input port, shaped by whether it sits on a MessageMerge, a MessageSplit
 * or another parent. A MessageSplit parent removes the delete policy. Merge and split parents both
 * get an unlabelled figure and a side taken from their direction. Other parents get a labelled
 * figure and only the inherited constraints.
 */
package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.LabelledPortFigure;
import org.belvafen.draw2d.figures.PortFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.alldiagram.figures.InputPortFigure;
import org.belvafen.modeler.sam.systemdiagram.edit.MessageMergeEditPart;
import org.belvafen.modeler.sam.systemdiagram.edit.MessageSplitEditPart;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.MessageSplit;

/**
 * This is the InputEventPortEditPart implementation
 * 
 */
public class InMessagePortEditPart extends SAMPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public InMessagePortEditPart(GraphNode obj)
   {
      super(obj);
   }

   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Only a MessageSplit parent model clears the delete role here; an input on a MessageMerge
      // keeps whatever delete policy the superclass set up.
      if ((getParent().getModel() instanceof GraphNode)
            && (Utils.getElement((GraphNode) getParent().getModel()) instanceof MessageSplit))
         installEditPolicy("Delete Model Object EditPolicy", null);
   }

   protected IFigure createFigure()
   {
      // Merge and split parents both use the bare input figure, so a label is added only for other
      // containers.
      if ((getParent() instanceof MessageMergeEditPart) || (getParent() instanceof MessageSplitEditPart))
         return new InputPortFigure();
      else
         return new LabelledPortFigure(new InputPortFigure());
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#refreshConstraints()
    */
   protected void refreshConstraints()
   {
      // The superclass refresh runs before the side is chosen, as in the other input parts.
      super.refreshConstraints();

      if (getParent() instanceof MessageMergeEditPart)
      {
         // North puts the input at the bottom, south at the top, west on the right, any other
         // value on the left.
         int direction = ((MessageMergeEditPart) getParent()).getDirection();
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.WEST :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.RIGHT);
               break;
            default :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.LEFT);
         }
      }
      else if (getParent() instanceof MessageSplitEditPart)
      {
         // A split maps its direction exactly as a merge does. For example, a split facing east
         // falls to the default and puts this input on the left, opposite the right-hand side the
         // output parts choose for the same split.
         int direction = ((MessageSplitEditPart) getParent()).getDirection();
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.WEST :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.RIGHT);
               break;
            default :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.LEFT);
         }
      }
   }
}
