package org.belvafen.sysml.tools.operations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.Verify;
import org.belvafen.sysml.SysMLFactory;
import org.belvafen.sysml.TestCase;
import org.eclipse.emf.ecore.EObject;

/**
 * The test cases that cover (verify) a requirement: each is the client of a Verify link
 * whose supplier is the requirement.
 */
public class TestCaseCoverOperations {

	/**
	 * @param requirement a requirement
	 * @return the test cases of its model
	 */
	public static Collection getAvailableTestCases(Requirement requirement) {
		List result = new ArrayList();
		for (Iterator<EObject> it = CoverLinks.allContents(requirement); it.hasNext();) {
			EObject element = it.next();
			if (element instanceof TestCase)
				result.add(element);
		}
		return result;
	}

	/**
	 * @param requirement a requirement
	 * @return the test cases that cover it, each once
	 */
	public static List getCoveringTestCases(Requirement requirement) {
		return CoverLinks.clients(requirement, Verify.class);
	}

	/**
	 * Links a test case to a requirement by a new Verify, owned by the SysML package of the
	 * requirement (its nearest package if it is in none).
	 * @return the new Verify link
	 */
	public static Verify addCoveringTestCase(Requirement requirement, TestCase testCase) {
		return CoverLinks.add(requirement, testCase, SysMLFactory.eINSTANCE.createVerify());
	}

	/**
	 * Unlinks a test case from a requirement: a Verify link between them is destroyed, or,
	 * when it has other clients, loses this one.
	 */
	public static void removeCoveringTestCase(Requirement requirement, TestCase testCase) {
		CoverLinks.remove(requirement, testCase, Verify.class);
	}

	/**
	 * @return the Verify links from the test case to the requirement
	 */
	public static List getVerifyLinks(Requirement requirement, TestCase testCase) {
		return CoverLinks.links(requirement, testCase, Verify.class);
	}
}
