package oracle.jcr.impl;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDOMImplementation;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * The <code>DOMUtilities</code> class provides common DOM utility
 * functionality.
 *
 */
public class DOMUtilities {
    //
    //  Constants.
    //
    /** Table of JCR property type names for each XML Schema built-in type. */
    private static final HashMap s_JCRPropertyTypeNamesForBuiltInTypes =
        new HashMap();
    static {
        // Every value must be a name that PropertyType.valueFromName accepts. decimal maps to
        // Double, so it may lose precision, and unsignedLong maps to Long, so values above
        // Long.MAX_VALUE do not fit.
        String[][] NAMES = {
            { "anySimpleType",    "String" },
            { "string",           "String" },
            { "boolean",          "Boolean" },
            { "decimal",          "Double" },
            { "float",            "Double" },
            { "double",           "Double" },
            { "duration",         "String" },
            { "dateTime",         "Date" },
            { "time",             "Date" },
            { "date",             "Date" },
            { "gYearMonth",       "String" },
            { "gYear",            "String" },
            { "gMonthDay",        "String" },
            { "gDay",             "String" },
            { "gMonth",           "String" },
            { "hexBinary",        "Binary" },
            { "base64Binary",     "Binary" },
            { "anyURI",           "String" },
            { "QName",            "String" },
            { "NOTATION",         "String" },
            { "normalizedString", "String" },
            { "token",            "String" },
            { "language",         "String" },
            { "NMTOKEN",          "String" },
            { "NMTOKENS",         "String" },
            { "Name",             "String" },
            { "NCName",           "String" },
            { "ID",               "String" },
            { "IDREF",            "String" },
            { "IDREFS",           "String" },
            { "ENTITY",           "String" },
            { "ENTITIES",         "String" },
            { "integer",          "Long" },
            { "nonPositiveInteger", "Long" },
            { "negativeInteger",  "Long" },
            { "long",             "Long" },
            { "int",              "Long" },
            { "short",            "Long" },
            { "byte",             "Long" },
            { "nonNegativeInteger", "Long" },
            { "unsignedLong",     "Long" },
            { "unsignedInt",      "Long" },
            { "unsignedShort",    "Long" },
            { "unsignedByte",     "Long" },
            { "positiveInteger",  "Long" },
        };
        for (int i = 0; i < NAMES.length; i++) {
            String typeName = NAMES[i][0];
            String jcrName =  NAMES[i][1];
            // Later duplicate keys would overwrite earlier ones; each name appears once.
            s_JCRPropertyTypeNamesForBuiltInTypes.put(typeName, jcrName);
        }
    }


    //
    //  Constructor.
    //
    /**
     * Private constructor.
     */
    private DOMUtilities()
    {
        // Prevent instance construction.
    }


    /**
     * Returns a standard parser configured for use.
     *
     * @return  A standard parser configured for use.
     */
    public static DOMParser getParser()
    {
        DOMParser parser = new DOMParser();
        parser.showWarnings(true);
        // non-validating
        parser.setValidationMode(0);
        // Ignorable whitespace is dropped, so whitespace-only text between elements is not kept as
        // text nodes.
        parser.setPreserveWhitespace(false);
        // CDATA sections are kept as separate nodes, which is why text lookups must handle both
        // TEXT_NODE and CDATA_SECTION_NODE.
        parser.retainCDATASection(true);
        return parser;
    }


    /**
     * Writes a serialization of the specified DOM node to a string.
     *
     * @param   node        The DOM node (must not be <code>null</code>).
     *
     * @return  The string for the specified DOM node.
     */
    public static String writeToString(final Node node) {
        assert node != null;
        try {
            StringWriter stringWriter = new StringWriter();
            print(node, stringWriter);
            return stringWriter.toString();
        }
        catch (final IOException e) {
            // should never get here
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a serialization of the specified DOM node to a writer.
     *
     * @param   node        The DOM node (must not be <code>null</code>).
     * @param   writer      The buffered writer (must not be
     *                      <code>null</code>).
     */
    public static void writeToWriter(final Node node,
                                     final BufferedWriter writer)
        throws IOException {
        assert node != null;
        assert writer != null;
        print(node, writer);
    }

    /** Serializes a node of any DOM implementation; only a document gets an XML declaration. */
    private static void print(final Node node, final Writer writer) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
            if (node.getNodeType() != Node.DOCUMENT_NODE) {
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            }
            transformer.transform(new DOMSource(node), new StreamResult(writer));
        }
        catch (final TransformerException e) {
            throw new IOException(e);
        }
    }


    /**
     * Creates a new empty DOM document.
     *
     * @return  The new document.
     */
    public static Document createDocument() {
        XMLDOMImplementation domImpl = new XMLDOMImplementation();
        // All arguments are null, so the document starts with no root element and no doctype.
        return domImpl.createDocument(null, null, null);
    }


    /**
     * Gets the child element from a DOM node with the specific
     * name.  It is an error (throws a <code>DOMException</code>) if the
     * specified DOM node has more than one child element with the
     * specified name.
     *
     * @param   node        The parent DOM node.
     * @param   childName   The child element name.
     *
     * @return  The child element, or <code>null</code> if no matching
     *          child element was found.
     */
    public static Element getElement(final Node node,
                                     final String childName)
        throws DOMException {
        if (node == null) {
            throw new NullPointerException("node");
        }
        if (childName == null) {
            throw new NullPointerException("childName");
        }
        Element element = null;
        Node child = node.getFirstChild();
        while (child != null) {
            if (child instanceof Element &&
                childName.equals(child.getNodeName())) {
                // A duplicate match is reported as NOT_FOUND_ERR because DOMException has no code
                // better suited to ambiguity.
                if (element != null) {
                    throw new DOMException(DOMException.NOT_FOUND_ERR,
                                           "More than one " + childName +
                                           " child of " + node.getNodeName());
                }
                element = (Element) child;
            }
            child = child.getNextSibling();
        }
        return element;
    }

    /**
     * Gets a list of child elements from a DOM node with the specific
     * name.
     *
     * @param   node        The parent DOM node.
     * @param   childName   The child element name.
     *
     * @return  The list of child elements.
     */
    public static List getElements(final Node node,
                                   final String childName) {
        if (node == null) {
            throw new NullPointerException("node");
        }
        if (childName == null) {
            throw new NullPointerException("childName");
        }
        List elements = new ArrayList();
        Node child = node.getFirstChild();
        while (child != null) {
            if (child instanceof Element &&
                childName.equals(child.getNodeName())) {
                elements.add(child);
            }
            child = child.getNextSibling();
        }
        return elements;
    }

    /**
     * Gets the trimmed content of the first-level <code>Text</code> child
     * of the specific DOM node.
     *
     * @param   node        The DOM node (must not be <code>null</code>).
     *
     * @return  The content of the first-level <code>Text</code> child of
     *          the DOM node, or <code>null</code> if the DOM node has no
     *          <code>Text</code> children.
     *
     * @exception   NullPointerException
     *                      Thrown if the specified DOM node is
     *                      <code>null</code>.
     * @exception   DOMException
     *                      Thrown if the specified DOM node has more than
     *                      one <code>Text</code> child.
     */
    public static String getText(final Node node)
        throws NullPointerException, DOMException {
        if (node == null) {
            throw new NullPointerException("node");
        }
        String text = null;
        Node child = node.getFirstChild();
        while (child != null) {
            // CDATASection extends Text, so CDATA children count here too, and a text child next
            // to a CDATA child counts as two.
            if (child instanceof Text) {
                if (text != null) {
                    throw new DOMException(DOMException.NOT_FOUND_ERR,
                                           "More than one text child of " +
                                           node.getNodeName());
                }
                // Only this single text value is trimmed; if there are no Text children the result
                // is null, not an empty string.
                text = child.getNodeValue().trim();
            }
            child = child.getNextSibling();
        }
        return text;
    }


    /**
     * Gets the JCR property type for a specified XML Schema built-in type.
     *
     * @param   builtInType The built-in type.
     *
     * @return  The JCR property type.
     *
     * @exception   RepositoryException
     *                      Thrown if an error occurs determining the
     *                      property type.
     */
    public static int getPropertyTypeForBuiltInType(int builtInType)
        throws RepositoryException {
        XSDSimpleType simpleType = XSDSimpleType.getBuiltInType(builtInType);
        String simpleTypeName = simpleType.getName();
        String propertyName = (String)
            s_JCRPropertyTypeNamesForBuiltInTypes.get(simpleTypeName);
        // Types missing from the table, such as derived or unknown names, raise a repository
        // exception rather than defaulting to String.
        if (propertyName == null) {
            throw ExceptionFactory.repository(
                "Unable to determine property type for built-in " +
                "type " + simpleTypeName);
        }
        return PropertyType.valueFromName(propertyName);
    }
}
