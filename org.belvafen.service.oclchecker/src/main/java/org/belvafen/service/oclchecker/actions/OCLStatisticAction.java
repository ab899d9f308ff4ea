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
import org.belvafen.service.oclchecker.dialogs.StatisticDialog;

/**
 * The Class OCLStatisticAction is responsible to launch the StatisticDialog. This dialog allows to
 * the user to select a model and an OCL file. Then, the StatisticDialog calculates the rules that
 * are applicable to the Model.
 */
public class OCLStatisticAction implements IObjectActionDelegate
{

    /** The model file. */
    private IFile modelFile = null;

    /**
     * {@inheritDoc}
     */
    public void setActivePart(IAction action, IWorkbenchPart targetPart)
    {
    }

    /**
     * {@inheritDoc}
     */
    public void run(IAction action)
    {
        // Define and open the statistic dialog

        StatisticDialog dialog;

        // Call dialog according to given parameters

        if (modelFile == null)
        {
            // With no file selected, the dialog opens without a model. Display.getCurrent() is
            // non-null here because the workbench calls run on the UI thread.
            dialog = new StatisticDialog(Display.getCurrent().getActiveShell());
        }
        else
        {
            dialog = new StatisticDialog(Display.getCurrent().getActiveShell(), modelFile);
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
            // resource leaves modelFile unchanged, so the next run can still use a previously
            // selected file.
            Object object = structured.getFirstElement();
            if (object instanceof IAdaptable)
                object = ((IAdaptable) object).getAdapter(IResource.class);
            if (object != null && object instanceof IResource)
            {
                IResource res = (IResource) object;

                // Selecting a folder or project clears modelFile, so run then opens the dialog
                // without a model.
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
