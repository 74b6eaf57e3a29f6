/*
 * Extends the folder content node for files. It reports nt:resource as its type and exposes a UUID
 * built from the resource UUID. It adds jcr:uuid to the listed properties, and hasValue answers
 * true for jcr:data. When the resource holds XML content, ojcr:xmlContent is offered as an extra
 * child. Lookups first apply the folder rules and only then these file-only names.
 */
package oracle.jcr.impl;

import java.util.Collections;
import java.util.List;

import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.spi.Resource;

/**
 * The jcr:content node (nt:resource, referenceable) of a file resource: the folder content
 * properties plus jcr:data and jcr:uuid, and, for XML content, the child node ojcr:xmlContent.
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

    /** "CO-" and the resource's UUID, as Session.getNodeByUUID takes it. */
    public String getUUID() throws RepositoryException {
        verifyValid();
        return "CO-" + getResourceUUID();
    }

    public PropertyIterator getProperties() throws RepositoryException {
        OraclePropertyIterator properties = (OraclePropertyIterator) super.getProperties();
        // jcr:uuid is appended after the properties the superclass lists.
        properties.add(Collections.singletonList(createUUIDProperty(this)));
        return properties;
    }

    protected List getChildNodes() throws RepositoryException {
        List nodes = super.getChildNodes();
        // ojcr:xmlContent comes after the custom-property nodes, and only when the resource has
        // XML content.
        if (getResource().hasXMLContent()) {
            nodes.add(createXMLContentNode(getResource()));
        }
        return nodes;
    }

    protected OracleItem getDescendantItem(Path relPath, boolean mustBeNode) throws RepositoryException {
        OracleItem item = super.getDescendantItem(relPath, mustBeNode);
        Path.QNameSegment segment = (Path.QNameSegment) relPath.firstSegment();
        // jcr:uuid is tried only at index 1, and only when the superclass found nothing under that
        // name.
        if (item == null && segment.getIndex() == 1 && segment.getQName().equals(QName.QNAME_JCRUUID)) {
            item = createUUIDProperty(this).resolveItem(relPath.subPath(1), mustBeNode);
        }
        if (item == null && segment.getIndex() == 1 &&
            segment.getQName().equals(QName.QNAME_OJCRXMLCONTENT) && getResource().hasXMLContent()) {
            item = createXMLContentNode(getResource()).resolveItem(relPath.subPath(1), mustBeNode);
        }
        return item;
    }

    protected boolean hasValue(Resource resource, byte id) throws RepositoryException {
        // jcr:data counts as present for every file, whatever its content holds.
        return id == PredefinedProperty.ID_JCRDATA || super.hasValue(resource, id);
    }
}
