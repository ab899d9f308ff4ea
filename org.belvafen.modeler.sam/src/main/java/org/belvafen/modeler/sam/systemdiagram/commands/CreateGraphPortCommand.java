package org.belvafen.modeler.sam.systemdiagram.commands;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.resource.StringConverter;
import org.belvafen.modeler.commands.CreateGraphNodeCommand;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.di.model.util.DIUtils;
import org.belvafen.modeler.editor.ICreationUtils;
import org.belvafen.modeler.editor.Modeler;
import org.belvafen.modeler.sam.util.GraphObject;
import org.belvafen.modeler.sam.util.PortTransformation;
import org.belvafen.modeler.utils.Utils;
import org.belvafen.sam.Port;

/**
 * Command which creates the graph node of a transformed port, based on the previous graph node.
 * 
 * 
 */
public class CreateGraphPortCommand extends Command
{

    /** the transformation */
    private PortTransformation transformation;

    /** the graph */
    private GraphObject graph;

    /**
     * The command
     */
    private CreateGraphNodeCommand command;

    /** the modeler */
    private Modeler modeler;

    /** the edit domain */
    private EditDomain editDomain;

    /**
     * set the transformation
     * @param transformation transformation
     */
    public void setTransformation(PortTransformation transformation)
    {
        this.transformation = transformation;
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    @Override
    public void redo()
    {
        command.redo();
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    @Override
    public void undo()
    {
        command.undo();
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    @Override
    public void execute()
    {
        // The inner node command is built here. redo and undo delegate to it, so they need execute
        // to have run first.
        ICreationUtils factory = modeler.getActiveConfiguration().getCreationUtils();
        Port newPort = transformation.getAfter();

        // create the graphport
        GraphNode old = (GraphNode) graph.getElement();
        GraphNode newObject = (GraphNode) factory.createGraphElement(newPort, old
                .getSemanticModel().getPresentation());

        // The new port node goes under the graph element of the transformed port's container. If
        // none is found, it falls back to the old node's parent.
        GraphNode newParent = (GraphNode) Utils.getGraphElement(graph.getParent(), transformation
                .getContainer());
        if (newParent == null)
        {
            newParent = graph.getParent();
        }

        // The attachment is 0 when the old node has no "portPosition" property. Otherwise that
        // value is parsed as an int, and a non-integer value makes StringConverter throw.
        int attachment = 0;
        if (DIUtils.getProperty(old, "portPosition") != null)
        {
            attachment = StringConverter.asInt(DIUtils.getPropertyValue(old, "portPosition"));
        }
        // Position and size are copied from the old node, so the new port appears where the old
        // one was.
        command = new CreateGraphNodeCommand(editDomain, newObject, newParent, old
                .getPosition(), old.getSize(), attachment);
        command.execute();
    }

    /**
     * Setter for gaph element.
     * 
     * @param element element to set
     */
    public void setGraphElement(GraphObject element)
    {
        this.graph = element;
    }

    /**
     * Set the modeler.
     * 
     * @param modeler the modeler
     */
    public void setModeler(Modeler modeler)
    {
        this.modeler = modeler;
    }

    /**
     * Set the edit domain.
     * 
     * @param editDomain the edit domain.
     */
    public void setEditDomain(EditDomain editDomain)
    {
        this.editDomain = editDomain;
    }
}
