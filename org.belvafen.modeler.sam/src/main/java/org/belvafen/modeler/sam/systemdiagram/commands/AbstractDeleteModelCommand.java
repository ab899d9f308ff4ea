/*
 * Deletes an element through the inherited DeleteModelCommand behaviour and, in the same step,
 * takes every FlowGroup in removeGroups out of the model root's flow group list. Undo runs the
 * same two steps the other way round. Neither modelRoot nor removeGroups is assigned here, so both
 * must be set before execute, redo or undo runs.
 */
package org.belvafen.modeler.sam.systemdiagram.commands;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.belvafen.modeler.commands.DeleteModelCommand;
import org.belvafen.modeler.diagrams.model.Diagrams;
import org.belvafen.modeler.editor.MixedEditDomain;
import org.belvafen.sam.FlowGroup;
import org.belvafen.sam.Model;

/**
 * Abstract command which deletes elements from edit model (SAM).
 * 
 */
public abstract class AbstractDeleteModelCommand extends DeleteModelCommand
{
    /** The model */
    protected Model modelRoot;

    /** the saved groups */
    protected List<FlowGroup> removeGroups;

    /**
     * @see org.belvafen.modeler.commands.DeleteModelCommand#DeleteModelCommand(org.belvafen.modeler.editor.MixedEditDomain,
     *      org.belvafen.modeler.diagrams.model.Diagrams, org.eclipse.emf.ecore.EObject)
     */
    public AbstractDeleteModelCommand(MixedEditDomain editDomain, Diagrams diagrams, EObject model)
    {
        super(editDomain, diagrams, model);
    }

    /**
     * Execute
     * 
     * @see org.belvafen.modeler.commands.DeleteModelCommand#execute()
     */
    public void execute()
    {
        super.execute();
        // The superclass deletion runs first, and the groups are removed only after it.
        redoModel();
    }

    /**
     * Redo actions on model
     */
    protected void redoModel()
    {
        // An empty removeGroups list leaves the model's groups unchanged. A null list throws a
        // NullPointerException.
        for (FlowGroup group : removeGroups)
        {
            modelRoot.getFlowGroups().remove(group);
        }
    }

    /**
     * Redo
     * 
     * @see org.belvafen.modeler.commands.DeleteModelCommand#redo()
     */
    public void redo()
    {
        super.redo();
        redoModel();
    }

    /**
     * Undo
     * 
     * @see org.belvafen.modeler.commands.DeleteModelCommand#undo()
     */
    public void undo()
    {
        super.undo();
        // The superclass restores its deletion first, and only then are the saved groups added
        // back.
        undoModel();
    }

    /**
     * Undo actions on model
     */
    protected void undoModel()
    {
        for (FlowGroup group : removeGroups)
        {
            // Each group is appended to the model's flow group list, in the order of removeGroups.
            modelRoot.getFlowGroups().add(group);
        }
    }

}
