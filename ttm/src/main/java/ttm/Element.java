/*
 * Empty common base type of the model's elements, over EObject.
 */
package ttm;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {

}
