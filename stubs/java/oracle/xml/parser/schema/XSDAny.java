// Stand-in for the vendor XML Schema model's wildcard (xs:any, xs:anyAttribute), over a Xerces
// wildcard and the particle it was found in.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSWildcard;

public class XSDAny extends XSDNode {

    XSDAny(XSWildcard wildcard, XSParticle particle, XMLSchema schema) {
        super(wildcard, particle, schema);
    }

    public int getMinOccurs() {
        return minOccurs();
    }

    /** Integer.MAX_VALUE for unbounded. */
    public int getMaxOccurs() {
        return maxOccurs();
    }
}
