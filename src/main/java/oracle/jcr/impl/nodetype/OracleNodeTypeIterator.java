package oracle.jcr.impl.nodetype;

import java.util.Collection;

import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.NodeTypeIterator;

import oracle.jcr.impl.OracleRangeIterator;
import oracle.jcr.impl.OracleSessionImpl;

/**
 * Oracle's implementation of JCR NodeTypeIterator.
 */
public class OracleNodeTypeIterator extends OracleRangeIterator
    implements NodeTypeIterator {
    //---------------------------------------------------------< attributes >---
    
    /** Session that created this iterator. */
    private final OracleSessionImpl m_Session;

    //----------------------------------------------------------< internals >--
    
    /**
     * Creates a new node type iterator for the collection.
     * It will not check the preconditions on the session.
     * 
     * @param collection Collection of NodeTypeData classes.
     */
    protected OracleNodeTypeIterator(final Collection collection) {
        // With no session, next() hands out the raw NodeTypeData and does no connection check, so
        // nextNodeType() only works if that data is itself a NodeType.
        this(collection, null);
    }
    
    /**
     * Creates a new node type iterator for the collection
     * produced by the specified session.
     * 
     * @param collection Collection of NodeTypeData classes.
     * @param session Session used for creation.
     */
    protected OracleNodeTypeIterator(final Collection collection,
                                     final OracleSessionImpl session) {
        super(collection);
        m_Session = session;
    }

    //--------------------------------------------------< NodeTypeIterator >---

    /**
     * {@inheritDoc}
     */
    public Object next() {
        // A session-backed iterator fails on a disconnected session before advancing, so no
        // element is consumed.
        if (m_Session != null) {
            m_Session.verifyConnected();
        }
        final NodeTypeData nodeTypeData = (NodeTypeData) super.next();
        // Each element is wrapped when it is fetched, so the backing collection holds only
        // NodeTypeData.
        return m_Session == null
            ? nodeTypeData
            : new OracleNodeType(m_Session, nodeTypeData); 
    }

    /**
     * {@inheritDoc}
     */
    public NodeType nextNodeType() {
        return (NodeType) next();
    }
}
