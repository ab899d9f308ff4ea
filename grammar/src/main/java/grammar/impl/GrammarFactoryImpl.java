package grammar.impl;

import grammar.Cardinality;
import grammar.Grammar;
import grammar.GrammarFactory;
import grammar.GrammarPackage;
import grammar.Helper;
import grammar.IgnoredToken;
import grammar.InlineRule;
import grammar.Or;
import grammar.Reduce;
import grammar.Rule;
import grammar.Shift;
import grammar.Token;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * @generated
 */
public class GrammarFactoryImpl extends EFactoryImpl implements GrammarFactory {

	/**
	 * @generated
	 * @deprecated
	 */
	@Deprecated
	public static GrammarPackage getPackage() {
		return GrammarPackage.eINSTANCE;
	}

	/**
	 * @generated
	 */
	public static GrammarFactory init() {
		try {
			GrammarFactory theGrammarFactory = (GrammarFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.belvafen.org/BNF/1.0");
			if (theGrammarFactory != null) {
				return theGrammarFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GrammarFactoryImpl();
	}

	/**
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case GrammarPackage.TOKEN:
			return createToken();
		case GrammarPackage.HELPER:
			return createHelper();
		case GrammarPackage.RULE:
			return createRule();
		case GrammarPackage.SHIFT:
			return createShift();
		case GrammarPackage.REDUCE:
			return createReduce();
		case GrammarPackage.OR:
			return createOr();
		case GrammarPackage.INLINE_RULE:
			return createInlineRule();
		case GrammarPackage.GRAMMAR:
			return createGrammar();
		case GrammarPackage.IGNORED_TOKEN:
			return createIgnoredToken();
		case GrammarPackage.PACKAGE:
			return createPackage();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case GrammarPackage.CARDINALITY:
			return createCardinalityFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case GrammarPackage.CARDINALITY:
			return convertCardinalityToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public Token createToken() {
		TokenImpl token = new TokenImpl();
		return token;
	}

	/**
	 * @generated
	 */
	public Helper createHelper() {
		HelperImpl helper = new HelperImpl();
		return helper;
	}

	/**
	 * @generated
	 */
	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	/**
	 * @generated
	 */
	public Shift createShift() {
		ShiftImpl shift = new ShiftImpl();
		return shift;
	}

	/**
	 * @generated
	 */
	public Reduce createReduce() {
		ReduceImpl reduce = new ReduceImpl();
		return reduce;
	}

	/**
	 * @generated
	 */
	public Or createOr() {
		OrImpl or = new OrImpl();
		return or;
	}

	/**
	 * @generated
	 */
	public InlineRule createInlineRule() {
		InlineRuleImpl inlineRule = new InlineRuleImpl();
		return inlineRule;
	}

	/**
	 * @generated
	 */
	public Grammar createGrammar() {
		GrammarImpl grammar = new GrammarImpl();
		return grammar;
	}

	/**
	 * @generated
	 */
	public IgnoredToken createIgnoredToken() {
		IgnoredTokenImpl ignoredToken = new IgnoredTokenImpl();
		return ignoredToken;
	}

	/**
	 * @generated
	 */
	public grammar.Package createPackage() {
		PackageImpl package_ = new PackageImpl();
		return package_;
	}

	/**
	 * @generated
	 */
	public Cardinality createCardinalityFromString(EDataType eDataType,
			String initialValue) {
		Cardinality result = Cardinality.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertCardinalityToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public GrammarPackage getGrammarPackage() {
		return (GrammarPackage) getEPackage();
	}

}
