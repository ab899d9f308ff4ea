package org.belvafen.sysml.tools.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.tools.operations.DesignElementsCoverOperations;

/**
 * Command to create Satisfy links
 *
 */
public class EMFDesignElementsCoverCommand extends AbstractCommand {

	/**
	 * Current requirement
	 */
	private Requirement requirement;
	
	/**
	 * Old list of design elements
	 */
	private List oldDatas;
	
	/** 
	 * New list of design elements
	 */
	private List datas;
	
	/**
	 * Default command constructor.
	 * @param req current requirement
	 * @param data list of design elements
	 * @param oldData list of design elements
	 */
	public EMFDesignElementsCoverCommand(Requirement req, List data, List oldData) {
		super("Change Design elements Cover");
		requirement = req;
		datas = data;
		oldDatas = oldData;
	}

	/**
	 * Sets covering design elements
	 */
	protected void setValues(){
		
		//Removal of elements
		List removed = new ArrayList(oldDatas);
	    // Only elements that were covered before and are missing now lose their link, and elements
	    // in both lists are left alone. For example, old [A,B] and new [B,C] removes A and adds C.
	    // Removal runs before addition.
	    removed.removeAll(datas);
		for (int i = 0; i < removed.size(); i++){
			DesignElementsCoverOperations.removeCoveringDesignElement(requirement, (NamedElement) removed.get(i));
		}		

		//Addition of elements
		List added = new ArrayList(datas);
		added.removeAll(oldDatas);
		for (int i = 0; i < added.size(); i++){
			DesignElementsCoverOperations.addCoveringDesignElement(requirement, (NamedElement) added.get(i));
		}
		
	}

	/**
	 * Switches covering design elements
	 */
	protected void switchValues(){
		// Undo and redo both swap the lists and reapply the difference. Undo of old [A,B], new
		// [B,C] re-adds A and removes C, and redo swaps back.
		List temp = datas;
		datas = oldDatas;
		oldDatas = temp;
	}

	/**
	 * Executes command
	 */
	public void execute() {
		setValues();
	}

	/**
	 * Undoes command
	 */
	public void undo() {
		switchValues();
		setValues();
	}

	/**
	 * Redoes command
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
