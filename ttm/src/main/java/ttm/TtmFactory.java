/*
 * Declares the ttm factory. It has a create method for 12 of the package's 17 classes, leaving out
 * the five base types Element, AttributeOwner, IdentifiedElement, HierarchicalElement and
 * AbstractLink. getTtmPackage returns the package, and eINSTANCE holds what TtmFactoryImpl.init()
 * returns.
 */
package ttm;

import org.eclipse.emf.ecore.EFactory;

public interface TtmFactory extends EFactory {

	TtmFactory eINSTANCE = ttm.impl.TtmFactoryImpl.init();

	Document createDocument();

	Section createSection();

	Requirement createRequirement();

	Project createProject();

	CoverLink createCoverLink();

	NavigationLink createNavigationLink();

	Attribute createAttribute();

	Text createText();

	Rule createRule();

	RuleInstance createRuleInstance();

	CoverPoint createCoverPoint();

	CoverageResult createCoverageResult();

	TtmPackage getTtmPackage();

}
