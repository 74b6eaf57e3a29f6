// Stand-in for the vendor XSLT processor, over the JDK's JAXP (XSLT 1.0).
package oracle.xml.parser.v2;

import java.io.PrintWriter;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XSLProcessor {

    private boolean m_ShowWarnings;

    public void showWarnings(boolean show) {
        m_ShowWarnings = show;
    }

    public XSLStylesheet newXSLStylesheet(Document stylesheet) throws TransformerException {
        TransformerFactory factory = TransformerFactory.newDefaultInstance();
        factory.setErrorListener(new ErrorListener() {
            public void warning(TransformerException e) {
                if (m_ShowWarnings) {
                    System.err.println("Warning: " + e.getMessageAndLocation());
                }
            }

            public void error(TransformerException e) throws TransformerException {
                throw e;
            }

            public void fatalError(TransformerException e) throws TransformerException {
                throw e;
            }
        });
        return new XSLStylesheet(factory.newTemplates(new DOMSource(stylesheet)));
    }

    /** Transforms the tree under the node and writes the result to out. */
    public void processXSL(XSLStylesheet stylesheet, Node source, PrintWriter out) throws TransformerException {
        stylesheet.m_Templates.newTransformer().transform(new DOMSource(source), new StreamResult(out));
    }
}
