/*
 * A link type that adds nothing to AbstractLink.
 */
package ttm;


public interface NavigationLink extends AbstractLink {

}
