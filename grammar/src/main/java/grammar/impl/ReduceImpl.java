package grammar.impl;

import grammar.GrammarPackage;
import grammar.Reduce;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Reduce</b></em>'.
 */
public class ReduceImpl extends LinkImpl implements Reduce {
	protected ReduceImpl() {
		super();
	}

	/**
	 * Reduce declares no features here; reflective access is all inherited from LinkImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.REDUCE;
	}

} //ReduceImpl
