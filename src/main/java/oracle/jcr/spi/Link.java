package oracle.jcr.spi;

import javax.jcr.RepositoryException;

/**
 * A link of a folder to a resource.
 */
public interface Link {

    String getLinkType() throws RepositoryException;

    /**
     * The source is the folder and the target is the resource it links to.
     */
    String getLinkSourceUUID() throws RepositoryException;

    String getLinkTargetUUID() throws RepositoryException;

    String getLinkName() throws RepositoryException;
}
