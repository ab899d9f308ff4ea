package org.belvafen.sysml;

/**
 * A representation of the model object '<em><b>Requirement</b></em>': a UML class with the SysML
 * requirement attributes.
 *
 * @model
 * @generated
 */
public interface Requirement extends org.eclipse.uml2.uml.Class {

	/** @model default="functional" @generated */
	RequirementKind getKind();

	/** @generated */
	void setKind(RequirementKind value);

	/** @model default="high" @generated */
	RiskKind getRisk();

	/** @generated */
	void setRisk(RiskKind value);

	/** @model @generated */
	String getSource();

	/** @generated */
	void setSource(String value);

	/** @model default="analysis" @generated */
	VerifyMethodKind getVerifyMethod();

	/** @generated */
	void setVerifyMethod(VerifyMethodKind value);

}
