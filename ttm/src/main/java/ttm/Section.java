/*
 * A hierarchical element with no features of its own.
 */
package ttm;


public interface Section extends HierarchicalElement {

}
