/*
 * Edit part for a data output port, mirroring the data input part but with output figures and
 * sides. Outputs on a DataStore, DataComposition or AsynchronousGate cannot be deleted through the
 * delete role. DataStore and Gate parents get an unlabelled figure. A DataStore pins the port to
 * the top, and a Gate places it according to its direction.
 */
package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.belvafen.draw2d.figures.LabelledPortFigure;
import org.belvafen.draw2d.figures.PortFigure;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.sam.alldiagram.figures.OutputPortFigure;
import org.belvafen.modeler.sam.systemdiagram.edit.DataStoreEditPart;
import org.belvafen.modeler.sam.systemdiagram.edit.GateEditPart;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.AsynchronousGate;
import org.belvafen.sam.DataComposition;
import org.belvafen.sam.DataStore;

/**
 * This is the OutputDataPortEditPart implementation
 * 
 */
public class OutDataPortEditPart extends SAMPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public OutDataPortEditPart(GraphNode obj)
   {
      super(obj);
   }

   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Each of the three element kinds is checked with a separate lookup of the parent's element.
      // A match installs null under the delete role, removing the delete policy for this port.
      if ((getParent().getModel() instanceof GraphNode)
            && ((Utils.getElement((GraphNode) getParent().getModel()) instanceof DataStore)
                  || (Utils.getElement((GraphNode) getParent().getModel()) instanceof DataComposition) || (Utils.getElement((GraphNode) getParent().getModel()) instanceof AsynchronousGate)))
         installEditPolicy("Delete Model Object EditPolicy", null);
   }

   protected IFigure createFigure()
   {
      // Same figure rule as the data inputs: bare on a DataStore or Gate, labelled elsewhere.
      if ((getParent() instanceof DataStoreEditPart) || (getParent() instanceof GateEditPart))
         return new OutputPortFigure();
      else
         return new LabelledPortFigure(new OutputPortFigure());
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#refreshConstraints()
    */
   protected void refreshConstraints()
   {
      // A DataStore puts outputs on top, the same side as its inputs, without consulting any
      // direction.
      if (getParent() instanceof DataStoreEditPart)
      {
         ((PortFigure) getPortFigure()).setPosition(PositionConstants.TOP);
      }
      else if (getParent() instanceof GateEditPart)
      {
         int direction = ((GateEditPart) getParent()).getDirection();
         // Opposite of the input ports on a Gate: north top, south bottom, west left, other
         // values right.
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
      // The inherited refresh runs after the side is set, and runs alone for other parents.
      super.refreshConstraints();
   }
}
