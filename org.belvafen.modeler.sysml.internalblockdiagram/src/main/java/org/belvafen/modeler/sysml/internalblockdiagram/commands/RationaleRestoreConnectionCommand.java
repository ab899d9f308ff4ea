/*
 * Restores connections for a rationale by running exactly the restore commands of
 * CommentRestoreConnectionCommand, adding nothing of its own.
 */
package org.belvafen.modeler.sysml.internalblockdiagram.commands;

import org.eclipse.gef.EditPart;

public class RationaleRestoreConnectionCommand extends CommentRestoreConnectionCommand
{
    /**
     * Default constructor
     * 
     * @param part the part to restore
     */
    public RationaleRestoreConnectionCommand(EditPart part)
    {
        super(part);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initializeCommands()
    {
    	super.initializeCommands();
    }


}
