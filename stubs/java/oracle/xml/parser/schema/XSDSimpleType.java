// Stand-in for the vendor XML Schema model's simple type, over a Xerces simple type definition.
// Built-in ids are the positions of the built-in types in the table below (the order of the
// repository's built-in type table): anySimpleType 0, string 1, ... positiveInteger 44.
package oracle.xml.parser.schema;

import java.util.HashMap;
import java.util.Vector;

import org.apache.xerces.impl.dv.ValidatedInfo;
import org.apache.xerces.impl.dv.XSSimpleType;
import org.apache.xerces.impl.validation.ValidationState;
import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

public class XSDSimpleType extends XSDNode {

    private static final String[] BUILT_IN_NAMES = {
        "anySimpleType", "string", "boolean", "decimal", "float", "double", "duration", "dateTime",
        "time", "date", "gYearMonth", "gYear", "gMonthDay", "gDay", "gMonth", "hexBinary",
        "base64Binary", "anyURI", "QName", "NOTATION", "normalizedString", "token", "language",
        "NMTOKEN", "NMTOKENS", "Name", "NCName", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES",
        "integer", "nonPositiveInteger", "negativeInteger", "long", "int", "short", "byte",
        "nonNegativeInteger", "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte",
        "positiveInteger",
    };

    /** Facet slots of getFacets, by Xerces facet constant. */
    private static final short[][] FACET_SLOTS = {
        {1, XSSimpleTypeDefinition.FACET_MININCLUSIVE},
        {2, XSSimpleTypeDefinition.FACET_MINEXCLUSIVE},
        {3, XSSimpleTypeDefinition.FACET_MAXINCLUSIVE},
        {4, XSSimpleTypeDefinition.FACET_MAXEXCLUSIVE},
        {5, XSSimpleTypeDefinition.FACET_TOTALDIGITS},
        {6, XSSimpleTypeDefinition.FACET_FRACTIONDIGITS},
        {7, XSSimpleTypeDefinition.FACET_LENGTH},
        {8, XSSimpleTypeDefinition.FACET_MAXLENGTH},
        {9, XSSimpleTypeDefinition.FACET_MINLENGTH},
        {12, XSSimpleTypeDefinition.FACET_WHITESPACE},
    };

    XSDSimpleType(XSSimpleTypeDefinition type, XMLSchema schema) {
        super(type, null, schema);
    }

    private XSSimpleTypeDefinition type() {
        return (XSSimpleTypeDefinition) m_Component;
    }

    /** The simple type this one is derived from; null for anySimpleType. */
    public XSDSimpleType getBase() {
        XSTypeDefinition base = type().getBaseType();
        return base instanceof XSSimpleTypeDefinition && base != m_Component
            ? new XSDSimpleType((XSSimpleTypeDefinition) base, m_Schema) : null;
    }

    /** The id of the nearest built-in type this one is (or derives from); 0 when none. */
    public int getBuiltInId() {
        XSTypeDefinition type = type();
        while (type instanceof XSSimpleTypeDefinition) {
            if (XSD_NS.equals(type.getNamespace())) {
                for (int i = 0; i < BUILT_IN_NAMES.length; i++) {
                    if (BUILT_IN_NAMES[i].equals(type.getName())) {
                        return i;
                    }
                }
            }
            if (type.getBaseType() == type) {
                break;
            }
            type = type.getBaseType();
        }
        return 0;
    }

    /**
     * The facets in force on the type, by slot: 1 minInclusive, 2 minExclusive, 3 maxInclusive,
     * 4 maxExclusive, 5 totalDigits, 6 fractionDigits, 7 length, 8 maxLength, 9 minLength,
     * 10 enumeration, 11 pattern, 12 whiteSpace. Slots without a facet are null.
     */
    public XSDConstrainingFacet[] getFacets() {
        XSSimpleTypeDefinition type = type();
        XSDConstrainingFacet[] result = new XSDConstrainingFacet[13];
        for (int i = 0; i < FACET_SLOTS.length; i++) {
            if (type.isDefinedFacet(FACET_SLOTS[i][1])) {
                result[FACET_SLOTS[i][0]] =
                    new XSDConstrainingFacet(type.getLexicalFacetValue(FACET_SLOTS[i][1]), null);
            }
        }
        StringList enumeration = type.getLexicalEnumeration();
        if (enumeration != null && enumeration.getLength() > 0) {
            Vector values = new Vector();
            for (int i = 0; i < enumeration.getLength(); i++) {
                values.add(enumeration.item(i));
            }
            result[10] = new XSDConstrainingFacet(null, values);
        }
        StringList patterns = type.getLexicalPattern();
        if (patterns != null && patterns.getLength() > 0) {
            result[11] = new XSDConstrainingFacet(patterns.item(0), null);
        }
        return result;
    }

    /** The item type of a list type, else null. */
    public XSDSimpleType getItemType() {
        XSSimpleTypeDefinition item = type().getItemType();
        return item == null ? null : new XSDSimpleType(item, m_Schema);
    }

    /** The member types of a union type (empty for other types). */
    public Vector getMemberTypes() {
        XSObjectList members = type().getMemberTypes();
        return wrapAll(members, m_Schema);
    }

    /** "atomic", "list" or "union". */
    public String getVariety() {
        switch (type().getVariety()) {
        case XSSimpleTypeDefinition.VARIETY_LIST: return "list";
        case XSSimpleTypeDefinition.VARIETY_UNION: return "union";
        default: return "atomic";
        }
    }

    /** Throws IllegalArgumentException when the text is not a valid value of the type. */
    public void validateValue(String value) {
        ValidationState context = new ValidationState();
        context.setExtraChecking(false);
        context.setFacetChecking(true);
        try {
            ((XSSimpleType) type()).validate(value, context, new ValidatedInfo());
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid value " + value + " for " + this + ": " + e.getMessage(), e);
        }
    }

    /** The built-in type with the id. */
    public static XSDSimpleType getBuiltInType(int id) {
        return builtIn(BUILT_IN_NAMES[id]);
    }

    /** The built-in types by name. */
    public static HashMap getBuiltInDatatypesAsHashMap() {
        HashMap result = new HashMap();
        for (int i = 0; i < BUILT_IN_NAMES.length; i++) {
            result.put(BUILT_IN_NAMES[i], builtIn(BUILT_IN_NAMES[i]));
        }
        return result;
    }

    private static XSDSimpleType builtIn(String name) {
        return new XSDSimpleType((XSSimpleTypeDefinition) SchemaGrammar.SG_SchemaNS.getGlobalTypeDecl(name), null);
    }
}
