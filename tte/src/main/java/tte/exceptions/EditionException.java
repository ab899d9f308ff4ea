// Traceability engine interface: the exception its analyzers throw, carrying a message for the user.
package tte.exceptions;

public class EditionException extends Exception {

	private static final long serialVersionUID = 1L;

	public EditionException(String message) {
		super(message);
	}

}
