// Stand-in for the vendor XML parser's SAX parser, over the JDK's JAXP SAXParser (namespace
// aware). With whitespace not preserved, character runs holding only whitespace are not passed on.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class SAXParser {

    private boolean m_PreserveWhitespace = true;
    private EntityResolver m_EntityResolver;
    private ContentHandler m_ContentHandler;

    public void setPreserveWhitespace(boolean preserve) {
        m_PreserveWhitespace = preserve;
    }

    public void setEntityResolver(EntityResolver resolver) {
        m_EntityResolver = resolver;
    }

    public void setContentHandler(ContentHandler handler) {
        m_ContentHandler = handler;
    }

    public void parse(InputStream in) throws SAXException, IOException {
        SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
        factory.setNamespaceAware(true);
        XMLReader reader;
        try {
            reader = factory.newSAXParser().getXMLReader();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        if (m_EntityResolver != null) {
            reader.setEntityResolver(m_EntityResolver);
        }
        if (m_ContentHandler != null) {
            reader.setContentHandler(m_PreserveWhitespace ? m_ContentHandler : new WhitespaceFilter(m_ContentHandler));
        }
        reader.parse(new InputSource(in));
    }

    /** Holds back character data until the next markup and drops it when it is only whitespace. */
    private static class WhitespaceFilter implements ContentHandler {
        private final ContentHandler m_Handler;
        private final StringBuilder m_Text = new StringBuilder();

        WhitespaceFilter(ContentHandler handler) {
            m_Handler = handler;
        }

        private void flushText() throws SAXException {
            if (m_Text.length() > 0) {
                if (!m_Text.toString().trim().isEmpty()) {
                    char[] chars = m_Text.toString().toCharArray();
                    m_Handler.characters(chars, 0, chars.length);
                }
                m_Text.setLength(0);
            }
        }

        public void setDocumentLocator(Locator locator) {
            m_Handler.setDocumentLocator(locator);
        }

        public void startDocument() throws SAXException {
            m_Handler.startDocument();
        }

        public void endDocument() throws SAXException {
            flushText();
            m_Handler.endDocument();
        }

        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            flushText();
            m_Handler.startPrefixMapping(prefix, uri);
        }

        public void endPrefixMapping(String prefix) throws SAXException {
            flushText();
            m_Handler.endPrefixMapping(prefix);
        }

        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            flushText();
            m_Handler.startElement(uri, localName, qName, atts);
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            flushText();
            m_Handler.endElement(uri, localName, qName);
        }

        public void characters(char[] ch, int start, int length) {
            m_Text.append(ch, start, length);
        }

        public void ignorableWhitespace(char[] ch, int start, int length) {
        }

        public void processingInstruction(String target, String data) throws SAXException {
            flushText();
            m_Handler.processingInstruction(target, data);
        }

        public void skippedEntity(String name) throws SAXException {
            flushText();
            m_Handler.skippedEntity(name);
        }
    }
}
