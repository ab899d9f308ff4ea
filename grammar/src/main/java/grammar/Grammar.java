package grammar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * @model
 */
public interface Grammar extends EObject {
	/**
	 * @model containment="true"
	 */
	Package getPackage();

	/**
	 * Replacing the package detaches the old one; setting the same package again still fires a SET
	 * notification.
	 */
	void setPackage(Package value);

	/**
	 * @model containment="true"
	 */
	EList<Helper> getHelper();

	/**
	 * @model containment="true"
	 */
	EList<Token> getToken();

	/**
	 * @model containment="true"
	 */
	EList<IgnoredToken> getIgnoredToken();

	/**
	 * @model containment="true"
	 */
	EList<Rule> getRule();
}
