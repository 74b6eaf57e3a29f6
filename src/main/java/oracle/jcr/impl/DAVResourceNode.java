/*
 * Shared base for nodes that map one-to-one onto a resource in the session's transient layer,
 * identified by the resource UUID. Parent lookup, save, refresh and the item path all go to that
 * layer through getResource. Child listing and path lookup add synthetic items to what subclasses
 * supply: the jcr:content node, the ojcr:links node when folder links exist, and jcr:created when
 * a creation date exists. getDescendantItem tries the superclass first and then these names.
 */
package oracle.jcr.impl;

import java.util.ArrayList;
import java.util.List;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;

import oracle.jcr.spi.Resource;

/**
 * Hierarchy node backed by a repository resource (a folder or a file). Its jcr:content child is the
 * content node of the resource, its ojcr:links child lists the folders linking to the resource, and
 * jcr:created is read from the resource.
 */
public abstract class DAVResourceNode extends OracleNode {

    protected DAVResourceNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public Node getParent()
            throws ItemNotFoundException, AccessDeniedException, RepositoryException {
        verifyValid();
        Resource resource = getResource();
        // An empty path marks the root resource; any other resource has a parent in the transient
        // layer.
        if (resource.getPath().size() == 0) {
            throw ExceptionFactory.itemNotFound("The root node has no parent");
        }
        return createHierarchyNode(getOracleSession().getTransientLayer().getParentResource(resource));
    }

    public boolean isSame(Item otherItem) throws RepositoryException {
        verifyValid();
        // Identity is the resource UUID, so two node objects over one resource are the same item,
        // even when they belong to different subclasses.
        return otherItem instanceof DAVResourceNode &&
            ((DAVResourceNode) otherItem).getResourceUUID().equals(getResourceUUID());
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

    protected Path getItemPath() throws RepositoryException {
        return getResource().getPath();
    }

    /** The child nodes: those of the subclass, then jcr:content and ojcr:links. */
    public NodeIterator getNodes() throws RepositoryException {
        verifyValid();
        List nodes = getChildNodes();
        // Relies on getChildNodes returning a fresh, mutable list, because the synthetic children
        // are appended to it.
        nodes.add(createContentNode(getResource()));
        // ojcr:links appears only when at least one folder links to the resource, the same test
        // getDescendantItem applies.
        if (!getResource().getFolderLinks().isEmpty()) {
            nodes.add(createLinksNode(getResource()));
        }
        return new OracleNodeIterator(nodes);
    }

    public boolean hasNodes() throws RepositoryException {
        verifyValid();
        // Always true, because every resource node has a jcr:content child, as getNodes shows.
        return true;
    }

    /** The child nodes other than jcr:content; a new list the caller may add to. */
    protected List getChildNodes() throws RepositoryException {
        return new ArrayList();
    }

    public PropertyIterator getProperties() throws RepositoryException {
        verifyValid();
        // The cast relies on the superclass returning an OraclePropertyIterator that accepts
        // appended lists.
        OraclePropertyIterator properties = (OraclePropertyIterator) super.getProperties();
        // jcr:created is listed only when a creation date exists; getDescendantItem makes the same
        // check, so listing and lookup agree.
        if (getResource().getCreationDate() != null) {
            properties.add(java.util.Collections.singletonList(
                createPredefinedProperty(getResource(), PredefinedProperty.ID_JCRCREATED)));
        }
        return properties;
    }

    /** Resolves jcr:created, jcr:content, ojcr:links and, in subclasses, the other children. */
    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        // Only index 1 is tried, since each of these names occurs once at most; e.g.
        // jcr:content[2] stays unresolved and the method returns null.
        if (item == null && segment.getIndex() == 1) {
            QName qName = segment.getQName();
            if (qName.equals(QName.QNAME_JCRCONTENT)) {
                // The rest of the path, without its first segment, is resolved from the created
                // item; e.g. jcr:content/jcr:mimeType goes down one more level.
                item = createContentNode(getResource()).resolveItem(relPath.subPath(1), mustBeNode);
            } else if (qName.equals(QName.QNAME_OJCRLINKS) && !getResource().getFolderLinks().isEmpty()) {
                item = createLinksNode(getResource()).resolveItem(relPath.subPath(1), mustBeNode);
            } else if (Byte.valueOf(PredefinedProperty.ID_JCRCREATED).equals(
                           PredefinedProperty.PROPERTY_IDS_BY_QNAME.get(qName)) &&
                       getResource().getCreationDate() != null) {
                item = createPredefinedProperty(getResource(), PredefinedProperty.ID_JCRCREATED)
                    .resolveItem(relPath.subPath(1), mustBeNode);
            }
        }
        return item;
    }

    /** Resolves the named child resource, or null when there is none. */
    protected OracleItem getChildResourceItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        // Child resources have names with no namespace; a namespaced name, or an index other than
        // 1, cannot name a child resource.
        if (segment.getIndex() != 1 || segment.getQName().getNamespaceURI().length() != 0) {
            return null;
        }
        Resource child;
        try {
            child = getOracleSession().getTransientLayer().getResourceByRelativePath(getResource(),
                Path.createRelativePath(segment.getQName(), 1, getOracleSession()));
        } catch (PathNotFoundException e) {
            return null;
        }
        return createHierarchyNode(child).resolveItem(relPath.subPath(1), mustBeNode);
    }

    /** Moves the resource into the folder under the new name (Session.move). */
    protected boolean relink(OracleNode newParent, QName newName) throws RepositoryException {
        // Only a folder can receive the resource; false reports that this node did not carry out
        // the move.
        if (!(newParent instanceof FolderNode)) {
            return false;
        }
        getOracleSession().getTransientLayer().relinkResource(getResource(), newParent.getResource(), newName);
        return true;
    }
}
