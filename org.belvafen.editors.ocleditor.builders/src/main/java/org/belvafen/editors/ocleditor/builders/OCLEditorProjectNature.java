/*
 * Registers the OCL builder in a project's build spec and takes it out again. configure appends
 * one command carrying the builder name, enabled for auto, incremental, full and clean builds,
 * only if no command with that name is present; deconfigure removes every command with that name.
 * Both read the project field, so setProject must have been called first, and each writes the
 * description back only when it changed.
 */
package org.belvafen.editors.ocleditor.builders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;

/**
 * An OCL Project Nature.
 *
 */
public class OCLEditorProjectNature implements IProjectNature
{

    /**
     * Compared with equals against each command's builder name, so only an exact match counts.
     */
    private static final String ID_BUILDER = "org.belvafen.editors.ocleditor.builders.oclEditorBuilder";

    private IProject project;

    public void configure() throws CoreException
    {
        IProjectDescription description = project.getDescription();
        // Arrays.asList gives a fixed-size view, so a resizable copy is made for the add below.
        List<ICommand> oldBuilders = Arrays.asList(description.getBuildSpec());
        List<ICommand> newBuilders = new ArrayList<ICommand>(oldBuilders);
        boolean commandFound = false;
        for (ICommand oldCommand : oldBuilders)
        {
            if (oldCommand.getBuilderName().equals(ID_BUILDER))
            {
                commandFound = true;
            }
        }
        if (!commandFound)
        {
            // Add a new builder to the list.
            ICommand command = description.newCommand();
            command.setBuilderName(ID_BUILDER);
            command.setBuilding(IncrementalProjectBuilder.AUTO_BUILD, true);
            command.setBuilding(IncrementalProjectBuilder.INCREMENTAL_BUILD, true);
            command.setBuilding(IncrementalProjectBuilder.FULL_BUILD, true);
            command.setBuilding(IncrementalProjectBuilder.CLEAN_BUILD, true);
            newBuilders.add(command);
            // Set the new list of builders.
            description.setBuildSpec(newBuilders.toArray(new ICommand[oldBuilders.size()]));
            // A null monitor means no progress is reported.
            project.setDescription(description, null);
        }
    }

    public void deconfigure() throws CoreException
    {
        IProjectDescription description = project.getDescription();
        // Copied into an ArrayList because the fixed-size list from Arrays.asList would reject
        // iterator.remove.
        List<ICommand> oldBuilders = new ArrayList<ICommand>(Arrays.asList(description.getBuildSpec()));
        boolean commandFound = false;
        for (Iterator<ICommand> iterator = oldBuilders.iterator(); iterator.hasNext();)
        {
            ICommand oldCommand = iterator.next();
            if (oldCommand.getBuilderName().equals(ID_BUILDER))
            {
                // Remove the builder from the list.
                iterator.remove();
                // The loop goes on after a match, so duplicate entries are all removed.
                commandFound = true;
            }
        }
        if (commandFound)
        {
            // Set the new list of builders.
            description.setBuildSpec(oldBuilders.toArray(new ICommand[oldBuilders.size()]));
            project.setDescription(description, null);
        }
    }

    public IProject getProject()
    {
        return project;
    }

    public void setProject(IProject project)
    {
        this.project = project;
    }
}
