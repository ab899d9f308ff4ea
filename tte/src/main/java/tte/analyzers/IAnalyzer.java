// Traceability engine interface: a document analyzer, whose methods are called by their ids.
package tte.analyzers;

import java.io.File;

import tte.exceptions.AnalyzerMethodException;
import tte.exceptions.ConversionException;
import tte.exceptions.EditionException;
import ttm.Document;
import ttm.Element;

public interface IAnalyzer {

	/** Converts the native document inFile into the ttm document written to outFile. */
	void executeConversionMethodID(String id, File inFile, File outFile, String conversionDefaultArguments,
			Document document) throws AnalyzerMethodException, ConversionException;

	/** Opens the document for edition at the given element. */
	void executeEditionMethodID(String id, Document document, Element element)
			throws AnalyzerMethodException, EditionException;

}
