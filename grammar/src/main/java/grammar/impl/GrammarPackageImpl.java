/*
 * Builds and publishes the Ecore metamodel for the grammar model, with thirteen classes and one
 * enum. init() takes the instance from the global package registry or constructs one. It then
 * calls createPackageContents, which makes the empty classes and their features, and
 * initializePackageContents, which wires supertypes, types, bounds and flags. Finally it freezes
 * the package. The get... accessors read fields that those two steps fill in, so class accessors
 * return null, and feature accessors throw NullPointerException, until createPackageContents has
 * run.
 */
package grammar.impl;

import grammar.Cardinality;
import grammar.Grammar;
import grammar.GrammarElement;
import grammar.GrammarFactory;
import grammar.GrammarPackage;
import grammar.Helper;
import grammar.IgnoredToken;
import grammar.InlineRule;
import grammar.Link;
import grammar.Or;
import grammar.Reduce;
import grammar.Rule;
import grammar.Shift;
import grammar.Token;
import grammar.VirtualLink;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class GrammarPackageImpl extends EPackageImpl implements GrammarPackage {

	// Creates the model package; clients obtain it through GrammarPackage.eINSTANCE.
	private GrammarPackageImpl() {
		// Passes the namespace URI and the factory singleton; that factory is what
		// getGrammarFactory later returns through getEFactoryInstance.
		super(eNS_URI, GrammarFactory.eINSTANCE);
	}

	// Tracks whether the package has already been initialized.
	private static boolean isInited = false;

	// Creates, registers and initializes the package for this model.
	public static GrammarPackage init() {
		// A later call does not build a new package; it returns whatever the registry holds for
		// the namespace URI, so every caller after the first shares one instance.
		if (isInited)
			return (GrammarPackage) EPackage.Registry.INSTANCE.getEPackage(GrammarPackage.eNS_URI);

		// Obtain or create and register package
		GrammarPackageImpl theGrammarPackage = (GrammarPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(GrammarPackage.eNS_URI) instanceof GrammarPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(GrammarPackage.eNS_URI) : new GrammarPackageImpl());

		// The flag is set before the contents are built, so a call to init made while building
		// returns early through the registry instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theGrammarPackage.createPackageContents();

		// Initialize created meta-data
		theGrammarPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGrammarPackage.freeze();
		// The three calls above must run in this order: initializePackageContents reads features
		// through accessors that index into lists createPackageContents fills, and freeze is
		// applied only once the metamodel is complete.
		return theGrammarPackage;
	}

	/**
	 * Descriptor fields start null and are assigned only in createPackageContents; the class
	 * accessors return them as they are.
	 */
	private EClass tokenEClass = null;

	public EClass getToken() {
		return tokenEClass;
	}

	public EAttribute getToken_TokenExpression() {
		// Feature accessors pick a feature by position, so index 0 here must match the order of
		// this class's createEAttribute and createEReference calls in createPackageContents;
		// reordering those calls quietly breaks the accessors.
		return (EAttribute) tokenEClass.getEStructuralFeatures().get(0);
	}

	private EClass helperEClass = null;

	public EClass getHelper() {
		return helperEClass;
	}

	public EAttribute getHelper_Value() {
		return (EAttribute) helperEClass.getEStructuralFeatures().get(0);
	}

	private EClass ruleEClass = null;

	public EClass getRule() {
		return ruleEClass;
	}

	public EReference getRule_ExpressedAs() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(0);
	}

	private EClass grammarElementEClass = null;

	public EClass getGrammarElement() {
		return grammarElementEClass;
	}

	public EAttribute getGrammarElement_Name() {
		return (EAttribute) grammarElementEClass.getEStructuralFeatures().get(0);
	}

	private EClass shiftEClass = null;

	public EClass getShift() {
		return shiftEClass;
	}

	private EClass reduceEClass = null;

	public EClass getReduce() {
		return reduceEClass;
	}

	private EClass orEClass = null;

	public EClass getOr() {
		return orEClass;
	}

	public EReference getOr_Contains() {
		return (EReference) orEClass.getEStructuralFeatures().get(0);
	}

	private EClass linkEClass = null;

	public EClass getLink() {
		return linkEClass;
	}

	public EAttribute getLink_Name() {
		return (EAttribute) linkEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLink_UsePrefix() {
		return (EAttribute) linkEClass.getEStructuralFeatures().get(1);
	}

	public EReference getLink_Element() {
		// Link's features were created in the order name, usePrefix, element, contains, so element
		// is index 2 and contains, in the next accessor, is 3.
		return (EReference) linkEClass.getEStructuralFeatures().get(2);
	}

	public EReference getLink_Contains() {
		return (EReference) linkEClass.getEStructuralFeatures().get(3);
	}

	private EClass inlineRuleEClass = null;

	public EClass getInlineRule() {
		return inlineRuleEClass;
	}

	public EAttribute getInlineRule_Specifier() {
		return (EAttribute) inlineRuleEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInlineRule_RelatedRule() {
		return (EReference) inlineRuleEClass.getEStructuralFeatures().get(1);
	}

	private EClass grammarEClass = null;

	public EClass getGrammar() {
		return grammarEClass;
	}

	public EReference getGrammar_Package() {
		// Grammar's features are indexed 0 to 4 in creation order: package, helper, token,
		// ignoredToken, rule.
		return (EReference) grammarEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGrammar_Helper() {
		return (EReference) grammarEClass.getEStructuralFeatures().get(1);
	}

	public EReference getGrammar_Token() {
		return (EReference) grammarEClass.getEStructuralFeatures().get(2);
	}

	public EReference getGrammar_IgnoredToken() {
		return (EReference) grammarEClass.getEStructuralFeatures().get(3);
	}

	public EReference getGrammar_Rule() {
		return (EReference) grammarEClass.getEStructuralFeatures().get(4);
	}

	private EClass ignoredTokenEClass = null;

	public EClass getIgnoredToken() {
		return ignoredTokenEClass;
	}

	private EClass virtualLinkEClass = null;

	public EClass getVirtualLink() {
		return virtualLinkEClass;
	}

	public EAttribute getVirtualLink_Multiplicity() {
		return (EAttribute) virtualLinkEClass.getEStructuralFeatures().get(0);
	}

	private EClass packageEClass = null;

	public EClass getPackage() {
		return packageEClass;
	}

	private EEnum cardinalityEEnum = null;

	public EEnum getCardinality() {
		return cardinalityEEnum;
	}

	public GrammarFactory getGrammarFactory() {
		// The cast holds because the constructor hands GrammarFactory.eINSTANCE to the superclass
		// as the factory instance.
		return (GrammarFactory) getEFactoryInstance();
	}

	// Tracks whether the package contents have already been created.
	private boolean isCreated = false;

	// Creates the meta-model objects for the package; only the first call has an effect.
	public void createPackageContents() {
		// The guard makes repeated calls harmless, so init and any other caller can both invoke
		// this without creating duplicate classes.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		tokenEClass = createEClass(TOKEN);
		// Each createE* call appends to the class's feature list, which fixes the indices the
		// accessors rely on; the integer constants from GrammarPackage are the class and feature
		// IDs.
		createEAttribute(tokenEClass, TOKEN__TOKEN_EXPRESSION);

		helperEClass = createEClass(HELPER);
		createEAttribute(helperEClass, HELPER__VALUE);

		ruleEClass = createEClass(RULE);
		createEReference(ruleEClass, RULE__EXPRESSED_AS);

		grammarElementEClass = createEClass(GRAMMAR_ELEMENT);
		createEAttribute(grammarElementEClass, GRAMMAR_ELEMENT__NAME);

		// Shift and Reduce get no features of their own; they inherit Link's through the
		// supertypes added in initializePackageContents.
		shiftEClass = createEClass(SHIFT);

		reduceEClass = createEClass(REDUCE);

		orEClass = createEClass(OR);
		createEReference(orEClass, OR__CONTAINS);

		linkEClass = createEClass(LINK);
		createEAttribute(linkEClass, LINK__NAME);
		createEAttribute(linkEClass, LINK__USE_PREFIX);
		createEReference(linkEClass, LINK__ELEMENT);
		createEReference(linkEClass, LINK__CONTAINS);

		inlineRuleEClass = createEClass(INLINE_RULE);
		createEAttribute(inlineRuleEClass, INLINE_RULE__SPECIFIER);
		createEReference(inlineRuleEClass, INLINE_RULE__RELATED_RULE);

		grammarEClass = createEClass(GRAMMAR);
		createEReference(grammarEClass, GRAMMAR__PACKAGE);
		createEReference(grammarEClass, GRAMMAR__HELPER);
		createEReference(grammarEClass, GRAMMAR__TOKEN);
		createEReference(grammarEClass, GRAMMAR__IGNORED_TOKEN);
		createEReference(grammarEClass, GRAMMAR__RULE);

		// IgnoredToken and Package likewise add no features and get name from GrammarElement.
		ignoredTokenEClass = createEClass(IGNORED_TOKEN);

		virtualLinkEClass = createEClass(VIRTUAL_LINK);
		createEAttribute(virtualLinkEClass, VIRTUAL_LINK__MULTIPLICITY);

		packageEClass = createEClass(PACKAGE);

		// Create enums
		cardinalityEEnum = createEEnum(CARDINALITY);
	}

	// Tracks whether the package contents have already been initialized.
	private boolean isInitialized = false;

	// Completes the initialization of the package and its meta-model; only the first call has an effect.
	public void initializePackageContents() {
		// Requires createPackageContents to have run, since every step dereferences the descriptor
		// fields and feature accessors; the flag stops a second run from adding supertypes and
		// literals twice.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The URI set here is the same key init uses for the registry lookup.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		tokenEClass.getESuperTypes().add(this.getGrammarElement());
		// Token, Helper, Rule, IgnoredToken and Package inherit name from GrammarElement; Shift
		// and Reduce extend Link; Link and Or extend VirtualLink and so carry multiplicity;
		// InlineRule extends Rule.
		helperEClass.getESuperTypes().add(this.getGrammarElement());
		ruleEClass.getESuperTypes().add(this.getGrammarElement());
		shiftEClass.getESuperTypes().add(this.getLink());
		reduceEClass.getESuperTypes().add(this.getLink());
		orEClass.getESuperTypes().add(this.getVirtualLink());
		linkEClass.getESuperTypes().add(this.getVirtualLink());
		inlineRuleEClass.getESuperTypes().add(this.getRule());
		ignoredTokenEClass.getESuperTypes().add(this.getGrammarElement());
		packageEClass.getESuperTypes().add(this.getGrammarElement());

		// Initialize classes and features
		initEClass(tokenEClass, Token.class, "Token", false, false, true);
		// In initEAttribute the bounds follow the type, name and default: 0..1 makes
		// tokenExpression optional and single-valued, while GrammarElement's name uses 1..1 and is
		// therefore required.
		initEAttribute(getToken_TokenExpression(), ecorePackage.getEString(), "tokenExpression", null, 0, 1, Token.class, false, false, true, false, false, true, false, true);

		initEClass(helperEClass, Helper.class, "Helper", false, false, true);
		initEAttribute(getHelper_Value(), ecorePackage.getEString(), "value", null, 0, 1, Helper.class, false, false, true, false, false, true, false, true);

		initEClass(ruleEClass, Rule.class, "Rule", false, false, true);
		// In initEReference the fourth boolean after the containing class is containment and the
		// fifth is proxy resolution; expressedAs contains at most one VirtualLink without proxy
		// resolution, so a rule owns its link tree.
		initEReference(getRule_ExpressedAs(), this.getVirtualLink(), null, "expressedAs", null, 0, 1, Rule.class, false, false, true, true, false, false, true, false, true);

		// The fourth argument of initEClass marks the class abstract; GrammarElement, Link and
		// VirtualLink are the abstract ones, matching LinkImpl being an abstract Java class.
		initEClass(grammarElementEClass, GrammarElement.class, "GrammarElement", true, false, true);
		initEAttribute(getGrammarElement_Name(), ecorePackage.getEString(), "name", null, 1, 1, GrammarElement.class, false, false, true, false, false, true, false, true);

		initEClass(shiftEClass, Shift.class, "Shift", false, false, true);

		initEClass(reduceEClass, Reduce.class, "Reduce", false, false, true);

		initEClass(orEClass, Or.class, "Or", false, false, true);
		// An upper bound of -1 means unbounded, so an Or holds any number of contained
		// alternatives; OrImpl backs this with a containment list.
		initEReference(getOr_Contains(), this.getVirtualLink(), null, "contains", null, 0, -1, Or.class, false, false, true, true, false, false, true, false, true);

		initEClass(linkEClass, Link.class, "Link", true, false, true);
		initEAttribute(getLink_Name(), ecorePackage.getEString(), "name", null, 0, 1, Link.class, false, false, true, false, false, true, false, true);
		initEAttribute(getLink_UsePrefix(), ecorePackage.getEBoolean(), "usePrefix", null, 0, 1, Link.class, false, false, true, false, false, true, false, true);
		// element is a non-containment reference that resolves proxies, which is why
		// LinkImpl.getElement resolves lazily, whereas contains on the next line is a containment
		// that LinkImpl.getContains returns as stored.
		initEReference(getLink_Element(), this.getGrammarElement(), null, "element", null, 0, 1, Link.class, false, false, true, false, true, false, true, false, true);
		initEReference(getLink_Contains(), this.getVirtualLink(), null, "contains", null, 0, 1, Link.class, false, false, true, true, false, false, true, false, true);

		initEClass(inlineRuleEClass, InlineRule.class, "InlineRule", false, false, true);
		initEAttribute(getInlineRule_Specifier(), ecorePackage.getEString(), "specifier", null, 0, 1, InlineRule.class, false, false, true, false, false, true, false, true);
		// relatedRule targets any GrammarElement, not only a Rule, and like Link.element it is a
		// proxy-resolving cross reference.
		initEReference(getInlineRule_RelatedRule(), this.getGrammarElement(), null, "relatedRule", null, 0, 1, InlineRule.class, false, false, true, false, true, false, true, false, true);

		initEClass(grammarEClass, Grammar.class, "Grammar", false, false, true);
		initEReference(getGrammar_Package(), getPackage(), null, "package", "", 0, 1, Grammar.class, false, false, true, true, false, false, true, false, true);
		// Grammar is the root container: it holds an optional package and any number of helpers,
		// tokens, ignored tokens and rules.
		initEReference(getGrammar_Helper(), this.getHelper(), null, "helper", null, 0, -1, Grammar.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGrammar_Token(), this.getToken(), null, "token", "", 0, -1, Grammar.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGrammar_IgnoredToken(), this.getIgnoredToken(), null, "ignoredToken", "", 0, -1, Grammar.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGrammar_Rule(), this.getRule(), null, "rule", null, 0, -1, Grammar.class, false, false, true, true, false, false, true, false, true);

		initEClass(ignoredTokenEClass, IgnoredToken.class, "IgnoredToken", false, false, true);

		initEClass(virtualLinkEClass, VirtualLink.class, "VirtualLink", true, false, true);
		// multiplicity is typed by the Cardinality enum, and its default literal is one.
		initEAttribute(getVirtualLink_Multiplicity(), this.getCardinality(), "multiplicity", "one", 0, 1, VirtualLink.class, false, false, true, false, false, true, false, true);

		// The instance class is written as grammar.Package to avoid a clash with
		// java.lang.Package, which Java imports implicitly.
		initEClass(packageEClass, grammar.Package.class, "Package", false, false, true);

		// Initialize enums and add enum literals
		initEEnum(cardinalityEEnum, Cardinality.class, "Cardinality");
		// Literals are added in the order ONE, ZERO_OR_ONE, ZERO_OR_MORE, ONE_OR_MORE, which
		// becomes their order in the enum's literal list.
		addEEnumLiteral(cardinalityEEnum, Cardinality.ONE_LITERAL);
		addEEnumLiteral(cardinalityEEnum, Cardinality.ZERO_OR_ONE_LITERAL);
		addEEnumLiteral(cardinalityEEnum, Cardinality.ZERO_OR_MORE_LITERAL);
		addEEnumLiteral(cardinalityEEnum, Cardinality.ONE_OR_MORE_LITERAL);

		// Create resource
		createResource(eNS_URI);
	}

} //GrammarPackageImpl
