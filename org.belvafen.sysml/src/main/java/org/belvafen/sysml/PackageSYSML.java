package org.belvafen.sysml;

import org.eclipse.uml2.uml.Package;

/**
 * A representation of the model object '<em><b>Package SYSML</b></em>'.
 *
 * @model
 * @generated
 */
public interface PackageSYSML extends Package {
}
