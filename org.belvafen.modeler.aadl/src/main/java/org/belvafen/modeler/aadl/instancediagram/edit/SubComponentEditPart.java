package org.belvafen.modeler.aadl.instancediagram.edit;

import edu.cmu.sei.aadl.model.core.AObject;
import edu.cmu.sei.aadl.model.core.Subcomponent;
import edu.cmu.sei.aadl.model.core.impl.SubcomponentImpl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPolicy;
import org.eclipse.jface.action.IAction;
import org.belvafen.modeler.aadl.aadlspecdiagram.policies.AADLEditPolicy;
import org.belvafen.modeler.aadl.aadlspecdiagram.policies.AADLPortLayoutEditPolicy;
import org.belvafen.modeler.aadl.instancediagram.policies.AccessConnectionCreationEditPolicy;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.edit.EMFGraphNodeEditPart;
import org.belvafen.modeler.edit.policies.ForwardRestoreEditPolicy;
import org.belvafen.modeler.edit.policies.LabelDirectEditPolicy;
import org.belvafen.modeler.edit.policies.ResizableEditPolicy;

/**
 * This class implements a <code>SubComponentEditPart
 *    <code>.
 */
public class SubComponentEditPart
    extends EMFGraphNodeEditPart
{
    /**
     * Constructs a <code>SubComponentEditPart</code> with the given model
     * element.
     *
     * @param model The model element.
     */
    public SubComponentEditPart(final GraphNode model)
    {
        super(model);
    }

    /**
     * Returns the {@link Subcomponent} EObject set to this EditPart.
     *
     * @return a <code>Subcomponent</code>.
     */
    public Subcomponent getModelSubComponent()
    {
        // The cast fails if this edit part's model object is not a Subcomponent.
        return (Subcomponent) getEObject();
    }

    /**
     * Adds extra edit policies as required.
     */
    protected void createEditPolicies()
    {
        super.createEditPolicies();

        installEditPolicy("Resizable EditPolicy", new ResizableEditPolicy());
        installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new AccessConnectionCreationEditPolicy());
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new AADLPortLayoutEditPolicy());
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
        installEditPolicy("AADL EditPolicy", new AADLEditPolicy());
        // This is the default restore policy. The Bus and Data subclasses replace it under the
        // same key after calling this method.
        installEditPolicy("Restore objects EditPolicy", new ForwardRestoreEditPolicy());
    }

    /*
     * Creates the action for the component implementation of the subcomponent, if there is one.
     */
    protected IAction createChangeDiagramAction(EObject modelObject)
    {
        // The modelObject argument is ignored. The target is always this subcomponent's component
        // implementation.
        IAction action = null;
        // Requires the model object to be a SubcomponentImpl. Without a component implementation,
        // null is returned and no action is offered.
        if (((SubcomponentImpl) getEObject()).getComponentImpl() != null)
        {
            action = super.createChangeDiagramAction(((SubcomponentImpl) getEObject()).getComponentImpl());
        }
        return action;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.gef.editparts.AbstractEditPart#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class key)
    {
        // Compared by identity, so only a request for exactly AObject.class returns the model
        // object. Other keys go to the superclass.
        if (key == AObject.class)
        {
            return getEObject();
        }

        return super.getAdapter(key);
    }
}
