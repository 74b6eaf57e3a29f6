package oracle.jcr.impl;

import java.util.Collections;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Resource;

import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * The <code>DOMTextNode</code> class implements a
 * <code>javax.jcr.Node</code> for a text node (<code>Text</code>) in a
 * W3C DOM.
 *
 */
public class DOMTextNode extends OracleNode {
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
     * Constructs an <code>DOMTextNode</code> from a W3C DOM text node.
     *
     * @param   resource    The resource (must not be <code>null</code>).
     * @param   type        The DOM type.
     * @param   text        The W3C DOM text node (must not be
     *                      <code>null</code>).
     */
    protected DOMTextNode(Resource resource, byte type, Text text) {
        // Permanent resource node.
        super(resource.getSession(), resource.getUUID());
        // The super call has already dereferenced resource, so a null resource fails there before
        // this assertion is reached.
        assert resource != null;
        assert text != null;
        m_Resource = resource;
        m_DOMType = type;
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
        final Resource resource = getResource();
        // The parent of a text node is cast to Element, so text directly under a document or
        // fragment would fail here with a ClassCastException.
        final Element parent = (Element) getDOMText().getParentNode();
        return OracleItem.createDOMNode(resource, m_DOMType, parent);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSame(final Item otherItem)
        throws RepositoryException {
        verifyValid();
        // Two text nodes count as the same when both are DOMTextNode instances whose parents are
        // the same node and whose positions among sibling text nodes match.
        return otherItem != null && otherItem instanceof DOMTextNode &&
            otherItem.getParent().isSame(getParent()) &&
            ((Node) otherItem).getIndex() == getIndex();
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
        return "DOMTextNode-" + getOracleSession().getSessionID() + ":" +
            getResourceUUID() + ":" + m_DOMText.toString();
    }


    //////////////////////
    // OracleItem //
    //////////////////////

    /** {@inheritDoc} */
    protected void verifyValid()
        throws InvalidItemStateException {
        // Validity also depends on the DOM text still being reachable, so getDOMText is run for
        // its checks and any non-state failure is rethrown as an invalid item state.
        super.verifyValid();
        try {
            getDOMText();
        }
        catch (final InvalidItemStateException e) {
            throw e;
        }
        catch (final RepositoryException e) {
            throw ExceptionFactory.invalidItemState(e);
        }
    }


    //////////////////
    // OracleNode //
    //////////////////

    /**
     * {@inheritDoc}
     */
    protected Path getItemPath()
        throws RepositoryException {
        // The path is the parent's path plus the fixed text name, indexed by this node's position
        // among same-named siblings.
        return Path.createAbsolutePath(
            ((OracleNode) getParent()).getItemPath(),
            QName.QNAME_JCRXMLTEXT, getIndex());
    }

    /**
     * {@inheritDoc}
     */
    public QName getQName()
        throws RepositoryException {
        return QName.QNAME_JCRXMLTEXT;
    }

    /**
     * {@inheritDoc}
     */
    public NodeIterator getNodes()
        throws RepositoryException {
        verifyValid();
        // Text nodes never have child nodes, so the iterator is always empty.
        return new OracleNodeIterator(Collections.EMPTY_LIST);
    }

    /**
     * {@inheritDoc}
     */
    public PropertyIterator getProperties()
        throws RepositoryException {
        verifyValid();
        final OraclePropertyIterator itr =
            (OraclePropertyIterator) super.getProperties();
        // The character data is exposed as one extra property added to whatever the superclass
        // already lists.
        itr.add(Collections.singletonList(
                    OracleItem.createDOMTextProperty(getResource(), m_DOMType, this)));
        return itr;
    }

    /** {@inheritDoc} */
    public int getIndex()
        throws RepositoryException {
        verifyValid();
        return getJCRIndex(getDOMText());
    }

    /** {@inheritDoc} */
    public boolean hasNodes()
        throws RepositoryException {
        verifyValid();
        return false;
    }

    /** {@inheritDoc} */
    public NodeType getPrimaryNodeType()
        throws RepositoryException {
        verifyValid();
        return getOracleSession()
            .getOracleWorkspace()
            .getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_OJCRXMLTEXT);
    }

    /** {@inheritDoc} */
    protected OracleItem getDescendantItem(final Path jcrPath,
                                        final boolean deep)
        throws RepositoryException {
        // Assumes the first segment is a name segment; any other segment kind fails the cast.
        final Path.QNameSegment segment = (Path.QNameSegment) jcrPath.firstSegment();
        final QName qName = segment.getQName();
        final int index = segment.getIndex();
        OracleItem item = super.getDescendantItem(jcrPath, deep);
        // The character property exists only with index 1, and is consulted only when the
        // superclass found nothing for the path.
        if (item == null && index == 1 &&
            qName.equals(QName.QNAME_JCRXMLCHARACTERS)) {
            item = OracleItem.createDOMTextProperty(getResource(), m_DOMType, this)
                .resolveItem(jcrPath.subPath(1), deep);
        }
        return item;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean hasSameNameSiblings()
        throws RepositoryException {
        final Resource resource = getResource();
        final Element parent = (Element) getDOMText().getParentNode();
        // Counting stops at 2 because only "more than one" matters.
        int count = 0;
        // must loop through all of the child DOM nodes since there
        // may be text and CDATA nodes mixed in
        for (org.w3c.dom.Node child = parent.getFirstChild();
             child != null; child = child.getNextSibling()) {
            final short type = child.getNodeType();
            // CDATA sections count alongside plain text, since both map to the same JCR name.
            if ((type == org.w3c.dom.Node.TEXT_NODE ||
                 type == org.w3c.dom.Node.CDATA_SECTION_NODE) &&
                ++count == 2) {
                break;
            }
        }
        return count > 1;
    }

    /**
     * {@inheritDoc}
     */
    protected OracleProperty setProperty(
        final OracleProperty.UpdateContext context)
        throws RepositoryException {
        OracleProperty property = super.setProperty(context);
        if (property == null) {
            final QName name = context.getQName();
            // The superclass handles all other names, so the only property left to set here is the
            // character data.
            assert name.equals(QName.QNAME_JCRXMLCHARACTERS);
            final Resource resource = getResource();
            final Text text = getDOMText();
            final String value = context.getXMLSchemaLexicalValue();
            // The DOM text is changed in place; the returned property is a new wrapper over the
            // same node.
            text.setNodeValue(value);
            property =
                OracleItem.createDOMTextProperty(resource, m_DOMType, this);
        }
        return property;
    }


    /**
     * Gets the W3C DOM text node.
     *
     * @return  The W3C DOM text node (not <code>null</code>).
     */
    protected Text getDOMText()
        throws RepositoryException {
        // Check the resource.
        final Resource resource = getResource();
        // A different resource instance means the cached DOM belongs to an older resource, so the
        // text node is found again by its JCR path in the current one.
        if (resource != m_Resource) {
            // Attempt re-mapping of this node as the current resource has
            // changed.
            final Path jcrPath = getJCRPath(m_DOMText);
            Object o = null;
            OracleNode node;
            // Only types 1 and 2 can be remapped; any other type value is a programming error.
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
            try {
                node = node.getNode(jcrPath);
            }
            catch (final PathNotFoundException e) {
                // Failing to find the path in the new resource means the node no longer exists
                // there.
                throw ExceptionFactory.invalidItemState(
                    Path.createAbsolutePath(node.getItemPath(), jcrPath).toString());
            }
            m_DOMText = ((DOMTextNode) node).m_DOMText;
            // The resource is recorded only after the remap succeeds, so a failed remap is
            // attempted again on the next call.
            m_Resource = resource;
        }

        // Check to see if this node has been removed.
        if (m_DOMText.getParentNode() == null) {
            throw ExceptionFactory.invalidItemState(
                "Node was removed: " +
                getJCRQName(m_DOMText).getName(getOracleSession()));
        }

        // Return the DOM text node.
        return m_DOMText;
    }
}
