// Stand-in for the vendor XML parser's SAX serializer: a ContentHandler writing XML text to a
// stream, over the JDK's JAXP identity TransformerHandler. Properties take effect when set before
// the document starts.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class XMLSAXSerializer implements ContentHandler {

    private static final String PREFIX = "oracle.xml.parser.v2.XMLSAXSerializer.";

    private final OutputStream m_Out;
    private final TransformerHandler m_Handler;

    public XMLSAXSerializer(OutputStream out) {
        m_Out = out;
        try {
            m_Handler = ((SAXTransformerFactory) SAXTransformerFactory.newDefaultInstance()).newTransformerHandler();
        } catch (TransformerConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Known names (after the class name prefix): encoding, indent, omit-xml-decl. */
    public void setProperty(String name, Object value) {
        Transformer transformer = m_Handler.getTransformer();
        String key = name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : name;
        if (key.equals("encoding")) {
            transformer.setOutputProperty(OutputKeys.ENCODING, value.toString());
        } else if (key.equals("indent")) {
            transformer.setOutputProperty(OutputKeys.INDENT, Boolean.TRUE.equals(value) ? "yes" : "no");
        } else if (key.equals("omit-xml-decl")) {
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, Boolean.TRUE.equals(value) ? "yes" : "no");
        } else {
            throw new IllegalArgumentException("Unknown serializer property: " + name);
        }
    }

    public void flush() throws SAXException {
        try {
            m_Out.flush();
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }

    public void setDocumentLocator(Locator locator) {
        m_Handler.setDocumentLocator(locator);
    }

    /** The output is opened here, so that the properties set before are in force. */
    public void startDocument() throws SAXException {
        m_Handler.setResult(new StreamResult(m_Out));
        m_Handler.startDocument();
    }

    public void endDocument() throws SAXException {
        m_Handler.endDocument();
    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        m_Handler.startPrefixMapping(prefix, uri);
    }

    public void endPrefixMapping(String prefix) throws SAXException {
        m_Handler.endPrefixMapping(prefix);
    }

    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        m_Handler.startElement(uri, localName, qName, atts);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        m_Handler.endElement(uri, localName, qName);
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        m_Handler.characters(ch, start, length);
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        m_Handler.ignorableWhitespace(ch, start, length);
    }

    public void processingInstruction(String target, String data) throws SAXException {
        m_Handler.processingInstruction(target, data);
    }

    public void skippedEntity(String name) throws SAXException {
        m_Handler.skippedEntity(name);
    }
}
