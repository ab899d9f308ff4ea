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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see grammar.GrammarPackage
 */
public class GrammarSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static GrammarPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public GrammarSwitch() {
		// The package is held in a static field shared by all switches. Reading eINSTANCE on the
		// first construction initializes the package if needed, and later switches reuse the
		// cached value.
		if (modelPackage == null) {
			modelPackage = GrammarPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// Dispatch uses the object's runtime class, not the static type of the argument. A null
		// argument fails here.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// A class from this package goes straight to the ID switch. A class from another package
		// climbs its first supertype only, until it reaches a class from this package. If it never
		// does, the object ends in defaultCase, even if a later supertype belongs to this package.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The cases are classifier IDs from GrammarPackage; a mismatch would throw
		// ClassCastException at the cast. Each case tries the class itself, then its supertypes
		// from most to least specific, then defaultCase. The first non-null result wins.
		switch (classifierID) {
			case GrammarPackage.TOKEN: {
				Token token = (Token)theEObject;
				T result = caseToken(token);
				if (result == null) result = caseGrammarElement(token);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GrammarPackage.HELPER: {
				Helper helper = (Helper)theEObject;
				T result = caseHelper(helper);
				if (result == null) result = caseGrammarElement(helper);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GrammarPackage.RULE: {
				Rule rule = (Rule)theEObject;
				T result = caseRule(rule);
				if (result == null) result = caseGrammarElement(rule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GrammarPackage.GRAMMAR_ELEMENT: {
				GrammarElement grammarElement = (GrammarElement)theEObject;
				T result = caseGrammarElement(grammarElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Shift and Reduce climb through Link and then VirtualLink. A caseLink result
			// therefore also covers both unless their own cases answer first.
			case GrammarPackage.SHIFT: {
				Shift shift = (Shift)theEObject;
				T result = caseShift(shift);
				if (result == null) result = caseLink(shift);
				if (result == null) result = caseVirtualLink(shift);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GrammarPackage.REDUCE: {
				Reduce reduce = (Reduce)theEObject;
				T result = caseReduce(reduce);
				if (result == null) result = caseLink(reduce);
				if (result == null) result = caseVirtualLink(reduce);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Or skips Link and goes straight to VirtualLink.
			case GrammarPackage.OR: {
				Or or = (Or)theEObject;
				T result = caseOr(or);
				if (result == null) result = caseVirtualLink(or);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GrammarPackage.LINK: {
				Link link = (Link)theEObject;
				T result = caseLink(link);
				if (result == null) result = caseVirtualLink(link);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// InlineRule climbs through Rule before GrammarElement, so a caseRule result also
			// covers inline rules.
			case GrammarPackage.INLINE_RULE: {
				InlineRule inlineRule = (InlineRule)theEObject;
				T result = caseInlineRule(inlineRule);
				if (result == null) result = caseRule(inlineRule);
				if (result == null) result = caseGrammarElement(inlineRule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Grammar has no supertype in the model, so anything caseGrammar leaves null reaches
			// defaultCase.
			case GrammarPackage.GRAMMAR: {
				Grammar grammar = (Grammar)theEObject;
				T result = caseGrammar(grammar);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IgnoredToken falls back to GrammarElement directly; caseToken is never consulted for
			// it.
			case GrammarPackage.IGNORED_TOKEN: {
				IgnoredToken ignoredToken = (IgnoredToken)theEObject;
				T result = caseIgnoredToken(ignoredToken);
				if (result == null) result = caseGrammarElement(ignoredToken);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case GrammarPackage.VIRTUAL_LINK: {
				VirtualLink virtualLink = (VirtualLink)theEObject;
				T result = caseVirtualLink(virtualLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Package is treated as a GrammarElement, not as a Grammar.
			case GrammarPackage.PACKAGE: {
				grammar.Package package_ = (grammar.Package)theEObject;
				T result = casePackage(package_);
				if (result == null) result = caseGrammarElement(package_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0 to 12 skip every typed case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Token</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseToken(Token object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Helper</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Helper</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseHelper(Helper object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRule(Rule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseGrammarElement(GrammarElement object) {
		// Shared fallback for Token, Helper, Rule, InlineRule, IgnoredToken, Package and
		// GrammarElement itself.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Shift</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Shift</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseShift(Shift object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reduce</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reduce</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReduce(Reduce object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Or</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Or</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseOr(Or object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseLink(Link object) {
		// Also reached for Shift and Reduce when their own cases return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inline Rule</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inline Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInlineRule(InlineRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Grammar</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Grammar</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseGrammar(Grammar object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ignored Token</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ignored Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIgnoredToken(IgnoredToken object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Virtual Link</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Virtual Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseVirtualLink(VirtualLink object) {
		// Last typed case for Shift, Reduce, Or and Link before defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Package</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Package</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePackage(grammar.Package object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// Also the result for classes outside this package whose first-supertype chain never
		// reaches it.
		return null;
	}

} //GrammarSwitch
