package grammar;

import grammar.impl.GrammarFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * @generated
 */
public interface GrammarFactory extends EFactory {
	GrammarFactory eINSTANCE = GrammarFactoryImpl.init();

	Token createToken();

	Helper createHelper();

	Rule createRule();

	Shift createShift();

	Reduce createReduce();

	Or createOr();

	InlineRule createInlineRule();

	Grammar createGrammar();

	IgnoredToken createIgnoredToken();

	Package createPackage();

	GrammarPackage getGrammarPackage();

}
