/*
 * Edit part for a control output port whose figure, deletability and side depend on its parent.
 * Outputs on an AsynchronousGate lose the delete policy. ControlMerge and MessageSplit parents get
 * an unlabelled figure and a side derived from their direction. Any other parent gets a labelled
 * figure and only the inherited constraints.
 */
package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.LabelledPortFigure;
import org.belvafen.draw2d.figures.PortFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.alldiagram.figures.OutputPortFigure;
import org.belvafen.modeler.sam.systemdiagram.edit.ControlMergeEditPart;
import org.belvafen.modeler.sam.systemdiagram.edit.MessageSplitEditPart;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.AsynchronousGate;

/**
 * This is the OutputControlPortEditPart implementation
 * 
 */
public class OutControlPortEditPart extends SAMPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public OutControlPortEditPart(GraphNode obj)
   {
      super(obj);
   }

   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // The delete role is cleared with null only when the parent's model is a GraphNode whose
      // element is an AsynchronousGate; other parents keep the delete policy from the superclass.
      if ((getParent().getModel() instanceof GraphNode)
            && (Utils.getElement((GraphNode) getParent().getModel()) instanceof AsynchronousGate))
         installEditPolicy("Delete Model Object EditPolicy", null);
   }

   protected IFigure createFigure()
   {
      // Only ControlMerge and MessageSplit parents show the port without a label.
      if ((getParent() instanceof ControlMergeEditPart) || (getParent() instanceof MessageSplitEditPart))
         return new OutputPortFigure();
      else
         return new LabelledPortFigure(new OutputPortFigure());
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#refreshConstraints()
    */
   protected void refreshConstraints()
   {
      // Unlike the input parts, the side is set before the inherited refresh runs.
      if (getParent() instanceof ControlMergeEditPart)
      {
         int direction = ((ControlMergeEditPart) getParent()).getDirection();
         // Outputs sit opposite to inputs: north gives top, south bottom, west left, any other
         // value right.
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.WEST :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.LEFT);
               break;
            default :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.RIGHT);
         }
      }
      else if (getParent() instanceof MessageSplitEditPart)
      {
         // A MessageSplit uses the same output mapping as a ControlMerge. For example,
         // PositionConstants.EAST matches no case and lands on RIGHT, while an input on the same
         // split would go LEFT.
         int direction = ((MessageSplitEditPart) getParent()).getDirection();
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.WEST :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.LEFT);
               break;
            default :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.RIGHT);
         }
      }

      // Runs last, after any side change, and also for parents that matched neither branch.
      super.refreshConstraints();
   }
}
