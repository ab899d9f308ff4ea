package grammar.impl;

import grammar.GrammarPackage;
import grammar.Shift;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Shift</b></em>'.
 */
public class ShiftImpl extends LinkImpl implements Shift {
	protected ShiftImpl() {
		super();
	}

	/**
	 * Shift declares no features here; reflective access is all inherited from LinkImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.SHIFT;
	}

} //ShiftImpl
