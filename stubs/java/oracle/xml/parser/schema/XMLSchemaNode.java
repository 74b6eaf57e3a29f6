// Stand-in for the vendor XML Schema model's per-namespace schema: the global components of one
// target namespace of a Xerces XSModel.
package oracle.xml.parser.schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSNamedMap;

public class XMLSchemaNode {

    private final XMLSchema m_Schema;
    private final String m_TargetNS;

    XMLSchemaNode(XMLSchema schema, String targetNS) {
        m_Schema = schema;
        m_TargetNS = targetNS;
    }

    public XSDNode[] getElementSet() {
        return components(XSConstants.ELEMENT_DECLARATION, XSDElement.class);
    }

    public XSDNode[] getComplexTypeSet() {
        return components(XSConstants.TYPE_DEFINITION, XSDComplexType.class);
    }

    public XSDNode[] getSimpleTypeSet() {
        return components(XSConstants.TYPE_DEFINITION, XSDSimpleType.class);
    }

    private XSDNode[] components(short kind, Class wanted) {
        XSNamedMap map = m_Schema.m_Model.getComponentsByNamespace(kind, m_TargetNS);
        List result = new ArrayList();
        for (int i = 0; i < map.getLength(); i++) {
            XSDNode node = XSDNode.wrap(map.item(i), null, m_Schema);
            if (wanted.isInstance(node)) {
                result.add(node);
            }
        }
        return (XSDNode[]) result.toArray(new XSDNode[result.size()]);
    }
}
