package oracle.jcr.impl;

import java.util.List;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.impl.nodetype.OracleNodeType;

/**
 * nt:folder node over a folder resource: its child nodes are the resources in the folder, then
 * jcr:content. Folders, files and symbolic links are added to it and removed from it.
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
        // Child resources are read through the session's transient layer and appended after the
        // inherited child nodes.
        List nodes = super.getChildNodes();
        ResourceIterator children = getOracleSession().getTransientLayer().getChildResources(getResource());
        while (children.hasNext()) {
            nodes.add(createHierarchyNode(children.nextResource()));
        }
        return nodes;
    }

    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        // Inherited items take precedence. A path not found there is looked up among the folder's
        // child resources.
        return item != null ? item : getChildResourceItem(relPath, mustBeNode);
    }

    /** Adds a folder, file or symbolic link resource, as the node type asks. */
    protected OracleNode addChildNode(UpdateContext context) throws RepositoryException {
        OracleNodeType type = (OracleNodeType) context.getNodeType();
        // Folder is checked before file, and file before symbolic link. Any other type gives 0,
        // and then no resource is created and null is returned.
        byte resourceType = type.isNodeType(QName.QNAME_NTFOLDER) ? (byte) 1
            : type.isNodeType(QName.QNAME_NTFILE) ? (byte) 2
            : type.isNodeType(QName.QNAME_OJCRSYMBOLICLINK) ? (byte) 3 : (byte) 0;
        return resourceType == 0 ? null : createHierarchyNode(
            getOracleSession().getTransientLayer().createResource(resourceType, getResource(), context.getQName()));
    }

    /** Unlinks a child resource from the folder. */
    protected boolean removeChildNode(OracleNode child, UpdateContext context) throws RepositoryException {
        // Only resource and symbolic link nodes can be unlinked here. Returning false leaves any
        // other child to the caller.
        if (!(child instanceof DAVResourceNode || child instanceof SymbolicLinkNode)) {
            return false;
        }
        getOracleSession().getTransientLayer().unlinkResource(child.getResource());
        return true;
    }
}
