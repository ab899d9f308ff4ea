package grammar;

/**
 * @model
 */
public interface Shift extends Link {

}
