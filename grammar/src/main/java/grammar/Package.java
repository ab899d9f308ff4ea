package grammar;

/**
 * @model
 */
public interface Package extends GrammarElement {

}
