package org.belvafen.sysml.tools.commands;

import java.util.List;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.uml2.uml.NamedElement;
import org.belvafen.modeler.utils.LabelHelper;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.Satisfy;
import org.belvafen.sysml.tools.operations.DesignElementsCoverOperations;

/**
 * Command to create Satisfy links in graphical editor
 *
 */
public class GEFAddCoverDesignElementsCommand extends Command {

	/**
	 * Current edit domain
	 */
	private EditDomain editDomain;
	
	/**
	 * Current Requirement
	 */
	private Requirement requirement;
	
	/**
	 * List of design elements
	 */
	private List<?> designElements;
	
	/**
	 * Default command constructor
	 * @param domain current edit domain
	 * @param req current Requirement
	 * @param designElts list of design elements
	 */
	public GEFAddCoverDesignElementsCommand(EditDomain domain, Requirement req, List designElts) {
		editDomain = domain;
		requirement = req;
		designElements = designElts;
	}
	
	/**
	 * {@inheritDoc}
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Each listed element gets a new Satisfy link. An empty list creates nothing.
		for (int i = 0; i < designElements.size(); i++){
			Satisfy satisfy = DesignElementsCoverOperations.addCoveringDesignElement(requirement, (NamedElement) designElements.get(i));
			LabelHelper labelHelper = new LabelHelper();
			String curName = labelHelper.getName(editDomain, satisfy);
			// A null or empty name both count as unnamed, and the link is then given a name
			// through LabelHelper within its container.
			if (curName == null || curName.length() == 0){
				labelHelper.initName(editDomain, satisfy.eContainer(), satisfy);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Undo removes the covering of every element in the list, which is the same list that
		// execute linked.
		for (int i = 0; i < designElements.size(); i++)
			DesignElementsCoverOperations.removeCoveringDesignElement(requirement, (NamedElement) designElements.get(i));
	}

}
