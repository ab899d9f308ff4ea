/*
 * Drives GlobalFlowChangesAction through selection events. The action stays disabled until a
 * selected FlowEditPart has an edit policy that gives a command for a 'globalFlowChanges' request.
 * Running it then puts that command on the command stack of its workbench part.
 */
package org.belvafen.modeler.sam.systemdiagram.actions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.belvafen.modeler.sam.systemdiagram.edit.FlowEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.junit.jupiter.api.Test;

class GlobalFlowChangesActionTest {

	private final CommandStack stack = new CommandStack();
	/**
	 * The part answers any call whose first argument is CommandStack.class with the test's stack,
	 * so the command that was run can be found there.
	 */
	private final IWorkbenchPart part = (IWorkbenchPart) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { IWorkbenchPart.class }, (proxy, method, args) -> args[0] == CommandStack.class ? stack : null);
	private final GlobalFlowChangesAction action = new GlobalFlowChangesAction(part);
	/**
	 * Serves only as the source of the selection events.
	 */
	private final ISelectionProvider viewer = (ISelectionProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { ISelectionProvider.class }, (proxy, method, args) -> null);

	private void select(Object... elements) {
		action.selectionChanged(new SelectionChangedEvent(viewer, new StructuredSelection(elements)));
	}

	/** The action runs the command of a selected flow that handles the request, and is disabled otherwise. */
	@Test
	void enabledOnlyOnAFlowThatHandlesTheRequestWhoseCommandItRuns() {
		select();
		assertFalse(action.isEnabled());
		select("not a flow");
		assertFalse(action.isEnabled());
		FlowEditPart flow = new FlowEditPart();
		select(flow);
		// A flow alone does not enable the action, because FlowEditPart installs no edit policy.
		assertFalse(action.isEnabled());

		Command changes = new Command() {
		};
		flow.installEditPolicy("globalFlowChanges", new AbstractEditPolicy() {
			public boolean understandsRequest(Request request) {
				return "globalFlowChanges".equals(request.getType());
			}

			public Command getCommand(Request request) {
				return understandsRequest(request) ? changes : null;
			}
		});
		select(flow);
		assertTrue(action.isEnabled());
		action.run();
		// CommandStack.getUndoCommand is the last command executed, so this shows the action
		// executed the policy's own command.
		assertSame(changes, stack.getUndoCommand());
	}
}
