// Stand-in for the vendor XML parser's DOM implementation, over the JDK's: its documents fire DOM
// mutation events.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public class XMLDOMImplementation {

    private final DOMImplementation m_Implementation;

    public XMLDOMImplementation() {
        try {
            m_Implementation = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().getDOMImplementation();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) {
        return m_Implementation.createDocument(namespaceURI, qualifiedName, doctype);
    }
}
