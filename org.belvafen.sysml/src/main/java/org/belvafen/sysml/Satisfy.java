package org.belvafen.sysml;

import org.eclipse.uml2.uml.Abstraction;

/**
 * A representation of the model object '<em><b>Satisfy</b></em>': the client is the design
 * element, the supplier the requirement it satisfies.
 *
 * @model
 * @generated
 */
public interface Satisfy extends Abstraction {
}
