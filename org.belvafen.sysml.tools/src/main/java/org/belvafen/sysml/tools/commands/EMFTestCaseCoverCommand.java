package org.belvafen.sysml.tools.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.tools.operations.TestCaseCoverOperations;

/**
 * Command to create Verify links
 *
 */
public class EMFTestCaseCoverCommand extends AbstractCommand{

	/**
	 * Current requirement
	 */
	private Requirement requirement;
	
	/**
	 * Old list of test cases
	 */
	private List oldDatas;
	
	/** 
	 * New list of test cases
	 */
	private List datas;
	
	/**
	 * Default command constructor
	 */
	public EMFTestCaseCoverCommand(Requirement req, List data, List oldData) {
		super("Change Test Case Cover");
		requirement = req;
		datas = data;
		oldDatas = oldData;
	}

	/**
	 * Sets covering test cases
	 */
	protected void setValues(){
		
		//Removal of elements
		List removed = new ArrayList(oldDatas);
	    // Only test cases that were covered before and are missing now lose their link, and test
	    // cases in both lists are left alone. For example, old [T1,T2] and new [T2,T3] removes T1
	    // and adds T3. Removal runs before addition.
	    removed.removeAll(datas);
		for (int i = 0; i < removed.size(); i++){
			TestCaseCoverOperations.removeCoveringTestCase(requirement, (TestCase) removed.get(i));
		}		

		//Addition of elements
		List added = new ArrayList(datas);
		added.removeAll(oldDatas);
		for (int i = 0; i < added.size(); i++){
			TestCaseCoverOperations.addCoveringTestCase(requirement, (TestCase) added.get(i));
		}
		
	}

	/**
	 * Switches covering test cases
	 */
	protected void switchValues(){
		// Undo and redo both swap the lists and reapply the difference. Undo of old [T1,T2], new
		// [T2,T3] re-adds T1 and removes T3, and redo swaps back.
		List temp = datas;
		datas = oldDatas;
		oldDatas = temp;
	}

	/**
	 * @see org.eclipse.emf.common.command.AbstractCommand#execute()
	 */
	public void execute() {
		setValues();
	}

	/**
	 * @see org.eclipse.emf.common.command.AbstractCommand#undo()
	 */
	public void undo() {
		switchValues();
		setValues();
	}

	/**
	 * @see org.eclipse.emf.common.command.AbstractCommand#redo()
	 */
	public void redo() {
		switchValues();
		setValues();
	}
	
	/**
	 * Can commande be executed ?
	 * @return true as soon as the command can be executed
	 */
	public boolean canExecute(){ 
		// No check is made on the requirement or the lists.
		return true;
	}
}
