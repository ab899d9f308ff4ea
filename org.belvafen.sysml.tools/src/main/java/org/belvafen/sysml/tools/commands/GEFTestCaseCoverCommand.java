package org.belvafen.sysml.tools.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.CompoundCommand;
import org.belvafen.modeler.commands.DeleteModelCommand;
import org.belvafen.modeler.diagrams.model.Diagrams;
import org.belvafen.modeler.editor.MixedEditDomain;
import org.belvafen.modeler.editor.Modeler;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.Verify;
import org.belvafen.sysml.tools.operations.TestCaseCoverOperations;

/**
 * Command to create Verify links in graphical editor
 *
 */
public class GEFTestCaseCoverCommand extends CompoundCommand {

	/**
	 * Current edit domain
	 */
	private EditDomain editDomain;
	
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
	 * Current command constructor
	 * @param domain current edit domain
	 * @param req current requirement
	 * @param data list of test cases
	 * @param oldData list of test cases
	 */
	public GEFTestCaseCoverCommand(EditDomain domain, Requirement req, List data, List oldData) {
		// Child commands are built once, here, from the links that exist at construction time and
		// from the two lists.
		super("Change Test Case Cover");
		editDomain = domain;
		requirement = req;
		oldDatas = oldData;
		datas = data;
		// Deletes go in before the add command, so on execution dropped links are removed before
		// new ones are created.
		initializeDeleteCommands();
		initializeAddCommands();
	}

	/**
	 * Initializes delete commands
	 */
	private void initializeDeleteCommands() {
		// Delete commands are built only for a MixedEditDomain, because it supplies the Modeler
		// and its diagrams. With any other domain, dropped test cases keep their Verify links.
		if (editDomain instanceof MixedEditDomain){
			MixedEditDomain domain = (MixedEditDomain) editDomain;
			Modeler editorPart = (Modeler) domain.getEditorPart();
			Diagrams diagrams = editorPart != null ? editorPart.getDiagrams() : null;
			if (diagrams != null) {

				//removal of elements
				List removed = new ArrayList(oldDatas);
				removed.removeAll(datas);
				for(int i = 0 ; i < removed.size() ; i ++){
					// Every Verify link between the requirement and a dropped test case is
					// deleted, so duplicate links go as well.
					List linksToRemove = TestCaseCoverOperations.getVerifyLinks(requirement, (TestCase) removed.get(i));
					for (int j = 0; j < linksToRemove.size(); j ++) {
						add(new DeleteModelCommand(domain, diagrams, (Verify) linksToRemove.get(j)));
					}
				}
			}
		}
	}

	/**
	 * Initializes add commands
	 */
	private void initializeAddCommands() {
	//addition of elements
		List added= new ArrayList(datas);
		added.removeAll(oldDatas);
		// This is added even when nothing is new, in which case its execute creates no link.
		add(new GEFAddCoverTestCasesCommand(editDomain, requirement, added));
	}
}
