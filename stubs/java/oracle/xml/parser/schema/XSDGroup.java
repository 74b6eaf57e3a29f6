// Stand-in for the vendor XML Schema model's model group, over a Xerces model group and the
// particle it was found in.
package oracle.xml.parser.schema;

import java.util.Vector;

import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSParticle;

public class XSDGroup extends XSDNode {

    XSDGroup(XSModelGroup group, XSParticle particle, XMLSchema schema) {
        super(group, particle, schema);
    }

    /** 0 for a sequence, 1 for a choice, 2 for all. */
    public int getOrder() {
        switch (((XSModelGroup) m_Component).getCompositor()) {
        case XSModelGroup.COMPOSITOR_SEQUENCE: return 0;
        case XSModelGroup.COMPOSITOR_CHOICE: return 1;
        default: return 2;
        }
    }

    /** The particles of the group: XSDElement, XSDGroup or XSDAny. */
    public Vector getNodeVector() {
        return wrapAll(((XSModelGroup) m_Component).getParticles(), m_Schema);
    }

    public int getMinOccurs() {
        return minOccurs();
    }

    /** Integer.MAX_VALUE for unbounded. */
    public int getMaxOccurs() {
        return maxOccurs();
    }
}
