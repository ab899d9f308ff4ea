package grammar.util;

import grammar.Grammar;
import grammar.GrammarElement;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see grammar.GrammarPackage
 */
public class GrammarAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static GrammarPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public GrammarAdapterFactory() {
		// The package is held in a static field shared by all factories. Reading eINSTANCE on the
		// first construction initializes the package if needed, and later factories reuse the
		// cached value.
		if (modelPackage == null) {
			modelPackage = GrammarPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package itself counts as a supported type, so the factory answers for the whole
		// package as well as for single objects.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose class belongs to this package are accepted. An object whose class
			// comes from another package is rejected, even if that class extends one of these.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected GrammarSwitch<Adapter> modelSwitch =
		new GrammarSwitch<Adapter>() {
			// Each case forwards to its createXXX method. A null result hands control to the
			// supertype case, so a Shift with no Shift adapter tries Link, then VirtualLink, then
			// defaultCase.
			@Override
			public Adapter caseToken(Token object) {
				return createTokenAdapter();
			}
			@Override
			public Adapter caseHelper(Helper object) {
				return createHelperAdapter();
			}
			@Override
			public Adapter caseRule(Rule object) {
				return createRuleAdapter();
			}
			@Override
			public Adapter caseGrammarElement(GrammarElement object) {
				return createGrammarElementAdapter();
			}
			@Override
			public Adapter caseShift(Shift object) {
				return createShiftAdapter();
			}
			@Override
			public Adapter caseReduce(Reduce object) {
				return createReduceAdapter();
			}
			@Override
			public Adapter caseOr(Or object) {
				return createOrAdapter();
			}
			@Override
			public Adapter caseLink(Link object) {
				return createLinkAdapter();
			}
			@Override
			public Adapter caseInlineRule(InlineRule object) {
				return createInlineRuleAdapter();
			}
			@Override
			public Adapter caseGrammar(Grammar object) {
				return createGrammarAdapter();
			}
			@Override
			public Adapter caseIgnoredToken(IgnoredToken object) {
				return createIgnoredTokenAdapter();
			}
			@Override
			public Adapter caseVirtualLink(VirtualLink object) {
				return createVirtualLinkAdapter();
			}
			@Override
			public Adapter casePackage(grammar.Package object) {
				return createPackageAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * This default implementation delegates to the current <code>modelSwitch</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier raises ClassCastException at this
		// cast.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link grammar.Token <em>Token</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Token
	 */
	public Adapter createTokenAdapter() {
		// With null here, a Token gets the GrammarElement adapter if one is supplied.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Helper <em>Helper</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Helper
	 */
	public Adapter createHelperAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Rule <em>Rule</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Rule
	 */
	public Adapter createRuleAdapter() {
		// InlineRule also falls back to this adapter when createInlineRuleAdapter returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.GrammarElement <em>Element</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.GrammarElement
	 */
	public Adapter createGrammarElementAdapter() {
		// Shared fallback for Token, Helper, Rule, InlineRule, IgnoredToken and Package.
		// IgnoredToken falls back here directly, not through the Token adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Shift <em>Shift</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Shift
	 */
	public Adapter createShiftAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Reduce <em>Reduce</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Reduce
	 */
	public Adapter createReduceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Or <em>Or</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Or
	 */
	public Adapter createOrAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Link <em>Link</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Link
	 */
	public Adapter createLinkAdapter() {
		// Shift and Reduce fall back to this adapter when their own methods return null. Or does
		// not pass through Link.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.InlineRule <em>Inline Rule</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.InlineRule
	 */
	public Adapter createInlineRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Grammar <em>Grammar</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Grammar
	 */
	public Adapter createGrammarAdapter() {
		// Grammar has no supertype in the model, so a null here goes straight to the EObject
		// adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.IgnoredToken <em>Ignored Token</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.IgnoredToken
	 */
	public Adapter createIgnoredTokenAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.VirtualLink <em>Virtual Link</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.VirtualLink
	 */
	public Adapter createVirtualLinkAdapter() {
		// Last typed fallback for Shift, Reduce, Or and Link.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link grammar.Package <em>Package</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see grammar.Package
	 */
	public Adapter createPackageAdapter() {
		// Package falls back to the GrammarElement adapter, not to the Grammar adapter.
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// If this and every typed method return null, createAdapter returns null and the object
		// receives no adapter from this factory.
		return null;
	}

} //GrammarAdapterFactory
