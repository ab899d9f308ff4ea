package org.belvafen.traceability.analyzers.openOffice;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tte.exceptions.ConversionException;

/**
 * Reads the paragraph styles and the styled paragraphs of the XML parts of an OpenOffice text
 * document through XPath.
 */
public class OOXPathExtractor
{

    private static final String STYLE_NS = "urn:oasis:names:tc:opendocument:xmlns:style:1.0";

    private final XPath xpath;

    public OOXPathExtractor()
    {
        xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext()
        {
            public String getNamespaceURI(String prefix)
            {
                if ("style".equals(prefix))
                    return STYLE_NS;
                if ("text".equals(prefix))
                    return "urn:oasis:names:tc:opendocument:xmlns:text:1.0";
                return XMLConstants.NULL_NS_URI;
            }

            public String getPrefix(String uri)
            {
                return null;
            }

            public Iterator<String> getPrefixes(String uri)
            {
                return null;
            }
        });
    }

    /**
     * Maps each style of styles.xml that has a display name to it, e.g. "Heading_20_1" to
     * "Heading 1".
     */
    public HashMap<String, String> extractStylesInFile(File stylesFile) throws ConversionException
    {
        return collect(new HashMap<String, String>(), stylesFile, "//style:style[@style:display-name]",
                "display-name");
    }

    /**
     * Adds the automatic styles of content.xml, each mapped to its parent style, e.g. "P1" to
     * "Heading_20_1".
     */
    public HashMap<String, String> completeStylesFromContentFile(HashMap<String, String> styles, File contentFile)
            throws ConversionException
    {
        return collect(styles, contentFile, "//style:style[@style:parent-style-name]", "parent-style-name");
    }

    /**
     * The headings and paragraphs of content.xml that carry a style, in document order.
     */
    public NodeList extractNodesWithStyleName(File contentFile) throws ConversionException
    {
        return select(contentFile, "//text:h[@text:style-name] | //text:p[@text:style-name]");
    }

    private HashMap<String, String> collect(HashMap<String, String> styles, File file, String path, String valueName)
            throws ConversionException
    {
        NodeList nodes = select(file, path);
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Element style = (Element) nodes.item(i);
            styles.put(style.getAttributeNS(STYLE_NS, "name"), style.getAttributeNS(STYLE_NS, valueName));
        }
        return styles;
    }

    private NodeList select(File file, String path) throws ConversionException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return (NodeList) xpath.evaluate(path, factory.newDocumentBuilder().parse(file), XPathConstants.NODESET);
        }
        catch (Exception e)
        {
            // A missing part (null file) or an unreadable one ends here as well.
            throw new ConversionException("Cannot read " + (file == null ? "a missing document part" : file.getName())
                    + ": " + e.getMessage());
        }
    }
}
