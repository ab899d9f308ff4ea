/*
 * Container edit part for a multi-port node that lays out, restores, deletes and renames the ports
 * it holds. Before its figure exists, and whenever the model announces one particular MultiPort
 * change, it runs a RestorePortsCommand built from the viewer's edit domain and the active
 * configuration's creation utilities. Its connection-restore policy iterates over every child edit
 * part. The delete policy refuses SAM port hosts whose element refers to another port through
 * isInstanceOf.
 */
package org.belvafen.modeler.sam.alldiagram.edit;

import java.util.Iterator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.belvafen.modeler.di.model.GraphElement;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.edit.policies.DeleteModelObjectEditPolicy;
import org.belvafen.modeler.edit.policies.LabelDirectEditPolicy;
import org.belvafen.modeler.edit.policies.RestoreEditPolicy;
import org.belvafen.modeler.editor.ModelerGraphicalViewer;
import org.belvafen.modeler.requests.RestoreConnectionsRequest;
import org.belvafen.modeler.sam.alldiagram.commands.PortRestoreConnectionCommand;
import org.belvafen.modeler.sam.alldiagram.policies.CustomEditPolicy;
import org.belvafen.modeler.sam.alldiagram.policies.SAMMultiPortLayoutEditPolicy;
import org.belvafen.modeler.sam.systemdiagram.commands.RestorePortsCommand;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.MultiPort;

/**
 * This is the MultiPortEditPart implementation
 */
public class MultiPortEditPart extends org.belvafen.modeler.edit.MultiPortEditPart
{
   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#MultiPortEditPart(GraphNode)
    * @param obj The graph model
    */
   public MultiPortEditPart(GraphNode obj)
   {
      super(obj);
   }

   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Install a LayoutEditPolicy to manage the child sizing/positioning
      // in order to resize/move children (ports)
      installEditPolicy(EditPolicy.LAYOUT_ROLE, new SAMMultiPortLayoutEditPolicy());

      installEditPolicy("Custom", new CustomEditPolicy());

      // Install a RestoreEditPolicy in order to allow restoring the connections
      // of the child ports
      installEditPolicy("Restore objects EditPolicy", new RestoreEditPolicy()
      {
         protected Command getRestoreConnectionsCommand(RestoreConnectionsRequest request)
         {
            // Collects one PortRestoreConnectionCommand per child edit part and keeps only those
            // that can execute. With no children, or none executable, the compound stays empty,
            // and an empty GEF CompoundCommand reports that it cannot execute.
            CompoundCommand compCmd = new CompoundCommand();
            Iterator iter = getHost().getChildren().iterator();
            while (iter.hasNext())
            {
               EditPart editPart = (EditPart) iter.next();
               Command cmd = new PortRestoreConnectionCommand(editPart);
               if ((cmd != null) && cmd.canExecute())
                  compCmd.add(cmd);

            }
            return compCmd;
         }
      });
      // Install a delete EditPolicy that refuses to delete ports that are instances of another port
      installEditPolicy("Delete Model Object EditPolicy", new DeleteModelObjectEditPolicy()
      {
         @Override
         public boolean understandsRequest(Request req)
         {
            // The base policy is asked first: a request it does not understand is refused
            // outright.
            if (super.understandsRequest(req))
            {
               // For a SAM port host, a non-null isInstanceOf blocks deletion; every other host
               // that passes the base check is accepted.
               if (getHost() instanceof SAMPortEditPart)
               {
                  MultiPort port = (MultiPort) Utils.getElement((GraphElement) ((MultiPortEditPart) getHost()).getModel());
                  // Remove the port only if the port is not linked to a reference
                  if (port.getIsInstanceOf() != null)
                     return false;
               }
            }
            else
            {
               return false;
            }
            return true;
         }
      });

      // Install a DirectEditPolicy in order to allow renaming the ports
      installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
   }

   @Override
   protected IFigure createFigure()
   {
      // Requires the viewer to be a ModelerGraphicalViewer with an active configuration, or the
      // casts fail. The command is executed directly rather than through a command stack, and only
      // when canExecute allows it.
      RestorePortsCommand restorePortsCommand = new RestorePortsCommand(getViewer().getEditDomain(), (GraphNode) getModel(),
            ((ModelerGraphicalViewer) getViewer()).getModelerEditor().getActiveConfiguration().getCreationUtils());
      if ((restorePortsCommand != null) && restorePortsCommand.canExecute())
         restorePortsCommand.execute();
      return super.createFigure();
   }

   /**
    * @see org.belvafen.modeler.edit.MultiPortEditPart#handleModelChanged(org.eclipse.emf.common.notify.Notification)
    */
   @Override
   protected void handleModelChanged(Notification msg)
   {
      // Only notifications from a MultiPort are inspected. Feature ID 3 reruns the port restore
      // with the same arguments as createFigure, and every other feature does nothing here.
      if (msg.getNotifier() instanceof MultiPort)
      {

         switch (msg.getFeatureID(MultiPort.class))
         {
            case 3 :
               RestorePortsCommand restorePortsCommand = new RestorePortsCommand(getViewer().getEditDomain(),
                     (GraphNode) getModel(), ((ModelerGraphicalViewer) getViewer()).getModelerEditor().getActiveConfiguration()
                           .getCreationUtils());
               if ((restorePortsCommand != null) && restorePortsCommand.canExecute())
                  restorePortsCommand.execute();
               break;
            default :
               break;

         }

      }
      // Every notification, including one that triggered a restore, is still passed to the
      // superclass afterwards.
      super.handleModelChanged(msg);
   }

}
