package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.belvafen.draw2d.figures.ILabel;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.edit.EMFGraphNodeEditPart;
import org.belvafen.modeler.edit.LabelCellEditorLocator;
import org.belvafen.modeler.edit.ModelerLabelDirectEditManager;
import org.belvafen.modeler.edit.policies.LabelDirectEditPolicy;
import org.belvafen.modeler.edit.policies.ResizableEditPolicy;
import org.belvafen.modeler.edit.policies.RestoreEditPolicy;
import org.belvafen.modeler.requests.RestoreConnectionsRequest;
import org.belvafen.modeler.sam.alldiagram.commands.CommentRestoreConnectionCommand;
import org.belvafen.modeler.sam.alldiagram.figures.CommentFigure;
import org.belvafen.modeler.sam.alldiagram.policies.CommentLinkEdgeCreationEditPolicy;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.Comment;

/**
 * This is the CommentEditPart implementation
 * 
 */
public class CommentEditPart extends EMFGraphNodeEditPart
{
   /**
    * @see org.belvafen.modeler.edit.EMFModelElementEditPart#EMFModelElementEditPart(GraphNode)
    * @param obj The graph model
    */
   public CommentEditPart(GraphNode obj)
   {
      super(obj);
   }

   /**
    * Runs after the inherited policies, so the roles installed here replace any the superclass put
    * under the same keys.
    */
   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Allows to establish comment links, restore connections, resize and edit the comment
      installEditPolicy("CommentLink EditPolicy", new CommentLinkEdgeCreationEditPolicy());
      // Ignores the request and always restores connections through a
      // CommentRestoreConnectionCommand built for this host.
      installEditPolicy("Restore objects EditPolicy", new RestoreEditPolicy()
      {
         protected Command getRestoreConnectionsCommand(RestoreConnectionsRequest request)
         {
            return new CommentRestoreConnectionCommand(getHost());
         }
      });
      installEditPolicy("Resizable EditPolicy", new ResizableEditPolicy());
      installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
   }

   /**
    * The casts to CommentFigure in the other methods rely on this method returning a
    * CommentFigure.
    */
   protected IFigure createFigure()
   {
      // Creates the comment's figure
      return new CommentFigure();
   }

   /**
    * Gets the label to edit with the direct edit manager
    * 
    * @see org.belvafen.modeler.edit.EMFLabeledGraphNodeEditPart#performDirectEdit()
    */
   protected void performDirectEdit()
   {
      // The manager is created on the first direct edit and reused on every later one.
      if (getDirectEditManager() == null)
      {
         ILabel label = ((CommentFigure) getFigure()).getLabel();
         setDirectEditManager(new ModelerLabelDirectEditManager(this, TextCellEditor.class, new LabelCellEditorLocator(getFigure()), label)
         {
            // Replaces the single-line editor so the comment body can span several lines and wrap.
            protected CellEditor createCellEditorOn(Composite composite)
            {
               // return with the multiline style
               return new TextCellEditor(composite, SWT.MULTI | SWT.WRAP);
            }
         });
      }
      getDirectEditManager().show();
   }

   /**
    * Returns <code>true</code> when direct edit is enable
    * 
    * @see org.belvafen.modeler.edit.ModelerNodeEditPart#directEditHitTest(org.eclipse.draw2d.geometry.Point)
    */
   protected boolean directEditHitTest(Point requestLoc)
   {
      // Accepts every location, so any point the hit test is asked about starts direct edit.
      return true;
   }

   /**
    * Refresh the label figure with the real label value
    * 
    * @see org.belvafen.modeler.edit.EMFLabeledGraphNodeEditPart#refreshHeaderLabel()
    */
   protected void refreshHeaderLabel()
   {
      // Gets the label to edit with the direct edit manager
      ILabel label = ((CommentFigure) getFigure()).getLabel();
      // The node's element must be a Comment or this cast throws; the body is handed to the label
      // unchanged.
      Comment comment = (Comment) Utils.getElement(getGraphNode());
      label.setText(comment.getBody());
   }

   /**
    * Gets the default background color preference
    * 
    * @see org.belvafen.modeler.edit.GraphNodeEditPart#getPreferenceDefaultBackgroundColor()
    */
   protected Color getPreferenceDefaultBackgroundColor()
   {
      // An empty preference string means no default and gives null instead of a parsed color.
      String preferenceColor = getPreferenceStore().getString("Comment Default Background Color");
      return preferenceColor.length() != 0 ? Utils.getColor(preferenceColor) : null;
   }

   /**
    * Gets the default foreground color preference
    * 
    * @see org.belvafen.modeler.edit.GraphNodeEditPart#getPreferenceDefaultForegroundColor()
    */
   protected Color getPreferenceDefaultForegroundColor()
   {
      String preferenceColor = getPreferenceStore().getString("Comment Default Foreground Color");
      return preferenceColor.length() != 0 ? Utils.getColor(preferenceColor) : null;
   }

   /**
    * Gets the default font preference
    * 
    * @see org.belvafen.modeler.edit.GraphNodeEditPart#getPreferenceDefaultFont()
    */
   protected Font getPreferenceDefaultFont()
   {
      // An empty string gives null; any other value must be in the form FontData(String) parses,
      // or that constructor throws.
      String preferenceFont = getPreferenceStore().getString("Comment Default Font");
      return preferenceFont.length() != 0 ? Utils.getFont(new FontData(preferenceFont)) : null;
   }

   /**
    * @see org.belvafen.modeler.edit.EMFLabeledGraphNodeEditPart#getEditableLabel()
    */
   public ILabel getEditableLabel()
   {
      return ((CommentFigure) getFigure()).getLabel();
   }
}
