package oracle.jcr.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

import oracle.jcr.impl.nodetype.OracleNodeType;
import oracle.jcr.spi.Resource;

import org.w3c.dom.Text;

/**
 * The <code>DOMTextProperty</code> class implements a
 * <code>javax.jcr.Property</code> for a text node (<code>Text</code>) in a
 * W3C DOM that is exposed as a JCR property.
 * <p>
 * <code>Text</code> nodes can map to either single-valued or multi-valued
 * JCR properties, based on whether or not the content model for the node
 * permits whitespace delimited list value.  This can only be determined
 * by looking at the XML Schema type of the parent element node.
 *
 */
public class DOMTextProperty extends OracleProperty {
    //
    //  Fields.
    //
    /** The resource. */
    private Resource m_Resource;

    /** The DOM type. */
    private byte m_DOMType;

    /** The W3C DOM text node. */
    private Text m_DOMText;


    //
    //  Constructor (protected).
    //

    /**
     * Constructs an <code>DOMTextProperty</code> from a W3C DOM text
     * node.
     *
     * @param   resource    The resource (must not be <code>null</code>).
     * @param   domType     The DOM type.
     * @param   text        The W3C DOM text node (must not be
     *                      <code>null</code>).
     */
    protected DOMTextProperty(Resource resource, byte domType, Text text) {
        // Permanent resource node.
        super(resource.getSession(), resource.getUUID());
        // The super call has already dereferenced resource, so a null resource fails before this
        // assertion.
        assert resource != null;
        assert text != null;
        m_Resource = resource;
        m_DOMType = domType;
        m_DOMText = text;
    }


    //////////////////////
    // javax.jcr.Item //
    //////////////////////

    /**
     * {@inheritDoc}
     */
    public Node getParent()
        throws ItemNotFoundException, AccessDeniedException,
               RepositoryException {
        verifyValid();
        Resource resource = getResource();
        Text domText = getDOMText();
        // The parent is the text node itself, wrapped again for the same DOM text.
        return OracleItem.createDOMTextNode(resource, m_DOMType,
                                           domText);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSame(final Item otherItem)
        throws RepositoryException {
        verifyValid();
        return otherItem != null && otherItem instanceof DOMTextProperty &&
            otherItem.getParent().isSame(getParent());
    }

    /**
     * {@inheritDoc}
     * <p>
     * The behavior of this method is <b>for debugging purposes only</b>.
     * The contents of the returned string are neither implementation independent
     * nor standardized in any way.
     *
     * @return  A string describing this item.
     */
    public String toString() {
        return "DOMTextProperty-" + getOracleSession().getSessionID() + ":" +
            getResourceUUID() + ":" + m_DOMText.toString();
    }


    //////////////////////
    // OracleItem //
    //////////////////////

    /** {@inheritDoc} */
    protected void verifyValid()
        throws InvalidItemStateException {
        super.verifyValid();
        try {
            getDOMText();
        }
        catch (InvalidItemStateException e) {
            throw e;
        }
        catch (RepositoryException e) {
            throw ExceptionFactory.invalidItemState(e);
        }
    }


    //////////////////////
    // OracleProperty //
    //////////////////////

    /**
     * {@inheritDoc}
     */
    protected Path getItemPath()
        throws RepositoryException {
        // The path is always the parent text node's path plus the character name with index 1.
        verifyValid();
        return Path.createAbsolutePath(
            ((OracleNode) getParent()).getItemPath(),
            QName.QNAME_JCRXMLCHARACTERS, 1);
    }

    /**
     * {@inheritDoc}
     */
    public QName getQName()
        throws RepositoryException {
        return QName.QNAME_JCRXMLCHARACTERS;
    }

    /**
     * {@inheritDoc}
     */
    public Value getValue()
        throws ValueFormatException, RepositoryException {
        // Note: If the property is multi-valued, then an exception is
        // thrown according to the JSR 170 specification.
        verifyValid();
        Boolean isMultiple = isMultiple();
        // A null result from isMultiple is treated as single-valued.
        if (isMultiple != null && isMultiple.booleanValue()) {
            throw ExceptionFactory.valueFormat("Property is multi-valued");
        }
        Text text = getDOMText();
        // The grandparent is the element holding the text, and its node type carries the XML
        // Schema type that governs parsing.
        OracleNodeType nodeType = (OracleNodeType) getParent().getParent()
            .getPrimaryNodeType();
        int builtInType = nodeType.getXMLSchemaBuiltInType();
        return getOracleSession().getOracleValueFactory()
            .xmlSchemaStringToValue(text.getNodeValue(), builtInType);
    }

    /**
     * {@inheritDoc}
     */
    public Value[] getValues()
        throws ValueFormatException, RepositoryException {
        // Note: If the property is single-valued, then an exception is
        // thrown according to the JSR 170 specification.
        verifyValid();
        Boolean isMultiple = isMultiple();
        if (isMultiple != null && isMultiple.booleanValue()) {
            Text text = getDOMText();
            OracleNodeType nodeType = (OracleNodeType) getParent().getParent()
                .getPrimaryNodeType();
            int builtInType = nodeType.getXMLSchemaBuiltInType();
            OracleValueFactory valueFactory =
                getOracleSession().getOracleValueFactory();
            ArrayList values = new ArrayList();
            // List values are split on XML whitespace: spaces, tabs, carriage returns and newlines.
            // For example, "1 2  3" yields three values because empty tokens are skipped.
            StringTokenizer st = new StringTokenizer(text.getNodeValue(), " \t\n\r");
            while (st.hasMoreTokens()) {
                values.add(valueFactory.xmlSchemaStringToValue(
                               st.nextToken(), builtInType));
            }
            // An empty or all-space text gives an empty array instead of an exception.
            return (Value[]) values.toArray(new Value[0]);
        }
        else {
            throw ExceptionFactory.valueFormat("Property is not multi-valued");
        }
    }

    /**
     * {@inheritDoc}
     */
    public long getLength()
        throws ValueFormatException, RepositoryException {
        // Note: If the property is multi-valued, then an exception is
        // thrown according to the JSR 170 specification.
        verifyValid();
        long length;
        Value value = getValue();
        if (value.getType() == PropertyType.BINARY) {
            InputStream is = value.getStream();
            try {
                // skip may return less than the full length, so the remaining bytes are counted
                // one by one with read. For example, if skip returns 10 and three more reads
                // succeed, the length is 13.
                length = is.skip(Long.MAX_VALUE);
                while (is.read() != -1) {
                    length++;
                }
                // The stream is closed only on success; an IOException leaves it open.
                is.close();
            }
            catch (IOException e) {
                throw ExceptionFactory.otherwiseFailed(
                    "Unable to get length", e);
            }
        }
        else {
            // Non-binary lengths are counted in UTF-16 characters, not bytes.
            length = value.getString().length();
        }
        return length;
    }

    /**
     * {@inheritDoc}
     */
    public long[] getLengths()
        throws ValueFormatException, RepositoryException {
        // Note: If the property is single-valued, then an exception is
        // thrown according to the JSR 170 specification.
        verifyValid();
        Value[] values = getValues();
        long[] lengths = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            long length;
            Value value = values[i];
            if (value.getType() == PropertyType.BINARY) {
                InputStream is = value.getStream();
                try {
                    // Same skip-then-read count as in getLength, done once for each value.
                    length = is.skip(Long.MAX_VALUE);
                    while (is.read() != -1) {
                        length++;
                    }
                    is.close();
                }
                catch (IOException e) {
                    throw ExceptionFactory.otherwiseFailed(
                        "Unable to get lengths", e);
                }
            }
            else {
                length = value.getString().length();
            }
            lengths[i] = length;
        }
        return lengths;
    }

    /**
     * {@inheritDoc}
     */
    public int getType()
        throws RepositoryException {
        verifyValid();
        OracleNodeType nodeType = (OracleNodeType) getParent().getParent()
            .getPrimaryNodeType();
        int builtInType = nodeType.getXMLSchemaBuiltInType();
        // Throws if the built-in type has no entry in the JCR type table.
        return DOMUtilities.getPropertyTypeForBuiltInType(builtInType);
    }

    /**
     * {@inheritDoc}
     */
    public Boolean isMultiple()
        throws RepositoryException {
        OracleNodeType nodeType = (OracleNodeType) getParent().getParent()
            .getPrimaryNodeType();
        // Whether the property is multi-valued depends only on whether the element's schema type
        // is a list type, not on the text content.
        return new Boolean(nodeType.isXMLSchemaListType());
    }


    /**
     * Gets the W3C DOM text node.
     *
     * @return  The W3C DOM text node (not <code>null</code>).
     */
    protected Text getDOMText()
        throws RepositoryException {
        Resource resource = getResource();
        if (resource != m_Resource) {
            // Attempt re-mapping of this node as the current resource has
            // changed.
            Path jcrPath = Path.createRelativePath(getJCRPath(m_DOMText),
                                                   QName.QNAME_JCRXMLCHARACTERS, 1);
            Object o = null;
            OracleNode node;
            // Only types 1 and 2 can be remapped; any other value is a programming error.
            switch (m_DOMType) {
            case DOMTYPE_CUSTOMPROPERTY: // content
                node = OracleItem.createContentNode(resource);
                break;
            case DOMTYPE_XMLCONTENT: // XML content
                node = OracleItem.createXMLContentNode(resource);
                break;
            default:
                throw new IllegalStateException("Unexpected DOM type: " +
                                                m_DOMType);
            }
            o = null;
            DOMTextProperty property;
            try {
                property = (DOMTextProperty) node.getProperty(jcrPath);
            }
            catch (PathNotFoundException e) {
                throw ExceptionFactory.invalidItemState(
                    Path.createAbsolutePath(node.getItemPath(), jcrPath).toString());
            }
            m_DOMText = property.m_DOMText;
            // The resource is updated only after a successful remap, so a failure is retried on
            // the next call.
            m_Resource = resource;
        }

        // Check to see if the text node has been removed.
        if (m_DOMText.getParentNode() == null) {
            throw ExceptionFactory.invalidItemState(
                "Property was removed: " +
                getJCRQName(m_DOMText).getName(getOracleSession()));
        }

        // Return the DOM text node.
        return m_DOMText;
    }
}
