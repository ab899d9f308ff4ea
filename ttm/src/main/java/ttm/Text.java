// EMF generated style: the traceability model (ttm) that the traceability parts read and write.
package ttm;


public interface Text extends Element {

	String getValue();

	void setValue(String value);

}
