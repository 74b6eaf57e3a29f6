package oracle.jcr.impl;

import java.util.List;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

/**
 * nt:folder node over a folder resource: its child nodes are the resources in the folder, then
 * jcr:content.
 */
public class FolderNode extends DAVResourceNode {

    protected FolderNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public String toString() {
        return "FolderNode-" + getOracleSession().getSessionID() + ":" + getResourceUUID();
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_NTFOLDER);
    }

    protected List getChildNodes() throws RepositoryException {
        List nodes = super.getChildNodes();
        ResourceIterator children = getOracleSession().getTransientLayer().getChildResources(getResource());
        while (children.hasNext()) {
            nodes.add(createHierarchyNode(children.nextResource()));
        }
        return nodes;
    }

    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        return item != null ? item : getChildResourceItem(relPath, mustBeNode);
    }
}
