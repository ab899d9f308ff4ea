/*
 * Converts a zipped OpenDocument text file into a ttm model tree in XML and writes that tree to
 * the output file. The static entry point builds a converter, whose constructor prepares a DOM
 * document with a root ttm:Document element filled from the model document. The transformation
 * first unzips content.xml and styles.xml into temporary files, then resolves style names through
 * OOXPathExtractor. It walks the styled nodes in document order, nesting sections and requirements
 * under a moving current parent and attaching links, attributes and texts to it. The entry point
 * deletes the temporary files whether or not the conversion succeeds.
 */
package org.belvafen.traceability.analyzers.openOffice;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tte.exceptions.ConversionException;

public class ODTConverter
{

    /**
     * Zipped document that ODTunzip reads.
     */
    private File inFile;

    /**
     * Destination of the serialized tree; its URI also becomes the DOM document URI.
     */
    private File outFile;

    /**
     * Raw analyzer arguments that getSearchedStyles turns into a style-to-type map.
     */
    private String arguments;

    /**
     * Temporary copy of content.xml; it stays null until ODTunzip meets that entry.
     */
    private File contentFile;

    /**
     * Temporary copy of styles.xml; it stays null until ODTunzip meets that entry.
     */
    private File stylesFile;

    private Document domDocument;

    /**
     * Top of the built tree; when the section walk climbs back to this element, it counts as depth
     * 0.
     */
    private Element rootNode;

    /**
     * Chunk size, in bytes, used when copying zip entries to disk.
     */
    final int BUFFER = 2048;

    /**
     * Dedicated converter method.
     * 
     * @param inFile --
     *            The input file containing native document data.
     * @param outFile --
     *            The file receiving the converted document in TRAMway format.
     * @param arguments --
     *            The analyzer arguments describing the searched styles.
     * @param document --
     *            The model document being converted.
     */
    public static void convertDocumentToTRAMwayFormat_0_1_0(File inFile, File outFile, String arguments,
            ttm.Document document) throws ConversionException
    {
        // If the constructor throws, no temporary file has been created yet, so nothing needs
        // cleaning.
        ODTConverter converter = new ODTConverter(inFile, outFile, arguments, document);
        try
        {
            converter.basicODTtoTRAMwayTransformation();
        }
        finally
        {
            // clean, also when the conversion failed
            if (converter.contentFile != null)
                converter.contentFile.delete();
            // Either file may still be null if its entry was absent or unzipping failed before it
            // was created.
            if (converter.stylesFile != null)
                converter.stylesFile.delete();
        }
    }

    /**
     * Private constructor to prevent from instantiation. Use static methods.
     */
    private ODTConverter(File anInFile, File anOutFile, String someArguments, ttm.Document document)
            throws ConversionException
    {
        this.inFile = anInFile;
        this.outFile = anOutFile;
        this.arguments = someArguments;
        try
        {

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            domDocument = builder.newDocument();
            domDocument.setXmlVersion("1.0");
            domDocument.setXmlStandalone(true);
            // outFile must be non-null here, because toURI is called on it.
            domDocument.setDocumentURI(outFile.toURI().toString());
            // The prefixed name and the xmlns attributes are set by hand rather than through the
            // namespace-aware DOM calls.
            rootNode = domDocument.createElement("ttm:Document");
            rootNode.setAttribute("xmlns:ttm", "http://org.belvafen.traceability.model");
            rootNode.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootNode.setAttribute("ident", document.getIdent());
            rootNode.setAttribute("shortDescription", document.getShortDescription());
            rootNode.setAttribute("filename", document.getFilename());
            domDocument.appendChild(rootNode);

        }
        catch (ParserConfigurationException e)
        {
            // Only the message of the parser error is kept.
            throw new ConversionException(e.getMessage());
        }
    }

    private void basicODTtoTRAMwayTransformation() throws ConversionException
    {
        // Must run first: it sets contentFile and stylesFile, which every later step reads.
        ODTunzip();
        OOXPathExtractor ooExtractor = new OOXPathExtractor();
        // Associates each style name with another style name; below, that second name is treated
        // as the display name.
        HashMap<String, String> stylesAsso = ooExtractor.extractStylesInFile(stylesFile);
        // Adds to or adjusts the same map using automatic styles declared in content.xml.
        stylesAsso = ooExtractor.completeStylesFromContentFile(stylesAsso, contentFile);
        // Keys are style names and values are type keywords such as "Requirement" or "Section@2".
        HashMap<String, String> searchedStyles = getSearchedStyles();
        // Build the model
        NodeList nodes = ooExtractor.extractNodesWithStyleName(contentFile);

        // We create the tree.
        // Base representation of the TRAMway format.

        Element currentParent = rootNode;
        // Depth of currentParent as a section level; 0 means the root.
        int currentDepth = 0;
        // Running section counters, one per depth from 1 to 9.
        Integer[] numbers =
        { 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            NamedNodeMap attrs = node.getAttributes();
            String internalStyleName = (attrs.getNamedItem("text:style-name")).getNodeValue();
            // Lookup chain: a type is first looked up by the internal name. Otherwise the internal
            // name is mapped once, or twice if the mapped name is itself mapped, and the type is
            // looked up again. Example: "P3" maps to "Req", and the searched map has "Req" mapped
            // to "Requirement".
            String styleDisplayName = stylesAsso.get(internalStyleName);
            String type = searchedStyles.get(internalStyleName);
            if (styleDisplayName != null || type != null)
            {
                if (type == null)
                {
                    String secondSearch = stylesAsso.get(styleDisplayName);
                    if (secondSearch != null)
                        styleDisplayName = secondSearch;
                    type = searchedStyles.get(styleDisplayName);
                }
                if (type != null)
                {
                    // Section we handle here..
                    if (type.matches("Section@\\d+"))
                    {

                        // we go through parent recursively untill a non Requirement type is found
                        while (currentParent.getAttribute("xsi:type").equals("ttm:Requirement"))
                            currentParent = (Element) currentParent.getParentNode();
                        // The level is the number after "@"; a non-numeric suffix is excluded by
                        // the regex above.
                        Integer localDepth = new Integer(type.split("@")[1]);
                        // Another level that is inferieur regarding to the current depth
                        // We are going up, to the nearest section of a lower level. A section's
                        // level is the count of numbers in its identifier, "1.0.1." is at 3.
                        while (localDepth <= currentDepth)
                        {
                            // Example: the current section is "1.2." at depth 2 and a Section@2
                            // arrives. The parent "1." splits into one part, so the depth becomes
                            // 1, and since 2 <= 1 fails, the climb stops and the new section
                            // becomes a sibling of "1.2.". split drops the trailing empty part, so
                            // "1.2." splits into 2 parts.
                            currentParent = (Element) currentParent.getParentNode();
                            currentDepth = currentParent == rootNode ? 0 : currentParent.getAttribute("ident").split("\\.").length;
                        }
                        // In that case we are diving, past skipped levels too
                        if (localDepth > numbers.length)
                            throw new ConversionException("Heading level " + localDepth + " cannot follow level "
                                    + currentDepth);
                        currentDepth = localDepth;
                        String shortDescription = node.getTextContent();
                        if (shortDescription != null)
                        {
                            // The counter for this level is incremented before the ident is built,
                            // so the first section at a level gets 1.
                            numbers[currentDepth - 1] = numbers[currentDepth - 1] + 1;

                            String number = "";
                            // Joins the counters down to this level, each followed by a dot. For
                            // example, counters 1 and 3 at depth 2 give "1.3.".
                            for (int j = 0; j < currentDepth; j++)
                            {
                                number = number + numbers[j].toString();
                                number = number + ".";
                            }

                            // Clears the deeper counters so the next subsection restarts at 1; the
                            // bound 9 matches the size of numbers.
                            for (int k = currentDepth; k < 9; k++)
                                numbers[k] = 0;

                            Element domElt = domDocument.createElement("children");
                            domElt.setAttribute("xsi:type", "ttm:Section");
                            domElt.setAttribute("ident", number);
                            domElt.setAttribute("shortDescription", shortDescription);
                            currentParent.appendChild(domElt);
                            currentParent = domElt;
                        }
                    }
                    // Requirement we handle here..
                    else if (type.equals("Requirement"))
                    {
                        // Depth does not change...
                        if (currentParent.getAttribute("xsi:type").equals("ttm:Requirement"))
                            currentParent = (Element) currentParent.getParentNode();
                        String ident = node.getTextContent();
                        // When the requirement text is empty, no element is added and the current
                        // parent stays where it was.
                        if (ident != null && ident.length() != 0)
                        {
                            Element domElt = domDocument.createElement("children");
                            domElt.setAttribute("xsi:type", "ttm:Requirement");
                            domElt.setAttribute("ident", ident);
                            currentParent.appendChild(domElt);
                            // Links, attributes and texts that follow attach to this requirement
                            // until the next section or requirement.
                            currentParent = domElt;
                        }
                    }
                    // CoverLink we handle here..
                    else if (type.equals("CoverLink"))
                    {
                        String ident = node.getTextContent();
                        if (ident != null && ident.length() != 0)
                        {
                            // Attaches to the current parent, which can be a requirement, a
                            // section or the root.
                            Element domElt = domDocument.createElement("coverLinks");
                            domElt.setAttribute("xsi:type", "ttm:CoverLink");
                            domElt.setAttribute("referencedID", ident);
                            currentParent.appendChild(domElt);
                        }
                    }
                    // NavigationLink we handle here..
                    else if (type.equals("NavigationLink"))
                    {
                        String ident = node.getTextContent();
                        if (ident != null && ident.length() != 0)
                        {
                            Element domElt = domDocument.createElement("navigationLinks");
                            domElt.setAttribute("xsi:type", "ttm:NavigationLink");
                            domElt.setAttribute("referencedID", ident);
                            currentParent.appendChild(domElt);
                        }
                    }
                    // Attribute we handle here..
                    else if (type.matches("Attribute@.+"))
                    {
                        String ident = node.getTextContent();
                        if (ident != null && ident.length() != 0)
                        {
                            Element domElt = domDocument.createElement("attributes");
                            domElt.setAttribute("xsi:type", "ttm:Attribute");
                            // The attribute name is the text between the first and second "@". For
                            // example, "Attribute@Priority" gives "Priority".
                            domElt.setAttribute("name", type.split("@")[1]);
                            domElt.setAttribute("value", ident);
                            currentParent.appendChild(domElt);
                        }
                    }
                    // Text we handle here..
                    else if (type.equals("Text"))
                    {
                        String value = node.getTextContent();
                        if (value != null && value.length() != 0)
                        {
                            Element domElt = domDocument.createElement("texts");
                            domElt.setAttribute("xsi:type", "ttm:Text");
                            domElt.setAttribute("value", value);
                            currentParent.appendChild(domElt);
                        }
                    }
                }
            }
        }
        FileOutputStream stream;
        try
        {
            stream = new FileOutputStream(outFile);
        }
        catch (FileNotFoundException e)
        {
            throw new ConversionException("Cannot find temporary file");
        }
        try
        {
            // A transformer with no stylesheet simply serialises the DOM tree as it stands.
            Transformer sauv = TransformerFactory.newInstance().newTransformer();
            sauv.setOutputProperty(OutputKeys.INDENT, "yes");
            sauv.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            sauv.transform(new DOMSource(domDocument), new StreamResult(stream));
        }
        catch (TransformerException e)
        {
            throw new ConversionException("Cannot write file for TRAMway");
        }
        finally
        {
            try
            {
                // The stream is closed on every path; an exception thrown here replaces any
                // transform exception already under way.
                stream.close();
            }
            catch (IOException e)
            {
                throw new ConversionException("Cannot save intermediate file for TRAMway");
            }
        }
    }

    /**
     * Copies content.xml and styles.xml from the archive root into temporary files, deleted once the
     * conversion ends. Other entries are skipped, and any failure is rethrown
     * carrying only its message.
     */
    private void ODTunzip() throws ConversionException
    {
        // Declared outside the try so that the catch block can close the stream that was open when
        // a failure came.
        BufferedOutputStream dest = null;
        // The resources clause closes the zip stream on every path.
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(inFile))))
        {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null)
            {
                String name = entry.getName();
                // Names are compared exactly, so entries with the same name inside a folder are
                // ignored.
                if (name.equals("content.xml"))
                {
                    contentFile = File.createTempFile("content", ".xml");
                    int count;
                    byte data[] = new byte[BUFFER];
                    FileOutputStream fos = new FileOutputStream(contentFile);
                    dest = new BufferedOutputStream(fos, BUFFER);
                    // read returns -1 at the end of the current entry, so only this entry is
                    // copied.
                    while ((count = zis.read(data, 0, BUFFER)) != -1)
                    {
                        dest.write(data, 0, count);
                    }
                    dest.flush();
                    dest.close();
                }
                if (name.equals("styles.xml"))
                {
                    stylesFile = File.createTempFile("styles", ".xml");
                    int count;
                    byte data[] = new byte[BUFFER];
                    FileOutputStream fos = new FileOutputStream(stylesFile);
                    dest = new BufferedOutputStream(fos, BUFFER);
                    while ((count = zis.read(data, 0, BUFFER)) != -1)
                    {
                        dest.write(data, 0, count);
                    }
                    dest.flush();
                    dest.close();
                }
            }
        }
        catch (Exception e)
        {
            // The part being copied when the failure came is closed too
            try
            {
                if (dest != null)
                    dest.close();
            }
            catch (IOException e1)
            {
            }
            throw new ConversionException(e.getMessage());
        }
    }

    /**
     * Parses the arguments into a map from style name to type. For example,
     * "[Requirement=ReqStyle][Section@1=Heading 1]" matches "Requirement=ReqStyle" and
     * "Section@1=Heading 1". That gives ReqStyle mapped to Requirement and "Heading 1" mapped to
     * Section@1.
     */
    private HashMap<String, String> getSearchedStyles()
    {
        HashMap<String, String> searchedStyles = new HashMap<String, String>();
        // The left side is a lazy run of word characters, spaces and "@"; the right side runs up
        // to the next "]" or the end of the text.
        Pattern pattern = Pattern.compile("([\\w @]+?=[^\\]]+)");
        Matcher matcher = pattern.matcher(arguments);
        while (matcher.find())
        {
            String res = matcher.group();
            String[] splitted = res.split("=");
            // When the same style name appears twice, the later pair overwrites the earlier one.
            searchedStyles.put(splitted[1], splitted[0]);
        }
        return searchedStyles;
    }
}
