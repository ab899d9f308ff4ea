package grammar;

/**
 * @model
 */
public interface IgnoredToken extends GrammarElement {

}
