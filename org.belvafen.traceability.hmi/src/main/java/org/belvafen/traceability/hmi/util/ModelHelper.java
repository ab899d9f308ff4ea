package org.belvafen.traceability.hmi.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

import ttm.CoverLink;
import ttm.CoverPoint;
import ttm.Document;
import ttm.Element;
import ttm.HierarchicalElement;
import ttm.Requirement;
import ttm.RuleInstance;

/**
 * Queries on a traceability model. Coverage is the percentage (0 to 100) of the requirements of a
 * document that have an incoming cover link from the covering side.
 */
public class ModelHelper {

	/** Percentage of the requirements of covered that covering covers. */
	public static float getCoverageResult(Document covered, Document covering) {
		int nb = 0;
		List<Requirement> requirements = getRequirements(covered);
		for (Requirement requirement : requirements) {
			if (isCoveredBy(requirement, covering))
				nb++;
		}
		return ratio(nb, requirements.size());
	}

	public static float getCoverageResult(Document covered, CoveringDocument covering) {
		return getCoverageResult(covered, covering.getWrappedDocument());
	}

	/**
	 * Percentage of the requirements of the cover point's document covered by its connected
	 * documents: by each of them when it is an "and" cover point, by one of them otherwise.
	 */
	public static float getCoverageResult(CoverPoint coverPoint) {
		int nb = 0;
		List<Requirement> requirements = getRequirements(coverPoint.getCoveredDocument());
		for (Requirement requirement : requirements) {
			int coveringDocuments = 0;
			for (Document document : coverPoint.getConnectedDocuments()) {
				if (isCoveredBy(requirement, document))
					coveringDocuments++;
			}
			if (coverPoint.isAndCover() ? coveringDocuments == coverPoint.getConnectedDocuments().size()
					&& coveringDocuments > 0 : coveringDocuments > 0)
				nb++;
		}
		return ratio(nb, requirements.size());
	}

	public static int getNbRequirements(Document document) {
		return getRequirements(document).size();
	}

	/** The element that raised the rule instance. */
	public static Element getElementFromRule(RuleInstance instance) {
		return instance.getElement();
	}

	/** The cover links of the element and of all the elements under it. */
	public static List<CoverLink> getAllCoverLinksUnder(HierarchicalElement element) {
		List<CoverLink> links = new ArrayList<CoverLink>(element.getCoverLinks());
		for (HierarchicalElement child : element.getChildren()) {
			links.addAll(getAllCoverLinksUnder(child));
		}
		return links;
	}

	/** The requirements under the element, at any depth. */
	public static List<Requirement> getRequirements(HierarchicalElement element) {
		List<Requirement> requirements = new ArrayList<Requirement>();
		for (HierarchicalElement child : element.getChildren()) {
			if (child instanceof Requirement)
				requirements.add((Requirement) child);
			requirements.addAll(getRequirements(child));
		}
		return requirements;
	}

	/** Adds to the tree the path, from its document down, of each element covering the requirement. */
	public static void updateTreeWithIncomingCoverLinks(Tree tree, Requirement requirement) {
		for (CoverLink link : requirement.getIncomingCoverLinks()) {
			List<Object> branch = new ArrayList<Object>();
			for (HierarchicalElement e = getSource(link); e != null; e = e.getParent()) {
				branch.add(0, e);
			}
			if (!branch.isEmpty())
				tree.addBranch(branch);
		}
	}

	private static boolean isCoveredBy(Requirement requirement, Document covering) {
		for (CoverLink link : requirement.getIncomingCoverLinks()) {
			HierarchicalElement source = getSource(link);
			if (source != null && source.getDocument() == covering)
				return true;
		}
		return false;
	}

	/** The element that holds the link. */
	private static HierarchicalElement getSource(CoverLink link) {
		EObject container = link.eContainer();
		return container instanceof HierarchicalElement ? (HierarchicalElement) container : null;
	}

	private static float ratio(int nb, int total) {
		return total == 0 ? 0 : nb * 100f / total;
	}
}
