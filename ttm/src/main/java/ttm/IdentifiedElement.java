/*
 * An attribute owner with an ident, a short description and a list of texts.
 */
package ttm;

import org.eclipse.emf.common.util.EList;

public interface IdentifiedElement extends AttributeOwner {

	String getIdent();

	void setIdent(String value);

	String getShortDescription();

	void setShortDescription(String value);

	EList<Text> getTexts();

}
