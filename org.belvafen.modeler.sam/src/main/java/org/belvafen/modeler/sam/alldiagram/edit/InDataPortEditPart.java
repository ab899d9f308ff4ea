/*
 * Edit part for a data input port whose figure, deletability and side all depend on the kind of
 * parent it sits on. Policies are decided from the parent's model element, while figure and
 * position are decided from the parent edit part's class. On a DataStore the port is pinned to the
 * top; on a Gate it follows the gate's direction; elsewhere only the inherited constraints apply.
 */
package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.LabelledPortFigure;
import org.belvafen.draw2d.figures.PortFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.alldiagram.figures.InputPortFigure;
import org.belvafen.modeler.sam.systemdiagram.edit.DataStoreEditPart;
import org.belvafen.modeler.sam.systemdiagram.edit.GateEditPart;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.DataDecomposition;
import org.belvafen.sam.DataStore;

/**
 * This is the InputDataPortEditPart implementation.
 * 
 */
public class InDataPortEditPart extends SAMPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public InDataPortEditPart(GraphNode obj)
   {
      super(obj);
   }

   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Reads the parent's model, so the parent must already be set when policies are created.
      // Installing null under the delete role clears it, so inputs of a DataStore or
      // DataDecomposition cannot be deleted on their own.
      if ((getParent().getModel() instanceof GraphNode)
            && ((Utils.getElement((GraphNode) getParent().getModel()) instanceof DataStore) || (Utils.getElement((GraphNode) getParent().getModel()) instanceof DataDecomposition)))
         installEditPolicy("Delete Model Object EditPolicy", null);
   }

   protected IFigure createFigure()
   {
      // Ports on a DataStore or Gate get the bare input figure; any other parent gets it wrapped
      // with a label.
      if ((getParent() instanceof DataStoreEditPart) || (getParent() instanceof GateEditPart))
         return new InputPortFigure();
      else
         return new LabelledPortFigure(new InputPortFigure());
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#refreshConstraints()
    */
   protected void refreshConstraints()
   {
      // The inherited refresh runs first and the side chosen below is applied afterwards.
      super.refreshConstraints();

      if (getParent() instanceof DataStoreEditPart)
      {
         ((PortFigure) getPortFigure()).setPosition(PositionConstants.TOP);
      }
      else if (getParent() instanceof GateEditPart)
      {
         int direction = ((GateEditPart) getParent()).getDirection();
         // Same mapping as on a ControlMerge: north bottom, south top, west right, other values
         // left, the opposite of the output ports.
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
