package oracle.jcr.impl.xdb;

import oracle.jcr.impl.Path;
import oracle.jcr.spi.Resource;
import oracle.jcr.spi.ResourceNodePath;

/**
 * An XDB JCR resource node path.
 */
public class XDBResourceNodePath
        implements ResourceNodePath {

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /** The UUID of the resource */
    private final String m_ResourceUUID;

    /** The resource */
    private final XDBResource m_Resource;

    /** The node path */
    private final Path m_NodePath;

    /** The relevance score */
    private final Double m_Score;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new resource node path.
     */
    protected XDBResourceNodePath(String resourceUUID,
                                  XDBResource resource,
                                  Path nodePath,
                                  Double score) {
        // Validate the parameters
        assert resourceUUID != null;
        // The node path must be relative, because it is resolved against the resource. The
        // resource itself and the score may be null.
        assert nodePath != null;
        assert !nodePath.isAbsolute();

        // Store the parameters
        m_ResourceUUID = resourceUUID;
        m_Resource = resource;
        m_NodePath = nodePath;
        m_Score = score;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // ResourceNodePath interface
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the UUID of the resource.
     */
    public String getResourceUUID() {
        return m_ResourceUUID;
    }

    /**
     * Returns the resource.
     */
    public Resource getResource() {
        return m_Resource;
    }

    /**
     * Returns the node path.
     */
    public Path getNodePath() {
        return m_NodePath;
    }

    /**
     * Returns the relevance score.
     */
    public Double getScore() {
        return m_Score;
    }
}
