// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
package ttm;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {

}
