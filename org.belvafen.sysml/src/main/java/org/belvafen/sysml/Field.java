package org.belvafen.sysml;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Field</b></em>'.
 *
 * @model
 * @generated
 */
public interface Field extends EObject {

	/** @model @generated */
	String getName();

	/** @generated */
	void setName(String value);

	/** @model @generated */
	String getValue();

	/** @generated */
	void setValue(String value);

}
