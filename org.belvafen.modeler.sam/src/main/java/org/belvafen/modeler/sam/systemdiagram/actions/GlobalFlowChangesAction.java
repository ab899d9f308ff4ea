package org.belvafen.modeler.sam.systemdiagram.actions;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.IWorkbenchPart;
import org.belvafen.modeler.sam.SAMPlugin;
import org.belvafen.modeler.sam.systemdiagram.edit.FlowEditPart;

/**
 * Action which applies global changes to a flow and its related flows.
 * 
 */
public class GlobalFlowChangesAction extends WorkbenchPartAction implements
    ISelectionChangedListener
{

    /** Template FlowEditPart for the action. */
    FlowEditPart template;

    /**
     * Constructor.
     * 
     * @param part the part
     */
    public GlobalFlowChangesAction(IWorkbenchPart part)
    {
        super(part);
        setImageDescriptor(SAMPlugin.getImageDescriptor("icons/actions/changeType.gif"));
    }

    /**
     * Run the action.
     * 
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run()
    {
        // run relies on template being set; calculateEnabled reports the action disabled while it
        // is null. The request type must match the one tested there.
        Request request = new Request("globalFlowChanges");
        Command actionCommand = template.getCommand(request);
        getCommandStack().execute(actionCommand);
    }

    /**
     * This action is enabled if the selected flow understands the global changes request.
     * 
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#calculateEnabled()
     */
    protected boolean calculateEnabled()
    {
        if (template == null)
        {
            return false;
        }
        // Ask the selected flow whether it handles the request
        Request request = new Request("globalFlowChanges");
        // The edit part decides enablement, so a flow that does not handle "globalFlowChanges"
        // keeps the action disabled.
        return template.understandsRequest(request);
    }

    /**
     * Set action ID and text.
     * 
     * @see org.eclipse.gef.ui.actions.WorkbenchPartAction#init()
     */
    protected void init()
    {
        setId("globalFlowChanges");
        setText("Global Changes");
    }

    /**
     * Update the action when the selection changed.
     * 
     * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
     */
    public void selectionChanged(SelectionChangedEvent event)
    {
        ISelection s = event.getSelection();
        if (!(s instanceof IStructuredSelection))
        {
            // A selection that is not structured leaves the previous template and the enabled
            // state as they were.
            return;
        }
        IStructuredSelection selection = (IStructuredSelection) s;
        // We keep the first selected flow as template
        template = null;
        if (selection != null && selection.size() > 0)
        {
            Object obj = selection.getFirstElement();
            if (obj instanceof FlowEditPart)
            {
                template = (FlowEditPart) obj;
            }
        }
        // Then we update the state
        refresh();
    }
}
