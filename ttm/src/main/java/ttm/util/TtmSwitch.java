/*
 * Dispatches on the EClass of a Ttm model object and returns a result of type T from a per-type
 * case method, for subclasses that override only the cases they need. doSwitch calls the most
 * specific case first and then each supertype case in turn, stopping at the first non-null result
 * and ending with defaultCase. The order in each branch encodes the type hierarchy: Element, then
 * AttributeOwner, then IdentifiedElement, then HierarchicalElement, with Document, Section and
 * Requirement below that. Every case method returns null by default, so a switch that overrides
 * nothing yields null for every object.
 */
package ttm.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

import ttm.*;

public class TtmSwitch<T> extends Switch<T> {

	/**
	 * Filled on first construction. It is a separate field from the one in TtmAdapterFactory,
	 * though both take TtmPackage.eINSTANCE.
	 */
	protected static TtmPackage modelPackage;

	public TtmSwitch() {
		if (modelPackage == null) {
			modelPackage = TtmPackage.eINSTANCE;
		}
	}

	/**
	 * Uses identity comparison. The EMF Switch base class uses this check to decide whether the
	 * classifier-ID dispatch below applies to an object's EClass.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * classifierID must be the TtmPackage ID of the object's EClass, because the cast in each
	 * branch relies on that match.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case TtmPackage.ELEMENT: {
			Element element = (Element) theEObject;
			T result = caseElement(element);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.ATTRIBUTE_OWNER: {
			AttributeOwner attributeOwner = (AttributeOwner) theEObject;
			T result = caseAttributeOwner(attributeOwner);
			// Fallback runs from the most specific type toward Element, so an override of a
			// narrower case takes precedence over a broader one.
			if (result == null) result = caseElement(attributeOwner);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.IDENTIFIED_ELEMENT: {
			IdentifiedElement identifiedElement = (IdentifiedElement) theEObject;
			T result = caseIdentifiedElement(identifiedElement);
			if (result == null) result = caseAttributeOwner(identifiedElement);
			if (result == null) result = caseElement(identifiedElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.HIERARCHICAL_ELEMENT: {
			HierarchicalElement hierarchicalElement = (HierarchicalElement) theEObject;
			T result = caseHierarchicalElement(hierarchicalElement);
			if (result == null) result = caseIdentifiedElement(hierarchicalElement);
			if (result == null) result = caseAttributeOwner(hierarchicalElement);
			if (result == null) result = caseElement(hierarchicalElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Suppose a subclass overrides only caseHierarchicalElement to return a value. For a
		// Document, caseDocument gives null and the second call supplies the result, so
		// caseIdentifiedElement, caseAttributeOwner, caseElement and defaultCase are not called.
		case TtmPackage.DOCUMENT: {
			Document document = (Document) theEObject;
			T result = caseDocument(document);
			if (result == null) result = caseHierarchicalElement(document);
			if (result == null) result = caseIdentifiedElement(document);
			if (result == null) result = caseAttributeOwner(document);
			if (result == null) result = caseElement(document);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.SECTION: {
			Section section = (Section) theEObject;
			T result = caseSection(section);
			if (result == null) result = caseHierarchicalElement(section);
			if (result == null) result = caseIdentifiedElement(section);
			if (result == null) result = caseAttributeOwner(section);
			if (result == null) result = caseElement(section);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.REQUIREMENT: {
			Requirement requirement = (Requirement) theEObject;
			T result = caseRequirement(requirement);
			if (result == null) result = caseHierarchicalElement(requirement);
			if (result == null) result = caseIdentifiedElement(requirement);
			if (result == null) result = caseAttributeOwner(requirement);
			if (result == null) result = caseElement(requirement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Project falls back straight to caseIdentifiedElement and skips caseHierarchicalElement.
		case TtmPackage.PROJECT: {
			Project project = (Project) theEObject;
			T result = caseProject(project);
			if (result == null) result = caseIdentifiedElement(project);
			if (result == null) result = caseAttributeOwner(project);
			if (result == null) result = caseElement(project);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Links fall back to AttributeOwner but not IdentifiedElement, so caseIdentifiedElement is
		// never tried for them.
		case TtmPackage.ABSTRACT_LINK: {
			AbstractLink abstractLink = (AbstractLink) theEObject;
			T result = caseAbstractLink(abstractLink);
			if (result == null) result = caseAttributeOwner(abstractLink);
			if (result == null) result = caseElement(abstractLink);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// CoverLink and NavigationLink try caseAbstractLink before the AttributeOwner and Element
		// cases.
		case TtmPackage.COVER_LINK: {
			CoverLink coverLink = (CoverLink) theEObject;
			T result = caseCoverLink(coverLink);
			if (result == null) result = caseAbstractLink(coverLink);
			if (result == null) result = caseAttributeOwner(coverLink);
			if (result == null) result = caseElement(coverLink);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.NAVIGATION_LINK: {
			NavigationLink navigationLink = (NavigationLink) theEObject;
			T result = caseNavigationLink(navigationLink);
			if (result == null) result = caseAbstractLink(navigationLink);
			if (result == null) result = caseAttributeOwner(navigationLink);
			if (result == null) result = caseElement(navigationLink);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Attribute and Text fall back directly to caseElement.
		case TtmPackage.ATTRIBUTE: {
			Attribute attribute = (Attribute) theEObject;
			T result = caseAttribute(attribute);
			if (result == null) result = caseElement(attribute);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.TEXT: {
			Text text = (Text) theEObject;
			T result = caseText(text);
			if (result == null) result = caseElement(text);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Rule, RuleInstance, CoverPoint and CoverageResult try no other model case before
		// defaultCase.
		case TtmPackage.RULE: {
			Rule rule = (Rule) theEObject;
			T result = caseRule(rule);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.RULE_INSTANCE: {
			RuleInstance ruleInstance = (RuleInstance) theEObject;
			T result = caseRuleInstance(ruleInstance);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.COVER_POINT: {
			CoverPoint coverPoint = (CoverPoint) theEObject;
			T result = caseCoverPoint(coverPoint);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case TtmPackage.COVERAGE_RESULT: {
			CoverageResult coverageResult = (CoverageResult) theEObject;
			T result = caseCoverageResult(coverageResult);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Any classifier ID without a branch of its own goes straight to defaultCase.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * A null return means this case does not handle the object, and doSwitch then tries the next
	 * supertype case. Every case method here returns null until it is overridden.
	 */
	public T caseElement(Element object) {
		return null;
	}

	public T caseAttributeOwner(AttributeOwner object) {
		return null;
	}

	public T caseIdentifiedElement(IdentifiedElement object) {
		return null;
	}

	public T caseHierarchicalElement(HierarchicalElement object) {
		return null;
	}

	public T caseDocument(Document object) {
		return null;
	}

	public T caseSection(Section object) {
		return null;
	}

	public T caseRequirement(Requirement object) {
		return null;
	}

	public T caseProject(Project object) {
		return null;
	}

	public T caseAbstractLink(AbstractLink object) {
		return null;
	}

	public T caseCoverLink(CoverLink object) {
		return null;
	}

	public T caseNavigationLink(NavigationLink object) {
		return null;
	}

	public T caseAttribute(Attribute object) {
		return null;
	}

	public T caseText(Text object) {
		return null;
	}

	public T caseRule(Rule object) {
		return null;
	}

	public T caseRuleInstance(RuleInstance object) {
		return null;
	}

	public T caseCoverPoint(CoverPoint object) {
		return null;
	}

	public T caseCoverageResult(CoverageResult object) {
		return null;
	}

	/**
	 * This is the last step of every branch, so returning null here makes the overall result of
	 * doSwitch null.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
