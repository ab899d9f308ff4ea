/*
 * Rule that also carries a specifier string and a related element.
 */
package grammar;

/**
 * @model
 */
public interface InlineRule extends Rule {

	/**
	 * @model
	 */
	String getSpecifier();

	void setSpecifier(String value);

	/**
	 * @model
	 */
	GrammarElement getRelatedRule();

	void setRelatedRule(GrammarElement value);

}
