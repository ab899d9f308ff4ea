package org.belvafen.sysml.tools.operations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.Verify;
import org.belvafen.sysml.SysMLFactory;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.tools.SysMLRequirementsTools;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Package;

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
		for (Iterator<EObject> it = allContents(requirement); it.hasNext();) {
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
		List result = new ArrayList();
		for (Iterator<EObject> it = allContents(requirement); it.hasNext();) {
			EObject element = it.next();
			if (element instanceof Verify && ((Verify) element).getSuppliers().contains(requirement))
				for (NamedElement client : ((Verify) element).getClients())
					if (!result.contains(client))
						result.add(client);
		}
		return result;
	}

	/**
	 * Links a test case to a requirement by a new Verify, owned by the SysML package of the
	 * requirement (its nearest package if it is in none).
	 * @return the new Verify link
	 */
	public static Verify addCoveringTestCase(Requirement requirement, TestCase testCase) {
		Verify verify = SysMLFactory.eINSTANCE.createVerify();
		verify.getClients().add(testCase);
		verify.getSuppliers().add(requirement);
		Package owner = SysMLRequirementsTools.getPackageSYSML(requirement);
		(owner != null ? owner : requirement.getNearestPackage()).getPackagedElements().add(verify);
		return verify;
	}

	/**
	 * Unlinks a test case from a requirement: a Verify link between them is destroyed, or,
	 * when it has other clients, loses this one.
	 */
	public static void removeCoveringTestCase(Requirement requirement, TestCase testCase) {
		for (Object link : getVerifyLinks(requirement, testCase)) {
			Verify verify = (Verify) link;
			if (verify.getClients().size() > 1)
				verify.getClients().remove(testCase);
			else
				verify.destroy();
		}
	}

	/**
	 * @return the Verify links from the test case to the requirement
	 */
	public static List getVerifyLinks(Requirement requirement, TestCase testCase) {
		List result = new ArrayList();
		for (Iterator<EObject> it = allContents(requirement); it.hasNext();) {
			EObject element = it.next();
			if (element instanceof Verify && ((Verify) element).getSuppliers().contains(requirement)
					&& ((Verify) element).getClients().contains(testCase))
				result.add(element);
		}
		return result;
	}

	/**
	 * @return the contents of the resource of the requirement, or of its root container
	 */
	private static Iterator<EObject> allContents(Requirement requirement) {
		if (requirement.eResource() != null)
			return requirement.eResource().getAllContents();
		return EcoreUtil.getRootContainer(requirement).eAllContents();
	}
}
