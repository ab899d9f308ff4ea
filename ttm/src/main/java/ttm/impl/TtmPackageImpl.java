/*
 * Builds and registers the metadata for the ttm model: one EClass per model type, with its
 * attributes, references, supertypes and operations. init creates or reuses the package object,
 * runs createPackageContents and then initializePackageContents, freezes the result and puts it in
 * the global package registry under the namespace URI. createPackageContents only allocates the
 * classes and features in a fixed order. initializePackageContents then names and types them,
 * links opposite references and sets multiplicities. The feature accessors read features back by
 * list position, so they depend on that creation order.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import ttm.*;

public class TtmPackageImpl extends EPackageImpl implements TtmPackage {

	/**
	 * Metadata objects for each model class; they stay null until createPackageContents fills
	 * them, and the getters return null before that.
	 */
	private EClass elementEClass = null;
	private EClass attributeOwnerEClass = null;
	private EClass identifiedElementEClass = null;
	private EClass hierarchicalElementEClass = null;
	private EClass documentEClass = null;
	private EClass sectionEClass = null;
	private EClass requirementEClass = null;
	private EClass projectEClass = null;
	private EClass abstractLinkEClass = null;
	private EClass coverLinkEClass = null;
	private EClass navigationLinkEClass = null;
	private EClass attributeEClass = null;
	private EClass textEClass = null;
	private EClass ruleEClass = null;
	private EClass ruleInstanceEClass = null;
	private EClass coverPointEClass = null;
	private EClass coverageResultEClass = null;

	/**
	 * Private, so instances come only from init. It passes the namespace URI and the factory from
	 * TtmFactory.eINSTANCE to EPackageImpl.
	 */
	private TtmPackageImpl() {
		super(eNS_URI, TtmFactory.eINSTANCE);
	}

	/**
	 * Static guard so init builds the package once. Later calls return whatever the registry holds
	 * for the namespace URI.
	 */
	private static boolean isInited = false;

	public static TtmPackage init() {
		if (isInited)
			return (TtmPackage) EPackage.Registry.INSTANCE.getEPackage(TtmPackage.eNS_URI);

		// Reuses a TtmPackageImpl already registered under the URI, or constructs a new one. The
		// flag is set before the contents are built, so a nested init call made during building
		// returns early instead of building again.
		TtmPackageImpl theTtmPackage = (TtmPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof TtmPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new TtmPackageImpl());

		isInited = true;

		// Creation must come before initialisation, because initialisation looks features up by
		// index. freeze then marks the metadata as fixed.
		theTtmPackage.createPackageContents();
		theTtmPackage.initializePackageContents();
		theTtmPackage.freeze();

		// Registry put replaces any earlier entry for the URI, whether that entry was a descriptor
		// or this same object.
		EPackage.Registry.INSTANCE.put(TtmPackage.eNS_URI, theTtmPackage);
		return theTtmPackage;
	}

	public EClass getElement() {
		return elementEClass;
	}

	public EClass getAttributeOwner() {
		return attributeOwnerEClass;
	}

	/**
	 * Index 0 is the first feature created for this class in createPackageContents. Reordering
	 * those calls would make these index reads return the wrong feature or throw
	 * ClassCastException.
	 */
	public EReference getAttributeOwner_Attributes() {
		return (EReference) attributeOwnerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIdentifiedElement() {
		return identifiedElementEClass;
	}

	/**
	 * Indices 0 to 2 follow the creation order ident, shortDescription, texts.
	 */
	public EAttribute getIdentifiedElement_Ident() {
		return (EAttribute) identifiedElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIdentifiedElement_ShortDescription() {
		return (EAttribute) identifiedElementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getIdentifiedElement_Texts() {
		return (EReference) identifiedElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getHierarchicalElement() {
		return hierarchicalElementEClass;
	}

	/**
	 * Features are read in creation order: children 0, parent 1, coverLinks 2, navigationLinks 3.
	 */
	public EReference getHierarchicalElement_Children() {
		return (EReference) hierarchicalElementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getHierarchicalElement_Parent() {
		return (EReference) hierarchicalElementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getHierarchicalElement_CoverLinks() {
		return (EReference) hierarchicalElementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getHierarchicalElement_NavigationLinks() {
		return (EReference) hierarchicalElementEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDocument() {
		return documentEClass;
	}

	/**
	 * Document features are filename 0, analyzerArguments 1, coveringDocuments 2, coveredDocuments
	 * 3, coverPoints 4 and globalCoverageRatio 5. The cast alternates between EAttribute and
	 * EReference to match.
	 */
	public EAttribute getDocument_Filename() {
		return (EAttribute) documentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDocument_AnalyzerArguments() {
		return (EAttribute) documentEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocument_CoveringDocuments() {
		return (EReference) documentEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocument_CoveredDocuments() {
		return (EReference) documentEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocument_CoverPoints() {
		return (EReference) documentEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDocument_GlobalCoverageRatio() {
		return (EAttribute) documentEClass.getEStructuralFeatures().get(5);
	}

	public EClass getSection() {
		return sectionEClass;
	}

	public EClass getRequirement() {
		return requirementEClass;
	}

	public EReference getRequirement_ActivatedRules() {
		return (EReference) requirementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRequirement_IncomingCoverLinks() {
		return (EReference) requirementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProject() {
		return projectEClass;
	}

	public EReference getProject_Documents() {
		return (EReference) projectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProject_Rules() {
		return (EReference) projectEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAbstractLink() {
		return abstractLinkEClass;
	}

	/**
	 * getEStructuralFeatures lists only the features a class declares itself, not inherited ones
	 * such as attributes. That is why referencedID is index 0 here.
	 */
	public EAttribute getAbstractLink_ReferencedID() {
		return (EAttribute) abstractLinkEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAbstractLink_Unresolved() {
		return (EAttribute) abstractLinkEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCoverLink() {
		return coverLinkEClass;
	}

	/**
	 * CoverLink declares a single feature, so to is index 0; the referencedID and unresolved
	 * attributes come from AbstractLink.
	 */
	public EReference getCoverLink_To() {
		return (EReference) coverLinkEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNavigationLink() {
		return navigationLinkEClass;
	}

	public EClass getAttribute() {
		return attributeEClass;
	}

	public EAttribute getAttribute_Name() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_Value() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getText() {
		return textEClass;
	}

	public EAttribute getText_Value() {
		return (EAttribute) textEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRule() {
		return ruleEClass;
	}

	public EAttribute getRule_Name() {
		return (EAttribute) ruleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRule_RuleInstances() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRuleInstance() {
		return ruleInstanceEClass;
	}

	/**
	 * baseRule was created first for RuleInstance, so it is index 0 even though a reference comes
	 * before the displayMessage attribute.
	 */
	public EReference getRuleInstance_BaseRule() {
		return (EReference) ruleInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRuleInstance_DisplayMessage() {
		return (EAttribute) ruleInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRuleInstance_Element() {
		return (EReference) ruleInstanceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCoverPoint() {
		return coverPointEClass;
	}

	/**
	 * CoverPoint features follow creation order: andCover 0, connectedDocuments 1, coveredDocument
	 * 2.
	 */
	public EAttribute getCoverPoint_AndCover() {
		return (EAttribute) coverPointEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCoverPoint_ConnectedDocuments() {
		return (EReference) coverPointEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCoverPoint_CoveredDocument() {
		return (EReference) coverPointEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCoverageResult() {
		return coverageResultEClass;
	}

	public EAttribute getCoverageResult_Coverage() {
		return (EAttribute) coverageResultEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Casts the factory instance held by the package, which the constructor set from
	 * TtmFactory.eINSTANCE.
	 */
	public TtmFactory getTtmFactory() {
		return (TtmFactory) getEFactoryInstance();
	}

	/**
	 * Guard that stops a repeated call from creating a second set of classes and features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes a classifier ID constant and adds a new class to this package.
		// createEAttribute and createEReference add a feature with the given feature ID to a
		// class. None of these calls sets names, types or bounds; that happens in
		// initializePackageContents.
		elementEClass = createEClass(ELEMENT);

		attributeOwnerEClass = createEClass(ATTRIBUTE_OWNER);
		createEReference(attributeOwnerEClass, ATTRIBUTE_OWNER__ATTRIBUTES);

		identifiedElementEClass = createEClass(IDENTIFIED_ELEMENT);
		createEAttribute(identifiedElementEClass, IDENTIFIED_ELEMENT__IDENT);
		createEAttribute(identifiedElementEClass, IDENTIFIED_ELEMENT__SHORT_DESCRIPTION);
		createEReference(identifiedElementEClass, IDENTIFIED_ELEMENT__TEXTS);

		hierarchicalElementEClass = createEClass(HIERARCHICAL_ELEMENT);
		createEReference(hierarchicalElementEClass, HIERARCHICAL_ELEMENT__CHILDREN);
		createEReference(hierarchicalElementEClass, HIERARCHICAL_ELEMENT__PARENT);
		createEReference(hierarchicalElementEClass, HIERARCHICAL_ELEMENT__COVER_LINKS);
		createEReference(hierarchicalElementEClass, HIERARCHICAL_ELEMENT__NAVIGATION_LINKS);

		documentEClass = createEClass(DOCUMENT);
		createEAttribute(documentEClass, DOCUMENT__FILENAME);
		createEAttribute(documentEClass, DOCUMENT__ANALYZER_ARGUMENTS);
		createEReference(documentEClass, DOCUMENT__COVERING_DOCUMENTS);
		createEReference(documentEClass, DOCUMENT__COVERED_DOCUMENTS);
		createEReference(documentEClass, DOCUMENT__COVER_POINTS);
		createEAttribute(documentEClass, DOCUMENT__GLOBAL_COVERAGE_RATIO);

		sectionEClass = createEClass(SECTION);

		requirementEClass = createEClass(REQUIREMENT);
		createEReference(requirementEClass, REQUIREMENT__ACTIVATED_RULES);
		createEReference(requirementEClass, REQUIREMENT__INCOMING_COVER_LINKS);

		projectEClass = createEClass(PROJECT);
		createEReference(projectEClass, PROJECT__DOCUMENTS);
		createEReference(projectEClass, PROJECT__RULES);

		abstractLinkEClass = createEClass(ABSTRACT_LINK);
		createEAttribute(abstractLinkEClass, ABSTRACT_LINK__REFERENCED_ID);
		createEAttribute(abstractLinkEClass, ABSTRACT_LINK__UNRESOLVED);

		coverLinkEClass = createEClass(COVER_LINK);
		createEReference(coverLinkEClass, COVER_LINK__TO);

		navigationLinkEClass = createEClass(NAVIGATION_LINK);

		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__NAME);
		createEAttribute(attributeEClass, ATTRIBUTE__VALUE);

		textEClass = createEClass(TEXT);
		createEAttribute(textEClass, TEXT__VALUE);

		ruleEClass = createEClass(RULE);
		createEAttribute(ruleEClass, RULE__NAME);
		createEReference(ruleEClass, RULE__RULE_INSTANCES);

		ruleInstanceEClass = createEClass(RULE_INSTANCE);
		createEReference(ruleInstanceEClass, RULE_INSTANCE__BASE_RULE);
		createEAttribute(ruleInstanceEClass, RULE_INSTANCE__DISPLAY_MESSAGE);
		createEReference(ruleInstanceEClass, RULE_INSTANCE__ELEMENT);

		coverPointEClass = createEClass(COVER_POINT);
		createEAttribute(coverPointEClass, COVER_POINT__AND_COVER);
		createEReference(coverPointEClass, COVER_POINT__CONNECTED_DOCUMENTS);
		createEReference(coverPointEClass, COVER_POINT__COVERED_DOCUMENT);

		coverageResultEClass = createEClass(COVERAGE_RESULT);
		createEAttribute(coverageResultEClass, COVERAGE_RESULT__COVERAGE);
	}

	/**
	 * Guard kept separate from isCreated, so the two phases can be called in order and each runs
	 * only once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// The package name, prefix and URI come from constants declared on TtmPackage.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Supertypes form the chain Element, AttributeOwner, IdentifiedElement,
		// HierarchicalElement, with Document, Section and Requirement below it. Project derives
		// from IdentifiedElement, CoverLink and NavigationLink share AbstractLink, and Attribute
		// and Text derive from Element directly. Element, Rule, RuleInstance, CoverPoint and
		// CoverageResult get no supertype.
		attributeOwnerEClass.getESuperTypes().add(this.getElement());
		identifiedElementEClass.getESuperTypes().add(this.getAttributeOwner());
		hierarchicalElementEClass.getESuperTypes().add(this.getIdentifiedElement());
		documentEClass.getESuperTypes().add(this.getHierarchicalElement());
		sectionEClass.getESuperTypes().add(this.getHierarchicalElement());
		requirementEClass.getESuperTypes().add(this.getHierarchicalElement());
		projectEClass.getESuperTypes().add(this.getIdentifiedElement());
		abstractLinkEClass.getESuperTypes().add(this.getAttributeOwner());
		coverLinkEClass.getESuperTypes().add(this.getAbstractLink());
		navigationLinkEClass.getESuperTypes().add(this.getAbstractLink());
		attributeEClass.getESuperTypes().add(this.getElement());
		textEClass.getESuperTypes().add(this.getElement());

		// Element, AttributeOwner, IdentifiedElement, HierarchicalElement and AbstractLink are the
		// classes marked abstract. They are exactly the ones that have no case in the factory's
		// create switch.
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeOwnerEClass, AttributeOwner.class, "AttributeOwner", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments give the type, the opposite (none here), the name, the default, lower
		// bound 0 and upper bound -1 (unbounded), then flags. IS_COMPOSITE makes attributes a
		// containment list.
		initEReference(getAttributeOwner_Attributes(), this.getAttribute(), null, "attributes", null, 0, -1, AttributeOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifiedElementEClass, IdentifiedElement.class, "IdentifiedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A plain optional string with bounds 0..1. It is not flagged as the class's ID attribute,
		// so ID-based lookups do not use it.
		initEAttribute(getIdentifiedElement_Ident(), ecorePackage.getEString(), "ident", null, 0, 1, IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIdentifiedElement_ShortDescription(), ecorePackage.getEString(), "shortDescription", null, 0, 1, IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIdentifiedElement_Texts(), this.getText(), null, "texts", null, 0, -1, IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalElementEClass, HierarchicalElement.class, "HierarchicalElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// children and parent name each other as opposites, so adding a child sets its parent and
		// the reverse. parent is transient and not composite: it is not saved on its own but
		// follows from the containment.
		initEReference(getHierarchicalElement_Children(), this.getHierarchicalElement(), this.getHierarchicalElement_Parent(), "children", null, 0, -1, HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchicalElement_Parent(), this.getHierarchicalElement(), this.getHierarchicalElement_Children(), "parent", null, 0, 1, HierarchicalElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchicalElement_CoverLinks(), this.getCoverLink(), null, "coverLinks", null, 0, -1, HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchicalElement_NavigationLinks(), this.getNavigationLink(), null, "navigationLinks", null, 0, -1, HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Only an operation signature is registered here: getDocument, returning Document with
		// bounds 0..1. No behavior is attached at this point.
		addEOperation(hierarchicalElementEClass, this.getDocument(), "getDocument", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(documentEClass, Document.class, "Document", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocument_Filename(), ecorePackage.getEString(), "filename", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocument_AnalyzerArguments(), ecorePackage.getEString(), "analyzerArguments", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// coveringDocuments and coveredDocuments are opposites on Document. If A is added to B's
		// coveringDocuments, B appears in A's coveredDocuments. Both resolve proxies, so documents
		// held in other resources can be linked.
		initEReference(getDocument_CoveringDocuments(), this.getDocument(), this.getDocument_CoveredDocuments(), "coveringDocuments", null, 0, -1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_CoveredDocuments(), this.getDocument(), this.getDocument_CoveringDocuments(), "coveredDocuments", null, 0, -1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// coverPoints is a containment whose opposite is CoverPoint's coveredDocument, the
		// transient container link declared below for CoverPoint.
		initEReference(getDocument_CoverPoints(), this.getCoverPoint(), this.getCoverPoint_CoveredDocument(), "coverPoints", null, 0, -1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The ratio is typed as EFloat with bounds 0..1.
		initEAttribute(getDocument_GlobalCoverageRatio(), ecorePackage.getEFloat(), "globalCoverageRatio", null, 0, 1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sectionEClass, Section.class, "Section", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(requirementEClass, Requirement.class, "Requirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike Rule's ruleInstances, these two references have no opposite. Requirement's lists
		// therefore change independently of the RuleInstance and CoverLink objects.
		initEReference(getRequirement_ActivatedRules(), this.getRuleInstance(), null, "activatedRules", null, 0, -1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRequirement_IncomingCoverLinks(), this.getCoverLink(), null, "incomingCoverLinks", null, 0, -1, Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProject_Documents(), this.getDocument(), null, "documents", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_Rules(), this.getRule(), null, "rules", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Registers the isAnyDocumentCovered signature with an EBoolean result, matching the
		// method on ProjectImpl.
		addEOperation(projectEClass, ecorePackage.getEBoolean(), "isAnyDocumentCovered", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(abstractLinkEClass, AbstractLink.class, "AbstractLink", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The unresolved flag sits next to referencedID, and CoverLink and NavigationLink inherit
		// both.
		initEAttribute(getAbstractLink_ReferencedID(), ecorePackage.getEString(), "referencedID", null, 0, 1, AbstractLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractLink_Unresolved(), ecorePackage.getEBoolean(), "unresolved", null, 0, 1, AbstractLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(coverLinkEClass, CoverLink.class, "CoverLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// to is a single-valued, proxy-resolving, non-containment reference that may target any
		// HierarchicalElement, including Document, Section or Requirement.
		initEReference(getCoverLink_To(), this.getHierarchicalElement(), null, "to", null, 0, 1, CoverLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(navigationLinkEClass, NavigationLink.class, "NavigationLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttribute_Name(), ecorePackage.getEString(), "name", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Value(), ecorePackage.getEString(), "value", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textEClass, Text.class, "Text", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getText_Value(), ecorePackage.getEString(), "value", null, 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRule_Name(), ecorePackage.getEString(), "name", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ruleInstances is composite with baseRule as its opposite. That pairing is what lets
		// RuleImpl's list and RuleInstanceImpl's container link update each other.
		initEReference(getRule_RuleInstances(), this.getRuleInstance(), this.getRuleInstance_BaseRule(), "ruleInstances", null, 0, -1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleInstanceEClass, RuleInstance.class, "RuleInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// baseRule is transient and not composite because it is the container side of the pair and
		// follows from the owning rule.
		initEReference(getRuleInstance_BaseRule(), this.getRule(), this.getRule_RuleInstances(), "baseRule", null, 0, 1, RuleInstance.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuleInstance_DisplayMessage(), ecorePackage.getEString(), "displayMessage", null, 0, 1, RuleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// element can target any Element subtype, including Text and Attribute. It resolves
		// proxies, which matches the lazy resolution in RuleInstanceImpl.getElement.
		initEReference(getRuleInstance_Element(), this.getElement(), null, "element", null, 0, 1, RuleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(coverPointEClass, CoverPoint.class, "CoverPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// andCover is a boolean flag. connectedDocuments below is a multi-valued document
		// reference with no opposite and no containment.
		initEAttribute(getCoverPoint_AndCover(), ecorePackage.getEBoolean(), "andCover", null, 0, 1, CoverPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCoverPoint_ConnectedDocuments(), this.getDocument(), null, "connectedDocuments", null, 0, -1, CoverPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCoverPoint_CoveredDocument(), this.getDocument(), this.getDocument_CoverPoints(), "coveredDocument", null, 0, 1, CoverPoint.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(coverageResultEClass, CoverageResult.class, "CoverageResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// coverage is a single EFloat attribute and the only feature of CoverageResult.
		initEAttribute(getCoverageResult_Coverage(), ecorePackage.getEFloat(), "coverage", null, 0, 1, CoverageResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates a resource for the namespace URI and adds the package to it, so references to
		// these classes can be written and resolved by that URI.
		createResource(eNS_URI);
	}

}
