package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.LabelledPortFigure;
import org.belvafen.draw2d.figures.PortFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.alldiagram.figures.InputPortFigure;
import org.belvafen.modeler.sam.systemdiagram.edit.ControlMergeEditPart;

/**
 * This is the InputControlPortEditPart implementation
 * 
 */
public class InControlPortEditPart extends SAMPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public InControlPortEditPart(GraphNode obj)
   {
      super(obj);
   }

   /**
    * A port on a ControlMerge gets the bare figure without a label; every other parent gets it
    * wrapped in a LabelledPortFigure.
    */
   protected IFigure createFigure()
   {
      if (getParent() instanceof ControlMergeEditPart)
         return new InputPortFigure();
      else
         return new LabelledPortFigure(new InputPortFigure());
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#refreshConstraints()
    */
   protected void refreshConstraints()
   {
      // Input ports choose their side after the inherited refresh; the output ports choose it
      // before.
      super.refreshConstraints();

      // The port position follows the direction of the ControlMerge
      if (getParent() instanceof ControlMergeEditPart)
      {
         int direction = ((ControlMergeEditPart) getParent()).getDirection();
         // Inputs sit opposite to outputs for the same direction: north gives bottom, south top,
         // west right, any other value left.
         switch (direction)
         {
            case PositionConstants.NORTH :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.BOTTOM);
               break;
            case PositionConstants.SOUTH :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.TOP);
               break;
            case PositionConstants.WEST :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.RIGHT);
               break;
            default :
               ((PortFigure) getPortFigure()).setPosition(PositionConstants.LEFT);
         }
      }
   }
}
