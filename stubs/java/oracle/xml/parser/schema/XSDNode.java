// Stand-in for the vendor XML Schema model's base node, as an adapter over a Xerces XSModel
// component (org.apache.xerces.xs). A particle, when known, gives the occurrence bounds.
package oracle.xml.parser.schema;

import java.util.Vector;

import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;
import org.apache.xerces.xs.XSWildcard;

public class XSDNode {

    static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    final XSObject m_Component;
    final XSParticle m_Particle;
    /** The schema the component was read with, for substitution groups; null for built-ins. */
    final XMLSchema m_Schema;

    XSDNode(XSObject component, XSParticle particle, XMLSchema schema) {
        m_Component = component;
        m_Particle = particle;
        m_Schema = schema;
    }

    /** The name, or null for anonymous types and wildcards. */
    public String getName() {
        return m_Component.getName();
    }

    /** The target namespace; "" for none. */
    public String getTargetNS() {
        String ns = m_Component.getNamespace();
        return ns == null ? "" : ns;
    }

    /** Whether this is one of the types built into XML Schema. */
    public boolean isBuiltInDataType() {
        return m_Component instanceof XSTypeDefinition && XSD_NS.equals(m_Component.getNamespace());
    }

    int minOccurs() {
        return m_Particle == null ? 1 : m_Particle.getMinOccurs();
    }

    int maxOccurs() {
        return m_Particle == null ? 1 : m_Particle.getMaxOccursUnbounded() ? Integer.MAX_VALUE : m_Particle.getMaxOccurs();
    }

    /** Wraps a Xerces component in the adapter class matching it. */
    static XSDNode wrap(XSObject component, XSParticle particle, XMLSchema schema) {
        if (component == null) {
            return null;
        }
        if (component instanceof XSSimpleTypeDefinition) {
            return new XSDSimpleType((XSSimpleTypeDefinition) component, schema);
        }
        if (component instanceof XSComplexTypeDefinition) {
            return new XSDComplexType((XSComplexTypeDefinition) component, schema);
        }
        if (component instanceof XSElementDeclaration) {
            return new XSDElement((XSElementDeclaration) component, particle, schema);
        }
        if (component instanceof XSModelGroup) {
            return new XSDGroup((XSModelGroup) component, particle, schema);
        }
        if (component instanceof XSWildcard) {
            return new XSDAny((XSWildcard) component, particle, schema);
        }
        if (component instanceof XSAttributeUse) {
            return new XSDAttribute((XSAttributeUse) component, schema);
        }
        throw new IllegalArgumentException("Unexpected schema component " + component);
    }

    static XSDNode wrap(XSParticle particle, XMLSchema schema) {
        return wrap(particle.getTerm(), particle, schema);
    }

    static Vector wrapAll(XSObjectList list, XMLSchema schema) {
        Vector result = new Vector();
        for (int i = 0; list != null && i < list.getLength(); i++) {
            XSObject item = list.item(i);
            result.add(item instanceof XSParticle ? wrap((XSParticle) item, schema) : wrap(item, null, schema));
        }
        return result;
    }

    public boolean equals(Object object) {
        return object instanceof XSDNode && ((XSDNode) object).m_Component == m_Component &&
            ((XSDNode) object).m_Particle == m_Particle;
    }

    public int hashCode() {
        return System.identityHashCode(m_Component);
    }

    public String toString() {
        String name = getName();
        return name == null ? "anonymous " + getClass().getSimpleName() : "{" + getTargetNS() + "}" + name;
    }
}
