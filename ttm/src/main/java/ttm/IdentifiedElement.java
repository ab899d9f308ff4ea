// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
package ttm;

import org.eclipse.emf.common.util.EList;

public interface IdentifiedElement extends AttributeOwner {

	String getIdent();

	void setIdent(String value);

	String getShortDescription();

	void setShortDescription(String value);

	EList<Text> getTexts();

}
