package org.belvafen.sysml.tools.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.belvafen.modeler.commands.DeleteModelCommand;
import org.belvafen.modeler.diagrams.model.Diagrams;
import org.belvafen.modeler.editor.MixedEditDomain;
import org.belvafen.modeler.editor.Modeler;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.Satisfy;
import org.belvafen.sysml.tools.operations.DesignElementsCoverOperations;

/**
 * Command to create Satisfy links in graphical editor 
 *
 */
public class GEFDesignElementsCoverCommand extends CompoundCommand {

	/**
	 * Current edit domain
	 */
	private EditDomain editDomain;
	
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
	 * Current command constructor
	 * @param domain current edit domain
	 * @param req current requirement
	 * @param data list of design elements
	 * @param oldData list of design elements
	 */
	public GEFDesignElementsCoverCommand(EditDomain domain, Requirement req, List data, List oldData) {
		// Child commands are built once, here, from the links that exist at construction time and
		// from the two lists.
		super("Change Design Elements Cover");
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
		// and its diagrams. With any other domain, dropped elements keep their Satisfy links.
		if (editDomain instanceof MixedEditDomain){
			MixedEditDomain domain = (MixedEditDomain) editDomain;
			Modeler editorPart = (Modeler) domain.getEditorPart();
			Diagrams diagrams = editorPart != null ? editorPart.getDiagrams() : null;
			if (diagrams != null) {
				
				//removal of elements
				List removed = new ArrayList(oldDatas);
				removed.removeAll(datas);
				for(int i = 0 ; i < removed.size() ; i ++){
					// Every Satisfy link between the requirement and a dropped element is deleted,
					// so duplicate links go as well.
					List linksToRemove = DesignElementsCoverOperations.getSatisfyLinks(requirement, (NamedElement) removed.get(i));
					for (int j = 0; j < linksToRemove.size(); j ++) {
						add(new DeleteModelCommand(domain, diagrams, (Satisfy) linksToRemove.get(j)));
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
		add(new GEFAddCoverDesignElementsCommand(editDomain, requirement, added));
	}
	

}
