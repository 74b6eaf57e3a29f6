package oracle.jcr.impl;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.impl.nodetype.OracleNodeType;

/**
 * nt:file node over a file resource; its only child node is jcr:content.
 */
public class FileNode extends DAVResourceNode {

    protected FileNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public String toString() {
        // Identifies the session and the resource, for logging.
        return "FileNode-" + getOracleSession().getSessionID() + ":" + getResourceUUID();
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_NTFILE);
    }

    /** addNode("jcr:content", "nt:resource") answers the file's content node, which always exists. */
    protected OracleNode addChildNode(UpdateContext context) throws RepositoryException {
        // Any other name or node type answers null. No node is created; the existing content node
        // is returned.
        return context.getQName().equals(QName.QNAME_JCRCONTENT) &&
            ((OracleNodeType) context.getNodeType()).isNodeType(QName.QNAME_NTRESOURCE)
            ? createContentNode(getResource()) : null;
    }
}
