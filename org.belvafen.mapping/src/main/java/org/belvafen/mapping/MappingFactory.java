/*
 * Creation interface for the mapping model: one create method for each element type except
 * Attribute, which is only built through its two subtypes, plus access to the MappingPackage
 * describing them.
 */
package org.belvafen.mapping;

import org.eclipse.emf.ecore.EFactory;
import org.belvafen.mapping.impl.MappingFactoryImpl;

public interface MappingFactory extends EFactory
{
	/**
	 * Shared factory instance, obtained from MappingFactoryImpl.init() when this interface is
	 * first initialized.
	 */
	MappingFactory eINSTANCE = MappingFactoryImpl.init();

	Mapping createMapping();
	Model createModel();
	Rule createRule();
	Variable createVariable();
	RuleExtension createRuleExtension();
	TargetElement createTargetElement();
	ExpressionAttribute createExpressionAttribute();
	SourceAttribute createSourceAttribute();
	Loop createLoop();
	Helper createHelper();
	Context createContext();
	Parameter createParameter();
	Token createToken();
	Query createQuery();

	MappingPackage getMappingPackage();

}
