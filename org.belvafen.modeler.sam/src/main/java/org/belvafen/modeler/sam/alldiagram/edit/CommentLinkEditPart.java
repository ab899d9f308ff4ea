package org.belvafen.modeler.sam.alldiagram.edit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.edit.GraphEdgeEditPart;
import org.belvafen.modeler.sam.alldiagram.figures.CommentLinkFigure;
import org.belvafen.modeler.utils.Utils;

/**
 * Specific EditPart for the SAM comment links. Using a specific figure : CommentLinkFigure
 * 
 */
public class CommentLinkEditPart extends GraphEdgeEditPart
{
   /**
    * @see org.belvafen.modeler.edit.GraphEdgeEditPart#GraphEdgeEditPart(GraphEdge)
    * @param model The graph edge for which the EditPart has to be created
    */
   public CommentLinkEditPart(GraphEdge model)
   {
      super(model);
   }

   /**
    * Must follow the inherited call, because installing null under a role removes the policy the
    * superclass put there.
    */
   @Override
   protected void createEditPolicies()
   {
      super.createEditPolicies();
      // Removes the EditPolicy that allows to change the font
      installEditPolicy("Change Font EditPolicy", null);
   }

   protected IFigure createFigure()
   {
      // Creates the comment link figure
      return new CommentLinkFigure();
   }

   /**
    * Gets the default "ConnectionRouter" preference
    * 
    * @see org.belvafen.modeler.edit.GraphEdgeEditPart#getPreferenceDefaultRouter()
    */
   protected String getPreferenceDefaultRouter()
   {
      // Returned as stored, so an empty string reaches the caller, unlike the color and font
      // preferences, which turn empty into null.
      return getPreferenceStore().getString("CommentLink Edge Default Router");
   }

   /**
    * Gets the default foreground color preference
    * 
    * @see org.belvafen.modeler.edit.GraphEdgeEditPart#getPreferenceDefaultForegroundColor()
    */
   protected Color getPreferenceDefaultForegroundColor()
   {
      // Empty means no preference and gives null.
      String preferenceColor = getPreferenceStore().getString("CommentLink Edge Default Foreground Color");
      return preferenceColor.length() != 0 ? Utils.getColor(preferenceColor) : null;
   }

   /**
    * Gets the default font preference
    * 
    * @see org.belvafen.modeler.edit.GraphEdgeEditPart#getPreferenceDefaultFont()
    */
   protected Font getPreferenceDefaultFont()
   {
      // Empty gives null; a non-empty value must be parseable by FontData(String) or it throws.
      String preferenceFont = getPreferenceStore().getString("CommentLink Edge Default Font");
      return preferenceFont.length() != 0 ? Utils.getFont(new FontData(preferenceFont)) : null;
   }
}
