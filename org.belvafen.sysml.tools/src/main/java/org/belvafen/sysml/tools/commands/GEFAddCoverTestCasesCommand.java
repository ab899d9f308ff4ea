package org.belvafen.sysml.tools.commands;

import java.util.List;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.belvafen.modeler.utils.LabelHelper;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.Verify;
import org.belvafen.sysml.tools.operations.TestCaseCoverOperations;

/**
 * Command to create Verify links in graphical editor
 *
 */
public class GEFAddCoverTestCasesCommand extends Command {

	/**
	 * Current edit domain
	 */
	private EditDomain editDomain;
	
	/**
	 * Current Requirement
	 */
	private Requirement requirement;
	
	/**
	 * List or test cases
	 */
	private List<?> testCases;
	
	/**
	 * Default command constructor
	 * @param domain current edit domain
	 * @param req current Requirement
	 * @param testCaseList list of test cases
	 */
	public GEFAddCoverTestCasesCommand(EditDomain domain, Requirement req, List testCaseList) {
		editDomain = domain;
		requirement = req;
		testCases = testCaseList;
	}
	
	/**
	 * {@inheritDoc}
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Each listed test case gets a new Verify link. An empty list creates nothing.
		for (int i = 0; i < testCases.size(); i++){
			Verify verify= TestCaseCoverOperations.addCoveringTestCase(requirement, (TestCase) testCases.get(i));
			LabelHelper labelHelper = new LabelHelper();
			String curName = labelHelper.getName(editDomain, verify);
			// A null or empty name both count as unnamed, and the link is then given a name
			// through LabelHelper within its container.
			if (curName == null || curName.length() == 0){
				labelHelper.initName(editDomain, verify.eContainer(), verify);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Undo removes the covering of every test case in the list, which is the same list that
		// execute linked.
		for (int i = 0; i < testCases.size(); i++)
			TestCaseCoverOperations.removeCoveringTestCase(requirement, (TestCase) testCases.get(i));
	}

}
