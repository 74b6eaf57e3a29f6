package oracle.jcr.impl.xdb;

import javax.jcr.RepositoryException;

import oracle.jcr.spi.Link;

/**
 * A JCR link.
 */
public class XDBLink implements Link {
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /** The type */
    private final String m_LinkType;

    /** The source UUID */
    private final String m_LinkSourceUUID;

    /** The target UUID */
    private final String m_LinkTargetUUID;

    /** The name */
    private final String m_LinkName;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new link.
     */
    protected XDBLink(String linkType, String linkSourceUUID, String linkTargetUUID, String linkName) {
        // All four values are required; with assertions disabled a null slips through and is
        // returned unchanged by the getters.
        assert linkType != null;
        assert linkSourceUUID != null;
        assert linkTargetUUID != null;
        assert linkName != null;

        // Fields are final and set only here, so a link never changes after construction and can
        // be shared between threads.
        m_LinkType = linkType;
        m_LinkSourceUUID = linkSourceUUID;
        m_LinkTargetUUID = linkTargetUUID;
        m_LinkName = linkName;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Link interface
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the type of this link.
     */
    @Override
    public String getLinkType() throws RepositoryException {
        // Returns the stored value without touching the repository, so the declared
        // RepositoryException is never thrown here.
        return m_LinkType;
    }

    /**
     * Returns the UUID of the link source resource this link is located at.
     */
    @Override
    public String getLinkSourceUUID() throws RepositoryException {
        return m_LinkSourceUUID;
    }

    /**
     * Returns the UUID of the link target resource.
     */
    @Override
    public String getLinkTargetUUID() throws RepositoryException {
        return m_LinkTargetUUID;
    }

    /**
     * Returns the name of this link.
     */
    @Override
    public String getLinkName() throws RepositoryException {
        return m_LinkName;
    }
}
