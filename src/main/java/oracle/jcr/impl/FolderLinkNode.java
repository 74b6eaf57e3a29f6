/*
 * Stands for one link from a folder to a resource, named by link source UUID and link name rather
 * than by position. Each call looks the link up again in the resource's current folder link list
 * through getLink, so the 1-based index and path follow that list's order. The parent is the
 * resource's links node; the node has no child nodes. Its properties are the inherited ones plus
 * the predefined properties whose ids run from the link type id to the link name id.
 */
package oracle.jcr.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jcr.AccessDeniedException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Link;

/**
 * An ojcr:folderLink node below ojcr:links: one link of a folder (the link source) to the
 * resource under a link name. Its properties are the link's type, source, target and name.
 */
public class FolderLinkNode extends OracleNode {

    /**
     * Together with the resource UUID, these two values identify the link; isSame and getLink
     * match on them.
     */
    private final String m_LinkSourceUUID;
    private final String m_LinkName;

    protected FolderLinkNode(OracleSessionImpl session, String uuid, String linkSourceUUID, String linkName) {
        super(session, uuid);
        m_LinkSourceUUID = linkSourceUUID;
        m_LinkName = linkName;
    }

    /** The link of the resource with this node's source and name. */
    protected Link getLink() throws RepositoryException {
        // Linear search that returns the first link matching both source UUID and name; if the
        // link is no longer in the list, an item-not-found exception follows.
        List links = getResource().getFolderLinks();
        for (Iterator i = links.iterator(); i.hasNext(); ) {
            Link link = (Link) i.next();
            if (link.getLinkSourceUUID().equals(m_LinkSourceUUID) && link.getLinkName().equals(m_LinkName)) {
                return link;
            }
        }
        throw ExceptionFactory.itemNotFound("No link " + m_LinkName + " from " + m_LinkSourceUUID);
    }

    public Node getParent()
            throws ItemNotFoundException, AccessDeniedException, RepositoryException {
        verifyValid();
        // The parent is built from the resource, so it is the links node of the same resource.
        return createLinksNode(getResource());
    }

    public boolean isSame(Item otherItem) throws RepositoryException {
        verifyValid();
        // Identity ignores position: two nodes are the same when resource UUID, link source and
        // link name all match, even if the link has moved in the list.
        return otherItem instanceof FolderLinkNode &&
            ((FolderLinkNode) otherItem).getResourceUUID().equals(getResourceUUID()) &&
            ((FolderLinkNode) otherItem).m_LinkSourceUUID.equals(m_LinkSourceUUID) &&
            ((FolderLinkNode) otherItem).m_LinkName.equals(m_LinkName);
    }

    public String toString() {
        return "FolderLinkNode-" + getOracleSession().getSessionID() + ":" + getResourceUUID() + ":" +
            m_LinkSourceUUID + ":" + m_LinkName;
    }

    /** ojcr:links/ojcr:folderLink[n], n being the position of the link among the resource's links. */
    protected Path getItemPath() throws RepositoryException {
        Link link = getLink();
        // indexOf is 0-based, so adding 1 gives the 1-based same-name index; for example, a link
        // at list position 2 becomes ojcr:folderLink[3].
        int index = getResource().getFolderLinks().indexOf(link) + 1;
        return Path.createAbsolutePath(createLinksNode(getResource()).getItemPath(),
                                       QName.QNAME_OJCRFOLDERLINK, index);
    }

    public int getIndex() throws RepositoryException {
        verifyValid();
        // Same computation as in getItemPath, so getIndex and the path's index agree.
        return getResource().getFolderLinks().indexOf(getLink()) + 1;
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_OJCRFOLDERLINK);
    }

    public NodeIterator getNodes() throws RepositoryException {
        verifyValid();
        // A link node is a leaf: every call gives an empty iterator, which matches hasNodes.
        return new OracleNodeIterator(new ArrayList());
    }

    public boolean hasNodes() throws RepositoryException {
        verifyValid();
        return false;
    }

    public PropertyIterator getProperties() throws RepositoryException {
        verifyValid();
        // The cast relies on the inherited getProperties returning an OraclePropertyIterator; the
        // link properties are appended after the inherited ones.
        OraclePropertyIterator properties = (OraclePropertyIterator) super.getProperties();
        List list = new ArrayList();
        // The loop includes both ends and steps by one, so every id between the link type id and
        // the link name id yields a property.
        for (byte id = PredefinedProperty.ID_OJCRLINKTYPE; id <= PredefinedProperty.ID_OJCRLINKNAME; id++) {
            list.add(createPredefinedProperty(this, id));
        }
        properties.add(list);
        return properties;
    }

    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        // Inherited lookup comes first; a link property is only tried when it finds nothing.
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        // The cast assumes the first segment is a name segment.
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        Byte id = (Byte) PredefinedProperty.PROPERTY_IDS_BY_QNAME.get(segment.getQName());
        // Only index 1 matches, since each link property name occurs once; an id outside the link
        // range is not resolved here.
        if (item == null && segment.getIndex() == 1 && id != null &&
            id.byteValue() >= PredefinedProperty.ID_OJCRLINKTYPE &&
            id.byteValue() <= PredefinedProperty.ID_OJCRLINKNAME) {
            // Whatever remains of the path after the first segment is resolved from the property.
            item = createPredefinedProperty(this, id.byteValue()).resolveItem(relPath.subPath(1), mustBeNode);
        }
        return item;
    }
}
