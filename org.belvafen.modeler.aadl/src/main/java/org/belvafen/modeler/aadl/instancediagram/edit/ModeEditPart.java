/*
 * Shows a mode as a diagram node and keeps its figure and its selection in step with the
 * underlying Mode model object. createFigure reads the mode's state once to build the figure with
 * its initial marker, and handleModelChanged later updates that marker when the state notification
 * arrives; both compare against ModeState.INITIAL_LITERAL. setSelected spreads the mode's
 * selection to the edit parts of its member elements through the viewer's edit part registry.
 * getAdapter exposes the Mode as an AObject.
 */
package org.belvafen.modeler.aadl.instancediagram.edit;

import edu.cmu.sei.aadl.model.core.AObject;
import edu.cmu.sei.aadl.model.core.Mode;
import edu.cmu.sei.aadl.model.core.ModeState;

import java.util.Iterator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.belvafen.modeler.aadl.aadlspecdiagram.policies.AADLEditPolicy;
import org.belvafen.modeler.aadl.instancediagram.commands.ModeRestoreConnectionCommand;
import org.belvafen.modeler.aadl.instancediagram.figures.ModeFigure;
import org.belvafen.modeler.aadl.instancediagram.policies.ModeTransitionEdgeCreationEditPolicy;
import org.belvafen.modeler.di.model.GraphElement;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.edit.EMFGraphNodeEditPart;
import org.belvafen.modeler.edit.policies.LabelDirectEditPolicy;
import org.belvafen.modeler.edit.policies.ResizableEditPolicy;
import org.belvafen.modeler.edit.policies.RestoreEditPolicy;
import org.belvafen.modeler.requests.RestoreConnectionsRequest;
import org.belvafen.modeler.utils.Utils;

/**
 * This class implements an <code>ModeEditPart
 *    <code>.
 */
public class ModeEditPart
    extends EMFGraphNodeEditPart
{

    /**
     * Constructor.
     * 
     * @param model
     *            the element to create the edit part from.
     */
    public ModeEditPart(GraphNode model)
    {
        super(model);
    }

    /**
     * Adds extra edit policies as required.
     */
    protected void createEditPolicies()
    {
        super.createEditPolicies();

        installEditPolicy("Resizable EditPolicy", new ResizableEditPolicy());
        // Connection creation requests on a mode node are handled by the mode transition creation
        // policy.
        installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new ModeTransitionEdgeCreationEditPolicy());
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
        installEditPolicy("AADL EditPolicy", new AADLEditPolicy());
        // Replaces the restore-connections behaviour with a ModeRestoreConnectionCommand built for
        // the host edit part.
        installEditPolicy("Restore objects EditPolicy", new RestoreEditPolicy()
        {
            protected Command getRestoreConnectionsCommand(RestoreConnectionsRequest request)
            {
                return new ModeRestoreConnectionCommand(getHost());
            }
        });
    }

    /**
     * Returns the figure that is used to represent this mode.
     * 
     * @return A figure.
     */
    protected IFigure createFigure()
    {
        // Mode is an Interface
        ModeState modeState = ((Mode) getEObject()).getState();
        // equals is called on the constant, so a null state yields a non-initial figure instead of
        // failing.
        return new ModeFigure(ModeState.INITIAL_LITERAL.equals(modeState));
    }

    protected void handleModelChanged(Notification msg)
    {
        // Notifications from any other notifier skip the switch and go straight to the base
        // handling.
        if (msg.getNotifier() instanceof Mode)
        {
            // The feature ID is resolved against the Mode class, so the case value is read in
            // Mode's feature numbering.
            switch (msg.getFeatureID(Mode.class))
            {
            // feature id of the mode state
            case 7:
                ((ModeFigure) getFigure()).setInitial(ModeState.INITIAL_LITERAL.equals(msg.getNewValue()));
                break;
            }
        }

        // The base handling runs for every notification, including the state change handled above.
        super.handleModelChanged(msg);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.EditPart#setSelected(int)
     */
    public void setSelected(int value)
    {
        // The mode's own selection is set first, then propagated to its members.
        super.setSelected(value);
        EList modeMembers = ((Mode) getEObject()).getMembers();
        Iterator itMembers = modeMembers.iterator();
        while (itMembers.hasNext())
        {
            EObject eObject = (EObject) itMembers.next();
            // Each member is mapped to its graph element, searched from the model of the root
            // contents.
            GraphElement elt = Utils.getGraphElement((GraphElement) getRoot().getContents().getModel(), eObject, true);
            EditPart editPart = (EditPart) getRoot().getViewer().getEditPartRegistry().get(elt);
            // Members with no registered edit part, such as ones not shown in this viewer, are
            // skipped.
            if (editPart != null)
            {
                // A primary or plain selection of the mode gives each member SELECTED, never
                // SELECTED_PRIMARY, so the primary selection stays on the mode.
                if (value == EditPart.SELECTED || value == EditPart.SELECTED_PRIMARY)
                {
                    editPart.setSelected(EditPart.SELECTED);
                }
                else
                {
                    // Any other value deselects every shown member, even one selected on its own.
                    editPart.setSelected(EditPart.SELECTED_NONE);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.editparts.AbstractEditPart#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class key)
    {
        // Callers adapting to AObject receive the Mode itself; other keys fall through to the base
        // class.
        if (key == AObject.class)
        {
            return getEObject();
        }

        return super.getAdapter(key);
    }
}
