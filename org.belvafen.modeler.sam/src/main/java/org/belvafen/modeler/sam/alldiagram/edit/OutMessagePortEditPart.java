/*
 * Edit part for a message output port whose setup depends on the surrounding merge or split. A
 * MessageMerge parent model clears the delete policy, and a MessageMerge parent edit part shows
 * the port without a label. MessageMerge and MessageSplit parents both choose the port side from
 * their direction, opposite to the input ports.
 */
package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.LabelledPortFigure;
import org.belvafen.draw2d.figures.PortFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.alldiagram.figures.OutputPortFigure;
import org.belvafen.modeler.sam.systemdiagram.edit.MessageMergeEditPart;
import org.belvafen.modeler.sam.systemdiagram.edit.MessageSplitEditPart;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.MessageMerge;

/**
 * This is the OutputEventPortEditPart implementation
 * 
 */
public class OutMessagePortEditPart extends SAMPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public OutMessagePortEditPart(GraphNode obj)
   {
      super(obj);
   }

   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Only a MessageMerge clears the delete role, the reverse of the input part, where only a
      // MessageSplit does. Outputs of a split stay deletable through whatever policy the
      // superclass installed.
      if ((getParent().getModel() instanceof GraphNode)
            && (Utils.getElement((GraphNode) getParent().getModel()) instanceof MessageMerge))
         installEditPolicy("Delete Model Object EditPolicy", null);
   }

   protected IFigure createFigure()
   {
      // Unlike the message input part, a MessageSplit parent still gets the labelled figure here;
      // only a MessageMerge shows the bare output figure.
      if (getParent() instanceof MessageMergeEditPart)
         return new OutputPortFigure();
      else
         return new LabelledPortFigure(new OutputPortFigure());
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#refreshConstraints()
    */
   protected void refreshConstraints()
   {

      // The side is set before the inherited refresh, as in the other output parts.
      if (getParent() instanceof MessageMergeEditPart)
      {
         int direction = ((MessageMergeEditPart) getParent()).getDirection();
         // North puts the output on top, south at the bottom, west on the left, any other value
         // on the right.
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.WEST :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.LEFT);
               break;
            default :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.RIGHT);
         }
      }
      else if (getParent() instanceof MessageSplitEditPart)
      {
         // Split outputs follow the merge mapping. For example, a split facing south puts this
         // output at the BOTTOM and its inputs at the TOP.
         int direction = ((MessageSplitEditPart) getParent()).getDirection();
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.WEST :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.LEFT);
               break;
            default :
               ((PortFigure) (getPortFigure())).setPosition(PositionConstants.RIGHT);
         }
      }
      // Runs for every parent, after any side change.
      super.refreshConstraints();
   }
}
