package oracle.jcr.impl;

import java.util.ArrayList;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Resource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Represents node that is stored in XML DOM document.
 * This node is identified by the owning element.
 */
public class DOMNode extends OracleNode {
    /**
     *  The resource (at the time of resolution)
     */
    private Resource m_Resource;
 
    /**
     *  Type of DOM Representation
     */
    private byte m_DOMType;
 
    /**
     *  The owning element 
     */
    private Element m_DOMElement;

    /**
     * INTERNAL: Creates a DOM node
     *
     * @param resource          The resource that this node is within
     * @param domType           Type of DOM Representation
     * @param domElement        The element in this resource that represents 
     *                          this node
     */
    protected DOMNode(Resource resource, byte domType, Element domElement) {
        // resource is dereferenced here before the asserts below run, so a null resource fails
        // with NullPointerException rather than an assertion error.
        super(resource.getSession(), resource.getUUID());
        assert resource != null;
        assert domElement != null;
        m_Resource = resource;
        m_DOMType = domType;
        m_DOMElement = domElement;
    }
    
    //
    //                            Item Methods
    //

    /**
     * {@inheritDoc}
     */
    public Node getParent() 
    throws ItemNotFoundException, 
           AccessDeniedException, 
           RepositoryException {
        verifyValid();
      
        Resource resource = getResource();
        org.w3c.dom.Node domParent = getDOMElement().getParentNode();
        OracleNode parent;
        // A parent that is not an element is the document itself, so this element is the root and
        // its JCR parent is the content node chosen by the DOM type.
        if (domParent.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
            parent = OracleItem.createDOMNode(resource, m_DOMType, (Element)domParent);
        } else {
            // Only DOM types 1 and 2 are understood; any other value means the node cannot be
            // placed under a content node.
            switch (m_DOMType) {
                case DOMTYPE_CUSTOMPROPERTY:
                    parent = OracleItem.createContentNode(resource);
                    break;
                case DOMTYPE_XMLCONTENT:
                    parent = OracleItem.createXMLContentNode(resource);
                    break;
                default:
                    throw new IllegalStateException("Unexpected DOM type: " + 
                                                    m_DOMType);
            }
        }
        return parent;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSame(Item otherItem)
    throws RepositoryException {
        verifyValid();
      
        // Identity is resource UUID, qualified name, same-name index and a parent that is itself
        // the same, so two same-named elements at different depths stay distinct.
        return (otherItem != null && 
                otherItem instanceof DOMNode &&
                ((DOMNode)otherItem).getResourceUUID().equals(getResourceUUID()) &&
                ((DOMNode)otherItem).getQName().equals(getQName()) &&
                ((DOMNode)otherItem).getIndex() == getIndex() &&
                otherItem.getParent().isSame(getParent()));
    }

    public String toString() {
        return ("DOMNode-" +
            getOracleSession().getSessionID() + ":" +
            getResourceUUID() + ":" +
            m_DOMElement.toString());
    }
    
    //
    //                       Internal Methods
    //
 
    /**
     * {@inheritDoc}
     */
    protected void verifyValid() throws InvalidItemStateException {
        super.verifyValid();
      
        try {
            // Called for its side effect: it re-resolves the element after a resource change and
            // throws if the element was removed.
            getDOMElement();
        } catch (InvalidItemStateException e) {
            throw e;
        } catch (RepositoryException e) {
            // Any other repository failure while locating the element is reported as an invalid
            // item state, as verifyValid may only throw that exception.
            throw ExceptionFactory.invalidItemState(e);
        }
    }
  
    /**
     * {@inheritDoc}
     */
    protected Path getItemPath()
    throws RepositoryException {
        // The same-name index comes from getIndex, so the second "b" child of a parent at /a
        // yields a path like /a/b[2].
        return Path.createAbsolutePath(
            ((OracleNode)getParent()).getItemPath(),
            getJCRQName(getDOMElement()),
            getIndex());
    }

    /**
     * {@inheritDoc}
     */
    public QName getQName() throws RepositoryException {
        return getJCRQName(getDOMElement());
    }
  
    /**
     * {@inheritDoc}
     */
    public NodeIterator getNodes() throws RepositoryException {
        verifyValid();
      
        Resource resource = getResource();
        NodeList domNodes = getDOMElement().getChildNodes();
    
        int domNodesCount = domNodes.getLength();
        // Sized for every DOM child, though comments and processing instructions are skipped and
        // the list may end up shorter.
        ArrayList nodes = new ArrayList(domNodesCount);
    
        for (int i = 0; i < domNodesCount; i++) {
            org.w3c.dom.Node domNode = domNodes.item(i);
            short domNodeType = domNode.getNodeType();
      
            // Only elements, text and CDATA become child nodes; text and CDATA are both exposed as
            // text nodes.
            if (domNodeType == org.w3c.dom.Node.ELEMENT_NODE) {
                nodes.add(OracleItem.createDOMNode(resource, m_DOMType, (Element)domNode));
            } else if (domNodeType == org.w3c.dom.Node.TEXT_NODE || 
                      domNodeType == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                nodes.add(OracleItem.createDOMTextNode(resource, m_DOMType, (Text)domNode));
            }
        }
    
        return new OracleNodeIterator(nodes);
    }
    
    /**
     * {@inheritDoc}
     */
    public PropertyIterator getProperties()
    throws RepositoryException {
        verifyValid();
        
        Resource resource = getResource();
        NamedNodeMap attrs = getDOMElement().getAttributes();
        int attrsCount = attrs.getLength();
        
        ArrayList props = new ArrayList();
        for (int i = 0; i < attrsCount; i++) {
            Attr attr = (Attr) attrs.item(i);

            // ignore namespace declarations and explicit
            // xsi:nil / xsi:type 'attributes'
            String attrAppNamespace = attr.getNamespaceURI();
            // Namespace declarations and schema-instance attributes are markup, not data, so they
            // never appear as properties.
            if ("http://www.w3.org/2000/xmlns/".equals(attrAppNamespace) ||
                "http://www.w3.org/2001/XMLSchema-instance".equals(attrAppNamespace)) {
                continue;
            }
            
            props.add(OracleItem.createDOMProperty(resource, m_DOMType, attr));
        }
        
        // Properties from the superclass come first, and the attribute properties are appended
        // after them.
        OraclePropertyIterator pi = (OraclePropertyIterator)super.getProperties();
        pi.add(props);
        return pi;
    }
    
    /**
     * {@inheritDoc}
     */
    public int getIndex() throws RepositoryException {
        verifyValid();
      
        return getJCRIndex(getDOMElement());
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean hasNodes() throws RepositoryException {
        verifyValid();
  
        boolean ret = false;
        
        Element domElem = getDOMElement();
        // cannot use domElem.hasChildNodes since only element, text and
        // CDATA children count as nodes
        
        org.w3c.dom.Node domNode = domElem.getFirstChild();
        
        // The first element, text or CDATA child ends the scan, so cost is linear only in leading
        // comments or processing instructions.
        while (domNode != null) {
            short domNodeType = domNode.getNodeType();
            
            if (domNodeType == org.w3c.dom.Node.ELEMENT_NODE || 
                domNodeType == org.w3c.dom.Node.TEXT_NODE ||
                domNodeType == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                ret = true;
                break;
            }
            
            domNode = domNode.getNextSibling();
        }
        
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    public NodeType getPrimaryNodeType()
    throws RepositoryException {
        verifyValid();
      
        Resource resource = getResource();
        Element domElem = getDOMElement();
        // the definition may be unavailable; null is passed on then
        NodeDefinition containingDefn = null;
        try {
            // A constraint violation here only means no containing definition is known; the node
            // type is then resolved from the element alone.
            containingDefn = getDefinition();
        } catch (ConstraintViolationException e) {
            // definition unavailable
        }
        
        return resource.getDOMElementNodeType(domElem, containingDefn);
    }

    /**
     * {@inheritDoc}
     */
    protected OracleItem getDescendantItem(Path path, boolean isNodePath)
    throws RepositoryException {
        
        // retrieve first element of path
        Path.QNameSegment seg = (Path.QNameSegment)path.firstSegment();
        
        QName qname = seg.getQName();
        int index = seg.getIndex();
        
        Resource resource = getResource();
        Element domNode = getDOMElement();
        
        // child elements and text nodes take precedence over attributes
        // of the same name

        OracleItem returnItem = super.getDescendantItem(path, isNodePath);
        // The DOM is searched only when the superclass found nothing, or found a property where
        // the path may still name a node, and the path is not a single node segment already
        // resolved.
        if ((returnItem == null || returnItem instanceof OracleProperty) && 
            (path.size() != 1 || !isNodePath)) {
                
            if (qname.equals(QName.QNAME_JCRXMLTEXT)) {
                // lookup jcr:xmltext among children in document order

                int tindex = 0;
                for (org.w3c.dom.Node child = domNode.getFirstChild();
                        child != null; child = child.getNextSibling()) {
                    if (child.getNodeType() != org.w3c.dom.Node.TEXT_NODE &&
                        child.getNodeType() != org.w3c.dom.Node.CDATA_SECTION_NODE) {
                        continue;
                    }

                    // Text indexes are 1-based and count text and CDATA children in document
                    // order, so index 2 is the second text run.
                    tindex++;

                    if (tindex == index) {
                        OracleItem textItem = OracleItem.createDOMTextNode(
                            resource, m_DOMType, (Text)child);

                        // nothing past text node
                        returnItem = textItem.resolveItem(path.subPath(1), isNodePath);
                        break;
                    }
                }
            } else {
                // lookup matching child elements in document order

                String elemNamespace = getDOMNamespaceURI(qname);
                String elemLocalName = getXMLNameForJCRName(qname.getLocalPart());
                // The index is 1-based and counts only direct child elements of that name; an
                // index past the count leaves returnItem null.
                int eindex = 0;
                for (org.w3c.dom.Node child = domNode.getFirstChild();
                        child != null; child = child.getNextSibling()) {
                    if (child.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE ||
                        !elemLocalName.equals(child.getLocalName()) ||
                        (elemNamespace == null ? child.getNamespaceURI() != null
                                               : !elemNamespace.equals(child.getNamespaceURI()))) {
                        continue;
                    }

                    eindex++;

                    if (eindex == index) {
                        OracleItem childItem =
                            OracleItem.createDOMNode(resource, m_DOMType,
                            (Element)child);
                        returnItem = childItem.resolveItem(path.subPath(1),
                            isNodePath);
                        break;
                    }
                }
            }
        }

        // even though an attribute occurs earlier in document,
        // by the above, we will have skipped since there was
        // an element of same name
        if (returnItem == null && index == 1) {
            Attr attr = domNode.getAttributeNodeNS(
                getDOMNamespaceURI(qname), 
                getXMLNameForJCRName(qname.getLocalPart()));

            if (attr != null) {
                OracleItem attrItem = OracleItem.createDOMProperty(
                    resource, m_DOMType, attr); 
                
                // prop will have finished resolving - nothing past property
                returnItem = attrItem.resolveItem(path.subPath(1), isNodePath);
            }
        }
        
        return returnItem;
    }
    
    /**
     * {@inheritDoc}
     */
    protected boolean hasSameNameSiblings() throws RepositoryException {
        boolean hasSiblings;
        Element domElement = getDOMElement();
        org.w3c.dom.Node parent = domElement.getParentNode();
        
        // The root element's parent is the document, so the root never has same-name siblings.
        if (parent.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
            QName qname = getQName();

            // more with same namespaceURI (ns prefix may be different)

            NodeList sibs =
                ((Element)parent).getElementsByTagNameNS(
                qname.getNamespaceURI(), 
                getXMLNameForJCRName(qname.getLocalPart()));
            // getElementsByTagNameNS searches all descendants of the parent, not only direct
            // children, so only matches whose parent is this parent are counted.
            int count = 0;
            for (int i = 0; i < sibs.getLength(); i++) {
                if (sibs.item(i).getParentNode() == parent) {
                    count++;
                }
            }
            hasSiblings = count > 1;
        } else {
            hasSiblings = false;
        }
        
        return hasSiblings;
    }

    /**
     * {@inheritDoc}
     */
    protected OracleProperty setProperty(OracleProperty.UpdateContext context)
    throws RepositoryException {
        OracleProperty property = super.setProperty(context);
        
        if (property == null) {
            QName qname = context.getQName();
            // Only names in unprotected namespaces may be written as attributes.
            RepositoryNamespaceRegistry.verifyUnprotectedNamespace(qname.getNamespaceURI());
            
            Resource resource = getResource();
            Element domNode = getDOMElement();

            Attr domAttr = domNode.getAttributeNodeNS(
                getDOMNamespaceURI(qname), 
                getXMLNameForJCRName(qname.getLocalPart()));

            // An existing attribute is updated in place; otherwise one is created using the
            // session's prefix for the namespace.
            if (domAttr == null) {
                Document doc = domNode.getOwnerDocument();
                domAttr = doc.createAttributeNS(qname.getNamespaceURI(),
                                                new QName(qname.getNamespaceURI(),
                                                          getXMLNameForJCRName(qname.getLocalPart())).getName(getSession()));
                domNode.setAttributeNode(domAttr);
            }
            
            domAttr.setValue(context.getXMLSchemaLexicalValue());
            property =
                OracleItem.createDOMProperty(resource, m_DOMType, domAttr);
        }

        return property;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean removeProperty(OracleProperty property, OracleProperty.UpdateContext context)
    throws RepositoryException {
        // The superclass handles its own properties first; only unhandled removals fall through to
        // the DOM attribute.
        boolean removeHandled = super.removeProperty(property, context);
        
        if (!removeHandled) {
            QName qname = context.getQName();
            RepositoryNamespaceRegistry.verifyUnprotectedNamespace(qname.getNamespaceURI());
            
            Element domNode = getDOMElement();

            // Removing an attribute that does not exist leaves the DOM unchanged, yet the removal
            // still counts as handled.
            domNode.removeAttributeNS(
                getDOMNamespaceURI(qname), 
                getXMLNameForJCRName(qname.getLocalPart()));
            removeHandled = true;
        }
        
        return removeHandled;
    }
    
    /**
     * {@inheritDoc}
     */
    protected OracleNode addChildNode(OracleNode.UpdateContext context)
    throws RepositoryException {
        OracleNode child = super.addChildNode(context);
        
        if (child == null) {
            QName qname = context.getQName();
            Resource resource = getResource();

            Element domNode = getDOMElement();
            Document doc = domNode.getOwnerDocument();

            if (qname.equals(QName.QNAME_JCRXMLTEXT)) {
                // A new text child starts empty and is always appended after existing children.
                Text domChild = doc.createTextNode("");
                domNode.appendChild(domChild);

                child = OracleItem.createDOMTextNode(resource, m_DOMType, domChild);
            } else {
                RepositoryNamespaceRegistry.verifyUnprotectedNamespace(qname.getNamespaceURI());
                
                // we do not detect nodes being created over existing
                // elems
                QName domQName = new QName(qname.getNamespaceURI(), 
                                           getXMLNameForJCRName(qname.getLocalPart()));

                Element domChild = doc.createElementNS(domQName.getNamespaceURI(),
                                                       domQName.getName(getSession()));
                // The element is appended before its type is set, since setting the type gets both
                // the element and its parent.
                domNode.appendChild(domChild);
                
                // undo the append if the node type cannot be set
                boolean success = false;
                try {
                    resource.setDOMElementNodeType(domChild, domNode, context.
                                                   getNodeType(), context.getNodeDefinition());
                    success = true;
                } finally {
                    if (!success) {
                        // Runs only when setting the type threw, so a failed add leaves no stray
                        // element behind.
                        domNode.removeChild(domChild);
                    }
                }

                child = OracleItem.createDOMNode(resource, m_DOMType, domChild);
            }
        }
        
        return child;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean removeChildNode(OracleNode child, OracleNode.UpdateContext context)
    throws RepositoryException {
        boolean removeHandled = super.removeChildNode(child, context);
        
        if (!removeHandled) {
            Resource resource = getResource();
            Element domNode = getDOMElement();

            // text nodes or elements
            if (child instanceof DOMTextNode) {
                // Text and element children are detached directly; any other child type stays
                // unhandled and false is returned.
                domNode.removeChild(((DOMTextNode)child).getDOMText());
                removeHandled = true;
            } else if (child instanceof DOMNode) {
                domNode.removeChild(((DOMNode)child).getDOMElement());
                removeHandled = true;
            }
        }
        
        return removeHandled;
    }

    /**
     * {@inheritDoc}
     */
    protected void reorderChildNode(OracleNode srcChild, OracleNode destChild)
    throws UnsupportedRepositoryOperationException, 
           RepositoryException {
        assert srcChild != null;
        assert srcChild.getParent().equals(this);
        assert destChild == null || destChild.getParent().equals(this);
        
        Resource resource = getResource();
        org.w3c.dom.Node domSrcChild = null;
        
        if (srcChild instanceof DOMNode) {
            domSrcChild = ((DOMNode)srcChild).getDOMElement();
        } else if (srcChild instanceof DOMTextNode) {
            domSrcChild = ((DOMTextNode)srcChild).getDOMText();
        } else {
            assert false;
        }
        
        // default is null insert before
        org.w3c.dom.Node domDestChild = null;
        
        // if no destination (insert to end of parent) append as normal
        if (destChild == null) {
        } else if (destChild instanceof DOMNode) {
            domDestChild = ((DOMNode)destChild).getDOMElement();
        } else if (destChild instanceof DOMTextNode) {
            domDestChild = ((DOMTextNode)destChild).getDOMText();
        } else {
            assert false;
        }
        
        // A null destination makes insertBefore append, moving the source child to the end.
        getDOMElement().insertBefore(domSrcChild, domDestChild);
    }
 
    /**
     * INTERNAL: Obtain owning element. If the current resource (the resource that
     *          this item is in) has subsequently been moved, copied, loaded,
     *          etc., and the owning element within the item's original resource
     *          still exists, then obtain the corresponding element from the
     *          current resource.
     *
     * @return  the owning element
     *
     * @throws InvalidItemStateException if the path in the current owning
     *          element is not longer resolvable in the resource
     *
     * @throws RepositoryException if there is a problem communicating with
     *         the resource provider  
     */
    protected Element getDOMElement()
    throws RepositoryException {
    
        Resource resource = getResource();  // current resource
    
        // First, check whether this item's owning resource has changed. This
        // detection mechanism is a minor optimization to avoid resolving the
        // path in the current resource whenever an item method is called.
        // Even if the owning resource is not changed, the resource may still
        // be updated. This update will not be detected.
    
        if (resource != m_Resource) {
            
            // if the resource changed, then we set the owning element of the
            // item to the corresponding element within the current resource
            
            Path path = getJCRPath(m_DOMElement);
                         
            OracleNode jcrNode;
            switch (m_DOMType) {
                case DOMTYPE_CUSTOMPROPERTY:
                    jcrNode = OracleItem.createContentNode(resource);
                    break;
                case DOMTYPE_XMLCONTENT:
                    jcrNode = OracleItem.createXMLContentNode(resource);
                    break;
                default:
                    throw new IllegalStateException("Unexpected DOM type: " + m_DOMType);
            }
            
            OracleNode node;
            try {
                // The element's JCR path, taken from the old resource, is resolved afresh from the
                // content node of the new one.
                node = jcrNode.getNode(path);
            } catch (PathNotFoundException e) {
                throw ExceptionFactory.invalidItemState(
                    Path.createAbsolutePath(jcrNode.getItemPath(), path).toString());
            }

            // The path resolves to a DOMNode here, so its element replaces the stale one from the
            // old resource.
            m_DOMElement = ((DOMNode)node).m_DOMElement;
            
            // Save resource for performance check above
            m_Resource = resource;
        }

        // a removed element has no parent
        if (m_DOMElement.getParentNode() == null) {
            throw ExceptionFactory.invalidItemState("Node was removed: " +
                getJCRQName(m_DOMElement).getName(getOracleSession()));
        }
 
        return m_DOMElement;
    }
 

    /** The DOM's namespace URI of the name: null for no namespace, as the DOM looks names up. */
    private static String getDOMNamespaceURI(QName qname) {
        return qname.getNamespaceURI().length() == 0 ? null : qname.getNamespaceURI();
    }
}
