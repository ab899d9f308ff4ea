/*
 * Creates instances of the model's concrete classes. Callers can use the reflective create(EClass)
 * switch or one typed method per class. init returns the factory already registered for the
 * package namespace URI. If none is found or the lookup throws, it logs the problem and falls back
 * to a new instance.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

import ttm.*;

public class TtmFactoryImpl extends EFactoryImpl implements TtmFactory {

	public static TtmFactory init() {
		try {
			// The registry lookup may trigger package loading. Any exception it throws is logged,
			// and a fresh factory is returned instead of failing.
			TtmFactory theTtmFactory = (TtmFactory) EPackage.Registry.INSTANCE.getEFactory(TtmPackage.eNS_URI);
			if (theTtmFactory != null) {
				return theTtmFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TtmFactoryImpl();
	}

	public TtmFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID. Any class without a case, including the abstract
		// Element, AttributeOwner, IdentifiedElement, HierarchicalElement and AbstractLink, ends
		// in IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case TtmPackage.DOCUMENT: return createDocument();
		case TtmPackage.SECTION: return createSection();
		case TtmPackage.REQUIREMENT: return createRequirement();
		case TtmPackage.PROJECT: return createProject();
		case TtmPackage.COVER_LINK: return createCoverLink();
		case TtmPackage.NAVIGATION_LINK: return createNavigationLink();
		case TtmPackage.ATTRIBUTE: return createAttribute();
		case TtmPackage.TEXT: return createText();
		case TtmPackage.RULE: return createRule();
		case TtmPackage.RULE_INSTANCE: return createRuleInstance();
		case TtmPackage.COVER_POINT: return createCoverPoint();
		case TtmPackage.COVERAGE_RESULT: return createCoverageResult();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed method calls the implementation constructor directly. Where those constructors
	 * are protected, as in ProjectImpl or RuleImpl, code outside ttm.impl must create objects
	 * through these methods.
	 */
	public Document createDocument() {
		DocumentImpl document = new DocumentImpl();
		return document;
	}

	public Section createSection() {
		SectionImpl section = new SectionImpl();
		return section;
	}

	public Requirement createRequirement() {
		RequirementImpl requirement = new RequirementImpl();
		return requirement;
	}

	public Project createProject() {
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	public CoverLink createCoverLink() {
		CoverLinkImpl coverLink = new CoverLinkImpl();
		return coverLink;
	}

	public NavigationLink createNavigationLink() {
		NavigationLinkImpl navigationLink = new NavigationLinkImpl();
		return navigationLink;
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public Text createText() {
		TextImpl text = new TextImpl();
		return text;
	}

	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	public RuleInstance createRuleInstance() {
		RuleInstanceImpl ruleInstance = new RuleInstanceImpl();
		return ruleInstance;
	}

	public CoverPoint createCoverPoint() {
		CoverPointImpl coverPoint = new CoverPointImpl();
		return coverPoint;
	}

	public CoverageResult createCoverageResult() {
		CoverageResultImpl coverageResult = new CoverageResultImpl();
		return coverageResult;
	}

	/**
	 * Casts the package this factory belongs to.
	 */
	public TtmPackage getTtmPackage() {
		return (TtmPackage) getEPackage();
	}

}
