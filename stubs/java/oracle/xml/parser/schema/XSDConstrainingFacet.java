// Stand-in for the vendor XML Schema model's facet: the lexical value(s) of one facet of a simple
// type.
package oracle.xml.parser.schema;

import java.util.Vector;

public class XSDConstrainingFacet {

    private final String m_LexicalValue;
    private final Vector m_LexicalEnumeration;

    XSDConstrainingFacet(String lexicalValue, Vector lexicalEnumeration) {
        m_LexicalValue = lexicalValue;
        m_LexicalEnumeration = lexicalEnumeration;
    }

    public String getLexicalValue() {
        return m_LexicalValue;
    }

    /** The values of an enumeration facet. */
    public Vector getLexicalEnumeration() {
        return m_LexicalEnumeration;
    }
}
