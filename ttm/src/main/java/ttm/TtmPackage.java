/*
 * Describes the ttm metamodel as an EMF package: its name, namespace and prefix, an int ID for
 * each of its 17 classes and one for each feature of each class. It also has getters for the
 * matching EClass, EAttribute and EReference objects, and the Literals holder of those objects.
 * Feature IDs are numbered per class with inherited features first, so a feature keeps its number
 * in every subclass. Each FEATURE_COUNT is one past the class's last ID, and it is where a
 * subclass starts numbering its own features.
 */
package ttm;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TtmPackage extends EPackage {

	/**
	 * These strings and the int IDs below are compile-time constants. Other classes copy them in
	 * when compiled, so a change reaches only callers that are recompiled, and reading a constant
	 * does not initialize the interface.
	 */
	String eNAME = "ttm";

	// Namespace that ODTConverter writes as xmlns:ttm.
	String eNS_URI = "http://org.belvafen.traceability.model";

	/**
	 * Same text as eNAME; EMF uses a package's prefix for its namespace when the model is written
	 * as XML.
	 */
	String eNS_PREFIX = "ttm";

	/**
	 * Set to what TtmPackageImpl.init() returns when the interface is first initialized, which
	 * happens on the first read of a field that is not a constant, such as this one.
	 */
	TtmPackage eINSTANCE = ttm.impl.TtmPackageImpl.init();

	/**
	 * Class IDs run from ELEMENT = 0 to COVERAGE_RESULT = 16 with no gap. Element declares no
	 * features, so its count is 0.
	 */
	int ELEMENT = 0;
	int ELEMENT_FEATURE_COUNT = 0;

	/**
	 * ATTRIBUTES is feature 0 here, and every subclass of AttributeOwner repeats it as its own
	 * feature 0.
	 */
	int ATTRIBUTE_OWNER = 1;
	int ATTRIBUTE_OWNER__ATTRIBUTES = 0;
	int ATTRIBUTE_OWNER_FEATURE_COUNT = 1;

	/**
	 * Keeps the inherited ATTRIBUTES at 0 and numbers ident, short description and texts 1 to 3,
	 * so the count is 4.
	 */
	int IDENTIFIED_ELEMENT = 2;
	int IDENTIFIED_ELEMENT__ATTRIBUTES = 0;
	int IDENTIFIED_ELEMENT__IDENT = 1;
	int IDENTIFIED_ELEMENT__SHORT_DESCRIPTION = 2;
	int IDENTIFIED_ELEMENT__TEXTS = 3;
	int IDENTIFIED_ELEMENT_FEATURE_COUNT = 4;

	/**
	 * Own features start at 4, the parent's count: children 4, parent 5, cover links 6, navigation
	 * links 7, so the total is 8.
	 */
	int HIERARCHICAL_ELEMENT = 3;
	int HIERARCHICAL_ELEMENT__ATTRIBUTES = 0;
	int HIERARCHICAL_ELEMENT__IDENT = 1;
	int HIERARCHICAL_ELEMENT__SHORT_DESCRIPTION = 2;
	int HIERARCHICAL_ELEMENT__TEXTS = 3;
	int HIERARCHICAL_ELEMENT__CHILDREN = 4;
	int HIERARCHICAL_ELEMENT__PARENT = 5;
	int HIERARCHICAL_ELEMENT__COVER_LINKS = 6;
	int HIERARCHICAL_ELEMENT__NAVIGATION_LINKS = 7;
	int HIERARCHICAL_ELEMENT_FEATURE_COUNT = 8;

	/**
	 * Repeats features 0 to 7 from HierarchicalElement and adds six of its own, numbered 8 to 13.
	 */
	int DOCUMENT = 4;
	int DOCUMENT__ATTRIBUTES = 0;
	int DOCUMENT__IDENT = 1;
	int DOCUMENT__SHORT_DESCRIPTION = 2;
	int DOCUMENT__TEXTS = 3;
	int DOCUMENT__CHILDREN = 4;
	int DOCUMENT__PARENT = 5;
	int DOCUMENT__COVER_LINKS = 6;
	int DOCUMENT__NAVIGATION_LINKS = 7;
	int DOCUMENT__FILENAME = 8;
	int DOCUMENT__ANALYZER_ARGUMENTS = 9;
	int DOCUMENT__COVERING_DOCUMENTS = 10;
	int DOCUMENT__COVERED_DOCUMENTS = 11;
	int DOCUMENT__COVER_POINTS = 12;
	int DOCUMENT__GLOBAL_COVERAGE_RATIO = 13;
	/**
	 * 14 = 8 inherited + 6 own: filename, analyzer arguments, covering and covered documents,
	 * cover points and global coverage ratio.
	 */
	int DOCUMENT_FEATURE_COUNT = 14;

	/**
	 * Section adds nothing, so its IDs and count equal HierarchicalElement's.
	 */
	int SECTION = 5;
	int SECTION__ATTRIBUTES = 0;
	int SECTION__IDENT = 1;
	int SECTION__SHORT_DESCRIPTION = 2;
	int SECTION__TEXTS = 3;
	int SECTION__CHILDREN = 4;
	int SECTION__PARENT = 5;
	int SECTION__COVER_LINKS = 6;
	int SECTION__NAVIGATION_LINKS = 7;
	int SECTION_FEATURE_COUNT = 8;

	int REQUIREMENT = 6;
	int REQUIREMENT__ATTRIBUTES = 0;
	int REQUIREMENT__IDENT = 1;
	int REQUIREMENT__SHORT_DESCRIPTION = 2;
	int REQUIREMENT__TEXTS = 3;
	int REQUIREMENT__CHILDREN = 4;
	int REQUIREMENT__PARENT = 5;
	int REQUIREMENT__COVER_LINKS = 6;
	int REQUIREMENT__NAVIGATION_LINKS = 7;
	int REQUIREMENT__ACTIVATED_RULES = 8;
	int REQUIREMENT__INCOMING_COVER_LINKS = 9;
	/**
	 * 10 = 8 inherited + activated rules (8) + incoming cover links (9).
	 */
	int REQUIREMENT_FEATURE_COUNT = 10;

	/**
	 * Project extends IdentifiedElement, not HierarchicalElement, so documents and rules come
	 * right after the four identified-element features, at 4 and 5, for a count of 6.
	 */
	int PROJECT = 7;
	int PROJECT__ATTRIBUTES = 0;
	int PROJECT__IDENT = 1;
	int PROJECT__SHORT_DESCRIPTION = 2;
	int PROJECT__TEXTS = 3;
	int PROJECT__DOCUMENTS = 4;
	int PROJECT__RULES = 5;
	int PROJECT_FEATURE_COUNT = 6;

	/**
	 * Extends AttributeOwner: attributes at 0, then referenced ID at 1 and unresolved at 2.
	 */
	int ABSTRACT_LINK = 8;
	int ABSTRACT_LINK__ATTRIBUTES = 0;
	int ABSTRACT_LINK__REFERENCED_ID = 1;
	int ABSTRACT_LINK__UNRESOLVED = 2;
	int ABSTRACT_LINK_FEATURE_COUNT = 3;

	int COVER_LINK = 9;
	int COVER_LINK__ATTRIBUTES = 0;
	int COVER_LINK__REFERENCED_ID = 1;
	int COVER_LINK__UNRESOLVED = 2;
	/**
	 * Adds TO at 3, one past AbstractLink's count of 3; NavigationLink below adds nothing and
	 * keeps the count of 3.
	 */
	int COVER_LINK__TO = 3;
	int COVER_LINK_FEATURE_COUNT = 4;

	int NAVIGATION_LINK = 10;
	int NAVIGATION_LINK__ATTRIBUTES = 0;
	int NAVIGATION_LINK__REFERENCED_ID = 1;
	int NAVIGATION_LINK__UNRESOLVED = 2;
	int NAVIGATION_LINK_FEATURE_COUNT = 3;

	/**
	 * Attribute extends Element, which has no features, so name and value start at 0.
	 */
	int ATTRIBUTE = 11;
	int ATTRIBUTE__NAME = 0;
	int ATTRIBUTE__VALUE = 1;
	int ATTRIBUTE_FEATURE_COUNT = 2;

	/**
	 * Text also numbers from 0, with value as its only feature.
	 */
	int TEXT = 12;
	int TEXT__VALUE = 0;
	int TEXT_FEATURE_COUNT = 1;

	/**
	 * Rule, RuleInstance, CoverPoint and CoverageResult extend EObject directly, so each of them
	 * numbers its features from 0 too.
	 */
	int RULE = 13;
	int RULE__NAME = 0;
	int RULE__RULE_INSTANCES = 1;
	int RULE_FEATURE_COUNT = 2;

	int RULE_INSTANCE = 14;
	int RULE_INSTANCE__BASE_RULE = 0;
	int RULE_INSTANCE__DISPLAY_MESSAGE = 1;
	int RULE_INSTANCE__ELEMENT = 2;
	int RULE_INSTANCE_FEATURE_COUNT = 3;

	int COVER_POINT = 15;
	int COVER_POINT__AND_COVER = 0;
	int COVER_POINT__CONNECTED_DOCUMENTS = 1;
	int COVER_POINT__COVERED_DOCUMENT = 2;
	int COVER_POINT_FEATURE_COUNT = 3;

	int COVERAGE_RESULT = 16;
	int COVERAGE_RESULT__COVERAGE = 0;
	int COVERAGE_RESULT_FEATURE_COUNT = 1;

	/**
	 * Each getter returns the metamodel object for one class or feature; the Literals constants
	 * hold what these getters return when Literals is initialized.
	 */
	EClass getElement();

	EClass getAttributeOwner();
	EReference getAttributeOwner_Attributes();

	EClass getIdentifiedElement();
	EAttribute getIdentifiedElement_Ident();
	EAttribute getIdentifiedElement_ShortDescription();
	EReference getIdentifiedElement_Texts();

	EClass getHierarchicalElement();
	EReference getHierarchicalElement_Children();
	EReference getHierarchicalElement_Parent();
	EReference getHierarchicalElement_CoverLinks();
	EReference getHierarchicalElement_NavigationLinks();

	EClass getDocument();
	EAttribute getDocument_Filename();
	EAttribute getDocument_AnalyzerArguments();
	EReference getDocument_CoveringDocuments();
	EReference getDocument_CoveredDocuments();
	EReference getDocument_CoverPoints();
	EAttribute getDocument_GlobalCoverageRatio();

	EClass getSection();

	EClass getRequirement();
	EReference getRequirement_ActivatedRules();
	EReference getRequirement_IncomingCoverLinks();

	EClass getProject();
	EReference getProject_Documents();
	EReference getProject_Rules();

	EClass getAbstractLink();
	EAttribute getAbstractLink_ReferencedID();
	EAttribute getAbstractLink_Unresolved();

	EClass getCoverLink();
	EReference getCoverLink_To();

	EClass getNavigationLink();

	EClass getAttribute();
	EAttribute getAttribute_Name();
	EAttribute getAttribute_Value();

	EClass getText();
	EAttribute getText_Value();

	EClass getRule();
	EAttribute getRule_Name();
	EReference getRule_RuleInstances();

	EClass getRuleInstance();
	EReference getRuleInstance_BaseRule();
	EAttribute getRuleInstance_DisplayMessage();
	EReference getRuleInstance_Element();

	EClass getCoverPoint();
	EAttribute getCoverPoint_AndCover();
	EReference getCoverPoint_ConnectedDocuments();
	EReference getCoverPoint_CoveredDocument();

	EClass getCoverageResult();
	EAttribute getCoverageResult_Coverage();

	/**
	 * Counterpart of TtmFactory.getTtmPackage.
	 */
	TtmFactory getTtmFactory();

	/**
	 * Holds each class and feature as a constant read from eINSTANCE. These fields are not
	 * compile-time constants, so Literals is initialized on the first use of one of them. That
	 * also initializes TtmPackage if it has not been initialized yet, and the values stay fixed
	 * from then on.
	 */
	interface Literals {
		EClass ELEMENT = eINSTANCE.getElement();
		EClass ATTRIBUTE_OWNER = eINSTANCE.getAttributeOwner();
		EReference ATTRIBUTE_OWNER__ATTRIBUTES = eINSTANCE.getAttributeOwner_Attributes();
		EClass IDENTIFIED_ELEMENT = eINSTANCE.getIdentifiedElement();
		EAttribute IDENTIFIED_ELEMENT__IDENT = eINSTANCE.getIdentifiedElement_Ident();
		EAttribute IDENTIFIED_ELEMENT__SHORT_DESCRIPTION = eINSTANCE.getIdentifiedElement_ShortDescription();
		EReference IDENTIFIED_ELEMENT__TEXTS = eINSTANCE.getIdentifiedElement_Texts();
		EClass HIERARCHICAL_ELEMENT = eINSTANCE.getHierarchicalElement();
		EReference HIERARCHICAL_ELEMENT__CHILDREN = eINSTANCE.getHierarchicalElement_Children();
		EReference HIERARCHICAL_ELEMENT__PARENT = eINSTANCE.getHierarchicalElement_Parent();
		EReference HIERARCHICAL_ELEMENT__COVER_LINKS = eINSTANCE.getHierarchicalElement_CoverLinks();
		EReference HIERARCHICAL_ELEMENT__NAVIGATION_LINKS = eINSTANCE.getHierarchicalElement_NavigationLinks();
		/**
		 * Document's literals cover only its own six features; inherited ones are reached through
		 * the HIERARCHICAL_ELEMENT__, IDENTIFIED_ELEMENT__ and ATTRIBUTE_OWNER__ constants.
		 */
		EClass DOCUMENT = eINSTANCE.getDocument();
		EAttribute DOCUMENT__FILENAME = eINSTANCE.getDocument_Filename();
		EAttribute DOCUMENT__ANALYZER_ARGUMENTS = eINSTANCE.getDocument_AnalyzerArguments();
		EReference DOCUMENT__COVERING_DOCUMENTS = eINSTANCE.getDocument_CoveringDocuments();
		EReference DOCUMENT__COVERED_DOCUMENTS = eINSTANCE.getDocument_CoveredDocuments();
		EReference DOCUMENT__COVER_POINTS = eINSTANCE.getDocument_CoverPoints();
		EAttribute DOCUMENT__GLOBAL_COVERAGE_RATIO = eINSTANCE.getDocument_GlobalCoverageRatio();
		EClass SECTION = eINSTANCE.getSection();
		EClass REQUIREMENT = eINSTANCE.getRequirement();
		EReference REQUIREMENT__ACTIVATED_RULES = eINSTANCE.getRequirement_ActivatedRules();
		EReference REQUIREMENT__INCOMING_COVER_LINKS = eINSTANCE.getRequirement_IncomingCoverLinks();
		EClass PROJECT = eINSTANCE.getProject();
		EReference PROJECT__DOCUMENTS = eINSTANCE.getProject_Documents();
		EReference PROJECT__RULES = eINSTANCE.getProject_Rules();
		EClass ABSTRACT_LINK = eINSTANCE.getAbstractLink();
		EAttribute ABSTRACT_LINK__REFERENCED_ID = eINSTANCE.getAbstractLink_ReferencedID();
		EAttribute ABSTRACT_LINK__UNRESOLVED = eINSTANCE.getAbstractLink_Unresolved();
		EClass COVER_LINK = eINSTANCE.getCoverLink();
		EReference COVER_LINK__TO = eINSTANCE.getCoverLink_To();
		EClass NAVIGATION_LINK = eINSTANCE.getNavigationLink();
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();
		EAttribute ATTRIBUTE__VALUE = eINSTANCE.getAttribute_Value();
		EClass TEXT = eINSTANCE.getText();
		EAttribute TEXT__VALUE = eINSTANCE.getText_Value();
		EClass RULE = eINSTANCE.getRule();
		EAttribute RULE__NAME = eINSTANCE.getRule_Name();
		EReference RULE__RULE_INSTANCES = eINSTANCE.getRule_RuleInstances();
		EClass RULE_INSTANCE = eINSTANCE.getRuleInstance();
		EReference RULE_INSTANCE__BASE_RULE = eINSTANCE.getRuleInstance_BaseRule();
		EAttribute RULE_INSTANCE__DISPLAY_MESSAGE = eINSTANCE.getRuleInstance_DisplayMessage();
		EReference RULE_INSTANCE__ELEMENT = eINSTANCE.getRuleInstance_Element();
		EClass COVER_POINT = eINSTANCE.getCoverPoint();
		EAttribute COVER_POINT__AND_COVER = eINSTANCE.getCoverPoint_AndCover();
		EReference COVER_POINT__CONNECTED_DOCUMENTS = eINSTANCE.getCoverPoint_ConnectedDocuments();
		EReference COVER_POINT__COVERED_DOCUMENT = eINSTANCE.getCoverPoint_CoveredDocument();
		EClass COVERAGE_RESULT = eINSTANCE.getCoverageResult();
		/**
		 * Literals holds no int IDs; class and feature numbers are only the int constants above.
		 */
		EAttribute COVERAGE_RESULT__COVERAGE = eINSTANCE.getCoverageResult_Coverage();
	}

}
