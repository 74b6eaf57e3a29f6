package oracle.jcr.impl;

import java.util.List;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Resource;

/**
 * The jcr:content node (nt:resource) of a file resource: the folder content properties plus
 * jcr:data, and, for XML content, the child node ojcr:xmlContent.
 */
public class FileContentNode extends FolderContentNode {

    protected FileContentNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
            .getNodeType(QName.QNAME_NTRESOURCE);
    }

    protected List getChildNodes() throws RepositoryException {
        List nodes = super.getChildNodes();
        if (getResource().hasXMLContent()) {
            nodes.add(createXMLContentNode(getResource()));
        }
        return nodes;
    }

    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        if (item == null && segment.getIndex() == 1 &&
            segment.getQName().equals(QName.QNAME_OJCRXMLCONTENT) && getResource().hasXMLContent()) {
            item = createXMLContentNode(getResource()).resolveItem(relPath.subPath(1), mustBeNode);
        }
        return item;
    }

    protected boolean hasValue(Resource resource, byte id) throws RepositoryException {
        return id == PredefinedProperty.ID_JCRDATA || super.hasValue(resource, id);
    }
}
