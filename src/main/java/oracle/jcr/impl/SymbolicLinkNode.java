/*
 * Represents a symbolic link as a repository node that never has child nodes and exposes its
 * target as a jcr:content property. Parent lookup, save and refresh go through the session's
 * transient layer for this node's resource, while path and name come from the resource's own path.
 * Reading jcr:content through getProperties or path resolution, and writing it through
 * setProperty, falls back to a predefined property built from the resource only when the inherited
 * handling yields nothing. Most operations call verifyValid first.
 */
package oracle.jcr.impl;

import java.util.Collections;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PropertyIterator;
import javax.jcr.ReferentialIntegrityException;
import javax.jcr.RepositoryException;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeType;
import javax.jcr.version.VersionException;

import oracle.jcr.spi.Resource;

public class SymbolicLinkNode extends OracleNode {

    protected SymbolicLinkNode(OracleSessionImpl session, String uuid) {
        super(session, uuid);
    }

    public Node getParent()
            throws ItemNotFoundException, AccessDeniedException, RepositoryException {
        verifyValid();

        Resource resource = getResource();
        // The parent resource is obtained from the transient layer rather than from the resource,
        // then wrapped as a hierarchy node.
        Resource parent = getOracleSession().getTransientLayer().getParentResource(resource);
        return createHierarchyNode(parent);
    }

    public boolean isSame(Item otherItem)
        throws RepositoryException
    {
        verifyValid();

        // Identity is by position, not by UUID: another SymbolicLinkNode counts as the same when
        // its parent is the same node and its qualified name matches. Short-circuiting means
        // getParent on the other item runs only after the type check passes.
        return ((otherItem != null) && (otherItem instanceof SymbolicLinkNode) &&
                otherItem.getParent().isSame(getParent()) &&
                ((OracleItem)otherItem).getQName().equals(getQName()));
    }

    public void save()
        throws AccessDeniedException, ItemExistsException, ConstraintViolationException,
        InvalidItemStateException, ReferentialIntegrityException, VersionException,
        LockException, NoSuchNodeTypeException, RepositoryException {
        verifyValid();

        // Only this node's resource is handed to the transient layer to be saved.
        getOracleSession().getTransientLayer().save(getResource());
    }

    public void refresh(boolean keepChanges)
        throws InvalidItemStateException, RepositoryException {
        verifyValid();

        // keepChanges is passed unchanged to the transient layer, which decides whether pending
        // edits on this resource survive.
        getOracleSession().getTransientLayer().refresh(getResource(), keepChanges);
    }

    public String toString() {
        return "SymbolicLinkNode-"+
                getOracleSession().getSessionID()+":"+
                getResourceUUID();
    }

    @Override
    protected Path getItemPath() throws RepositoryException {
        return getResource().getPath();
    }

    @Override
    public QName getQName() throws RepositoryException {
        // The name is the last segment of the resource path, so it follows the path rather than
        // any stored name.
        return getResource().getPath().lastSegmentQName();
    }

    /* A symbolic link has no child nodes */
    public NodeIterator getNodes()
            throws RepositoryException {
        verifyValid();
        // The empty list gives an iterator with no elements.
        return new OracleNodeIterator(Collections.EMPTY_LIST);
    }

    /* Overridden to take jcr:content into account */
    @Override
    public PropertyIterator getProperties()
            throws RepositoryException {
        verifyValid();
        Resource resource = getResource();
        // The inherited iterator is cast so the extra property can be appended. When the target is
        // null, no jcr:content entry is added.
        OraclePropertyIterator oProps = (OraclePropertyIterator)super.getProperties();
        if (resource.getTarget()!=null) {
            oProps.add(Collections.singletonList(createPredefinedProperty(resource,PredefinedProperty.ID_JCRCONTENT)));
        }
        return oProps;
    }

    /* A symbolic link has no child nodes */
    public boolean hasNodes()
            throws RepositoryException {
        verifyValid();
        return false;
    }

    public NodeType getPrimaryNodeType() throws RepositoryException {
        verifyValid();
        return getOracleSession().getOracleWorkspace().getOracleNodeTypeManager()
                .getNodeType(QName.QNAME_OJCRSYMBOLICLINK);
    }

    /* Overridden to take jcr:content into account */
    protected OracleItem getDescendantItem(final Path relPath, boolean oracleInternalAccess)
            throws RepositoryException {
        Path.QNameSegment firstSegment = (Path.QNameSegment) relPath.firstSegment();
        QName itemQName = firstSegment.getQName();
        // The index distinguishes same-name siblings, and only index 1 may match jcr:content
        // below.
        int itemIndex = firstSegment.getIndex();

        OracleItem item = super.getDescendantItem(relPath, oracleInternalAccess);
        // The fallback applies only when the inherited lookup found nothing. For example,
        // "jcr:content" resolves the empty remainder of the path on the property itself, while
        // "jcr:content[2]" stays null.
        if (       item == null
                && itemIndex == 1
                && itemQName.equals(QName.QNAME_JCRCONTENT)
                && getResource().getTarget() != null) {
            item = createPredefinedProperty(getResource(),PredefinedProperty.ID_JCRCONTENT)
              .resolveItem(relPath.subPath(1),oracleInternalAccess);
        }
        return item;
    }

    /* Overridden to take jcr:content into account */
    protected OracleProperty setProperty(OracleProperty.UpdateContext updateContext)
        throws RepositoryException {
        OracleProperty property = super.setProperty(updateContext);
        // A null result from the superclass means it did not handle the name. For jcr:content, the
        // first value's string becomes the target and any further values are ignored; other names
        // still return null.
        if (property == null){
            if (updateContext.getQName().equals(QName.QNAME_JCRCONTENT)) {
                Resource resource = getResource();
                resource.setTarget(((OracleValue)updateContext.getValues().get(0)).getString());
                property = createPredefinedProperty(resource,PredefinedProperty.ID_JCRCONTENT);
            }
        }
        return property;
    }

}
