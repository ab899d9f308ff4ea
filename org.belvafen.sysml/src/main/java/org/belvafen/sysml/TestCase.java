package org.belvafen.sysml;

/**
 * A representation of the model object '<em><b>Test Case</b></em>'.
 *
 * @model
 * @generated
 */
public interface TestCase extends org.eclipse.uml2.uml.Class {

	/** @model default="pass" @generated */
	VerdictKind getResult();

	/** @generated */
	void setResult(VerdictKind value);

}
