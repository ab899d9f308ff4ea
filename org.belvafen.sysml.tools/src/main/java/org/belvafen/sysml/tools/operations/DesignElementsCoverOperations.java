package org.belvafen.sysml.tools.operations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.Satisfy;
import org.belvafen.sysml.SysMLFactory;
import org.belvafen.sysml.TestCase;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.Relationship;

/**
 * The design elements that cover (satisfy) a requirement: each is the client of a Satisfy link
 * whose supplier is the requirement.
 */
public class DesignElementsCoverOperations {

	/**
	 * @param requirement a requirement
	 * @return the named elements of its model that can cover it: all but requirements, test
	 *         cases, packages and relationships
	 */
	public static Collection getAvailableDesignElements(Requirement requirement) {
		List result = new ArrayList();
		for (Iterator<EObject> it = CoverLinks.allContents(requirement); it.hasNext();) {
			EObject element = it.next();
			if (element instanceof NamedElement && !(element instanceof Requirement) && !(element instanceof TestCase)
					&& !(element instanceof Package) && !(element instanceof Relationship))
				result.add(element);
		}
		return result;
	}

	/**
	 * @param requirement a requirement
	 * @return the design elements that cover it, each once
	 */
	public static List getCoveringDesignElements(Requirement requirement) {
		return CoverLinks.clients(requirement, Satisfy.class);
	}

	/**
	 * Links a design element to a requirement by a new Satisfy, owned by the SysML package of the
	 * requirement (its nearest package if it is in none).
	 * @return the new Satisfy link
	 */
	public static Satisfy addCoveringDesignElement(Requirement requirement, NamedElement designElement) {
		return CoverLinks.add(requirement, designElement, SysMLFactory.eINSTANCE.createSatisfy());
	}

	/**
	 * Unlinks a design element from a requirement: a Satisfy link between them is destroyed, or,
	 * when it has other clients, loses this one.
	 */
	public static void removeCoveringDesignElement(Requirement requirement, NamedElement designElement) {
		CoverLinks.remove(requirement, designElement, Satisfy.class);
	}

	/**
	 * @return the Satisfy links from the design element to the requirement
	 */
	public static List getSatisfyLinks(Requirement requirement, NamedElement designElement) {
		return CoverLinks.links(requirement, designElement, Satisfy.class);
	}
}
