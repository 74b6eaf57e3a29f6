package oracle.jcr.impl;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

/**
 * nt:file node over a file resource; its only child node is jcr:content.
 */
public class FileNode extends DAVResourceNode {

    protected FileNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public String toString() {
        return "FileNode-" + getOracleSession().getSessionID() + ":" + getResourceUUID();
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_NTFILE);
    }
}
