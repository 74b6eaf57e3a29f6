// Stand-in for the vendor XML parser's DOM parser, over the JDK's JAXP DocumentBuilder. The
// documents it builds fire DOM mutation events.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser {

    private boolean m_ShowWarnings;
    private int m_ValidationMode;
    private boolean m_PreserveWhitespace = true;
    private boolean m_RetainCDATA = true;
    private Document m_Document;

    public void showWarnings(boolean show) {
        m_ShowWarnings = show;
    }

    /** 0 is non-validating; any other mode validates against the document's DTD. */
    public void setValidationMode(int mode) {
        m_ValidationMode = mode;
    }

    /** With false, text nodes holding only whitespace are dropped. */
    public void setPreserveWhitespace(boolean preserve) {
        m_PreserveWhitespace = preserve;
    }

    /** With false, CDATA sections are merged into the text around them. */
    public void retainCDATASection(boolean retain) {
        m_RetainCDATA = retain;
    }

    public void reset() {
        m_Document = null;
    }

    public void parse(InputStream in) throws SAXException, IOException {
        parse(new InputSource(in));
    }

    public void parse(Reader in) throws SAXException, IOException {
        parse(new InputSource(in));
    }

    public void parse(InputSource in) throws SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
        factory.setNamespaceAware(true);
        // Any nonzero mode, a schema mode included, turns on only JAXP's DTD validation here,
        // unlike the vendor parser, whose validation modes also cover XML Schema validation.
        factory.setValidating(m_ValidationMode != 0);
        factory.setCoalescing(!m_RetainCDATA);
        DocumentBuilder builder;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        builder.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) {
                if (m_ShowWarnings) {
                    System.err.println("Warning: " + e.getMessage());
                }
            }

            public void error(SAXParseException e) throws SAXException {
                throw e;
            }

            public void fatalError(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        Document document = builder.parse(in);
        if (!m_PreserveWhitespace) {
            dropWhitespace(document);
        }
        m_Document = document;
    }

    public Document getDocument() {
        return m_Document;
    }

    private static void dropWhitespace(Node node) {
        Node child = node.getFirstChild();
        while (child != null) {
            Node next = child.getNextSibling();
            if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty()) {
                node.removeChild(child);
            } else {
                dropWhitespace(child);
            }
            child = next;
        }
    }
}
