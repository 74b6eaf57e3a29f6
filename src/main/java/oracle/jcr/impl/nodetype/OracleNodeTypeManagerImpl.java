/*
 * Serves as the session-level node type manager. Each public operation checks that the session is
 * connected, then delegates to the repository reached through m_Session.getOracleRepository() or
 * to its RepositoryNodeTypeManager. Node type data coming back is wrapped for this session: single
 * types as OracleNodeType, collections as OracleNodeTypeIterator built with the session, so that
 * every next() rechecks the connection and wraps on demand. The primary and mixin listings filter
 * the full collection by isMixin into new lists. Schema registration, unregistration and refresh
 * pass the session through to the repository.
 */
package oracle.jcr.impl.nodetype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jcr.AccessDeniedException;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.NodeTypeIterator;

import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;
import oracle.jcr.nodetype.OracleNodeTypeManager;

/**
 * Oracle's implementation of the JCR NodeTypeManager.
 */
public class OracleNodeTypeManagerImpl implements OracleNodeTypeManager {
    //---------------------------------------------------------< attributes >---

    /** Session, to which this NodeTypeManager is tied.. */
    private final OracleSessionImpl m_Session;

    //--------------------------------------------------------< construction >---
    
    public OracleNodeTypeManagerImpl(final OracleSessionImpl session) {
        assert session != null;
        m_Session = session;
    }

    //------------------------------------------< NodeTypeManager methods >---
    
    /**
     * {@inheritDoc}
     */
    public NodeType getNodeType(final String nodeTypeName)
        throws NoSuchNodeTypeException, RepositoryException {
        // The connection check runs before the null check, so a disconnected session is reported
        // even for a null name.
        m_Session.verifyConnected();

        if (nodeTypeName == null) {
            throw new NullPointerException("nodeTypeName");
        }

        // A RepositoryException from QName.valueOf for an unparsable name propagates to the caller
        // unchanged.
        return getNodeType(QName.valueOf(nodeTypeName, m_Session));
    }

    /**
     * {@inheritDoc}
     */
    public NodeTypeIterator getAllNodeTypes() throws RepositoryException {
        m_Session.verifyConnected();
        // Passing the session makes the iterator return OracleNodeType wrappers; without it the
        // iterator would hand out raw NodeTypeData.
        return new OracleNodeTypeIterator(
            m_Session
                .getOracleRepository()
                    .getNodeTypeManager().getNodeTypes(), m_Session);
    }
    
    /**
     * {@inheritDoc}
     */
    public NodeTypeIterator getPrimaryNodeTypes() throws RepositoryException {
        m_Session.verifyConnected();
        final Collection nodeTypes =
            m_Session.getOracleRepository().getNodeTypeManager().getNodeTypes();
        // The full collection size is an upper bound on primary types, so the list never has to
        // grow.
        final Collection primaryNodeTypes = new ArrayList(nodeTypes.size());
        
        final Iterator itNodeTypes = nodeTypes.iterator();
        while (itNodeTypes.hasNext()) {
            final NodeTypeData nodeType = (NodeTypeData) itNodeTypes.next();
            // The two listings together split the collection: for example, 10 types with 3 mixins
            // give 7 entries here and 3 in getMixinNodeTypes.
            if (!nodeType.isMixin()) {
                primaryNodeTypes.add(nodeType);
            }
        }

        return new OracleNodeTypeIterator(primaryNodeTypes, m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public NodeTypeIterator getMixinNodeTypes() throws RepositoryException {
        m_Session.verifyConnected();
        final Collection nodeTypes =
            m_Session.getOracleRepository().getNodeTypeManager().getNodeTypes();
        // No size hint here, unlike the primary list, so the list grows as mixins are added.
        final Collection mixinNodeTypes = new ArrayList();
        
        final Iterator itNodeTypes = nodeTypes.iterator();
        while (itNodeTypes.hasNext()) {
            final NodeTypeData nodeType = (NodeTypeData) itNodeTypes.next();
            if (nodeType.isMixin()) {
                mixinNodeTypes.add(nodeType);
            }
        }

        return new OracleNodeTypeIterator(mixinNodeTypes, m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public void refresh() throws RepositoryException {
        m_Session.verifyConnected();
        // The repository receives the session so it can reload node type data on this session's
        // behalf.
        m_Session.getOracleRepository().refreshNodeTypes(m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public void registerXMLSchema(final String schemaLocation,
                                  final String relURLPrefix)
        throws AccessDeniedException, RepositoryException {
        m_Session.verifyConnected();
        // Only schemaLocation is null-checked; relURLPrefix is passed to the repository as given,
        // null included.
        if (schemaLocation == null) {
            throw new NullPointerException("schemaLocation");
        }
        
        m_Session.getOracleRepository().registerXMLSchema(m_Session,
                                                          schemaLocation,
                                                          relURLPrefix);
    }

    /**
     * {@inheritDoc}
     */
    public void unregisterXMLSchema(final String schemaLocation)
        throws AccessDeniedException, RepositoryException {
        m_Session.verifyConnected();

        if (schemaLocation == null) {
            throw new NullPointerException("schemaLocation");
        }        

        m_Session.getOracleRepository().unregisterXMLSchema(m_Session,
                                                            schemaLocation);
    }

    /**
     * Returns a string representation of this instance.
     * 
     * @return String representation.
     */
    public String toString() {
        // A session ID of 42 yields "NodeTypeManager-42"; there is no connection check, so this
        // stays usable for logging after disconnect.
        return "NodeTypeManager-"  + m_Session.getSessionID();
    }

    //--------------------------------------------------------< internals >---
    
    public OracleNodeType getNodeType(final QName nodeTypeName)
        throws NoSuchNodeTypeException, RepositoryException {
        // This overload does not call verifyConnected itself; the String overload checks before
        // delegating here.
        assert nodeTypeName != null;
        final RepositoryNodeTypeManager repoMgr =
            m_Session.getOracleRepository().getNodeTypeManager();
        // Each call builds a fresh wrapper around the repository's data, so repeated lookups of
        // one name return distinct but equal objects.
        return new OracleNodeType(m_Session, repoMgr.getNodeType(nodeTypeName));
    }
}
