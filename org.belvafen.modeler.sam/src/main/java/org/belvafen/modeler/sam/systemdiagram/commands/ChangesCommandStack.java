package org.belvafen.modeler.sam.systemdiagram.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.gef.commands.Command;

/**
 * A command stack for changes commands.
 */
public class ChangesCommandStack
{

    /** the stack. */
    private List<Command> commands;

    /**
     * Execute all commands.
     */
    public void executeCommands()
    {
        // The list is created on the first push. Executing, redoing or undoing before any push
        // throws NullPointerException.
        for (Command command : commands)
        {
            command.execute();
        }
    }

    /**
     * Redo all commands.
     */
    public void redoCommands()
    {
        for (Command command : commands)
        {
            command.redo();
        }
    }

    /**
     * Undo all commands, in reverse order.
     */
    public void undoCommands()
    {
        // Commands are undone last to first, so each undo sees the state its own execute left
        // behind.
        for (ListIterator<Command> ite = commands.listIterator(commands.size()); ite.hasPrevious();)
        {
            Command command = ite.previous();
            command.undo();
        }
    }

    /**
     * Add command to the stack
     * @param command command to add.
     */
    public void push(Command command)
    {
        if (commands == null)
        {
            commands = new ArrayList<Command>();
        }
        commands.add(command);
    }
}
