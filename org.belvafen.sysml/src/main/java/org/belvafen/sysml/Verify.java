package org.belvafen.sysml;

import org.eclipse.uml2.uml.Abstraction;

/**
 * A representation of the model object '<em><b>Verify</b></em>': the client is the test case,
 * the supplier the requirement it verifies.
 *
 * @model
 * @generated
 */
public interface Verify extends Abstraction {
}
