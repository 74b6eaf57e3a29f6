package oracle.jcr.impl.xdb;

import java.io.StringReader;

import javax.jcr.RepositoryException;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.xml.parser.v2.DOMParser;
import oracle.xquery.XQMesg;
import oracle.xquery.XQueryContext;
import oracle.xquery.exec.XQueryUtils;

import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Converts an XPath/XQuery expression into its XQueryX representation
 * as a DOM document.
 */
class XQueryXParser {


  /**
   * Private constructor; the class only has static members.
   */
  private XQueryXParser() {
  }

  /**
   * Turns the expression into XQueryX text through SAX callbacks, then parses that text into a
   * DOM. Any failure is reported with the original expression.
   */
  protected static Document parse(String statement) throws RepositoryException {
    assert statement != null;

    DOMParser          parser;
    StringBuilderHandler builder;

    try {
        XQueryContext context = new XQueryContext(XQMesg.newInstance(null));
        builder = new StringBuilderHandler();
        context.getXQueryXRepresentation(statement, builder, true);

        // The statement now may become written as a DOM tree.

        parser = DOMUtilities.getParser();

        parser.parse(new StringReader(builder.getString()));

        return(parser.getDocument());

    } catch (Exception e) {
        throw ExceptionFactory.otherwiseFailed(
            "Unable to parse XPath expression: " + statement, e);
    }
  }


  /**
   * Collects the SAX events of the XQueryX representation into an XML
   * text buffer.
   */
  private static class StringBuilderHandler extends DefaultHandler
  {
    private StringBuffer  m_Document;
    /**
     * 0 means nothing has been written yet, 1 means a start tag is still open without its closing
     * '>', 2 means text was just written, and 3 means an element was just closed.
     */
    private int           m_LastDebugNode = 0;

    public StringBuilderHandler()
    {
        m_Document = new StringBuffer();
        m_LastDebugNode = 0;
    }

    private String getString()
    {
        return(m_Document.toString());
    }

    // Text, start element tags, and end element tags arrive in document
    // order, so we can just grind out a buffer.

    public void startElement(String uri, String localName, String qName,
                             Attributes atts)
    {
        // close the start if we didn't get no character data

        if (m_LastDebugNode == 1) {
            m_Document.append( ">" );
        }
        m_LastDebugNode = 1;
        m_Document.append("<" + qName);

        // Print the attributes.
        if (atts != null) {
            for (int ai = 0; ai < atts.getLength(); ai++) {
                m_Document.append(" " + atts.getQName(ai)
                    + "=\"" + atts.getValue(ai) + "\"");
            }
        }

    }


    public void characters(char[] ch, int start, int length)
    {
        if (m_LastDebugNode == 1) {
            m_Document.append( ">" );
        }
        m_LastDebugNode = 2;

        // The text goes through XQueryUtils.convertString before being appended, because the
        // buffer is reparsed as XML afterwards.
        String tmp = XQueryUtils.convertString(ch, start, length, false);

        m_Document.append(tmp);
    }


    public void endElement(String uri, String localName, String qName)
    {
        // Reaching the end tag while the start tag is still open means the element had no content,
        // so it is closed as an empty tag.
        if (m_LastDebugNode == 1) {
            m_Document.append( "/>" );
            m_LastDebugNode = 3;
        } else {
            m_Document.append("</" + qName + ">");
            m_LastDebugNode = 3;
        }

    }

  }
}
