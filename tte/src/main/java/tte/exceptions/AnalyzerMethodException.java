// Traceability engine interface: the exception its analyzers throw, carrying a message for the user.
package tte.exceptions;

public class AnalyzerMethodException extends Exception {

	private static final long serialVersionUID = 1L;

	public AnalyzerMethodException(String message) {
		super(message);
	}

}
