package oracle.jcr.impl;

import java.util.Collection;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import oracle.jcr.spi.Resource;
import oracle.jcr.spi.ResourceNodePath;
import oracle.jcr.spi.ResourceNodePathIterator;

/**
 * <code>NodeIterator</code> implementation.
 *
 */
public class OracleNodeIterator
        extends OracleRangeIterator
        implements NodeIterator
{
    /**
     * Construct an instance.
     * @param collection the collection across which the iterator will traverse
     */
    public OracleNodeIterator(Collection collection)
    {
        super(collection);
    }

    /**
     * Construct an instance.
     * @param iter the underlying resource iterator
     */
    protected OracleNodeIterator(ResourceIterator iter)
    {
        super(iter);
    }

    /**
     * Construct an instance.
     * @param iter the underlying resource node path iterator
     */
    public OracleNodeIterator(ResourceNodePathIterator iter)
    {
        super(iter);
    }

    /**
     * Return the next object, mapped to a node where possible.
     * @return the next object in this iterator; a {@link RepositoryException} raised while
     * obtaining the node is rethrown wrapped in a {@link RuntimeException}
     */
    public Object next()
    {
        Object obj = super.next();

        // Map to an OracleNode if possible
        if(obj instanceof Resource)
        {
            // Plain resources are turned into hierarchy nodes. Objects of any other type are
            // returned unchanged.
            obj = OracleItem.createHierarchyNode((Resource)obj);
        }
        else if(obj instanceof ResourceNodePath)
        {
            ResourceNodePath rnp = (ResourceNodePath)obj;
            // The session is taken from the node path itself, not from the iterator, so every
            // element is resolved against its own session.
            OracleSessionImpl session = rnp.getNodePath().getSession();
            try
            {
                obj = session.getTransientLayer().getNode(rnp);
            }
            catch(RepositoryException exc)
            {
                // Unable to get the node
                throw new RuntimeException(exc);
            }
        }

        return obj;
    }

    //-------------------------------------------------------------
    // Interface NodeIterator
    //-------------------------------------------------------------
    /* (non-Javadoc)
     * @see javax.jcr.NodeIterator#nextNode()
     */
    public Node nextNode()
    {
        // The cast fails with ClassCastException if the collection holds objects that next() does
        // not map to a Node.
        return (Node)next();
    }
}
