package oracle.jcr.impl;

import javax.jcr.AccessDeniedException;
import javax.jcr.NamespaceException;
import javax.jcr.RepositoryException;
import javax.jcr.UnsupportedRepositoryOperationException;

import oracle.jcr.OracleNamespaceRegistry;

/**
 * <code>NamespaceRegistry</code> implementation.
 *
 */
public class OracleNamespaceRegistryImpl
        implements OracleNamespaceRegistry
{
    private final OracleSessionImpl m_Session;

    /**
     * Construct an instance.
     * @param session the session that owns this instance
     */
    protected OracleNamespaceRegistryImpl(OracleSessionImpl session)
    {
        // This is checked only when assertions are enabled. Every method below dereferences
        // m_Session without a further check.
        assert(session != null);
        m_Session = session;
    }

    //-------------------------------------------------------------------
    // Interface NamespaceRegistry
    //-------------------------------------------------------------------
    /* (non-Javadoc)
     * @see javax.jcr.namespace.NamespaceRegistry#registerNamespace(java.lang.String, java.lang.String)
     */
    public void registerNamespace(String prefix, String uri)
            throws NamespaceException, UnsupportedRepositoryOperationException, AccessDeniedException, RepositoryException
    {
        // The connection is checked before the argument checks, so a disconnected session is
        // reported even when the arguments are null.
        m_Session.verifyConnected();
        if(prefix == null)
            throw new NullPointerException("prefix");
        if(uri == null)
            throw new NullPointerException("uri");

        // Register the namespace in the repository
        m_Session.getOracleRepository().registerNamespace(m_Session, prefix, uri);
    }

    /* (non-Javadoc)
     * @see javax.jcr.namespace.NamespaceRegistry#unregisterNamespace(java.lang.String)
     */
    public void unregisterNamespace(String prefix)
            throws NamespaceException, UnsupportedRepositoryOperationException, AccessDeniedException, RepositoryException
    {
        m_Session.verifyConnected();
        if(prefix == null)
            throw new NullPointerException("prefix");

        // Unregister the namespace in the repository
        m_Session.getOracleRepository().unregisterNamespace(m_Session, prefix);
    }

    /* (non-Javadoc)
     * @see javax.jcr.namespace.NamespaceRegistry#getPrefixes()
     */
    public String[] getPrefixes()
            throws RepositoryException
    {
        m_Session.verifyConnected();
        // Forward the query to the repository's registry
        return m_Session.getOracleRepository().getNamespaceRegistry().getNamespacePrefixes();
    }

    /* (non-Javadoc)
     * @see javax.jcr.namespace.NamespaceRegistry#getURIs()
     */
    public String[] getURIs()
            throws RepositoryException
    {
        m_Session.verifyConnected();
        // Forward the query to the repository's registry
        return m_Session.getOracleRepository().getNamespaceRegistry().getNamespaceURIs();
    }

    /* (non-Javadoc)
     * @see javax.jcr.namespace.NamespaceRegistry#getURI(java.lang.String)
     */
    public String getURI(String prefix)
            throws NamespaceException, RepositoryException
    {
        m_Session.verifyConnected();
        if(prefix == null)
            throw new NullPointerException("prefix");
        // Forward to the repository
        return m_Session.getOracleRepository().getNamespaceRegistry().getNamespaceURI(prefix);
    }

    /* (non-Javadoc)
     * @see javax.jcr.namespace.NamespaceRegistry#getPrefix(java.lang.String)
     */
    public String getPrefix(String uri)
            throws NamespaceException, RepositoryException
    {
        m_Session.verifyConnected();
        if(uri == null)
            throw new NullPointerException("uri");
        // Forward to the registry
        return m_Session.getOracleRepository().getNamespaceRegistry().getNamespacePrefix(uri);
    }

    /* (non-Javadoc)
     * @see oracle.jcr.OracleNamespaceRegistry#refresh()
     */
    public void refresh()
            throws RepositoryException
    {
        // Refresh the namespaces from the repository
        m_Session.verifyConnected();
        // A refresh is done through the session, unlike the reads above, which only consult the
        // registry already held.
        m_Session.getOracleRepository().refreshNamespaces(m_Session);
    }

    /**
     * Return a description of this namespace registry instance.
     * @return a description of this namespace registry instance
     */
    public String toString()
    {
        return "NamespaceRegistry-" + m_Session.getSessionID();
    }
}
