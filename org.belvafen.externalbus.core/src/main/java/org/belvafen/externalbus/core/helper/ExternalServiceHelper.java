package org.belvafen.externalbus.core.helper;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * XML conversions of the parameters and results of external services.
 */
public final class ExternalServiceHelper
{
    private ExternalServiceHelper()
    {
    }

    /**
     * The element, with its children, as XML text.
     */
    public static String documentToString(Element element) throws TransformerException
    {
        StringWriter writer = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(writer));
        return writer.toString();
    }

    /**
     * Parses XML text into a document.
     */
    public static Document stringToDom(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /**
     * The answer sent back when the parameters of a service are wrong.
     */
    public static Document sendErrorParameterDocument() throws ParserConfigurationException
    {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element error = document.createElement("error"); //$NON-NLS-1$
        error.setAttribute("kind", "parameter"); //$NON-NLS-1$ //$NON-NLS-2$
        error.setTextContent("The parameters of the service are not valid.");
        document.appendChild(error);
        return document;
    }
}
