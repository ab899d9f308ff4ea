/*
 * Tests UncoveredRequirement on a single project built with the ttm factory, to which each test
 * adds documents and requirements. Once one document covers another, a requirement with no
 * incoming cover link is raised, a requirement with one is not, and the message carries the
 * requirement's ident. A requirement is not raised while no document of the project is covered. It
 * is raised once any document is covered, even in a document that nothing covers.
 */
package tte.rules.basics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ttm.CoverLink;
import ttm.Document;
import ttm.Project;
import ttm.Requirement;
import ttm.TtmFactory;

class UncoveredRequirementTest {

	/**
	 * JUnit creates a new test instance for each test, so every test starts with a fresh project
	 * and rule.
	 */
	private final TtmFactory factory = TtmFactory.eINSTANCE;

	private final Project project = factory.createProject();

	private final UncoveredRequirement rule = new UncoveredRequirement();

	private Requirement requirementIn(Document document, String ident) {
		Requirement requirement = factory.createRequirement();
		requirement.setIdent(ident);
		document.getChildren().add(requirement);
		return requirement;
	}

	private Document document() {
		Document document = factory.createDocument();
		project.getDocuments().add(document);
		return document;
	}

	@Test
	void raisedForARequirementNothingCoversInACoveredDocument() {
		Document spec = document();
		Document design = document();
		spec.getCoveringDocuments().add(design);
		Requirement uncovered = requirementIn(spec, "REQ_3");
		Requirement covered = requirementIn(spec, "REQ_1");
		// Both ends of the link are set by hand, so the test does not depend on one side updating
		// the other.
		CoverLink link = factory.createCoverLink();
		link.setTo(covered);
		covered.getIncomingCoverLinks().add(link);

		assertTrue(rule.isRaisedForElement(uncovered, project));
		assertFalse(rule.isRaisedForElement(covered, project));
		assertEquals("Uncovered Requirement: REQ_3", rule.getDisplayMessageForElement(uncovered));
	}

	@Test
	void coverageIsExpectedOnceAnyDocumentOfTheProjectIsCovered() {
		Document spec = document();
		Document design = document();
		Requirement inDesign = requirementIn(design, "DES_1");
		assertFalse(rule.isRaisedForElement(inDesign, project));

		spec.getCoveringDocuments().add(design);
		// design covers spec and has no covering document of its own.
		assertTrue(design.getCoveredDocuments().contains(spec));
		assertTrue(rule.isRaisedForElement(inDesign, project));
	}
}
