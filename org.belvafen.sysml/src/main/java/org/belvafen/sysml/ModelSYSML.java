package org.belvafen.sysml;

import org.eclipse.uml2.uml.Model;

/**
 * A representation of the model object '<em><b>Model SYSML</b></em>'.
 *
 * @model
 * @generated
 */
public interface ModelSYSML extends Model, PackageSYSML {
}
