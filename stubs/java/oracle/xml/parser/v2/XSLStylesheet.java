// Stand-in for the vendor XSLT processor's compiled stylesheet: holds the JAXP Templates.
package oracle.xml.parser.v2;

import javax.xml.transform.Templates;

public class XSLStylesheet {

    final Templates m_Templates;

    XSLStylesheet(Templates templates) {
        m_Templates = templates;
    }
}
