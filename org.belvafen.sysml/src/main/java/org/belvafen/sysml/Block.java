package org.belvafen.sysml;

/**
 * A representation of the model object '<em><b>Block</b></em>'.
 *
 * @model
 * @generated
 */
public interface Block extends org.eclipse.uml2.uml.Class {
}
