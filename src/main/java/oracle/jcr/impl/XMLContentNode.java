package oracle.jcr.impl;

import java.util.Collections;
import java.util.List;

import javax.jcr.AccessDeniedException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Resource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * OracleNode implementation used to view the element inside a XML_CONTENT 
 * object as a node within an NT_FILE node structure.
 */
public class XMLContentNode extends OracleNode {
    
    protected XMLContentNode(OracleSessionImpl session, String resourceUUID) {
        super(session, resourceUUID);
    }
    
    // inherited (javadoc is in the parent class)
    public Node getParent() throws ItemNotFoundException, 
            AccessDeniedException, RepositoryException {
        verifyValid();
        // The parent is rebuilt from the resource on each call rather than held, so it reflects
        // the resource's current content node.
        return createContentNode(getResource());
    }
    
    // inherited (javadoc is in the parent class)
    public boolean isSame(Item item) throws RepositoryException {
        verifyValid();
        // Sameness is decided by resource UUID alone, so two instances over the same resource
        // compare as the same item.
        return ((item != null) && (item instanceof XMLContentNode) &&
            (((XMLContentNode)item).getResourceUUID().equals(
            getResourceUUID())));
    }
    
    // inherited (javadoc is in the parent class)
    public String toString() {
        return "XMLContentNode-" + getOracleSession().getSessionID() +
            ':' + getResourceUUID();
    }
    
    // inherited (javadoc is in the parent class)
    protected Path getItemPath() throws RepositoryException {
        // The path is the resource path followed by jcr:content and then this node's own name, two
        // levels below the file.
        QName[] qnames = new QName[]{QName.QNAME_JCRCONTENT,
            QName.QNAME_OJCRXMLCONTENT};
        return Path.createAbsolutePath(getResource().getPath(), qnames);
    }
    
    // inherited (javadoc is in the parent class)
    public QName getQName() throws RepositoryException {
        return QName.QNAME_OJCRXMLCONTENT;
    }
    
    // inherited (javadoc is in the parent class)
    public NodeIterator getNodes() throws RepositoryException {
        verifyValid();
        Resource res = getResource();
        Element el = res.getXMLContent().getDocumentElement();
        // A document has at most one root element, so the iterator holds either nothing or exactly
        // one node.
        List list = (el == null) ? Collections.EMPTY_LIST : 
            Collections.singletonList(OracleItem.createDOMNode(res, 
            DOMTYPE_XMLCONTENT, el));
        return new OracleNodeIterator(list);
    }
    
    // inherited (javadoc is in the parent class)
    public boolean hasNodes() throws RepositoryException {
        verifyValid();
        // True exactly when the document has a root element, matching what getNodes would return.
        return (getResource().getXMLContent().getDocumentElement() != null);
    }
    
    // inherited (javadoc is in the parent class)
    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager().
            getNodeType(QName.QNAME_NTUNSTRUCTURED);
    }
    
    // inherited (javadoc is in the parent class)
    protected OracleItem getDescendantItem(Path relPath, boolean orSelf) 
            throws RepositoryException {
        Path.QNameSegment segment = (Path.QNameSegment)relPath.firstSegment();
        QName qname = segment.getQName();
        int segIdx = segment.getIndex();
        OracleItem item = super.getDescendantItem(relPath, orSelf);
        // Only falls back to the XML root when the normal lookup found nothing or only a property,
        // the path does more than name this node itself, and the first segment has index 1 because
        // there is only one root element.
        if (((item == null) || (item instanceof OracleProperty)) && 
                ((relPath.size() != 1) || !orSelf) && (segIdx == 1)) {
            Resource res = getResource();
            Element child = res.getXMLContent().getDocumentElement();
            // An empty document has no element, so the comparison is against null and never
            // matches a real name.
            if (qname.equals((child == null) ? null : 
                    getJCRQName(child))) {
                item = OracleItem.createDOMNode(res, 
                    DOMTYPE_XMLCONTENT, child).resolveItem(
                    relPath.subPath(1), orSelf);
            }
        }
        return item;
    }

    // inherited (javadoc is in the parent class)
    protected OracleNode addChildNode(OracleNode.UpdateContext context) 
            throws RepositoryException{
        OracleNode node = super.addChildNode(context);
        // Only when the normal child creation declines does this try to add an XML root element.
        if (node == null) {
            Resource res = getResource();
            Document doc = res.getXMLContent();
            Element el = doc.getDocumentElement();
            // If the document already has a root element nothing is added and null is returned,
            // since a second root is not allowed.
            if (el == null) {
                // We're adding the document element
                QName qname = context.getQName();
                // Check not in protected namespace
                RepositoryNamespaceRegistry.verifyUnprotectedNamespace(
                    qname.getNamespaceURI());                    
                // Create an element mapped to the correct namespace
                el = doc.createElementNS(
                    qname.getNamespaceURI(), 
                    qname.getName(getSession()));
                
                // The element must be attached before its node type is set, because the type setup
                // works on the element within this document.
                doc.appendChild(el);
                
                // Ensure the element has type, define it and its namespace
                res.setDOMElementNodeType(el, doc, context.getNodeType(), 
                    context.getNodeDefinition());

                node = OracleItem.createDOMNode(res, 
                    DOMTYPE_XMLCONTENT, el);
            }
        }
        return node;
    }
    
    // inherited (javadoc is in the parent class)
    protected boolean removeChildNode(OracleNode cursor, OracleNode.UpdateContext context)
            throws RepositoryException {
        boolean isRemoved = super.removeChildNode(cursor, context);
        // Only DOM nodes the normal removal did not handle are detached; any other node leaves the
        // result false.
        if (!isRemoved && (cursor instanceof DOMNode)) {
            Element child = ((DOMNode)cursor).getDOMElement();
            org.w3c.dom.Node parent = child.getParentNode();
            // A direct child of this node is the document's root element, so its parent is the
            // document itself.
            assert (parent instanceof Document);
            parent.removeChild(child);
            isRemoved = true;
        }
        return isRemoved;
    }
}
