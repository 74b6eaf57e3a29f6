// Stand-in for the XQuery engine's context, for compiling only: turning an XPath into XQueryX is
// filled by a later issue, until then it fails.
package oracle.xquery;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class XQueryContext {

    public XQueryContext(XQMesg mesg) {
    }

    public void getXQueryXRepresentation(String query, ContentHandler handler, boolean withNamespaces)
        throws SAXException {
        throw new UnsupportedOperationException("XPath to XQueryX translation is not available yet");
    }
}
