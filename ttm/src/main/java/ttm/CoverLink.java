// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
package ttm;


public interface CoverLink extends AbstractLink {

	HierarchicalElement getTo();

	void setTo(HierarchicalElement value);

}
