package grammar;

import grammar.impl.GrammarPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * @generated
 */
public interface GrammarPackage extends EPackage {
	String eNAME = "grammar";

	String eNS_URI = "http://www.belvafen.org/BNF/1.0";

	String eNS_PREFIX = "bnf";

	GrammarPackage eINSTANCE = GrammarPackageImpl.init();

	int TOKEN = 0;

	int TOKEN__NAME = 0;

	int TOKEN__TOKEN_EXPRESSION = 1;

	int TOKEN_FEATURE_COUNT = 2;

	int HELPER = 1;

	int HELPER__NAME = 0;

	int HELPER__VALUE = 1;

	int HELPER_FEATURE_COUNT = 2;

	int RULE = 2;

	int RULE__NAME = 0;

	int RULE__EXPRESSED_AS = 1;

	int RULE_FEATURE_COUNT = 2;

	int GRAMMAR_ELEMENT = 3;

	int GRAMMAR_ELEMENT__NAME = 0;

	int GRAMMAR_ELEMENT_FEATURE_COUNT = 1;

	int SHIFT = 4;

	int SHIFT__MULTIPLICITY = 0;

	int SHIFT__NAME = 1;

	int SHIFT__USE_PREFIX = 2;

	int SHIFT__ELEMENT = 3;

	int SHIFT__CONTAINS = 4;

	int SHIFT_FEATURE_COUNT = 5;

	int REDUCE = 5;

	int REDUCE__MULTIPLICITY = 0;

	int REDUCE__NAME = 1;

	int REDUCE__USE_PREFIX = 2;

	int REDUCE__ELEMENT = 3;

	int REDUCE__CONTAINS = 4;

	int REDUCE_FEATURE_COUNT = 5;

	int OR = 6;

	int OR__MULTIPLICITY = 0;

	int OR__CONTAINS = 1;

	int OR_FEATURE_COUNT = 2;

	int LINK = 7;

	int LINK__MULTIPLICITY = 0;

	int LINK__NAME = 1;

	int LINK__USE_PREFIX = 2;

	int LINK__ELEMENT = 3;

	int LINK__CONTAINS = 4;

	int LINK_FEATURE_COUNT = 5;

	int INLINE_RULE = 8;

	int INLINE_RULE__NAME = 0;

	int INLINE_RULE__EXPRESSED_AS = 1;

	int INLINE_RULE__SPECIFIER = 2;

	int INLINE_RULE__RELATED_RULE = 3;

	int INLINE_RULE_FEATURE_COUNT = 4;

	int GRAMMAR = 9;

	int GRAMMAR__PACKAGE = 0;

	int GRAMMAR__HELPER = 1;

	int GRAMMAR__TOKEN = 2;

	int GRAMMAR__IGNORED_TOKEN = 3;

	int GRAMMAR__RULE = 4;

	int GRAMMAR_FEATURE_COUNT = 5;

	int IGNORED_TOKEN = 10;

	int IGNORED_TOKEN__NAME = 0;

	int IGNORED_TOKEN_FEATURE_COUNT = 1;

	int VIRTUAL_LINK = 11;

	int VIRTUAL_LINK__MULTIPLICITY = 0;

	int VIRTUAL_LINK_FEATURE_COUNT = 1;

	int PACKAGE = 12;

	int PACKAGE__NAME = 0;

	int PACKAGE_FEATURE_COUNT = 1;

	int CARDINALITY = 13;

	EClass getToken();

	EAttribute getToken_TokenExpression();

	EClass getHelper();

	EAttribute getHelper_Value();

	EClass getRule();

	EReference getRule_ExpressedAs();

	EClass getGrammarElement();

	EAttribute getGrammarElement_Name();

	EClass getShift();

	EClass getReduce();

	EClass getOr();

	EReference getOr_Contains();

	EClass getLink();

	EAttribute getLink_Name();

	EAttribute getLink_UsePrefix();

	EReference getLink_Element();

	EReference getLink_Contains();

	EClass getInlineRule();

	EAttribute getInlineRule_Specifier();

	EReference getInlineRule_RelatedRule();

	EClass getGrammar();

	EReference getGrammar_Package();

	EReference getGrammar_Helper();

	EReference getGrammar_Token();

	EReference getGrammar_IgnoredToken();

	EReference getGrammar_Rule();

	EClass getIgnoredToken();

	EClass getVirtualLink();

	EAttribute getVirtualLink_Multiplicity();

	EClass getPackage();

	EEnum getCardinality();

	GrammarFactory getGrammarFactory();

	/**
	 * @generated
	 */
	interface Literals {
		EClass TOKEN = GrammarPackage.eINSTANCE.getToken();

		EAttribute TOKEN__TOKEN_EXPRESSION = GrammarPackage.eINSTANCE
				.getToken_TokenExpression();

		EClass HELPER = GrammarPackage.eINSTANCE.getHelper();

		EAttribute HELPER__VALUE = GrammarPackage.eINSTANCE.getHelper_Value();

		EClass RULE = GrammarPackage.eINSTANCE.getRule();

		EReference RULE__EXPRESSED_AS = GrammarPackage.eINSTANCE
				.getRule_ExpressedAs();

		EClass GRAMMAR_ELEMENT = GrammarPackage.eINSTANCE.getGrammarElement();

		EAttribute GRAMMAR_ELEMENT__NAME = GrammarPackage.eINSTANCE
				.getGrammarElement_Name();

		EClass SHIFT = GrammarPackage.eINSTANCE.getShift();

		EClass REDUCE = GrammarPackage.eINSTANCE.getReduce();

		EClass OR = GrammarPackage.eINSTANCE.getOr();

		EReference OR__CONTAINS = GrammarPackage.eINSTANCE.getOr_Contains();

		EClass LINK = GrammarPackage.eINSTANCE.getLink();

		EAttribute LINK__NAME = GrammarPackage.eINSTANCE.getLink_Name();

		EAttribute LINK__USE_PREFIX = GrammarPackage.eINSTANCE
				.getLink_UsePrefix();

		EReference LINK__ELEMENT = GrammarPackage.eINSTANCE.getLink_Element();

		EReference LINK__CONTAINS = GrammarPackage.eINSTANCE.getLink_Contains();

		EClass INLINE_RULE = GrammarPackage.eINSTANCE.getInlineRule();

		EAttribute INLINE_RULE__SPECIFIER = GrammarPackage.eINSTANCE
				.getInlineRule_Specifier();

		EReference INLINE_RULE__RELATED_RULE = GrammarPackage.eINSTANCE
				.getInlineRule_RelatedRule();

		EClass GRAMMAR = GrammarPackage.eINSTANCE.getGrammar();

		EReference GRAMMAR__PACKAGE = GrammarPackage.eINSTANCE
				.getGrammar_Package();

		EReference GRAMMAR__HELPER = GrammarPackage.eINSTANCE.getGrammar_Helper();

		EReference GRAMMAR__TOKEN = GrammarPackage.eINSTANCE.getGrammar_Token();

		EReference GRAMMAR__IGNORED_TOKEN = GrammarPackage.eINSTANCE
				.getGrammar_IgnoredToken();

		EReference GRAMMAR__RULE = GrammarPackage.eINSTANCE.getGrammar_Rule();

		EClass IGNORED_TOKEN = GrammarPackage.eINSTANCE.getIgnoredToken();

		EClass VIRTUAL_LINK = GrammarPackage.eINSTANCE.getVirtualLink();

		EAttribute VIRTUAL_LINK__MULTIPLICITY = GrammarPackage.eINSTANCE
				.getVirtualLink_Multiplicity();

		EClass PACKAGE = GrammarPackage.eINSTANCE.getPackage();

		EEnum CARDINALITY = GrammarPackage.eINSTANCE.getCardinality();

	}

}
