// Stand-in for the vendor XML Schema model's attribute declaration, over a Xerces attribute use (its
// default or fixed value overrides the declaration's).
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSConstants;

public class XSDAttribute extends XSDNode {

    XSDAttribute(XSAttributeUse use, XMLSchema schema) {
        super(use, null, schema);
    }

    private XSAttributeDeclaration declaration() {
        return ((XSAttributeUse) m_Component).getAttrDeclaration();
    }

    public String getName() {
        return declaration().getName();
    }

    public String getTargetNS() {
        String ns = declaration().getNamespace();
        return ns == null ? "" : ns;
    }

    /** The attribute's simple type. */
    public XSDNode getType() {
        return wrap(declaration().getTypeDefinition(), null, m_Schema);
    }

    public String getDefaultVal() {
        return constraint(XSConstants.VC_DEFAULT);
    }

    public String getFixedVal() {
        return constraint(XSConstants.VC_FIXED);
    }

    public boolean isRequired() {
        return ((XSAttributeUse) m_Component).getRequired();
    }

    private String constraint(short kind) {
        XSAttributeUse use = (XSAttributeUse) m_Component;
        if (use.getConstraintType() != XSConstants.VC_NONE) {
            return use.getConstraintType() == kind ? use.getValueConstraintValue().getNormalizedValue() : null;
        }
        XSAttributeDeclaration declaration = declaration();
        return declaration.getConstraintType() == kind ? declaration.getValueConstraintValue().getNormalizedValue() : null;
    }
}
