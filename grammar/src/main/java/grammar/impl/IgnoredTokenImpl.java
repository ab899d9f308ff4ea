/*
 * Runtime class for IgnoredToken: it adds no state to GrammarElementImpl and only reports the
 * IGNORED_TOKEN descriptor.
 */
package grammar.impl;

import grammar.GrammarPackage;
import grammar.IgnoredToken;

import org.eclipse.emf.ecore.EClass;

public class IgnoredTokenImpl extends GrammarElementImpl implements IgnoredToken {

	protected IgnoredTokenImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.IGNORED_TOKEN;
	}

} //IgnoredTokenImpl
