package grammar;

/**
 * @model
 */
public interface Reduce extends Link {

}
