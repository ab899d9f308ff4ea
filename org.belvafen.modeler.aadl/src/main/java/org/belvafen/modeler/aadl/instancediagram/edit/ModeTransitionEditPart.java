/*
 * Shows a mode transition as a diagram edge whose label carries the name of the event port that
 * triggers it. refreshEdgeObjects runs the base refresh and then writes the first trigger port's
 * name into the figure's label. getEdgeObjectFigure returns that same label for any edge object,
 * so every edge object of this edge is drawn by that one label. getAdapter exposes the transition
 * as an AObject.
 */
package org.belvafen.modeler.aadl.instancediagram.edit;

import edu.cmu.sei.aadl.model.core.AObject;
import edu.cmu.sei.aadl.model.core.ModeTransition;
import edu.cmu.sei.aadl.model.feature.EventPort;

import org.eclipse.draw2d.IFigure;
import org.belvafen.modeler.aadl.instancediagram.figures.ModeTransitionFigure;
import org.belvafen.modeler.di.model.EdgeObject;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.edit.EMFGraphEdgeEditPart;
import org.belvafen.modeler.edit.policies.EdgeObjectOffsetEditPolicy;
import org.belvafen.modeler.figures.IEdgeObjectFigure;

/**
 * This class implements an <code>ModeTransitionEditPart
 *    <code>.
 */
public class ModeTransitionEditPart
    extends EMFGraphEdgeEditPart
{
    /**
     * Constructor.
     * 
     * @param model
     *            the element to create the edit part from.
     */
    public ModeTransitionEditPart(GraphEdge model)
    {
        super(model);
    }

    /**
     * Adds extra edit policies as required.
     */
    protected void createEditPolicies()
    {
        super.createEditPolicies();

        // Lets the edge object (the label) be offset from the edge.
        installEditPolicy("Edge Object Offset Edit Policy", new EdgeObjectOffsetEditPolicy());
        // Installing null under this key removes any policy of that role installed by the base
        // class, so transitions offer no background color change.
        installEditPolicy("Change Background Color EditPolicy", null);
    }

    /**
     * Returns the figure that is used to represent this mode transition.
     * 
     * @return A figure.
     */
    protected IFigure createFigure()
    {
        return new ModeTransitionFigure();
    }

    /*
     * (non-Javadoc)
     * @see org.belvafen.modeler.edit.EMFGraphEdgeEditPart#refreshEdgeObjects()
     */
    protected void refreshEdgeObjects()
    {
        super.refreshEdgeObjects();

        // With no trigger port the label keeps whatever text it already has.
        if (!((ModeTransition) getEObject()).getTriggerEventPort().isEmpty())
        {

            // Only the first trigger port is used; any further ports are not shown.
            String eventPortName = ((EventPort) (((ModeTransition) getEObject()).getTriggerEventPort().get(0))).getName();
            // A null name leaves the previous label text in place rather than clearing it.
            if (eventPortName != null)
            {
                ((ModeTransitionFigure) getFigure()).getLabel().setText(eventPortName);
            }
        }

    }

    /*
     * (non-Javadoc)
     * @see org.belvafen.modeler.edit.EMFGraphEdgeEditPart#getEdgeObjectFigure(org.belvafen.modeler.di.model.EdgeObject)
     */
    public IEdgeObjectFigure getEdgeObjectFigure(EdgeObject edgeObject)
    {
        // The edgeObject argument is not consulted; the one label serves every edge object.
        return ((ModeTransitionFigure) getFigure()).getLabel();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.editparts.AbstractEditPart#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class key)
    {
        if (key == AObject.class)
        {
            return getEObject();
        }

        return super.getAdapter(key);
    }
}
