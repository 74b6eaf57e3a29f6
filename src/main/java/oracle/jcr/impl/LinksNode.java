/*
 * Sits between a resource and its folder links, with the resource's hierarchy node as parent and
 * ojcr:links[1] as its path below the resource. Child nodes are built anew on each call from the
 * resource's folder link list, so their order and 1-based indexes match those of FolderLinkNode.
 * Identity rests on the resource UUID alone.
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
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Link;
import oracle.jcr.spi.Resource;

/**
 * The ojcr:links node below a resource: one ojcr:folderLink child node for each folder that links
 * to the resource.
 */
public class LinksNode extends OracleNode {

    protected LinksNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public Node getParent()
            throws ItemNotFoundException, AccessDeniedException, RepositoryException {
        verifyValid();
        return createHierarchyNode(getResource());
    }

    public boolean isSame(Item otherItem) throws RepositoryException {
        verifyValid();
        // A resource has a single links node, so the resource UUID alone decides identity.
        return otherItem instanceof LinksNode &&
            ((LinksNode) otherItem).getResourceUUID().equals(getResourceUUID());
    }

    public String toString() {
        return "LinksNode-" + getOracleSession().getSessionID() + ":" + getResourceUUID();
    }

    protected Path getItemPath() throws RepositoryException {
        // The index is fixed at 1 because there is one links node per resource.
        return Path.createAbsolutePath(getResource().getPath(), QName.QNAME_OJCRLINKS, 1);
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_OJCRLINKS);
    }

    public NodeIterator getNodes() throws RepositoryException {
        verifyValid();
        Resource resource = getResource();
        List nodes = new ArrayList();
        // Children follow the order of getFolderLinks, so the n-th node here is the one
        // FolderLinkNode reports as index n.
        for (Iterator i = resource.getFolderLinks().iterator(); i.hasNext(); ) {
            nodes.add(createFolderLinkNode(resource, (Link) i.next()));
        }
        return new OracleNodeIterator(nodes);
    }

    public boolean hasNodes() throws RepositoryException {
        verifyValid();
        // No links means no child nodes.
        return !getResource().getFolderLinks().isEmpty();
    }

    /** ojcr:folderLink[n] is the n-th link. */
    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        List links = getResource().getFolderLinks();
        // The index is 1-based and compared to the list size; with 2 links, ojcr:folderLink[2]
        // maps to links.get(1), while ojcr:folderLink[3] resolves to nothing here.
        if (item == null && segment.getQName().equals(QName.QNAME_OJCRFOLDERLINK) &&
            segment.getIndex() <= links.size()) {
            // The rest of the path is resolved from the chosen link node.
            item = createFolderLinkNode(getResource(), (Link) links.get(segment.getIndex() - 1))
                .resolveItem(relPath.subPath(1), mustBeNode);
        }
        return item;
    }
}
