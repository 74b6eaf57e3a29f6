// Stand-in for the vendor XML Schema model's element declaration, over a Xerces declaration and the
// particle it was found in.
package oracle.xml.parser.schema;

import java.util.Vector;

import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSParticle;

public class XSDElement extends XSDNode {

    XSDElement(XSElementDeclaration declaration, XSParticle particle, XMLSchema schema) {
        super(declaration, particle, schema);
    }

    /** The element's simple or complex type. */
    public XSDNode getType() {
        return wrap(((XSElementDeclaration) m_Component).getTypeDefinition(), null, m_Schema);
    }

    public int getMinOccurs() {
        return minOccurs();
    }

    /** Integer.MAX_VALUE for unbounded. */
    public int getMaxOccurs() {
        return maxOccurs();
    }

    /** The global elements that may stand in for this one (its substitution group members). */
    public Vector getSubstitutionGroup() {
        if (m_Schema == null) {
            return new Vector();
        }
        return wrapAll(m_Schema.m_Model.getSubstitutionGroup((XSElementDeclaration) m_Component), m_Schema);
    }
}
