package oracle.jcr;

import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;

/**
 * A namespace registry that can be reloaded from the repository.
 */
public interface OracleNamespaceRegistry extends NamespaceRegistry {

    /**
     * Reloads the registered namespaces from the repository.
     */
    void refresh() throws RepositoryException;
}
