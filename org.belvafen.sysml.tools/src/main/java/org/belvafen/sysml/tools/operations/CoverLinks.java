package org.belvafen.sysml.tools.operations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.tools.SysMLRequirementsTools;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Package;

/**
 * The cover links of one kind (Satisfy or Verify) of a requirement: each link has the requirement
 * as supplier and the covering elements as clients.
 */
final class CoverLinks {

	private CoverLinks() {
	}

	/**
	 * @return the clients of the links of the given kind that cover the requirement, each once
	 */
	static List clients(Requirement requirement, Class<? extends Abstraction> kind) {
		List result = new ArrayList();
		for (Iterator<EObject> it = allContents(requirement); it.hasNext();) {
			EObject element = it.next();
			if (kind.isInstance(element) && ((Abstraction) element).getSuppliers().contains(requirement))
				for (NamedElement client : ((Abstraction) element).getClients())
					if (!result.contains(client))
						result.add(client);
		}
		return result;
	}

	/**
	 * Makes the new link go from the client to the requirement, owned by the SysML package of the
	 * requirement (its nearest package if it is in none).
	 * @return the link
	 */
	static <T extends Abstraction> T add(Requirement requirement, NamedElement client, T link) {
		link.getClients().add(client);
		link.getSuppliers().add(requirement);
		Package owner = SysMLRequirementsTools.getPackageSYSML(requirement);
		(owner != null ? owner : requirement.getNearestPackage()).getPackagedElements().add(link);
		return link;
	}

	/**
	 * Unlinks the client from the requirement: a link of the given kind between them is destroyed,
	 * or, when it has other clients, loses this one.
	 */
	static void remove(Requirement requirement, NamedElement client, Class<? extends Abstraction> kind) {
		for (Object link : links(requirement, client, kind)) {
			Abstraction abstraction = (Abstraction) link;
			if (abstraction.getClients().size() > 1)
				abstraction.getClients().remove(client);
			else
				abstraction.destroy();
		}
	}

	/**
	 * @return the links of the given kind from the client to the requirement
	 */
	static List links(Requirement requirement, NamedElement client, Class<? extends Abstraction> kind) {
		List result = new ArrayList();
		for (Iterator<EObject> it = allContents(requirement); it.hasNext();) {
			EObject element = it.next();
			if (kind.isInstance(element) && ((Abstraction) element).getSuppliers().contains(requirement)
					&& ((Abstraction) element).getClients().contains(client))
				result.add(element);
		}
		return result;
	}

	/**
	 * @return the contents of the resource of the requirement, or of its root container
	 */
	static Iterator<EObject> allContents(Requirement requirement) {
		if (requirement.eResource() != null)
			return requirement.eResource().getAllContents();
		return EcoreUtil.getRootContainer(requirement).eAllContents();
	}
}
