// Stand-in for the vendor XML Schema model's schema set: a Xerces XSModel and the target namespace
// of the schema document it was built from.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSModel;

public class XMLSchema {

    final XSModel m_Model;
    private final String m_TargetNS;

    XMLSchema(XSModel model, String targetNS) {
        m_Model = model;
        m_TargetNS = targetNS;
    }

    /** The target namespace of the schema document built; "" for none. */
    public String getSchemaTargetNS() {
        return m_TargetNS == null ? "" : m_TargetNS;
    }

    /** The components of one target namespace ("" for none). */
    public XMLSchemaNode getSchemaByTargetNS(String targetNS) {
        return new XMLSchemaNode(this, targetNS == null || targetNS.length() == 0 ? null : targetNS);
    }
}
