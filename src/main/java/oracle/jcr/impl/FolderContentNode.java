/*
 * Presents a resource's metadata and WebDAV custom properties as a JCR node at the resource path
 * plus jcr:content. Each read goes through getResource. getProperties walks the predefined ids
 * from encoding to language and lists those hasValue accepts. getChildNodes wraps the root element
 * of each custom property document as a DOM node. Writes turn into resource setters through
 * setValue, or into adding and detaching custom property documents. Save and refresh hand the
 * resource to the session's transient layer. FileContentNode overrides hasValue and getChildNodes.
 */
package oracle.jcr.impl;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Resource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The jcr:content node of a folder resource. Its properties are the resource's metadata (encoding,
 * MIME type, last modified, owner, creator, last modifier, author, comment, display name,
 * language), each listed only when the resource holds a value for it, and set and removed on the
 * resource; its child nodes are the resource's custom (WebDAV) properties, each the root element of
 * its property document.
 */
public class FolderContentNode extends OracleNode {

    protected FolderContentNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public Node getParent()
            throws ItemNotFoundException, AccessDeniedException, RepositoryException {
        verifyValid();
        // The parent is the hierarchy node over the same resource, since this node sits at that
        // resource's jcr:content path.
        return createHierarchyNode(getResource());
    }

    public boolean isSame(Item otherItem) throws RepositoryException {
        verifyValid();
        // The class must match exactly, so a FileContentNode and a FolderContentNode with one UUID
        // are not the same item; then the UUID decides.
        return otherItem != null && otherItem.getClass() == getClass() &&
            ((FolderContentNode) otherItem).getResourceUUID().equals(getResourceUUID());
    }

    public void save() throws RepositoryException {
        verifyValid();
        getOracleSession().getTransientLayer().save(getResource());
    }

    public void refresh(boolean keepChanges)
            throws InvalidItemStateException, RepositoryException {
        verifyValid();
        getOracleSession().getTransientLayer().refresh(getResource(), keepChanges);
    }

    public String toString() {
        return getClass().getSimpleName() + "-" + getOracleSession().getSessionID() + ":" +
            getResourceUUID();
    }

    protected Path getItemPath() throws RepositoryException {
        // The resource's path extended by jcr:content at index 1.
        return Path.createAbsolutePath(getResource().getPath(), QName.QNAME_JCRCONTENT, 1);
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_NTUNSTRUCTURED);
    }

    public NodeIterator getNodes() throws RepositoryException {
        verifyValid();
        return new OracleNodeIterator(getChildNodes());
    }

    public boolean hasNodes() throws RepositoryException {
        verifyValid();
        // Builds the whole child list just to test it, so it costs as much as getNodes.
        return !getChildNodes().isEmpty();
    }

    /** The child nodes, the custom properties first; a new list. */
    protected List getChildNodes() throws RepositoryException {
        List nodes = new ArrayList();
        Resource resource = getResource();
        for (Iterator i = resource.getCustomPropertyNames().iterator(); i.hasNext(); ) {
            // Each child wraps the root element of one custom property's document, in the order
            // getCustomPropertyNames returns.
            nodes.add(createDOMNode(resource, DOMTYPE_CUSTOMPROPERTY,
                resource.getCustomProperty((QName) i.next()).getDocumentElement()));
        }
        return nodes;
    }

    public PropertyIterator getProperties() throws RepositoryException {
        verifyValid();
        OraclePropertyIterator properties = (OraclePropertyIterator) super.getProperties();
        List list = new ArrayList();
        Resource resource = getResource();
        // Relies on the ids from ID_JCRENCODING to ID_OJCRLANGUAGE being consecutive; an id
        // outside that range is never listed by this loop.
        for (byte id = PredefinedProperty.ID_JCRENCODING; id <= PredefinedProperty.ID_OJCRLANGUAGE; id++) {
            if (hasValue(resource, id)) {
                list.add(createPredefinedProperty(resource, id));
            }
        }
        // The predefined properties come after those the superclass lists.
        properties.add(list);
        return properties;
    }

    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        Byte id = (Byte) PredefinedProperty.PROPERTY_IDS_BY_QNAME.get(segment.getQName());
        // Only ids in the encoding-to-language range resolve here, and only when the resource
        // holds a value for them.
        if (item == null && segment.getIndex() == 1 && id != null &&
            id.byteValue() >= PredefinedProperty.ID_JCRENCODING &&
            id.byteValue() <= PredefinedProperty.ID_OJCRLANGUAGE &&
            hasValue(getResource(), id.byteValue())) {
            item = createPredefinedProperty(getResource(), id.byteValue())
                .resolveItem(relPath.subPath(1), mustBeNode);
        }
        // the custom properties are read (from the database, once) only for a name nothing else resolved
        Document customProperty = item != null || segment.getIndex() != 1 ? null
            : getResource().getCustomProperty(segment.getQName());
        // A custom property named like an unset predefined property can still be found here,
        // because the predefined check above leaves item null.
        if (customProperty != null) {
            item = createDOMNode(getResource(), DOMTYPE_CUSTOMPROPERTY, customProperty.getDocumentElement())
                .resolveItem(relPath.subPath(1), mustBeNode);
        }
        return item;
    }

    /** Whether the resource holds a value for the predefined property; jcr:data is a file's. */
    protected boolean hasValue(Resource resource, byte id) throws RepositoryException {
        switch (id) {
        case PredefinedProperty.ID_JCRENCODING: return resource.getCharacterSet() != null;
        case PredefinedProperty.ID_JCRMIMETYPE: return resource.getContentType() != null;
        case PredefinedProperty.ID_JCRLASTMODIFIED: return resource.getLastModificationDate() != null;
        case PredefinedProperty.ID_OJCROWNER: return resource.getOwner() != null;
        case PredefinedProperty.ID_OJCRCREATOR: return resource.getCreator() != null;
        case PredefinedProperty.ID_OJCRLASTMODIFIER: return resource.getLastModifier() != null;
        case PredefinedProperty.ID_OJCRAUTHOR: return resource.getAuthor() != null;
        case PredefinedProperty.ID_OJCRCOMMENT: return resource.getComment() != null;
        case PredefinedProperty.ID_OJCRDISPLAYNAME: return resource.getDisplayName() != null;
        case PredefinedProperty.ID_OJCRLANGUAGE: return resource.getContentLanguage() != null;
        // jcr:data and any other id fall here, so this class never lists file content.
        default: return false;
        }
    }

    protected OracleProperty setProperty(OracleProperty.UpdateContext context) throws RepositoryException {
        Byte id = (Byte) PredefinedProperty.PROPERTY_IDS_BY_QNAME.get(context.getQName());
        // A name with no predefined id, a multi-valued set, or an id setValue has no case for is
        // refused with null; e.g. ojcr:creator has an id but no setter case, so it cannot be set.
        if (id == null || context.isMultiple() ||
            !setValue(getResource(), id.byteValue(), (Value) context.getValues().get(0))) {
            return null;
        }
        // Returns a new property item that reads the value just set on the resource.
        return createPredefinedProperty(getResource(), id.byteValue());
    }

    protected boolean removeProperty(OracleProperty property, OracleProperty.UpdateContext context)
            throws RepositoryException {
        // Removal passes null to setValue, which clears the value; the range test relies on the
        // ids from author to language being consecutive.
        Byte id = (Byte) PredefinedProperty.PROPERTY_IDS_BY_QNAME.get(property.getQName());
        // the encoding, author, comment, display name and language can go; the resource keeps the others
        return id != null && (id.byteValue() == PredefinedProperty.ID_JCRENCODING ||
            id.byteValue() >= PredefinedProperty.ID_OJCRAUTHOR && id.byteValue() <= PredefinedProperty.ID_OJCRLANGUAGE) &&
            setValue(getResource(), id.byteValue(), null);
    }

    /** Sets the resource's value for the predefined property (null removes it); false for others. */
    protected boolean setValue(Resource resource, byte id, Value value) throws RepositoryException {
        // No string is taken for jcr:data or jcr:lastModified, which are read as a stream and a
        // date. removeProperty passes null only for string-valued ids, so the stream and date
        // cases get a value.
        String text = value == null || id == PredefinedProperty.ID_JCRDATA || id == PredefinedProperty.ID_JCRLASTMODIFIED
            ? null : value.getString();
        switch (id) {
        case PredefinedProperty.ID_JCRENCODING: resource.setCharacterSet(text); return true;
        case PredefinedProperty.ID_JCRMIMETYPE: resource.setContentType(text); return true;
        case PredefinedProperty.ID_JCRDATA: resource.setContent(new BufferedInputStream(value.getStream())); return true;
        // getDate converts the value, so a value that does not convert to a date fails with a
        // ValueFormatException.
        case PredefinedProperty.ID_JCRLASTMODIFIED: resource.setLastModificationDate(value.getDate()); return true;
        case PredefinedProperty.ID_OJCROWNER: resource.setOwner(text); return true;
        case PredefinedProperty.ID_OJCRAUTHOR: resource.setAuthor(text); return true;
        case PredefinedProperty.ID_OJCRCOMMENT: resource.setComment(text); return true;
        case PredefinedProperty.ID_OJCRDISPLAYNAME: resource.setDisplayName(text); return true;
        case PredefinedProperty.ID_OJCRLANGUAGE: resource.setContentLanguage(text); return true;
        default: return false;
        }
    }

    /** Adds a custom property: a new document whose root element the child node is. */
    protected OracleNode addChildNode(UpdateContext context) throws RepositoryException {
        QName qname = context.getQName();
        // Names in protected namespaces are refused before anything is created.
        RepositoryNamespaceRegistry.verifyUnprotectedNamespace(qname.getNamespaceURI());
        Resource resource = getResource();
        Document document = DOMUtilities.createDocument();
        // The element's qualified name uses the session's prefix for its namespace.
        Element element = document.createElementNS(qname.getNamespaceURI(), qname.getName(getSession()));
        document.appendChild(element);
        // Records the requested node type and definition on the new element before the document is
        // added to the resource.
        resource.setDOMElementNodeType(element, document, context.getNodeType(), context.getNodeDefinition());
        resource.addCustomProperty(document);
        return createDOMNode(resource, DOMTYPE_CUSTOMPROPERTY, element);
    }

    /** Removes a custom property, detaching its root element from its document. */
    protected boolean removeChildNode(OracleNode child, UpdateContext context) throws RepositoryException {
        // Only DOM-node children are removed here; false reports that this node did not remove the
        // child.
        if (!(child instanceof DOMNode)) {
            return false;
        }
        Element element = ((DOMNode) child).getDOMElement();
        // Removes the element from its parent node, which for a custom property's root element is
        // its document.
        element.getParentNode().removeChild(element);
        return true;
    }
}
