package org.belvafen.service.oclchecker.actions;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.belvafen.service.oclchecker.dialogs.CheckerDialog;

/**
 * The Class OCLCheckerAction is responsible to launch the
 * CheckerDialog. This dialog allows to the user to select
 * some OCL rules to check on the current Model.
 */
public class OCLCheckerAction implements IObjectActionDelegate
{

    /** The model file. */
    private IFile modelFile = null;

    public void setActivePart(IAction action, IWorkbenchPart targetPart)
    {
    }

    /**
     * {@inheritDoc}
     */
    public void run(IAction action)
    {
        // Define and open the checker dialog

        CheckerDialog dialog;

        // Call dialog according to given parameters

        if (modelFile == null)
        {
            // With no file selected, the dialog opens without a model and shows its own model
            // browse row. Display.getCurrent() is non-null here because the workbench calls run on
            // the UI thread.
            dialog = new CheckerDialog(Display.getCurrent().getActiveShell());
        }
        else
        {
            dialog = new CheckerDialog(Display.getCurrent().getActiveShell(), modelFile);
        }
        dialog.open();

    }

    /**
     * {@inheritDoc}
     */
    public void selectionChanged(IAction action, ISelection selection)
    {

        // A structured selection is expected from the workbench for this object contribution.
        IStructuredSelection structured = (IStructuredSelection) selection;
        if (structured != null)
        {
            // An empty selection gives null here. Anything that neither is nor adapts to a
            // resource leaves modelFile as it was, so run may still use an earlier file.
            Object object = structured.getFirstElement();
            if (object instanceof IAdaptable)
                object = ((IAdaptable) object).getAdapter(IResource.class);
            if (object != null && object instanceof IResource)
            {
                IResource res = (IResource) object;

                // A folder or project clears modelFile, so run then opens the dialog without a
                // model.
                if (res instanceof IFile)
                {
                    modelFile = (IFile) res;

                }
                else
                {
                    modelFile = null;
                }

            }
        }

    }

}
