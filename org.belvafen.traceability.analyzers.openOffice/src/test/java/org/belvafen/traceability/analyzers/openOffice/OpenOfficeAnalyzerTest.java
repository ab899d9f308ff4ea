/*
 * Writes small ODT zip archives into a temporary folder, runs the analyzer's conversion method on
 * them and loads the written XMI to check the section tree, the numbering and the requirements
 * with their attributes, texts and cover links. Other tests check the failures: a missing styles
 * part, too many heading levels, an unknown method ID and editing with no system editor. One test
 * also checks that the parts extracted during conversion are removed.
 */
package org.belvafen.traceability.analyzers.openOffice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.ui.IEditorRegistry;
import org.eclipse.ui.IWorkbench;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tte.exceptions.AnalyzerMethodException;
import tte.exceptions.ConversionException;
import tte.exceptions.EditionException;
import ttm.Attribute;
import ttm.CoverLink;
import ttm.Document;
import ttm.Requirement;
import ttm.Section;
import ttm.TtmFactory;
import ttm.TtmPackage;

class OpenOfficeAnalyzerTest {

	/**
	 * The only method ID accepted for conversion. The same ID is refused for edition, as the test
	 * at 809 shows.
	 */
	private static final String CONVERT = "OpenOfficeWriterConversion_0.1.0";

	/**
	 * Bracketed entries map an element kind, with a heading level after "@", to a style display
	 * name. The document's own arguments at 716 add the cover link, attribute and text styles to
	 * these.
	 */
	private static final String DEFAULTS = "[Section@1=Heading 1][Section@2=Heading 2][Requirement=Req]";

	@TempDir
	File dir;

	/** An ODT archive: styles.xml (when given) and content.xml holding the paragraphs. */
	private File odt(String styles, String paragraphs) throws Exception {
		// The name never changes, so each call overwrites the archive from the previous call.
		File file = new File(dir, "doc.odt");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			String ns = " xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
					+ " xmlns:style=\"urn:oasis:names:tc:opendocument:xmlns:style:1.0\""
					+ " xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\"";
			// With null, no styles.xml entry is written at all, which is the case tested at 791.
			if (styles != null) {
				zip.putNextEntry(new ZipEntry("styles.xml"));
				zip.write(("<office:document-styles" + ns + "><office:styles>" + styles
						+ "</office:styles></office:document-styles>").getBytes(StandardCharsets.UTF_8));
			}
			zip.putNextEntry(new ZipEntry("content.xml"));
			// Every content.xml carries the automatic style P1 with parent Heading_20_2. The
			// extractor maps P1 to Heading_20_2 from content.xml, and Heading_20_2 to "Heading 2"
			// from styles.xml.
			zip.write(("<office:document-content" + ns + "><office:automatic-styles>"
					+ "<style:style style:name=\"P1\" style:parent-style-name=\"Heading_20_2\"/>"
					+ "</office:automatic-styles><office:body><office:text>" + paragraphs
					+ "</office:text></office:body></office:document-content>").getBytes(StandardCharsets.UTF_8));
		}
		return file;
	}

	/**
	 * Req has no display name, so the XPath in extractStylesInFile, which requires display-name,
	 * leaves it out of the style map.
	 */
	private static final String STYLES = "<style:style style:name=\"Heading_20_1\" style:display-name=\"Heading 1\"/>"
			+ "<style:style style:name=\"Heading_20_2\" style:display-name=\"Heading 2\"/>"
			+ "<style:style style:name=\"Req\"/>";

	/**
	 * Builds the style name Heading_20_<level>, which must match a style in the styles part.
	 * Levels from 3 up need styles added by the test.
	 */
	private static String h(int level, String text) {
		return "<text:h text:style-name=\"Heading_20_" + level + "\">" + text + "</text:h>";
	}

	private static String p(String style, String text) {
		return "<text:p text:style-name=\"" + style + "\">" + text + "</text:p>";
	}

	private Document document() {
		Document document = TtmFactory.eINSTANCE.createDocument();
		document.setIdent("SPEC");
		document.setShortDescription("Specification");
		document.setFilename("spec.odt");
		// The document's own arguments add to the defaults.
		document.setAnalyzerArguments("[CoverLink=Cover][Attribute@Priority=Prio][Text=Body]");
		return document;
	}

	private void convert(File in, File out) throws Exception {
		// Each run starts from DEFAULTS and a new document, with no state kept between runs.
		new OpenOfficeAnalyzer().executeConversionMethodID(CONVERT, in, out, DEFAULTS, document());
	}

	@Test
	void convertsAnOdtDocumentIntoATtmDocumentThatLoads() throws Exception {
		// Expected trace: "General" becomes section 1.; P1 "Reading" becomes 1.1.; REQ_1 is a
		// requirement whose Prio, Body and Cover paragraphs attach to it; "Other" has no mapping;
		// REQ_2 follows in 1.1.; "Output" becomes 2.
		File in = odt(STYLES, h(1, "General") + p("P1", "Reading") + p("Req", "REQ_1") + p("Prio", "High")
				+ p("Body", "The tool reads.") + p("Cover", "UR_4") + p("Other", "ignored") + p("Req", "REQ_2")
				+ h(1, "Output"));
		File out = new File(dir, "spec.ttmdoc");
		convert(in, out);
		Document document = load(out);

		assertEquals("SPEC", document.getIdent());
		assertEquals("spec.odt", document.getFilename());
		assertEquals(2, document.getChildren().size());
		Section general = (Section) document.getChildren().get(0);
		assertEquals("1.", general.getIdent());
		assertEquals("2.", document.getChildren().get(1).getIdent());
		// The automatic style P1 leads to "Heading 2" through its parent style.
		Section reading = (Section) general.getChildren().get(0);
		assertEquals("1.1.", reading.getIdent());
		assertEquals("Reading", reading.getShortDescription());
		// Exactly two children, because the attribute, text and link paragraphs attach to REQ_1
		// instead of becoming children, and the "Other" paragraph adds nothing.
		assertEquals(2, reading.getChildren().size());
		Requirement req1 = (Requirement) reading.getChildren().get(0);
		assertEquals("REQ_1", req1.getIdent());
		Attribute priority = req1.getAttributes().get(0);
		assertEquals(Arrays.asList("Priority", "High"), Arrays.asList(priority.getName(), priority.getValue()));
		assertEquals("The tool reads.", req1.getTexts().get(0).getValue());
		CoverLink link = req1.getCoverLinks().get(0);
		assertEquals("UR_4", link.getReferencedID());
		assertEquals(document, req1.getDocument());
		assertEquals("REQ_2", reading.getChildren().get(1).getIdent());
	}

	private static Document load(File out) {
		ResourceSetImpl set = new ResourceSetImpl();
		// Registers the ttm package so the namespace in the saved file resolves. The "*" factory
		// reads any extension, including ".ttmdoc" and the extensionless outputs.
		set.getPackageRegistry().put(TtmPackage.eNS_URI, TtmPackage.eINSTANCE);
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		Resource resource = set.getResource(URI.createFileURI(out.getAbsolutePath()), true);
		return (Document) resource.getContents().get(0);
	}

	@Test
	void skippedHeadingLevelsNestUnderTheNearestLowerOneAndTooManyLevelsEndInAConversionException() throws Exception {
		// The document starts at level 2, and level 1 is followed by level 3.
		File skipped = odt(STYLES + "<style:style style:name=\"Heading_20_3\" style:display-name=\"Heading 3\"/>",
				h(2, "X") + h(1, "A") + h(3, "B") + h(2, "C") + h(1, "D"));
		File out = new File(dir, "out1");
		// Adds a level-3 mapping, since DEFAULTS only maps levels 1 and 2.
		new OpenOfficeAnalyzer().executeConversionMethodID(CONVERT, skipped, out, DEFAULTS + "[Section@3=Heading 3]",
				document());
		Document document = load(out);
		// Trace: X at level 2 comes before any level 1, so it gets "0.1." at the top. A is "1.". B
		// at level 3 under A, with no level 2 in between, is "1.0.1.". C is "1.1." and D is "2.".
		// A zero fills each skipped level.
		assertEquals(Arrays.asList("0.1.", "1.", "2."), document.getChildren().stream().map(s -> s.getIdent()).toList());
		assertEquals(Arrays.asList("1.0.1.", "1.1."),
				document.getChildren().get(1).getChildren().stream().map(s -> s.getIdent()).toList());
		assertEquals("C", ((Section) document.getChildren().get(1).getChildren().get(1)).getShortDescription());

		// Ten nested levels are more than the section numbering holds.
		StringBuilder styles = new StringBuilder(), paragraphs = new StringBuilder(), arguments = new StringBuilder();
		// Every level gets a style and an argument, so the failure comes from the depth and not
		// from an unknown style.
		for (int level = 1; level <= 10; level++) {
			styles.append("<style:style style:name=\"Heading_20_" + level + "\" style:display-name=\"Heading " + level + "\"/>");
			paragraphs.append(h(level, "T" + level));
			arguments.append("[Section@" + level + "=Heading " + level + "]");
		}
		File deep = odt(styles.toString(), paragraphs.toString());
		assertThrows(ConversionException.class, () -> new OpenOfficeAnalyzer().executeConversionMethodID(CONVERT,
				deep, new File(dir, "out2"), arguments.toString(), document()));
	}

	@Test
	void anArchiveWithoutStylesEndsInAConversionException() throws Exception {
		// The archive has content.xml but no styles.xml.
		File in = odt(null, h(1, "A"));
		assertThrows(ConversionException.class, () -> convert(in, new File(dir, "out")));
	}

	@Test
	void theExtractedPartsDoNotStayBehind() throws Exception {
		File tmp = new File(System.getProperty("java.io.tmpdir"));
		// Counts the temporary files named like content<digits>.xml or styles<digits>.xml. The
		// count must be the same after one successful conversion and one failing conversion, whose
		// content part is an unclosed element.
		int before = countParts(tmp);
		convert(odt(STYLES, h(1, "A")), new File(dir, "out1"));
		assertThrows(ConversionException.class, () -> convert(odt(STYLES, "<text:h>"), new File(dir, "out2")));
		assertEquals(before, countParts(tmp));
		// Nothing may be left under the plain part names in the working folder either.
		assertFalse(new File("content.xml").exists() || new File("styles.xml").exists());
	}

	private static int countParts(File folder) {
		// For example, "content123.xml" matches the pattern and "content.xml" does not.
		return folder.list((d, name) -> name.matches("(content|styles)\\d+\\.xml")).length;
	}

	@Test
	void anUnknownMethodIdIsRefused() throws Exception {
		OpenOfficeAnalyzer analyzer = new OpenOfficeAnalyzer();
		File in = odt(STYLES, h(1, "A"));
		// An unknown conversion ID is refused, and so is the conversion ID when used for edition.
		assertThrows(AnalyzerMethodException.class,
				() -> analyzer.executeConversionMethodID("Other", in, new File(dir, "out"), null, document()));
		assertThrows(AnalyzerMethodException.class,
				() -> analyzer.executeEditionMethodID(CONVERT, document(), document()));
		// The input archive is still there after the refused calls.
		assertTrue(in.exists());
	}

	@Test
	void editingWithoutASystemEditorForTheFileSaysSo() {
		// Every registry method answers Boolean.FALSE. The workbench proxy answers only
		// getEditorRegistry and the file proxy only getName; every other call on them returns
		// null.
		IEditorRegistry registry = (IEditorRegistry) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IEditorRegistry.class }, (p, m, a) -> Boolean.FALSE);
		IWorkbench workbench = (IWorkbench) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbench.class }, (p, m, a) -> "getEditorRegistry".equals(m.getName()) ? registry : null);
		IFile file = (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class },
				(p, m, a) -> "getName".equals(m.getName()) ? "spec.odt" : null);
		// The expected message spans two lines joined by a newline.
		assertEquals("Edition failed.\nNo system editor found.",
				assertThrows(EditionException.class, () -> ODTEditor.open(workbench, file)).getMessage());
	}
}
