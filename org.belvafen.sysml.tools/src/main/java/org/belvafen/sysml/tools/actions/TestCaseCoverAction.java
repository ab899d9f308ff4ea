/*
 * Lets the user choose, in a dialog, which test cases verify a selected Requirement, and applies
 * the choice as an undoable command. selectionChanged records the Requirement and enables the
 * action, setActivePart records the target part, and run then does the work. run reads the test
 * cases currently covering the requirement and shows the available ones sorted by label. It passes
 * old and new lists to a graphical command when the part adapts to a CommandStack, or else to an
 * EMF command when the part is a SysMLEditor.
 */
package org.belvafen.sysml.tools.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.uml2.uml.NamedElement;
import org.belvafen.modeler.sysml.SysMLPlugin;
import org.belvafen.modeler.sysml.editor.SysMLEditor;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.SysMLPackage;
import org.belvafen.sysml.tools.commands.EMFTestCaseCoverCommand;
import org.belvafen.sysml.tools.commands.GEFTestCaseCoverCommand;
import org.belvafen.sysml.tools.operations.TestCaseCoverOperations;

/** 
 * Action to set test cases to verify a Requirement
 *
 */
public class TestCaseCoverAction implements IObjectActionDelegate{

	/**
	 * Current selected requirement
	 */
	private Requirement requirement;
	
	/**
	 * Current workbench part
	 */
	private IWorkbenchPart activePart;
	
	/**
	 * Current Label Provider
	 */
	private ILabelProvider labelProvider = new LabelProvider(){
		
		/**
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		public String getText(Object elem) {
			// The label is the EMF class name, a space, then the element name; class X with
			// element name Check gives "X Check".
			if (elem instanceof NamedElement)
				return ((NamedElement)elem).eClass().getName() + " " + ((NamedElement)elem).getName();
			else
				return null;
		}
	};
	
	/**
	 * Default constructor
	 */
	public TestCaseCoverAction() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection sel) {
		// Cleared before checking, so a selection other than a Requirement keeps the action
		// disabled and makes run a no-op.
		requirement = null;
		action.setEnabled(false);
		if (sel instanceof IStructuredSelection) {
			IStructuredSelection ss = (IStructuredSelection) sel;
			// Only the first selected object is examined.
			Object firstElement = ss.getFirstElement();
			if (firstElement instanceof Requirement){
				requirement = (Requirement) firstElement;
				action.setEnabled(true);
			}
		}
	}
	
	/**
	 * Opens a popup to select test cases
	 * @param currentCoveringTestCases, list of current test cases
	 * @return result, list of test cases
	 */
	private List<?> chooseCoveringTestCase(List<?> currentCoveringTestCases) {
		
		//Get available test cases
		List choiceOfValues = new ArrayList();
		// Sorting reorders this new list, not the one returned by getAvailableTestCases.
		choiceOfValues.addAll(TestCaseCoverOperations.getAvailableTestCases(requirement));

		//Sort elements
		Collections.sort(choiceOfValues ,new Comparator() {
		      public int compare(Object o1, Object o2) {
		          // Case-sensitive lexicographic order of labels, so uppercase letters sort before
		          // lowercase ones.
		          return labelProvider.getText(o1).compareTo(labelProvider.getText(o2));
		      }
		  });	
		
		//Open popup to choose covering test cases
		FeatureEditorDialog dialog = new FeatureEditorDialog(
				SysMLPlugin.getActiveWorkbenchWindow().getShell(), labelProvider, requirement, SysMLPackage.eINSTANCE.getRequirement(), currentCoveringTestCases, "Test case cover", choiceOfValues); 
		// The dialog starts with the current covering test cases selected and returns only when it
		// is closed.
		dialog.open();
		// Any close other than OK yields null, so run leaves the model unchanged.
		if (dialog.getReturnCode() == Window.OK)
			return dialog.getResult();
		else
			return null;
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		
		// null when the last selection was not a Requirement.
		if (requirement != null){
			
			//Get current covering test cases
			List<?> currentTestCases = TestCaseCoverOperations.getCoveringTestCases(requirement);
			
			//Choice of new covering test cases
			List<?> result = chooseCoveringTestCase(currentTestCases);
			
			//Creation verify links
			if (result != null){
				
				//GEF case
				CommandStack gefCommandStack = activePart.getAdapter(CommandStack.class);
				// A part adapting to a GEF CommandStack is treated as a graphical editor; the
				// compound command deletes Verify links for removed test cases and creates links
				// for new ones.
				if (gefCommandStack != null) {
					EditDomain gefEditDomain = activePart.getAdapter(DefaultEditDomain.class);
					GEFTestCaseCoverCommand command = new GEFTestCaseCoverCommand(gefEditDomain, requirement, result, currentTestCases);
					// The command is executed only if it reports it can execute; otherwise the
					// chosen list is dropped.
					if (command.canExecute())
						gefCommandStack.execute(command);
				}
				
				//EMF case
				else if (activePart instanceof SysMLEditor){
					// Parts that are neither adaptable to a CommandStack nor a SysMLEditor get no
					// change.
					SysMLEditor editor = (SysMLEditor) activePart;
					// The EMF command diffs the lists itself: old [T1, T2] and new [T2, T3] remove
					// T1's cover and add T3's, undoable through the editing domain's stack.
					editor.getEditingDomain().getCommandStack().execute(
							new EMFTestCaseCoverCommand(requirement, result, currentTestCases));
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// The stored part selects the graphical or EMF path in run.
		this.activePart = targetPart;	
		
	}
	
}
