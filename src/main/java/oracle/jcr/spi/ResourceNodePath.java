package oracle.jcr.spi;

import oracle.jcr.impl.Path;

/**
 * One row of a query result: a resource, the path of the node found in it, and the score.
 */
public interface ResourceNodePath {

    String getResourceUUID();

    Resource getResource();

    Path getNodePath();

    /**
     * Boxed Double, so a row may have no score.
     */
    Double getScore();
}
