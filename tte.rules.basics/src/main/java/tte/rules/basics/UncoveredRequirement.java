package tte.rules.basics;

import tte.rules.IRule;

import ttm.Element;
import ttm.Project;
import ttm.Requirement;

/**
 * Both methods cast elt to Requirement, so any other Element type throws ClassCastException;
 * callers must pass requirements only.
 */
public class UncoveredRequirement implements IRule {


    public final String getDisplayMessageForElement(Element elt) {

		return "Uncovered Requirement: " + ((Requirement)elt).getIdent();
	}

	public final Boolean isRaisedForElement(Element elt, Project project) {

		Requirement req = (Requirement) elt;

		// Raised only when nothing covers the requirement, yet coverage is expected:
		// its document has covering documents, or some document of the project is covered
		return req.getIncomingCoverLinks().isEmpty()
				&& (!req.getDocument().getCoveringDocuments().isEmpty() || project.isAnyDocumentCovered());
	}
}
