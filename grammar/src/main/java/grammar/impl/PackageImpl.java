/*
 * Runtime class for Package; it adds no state to GrammarElementImpl and only reports its
 * descriptor.
 */
package grammar.impl;

import grammar.GrammarPackage;

import org.eclipse.emf.ecore.EClass;

public class PackageImpl extends GrammarElementImpl implements grammar.Package {

	protected PackageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.PACKAGE;
	}

} //PackageImpl
