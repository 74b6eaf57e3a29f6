// Stand-in for the vendor XML Schema model's complex type, over a Xerces complex type definition.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;

public class XSDComplexType extends XSDNode {

    /** Content kinds returned by getContent. */
    public static final int EMPTY = 10;
    public static final int SIMPLE = 11;
    public static final int ELEMENT_ONLY = 12;
    public static final int MIXED = 13;

    XSDComplexType(XSComplexTypeDefinition type, XMLSchema schema) {
        super(type, null, schema);
    }

    private XSComplexTypeDefinition type() {
        return (XSComplexTypeDefinition) m_Component;
    }

    /** The attributes of the type, those derived from the base type included. */
    public XSDAttribute[] getAttributeDeclarations() {
        XSObjectList uses = type().getAttributeUses();
        XSDAttribute[] result = new XSDAttribute[uses.getLength()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (XSDAttribute) wrap(uses.item(i), null, m_Schema);
        }
        return result;
    }

    public XSDAny getAttributeWildcard() {
        return (XSDAny) wrap(type().getAttributeWildcard(), null, m_Schema);
    }

    public XSDNode getBaseType() {
        return wrap(type().getBaseType(), null, m_Schema);
    }

    /** EMPTY, SIMPLE, ELEMENT_ONLY or MIXED. */
    public int getContent() {
        switch (type().getContentType()) {
        case XSComplexTypeDefinition.CONTENTTYPE_EMPTY: return EMPTY;
        case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE: return SIMPLE;
        case XSComplexTypeDefinition.CONTENTTYPE_MIXED: return MIXED;
        default: return ELEMENT_ONLY;
        }
    }

    /** The content model group, or null when the type has no element content. */
    public XSDGroup getTypeGroup() {
        XSParticle particle = type().getParticle();
        if (particle == null || !(particle.getTerm() instanceof XSModelGroup)) {
            return null;
        }
        return (XSDGroup) wrap(particle, m_Schema);
    }

    /** Whether this is xs:anyType. */
    public boolean isUrType() {
        return "anyType".equals(type().getName()) && XSD_NS.equals(type().getNamespace());
    }
}
