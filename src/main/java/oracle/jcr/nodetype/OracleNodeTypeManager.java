package oracle.jcr.nodetype;

import javax.jcr.AccessDeniedException;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeTypeManager;

/**
 * A node type manager that can reload the node types and register XML schemas as node types.
 */
public interface OracleNodeTypeManager extends NodeTypeManager {

    /**
     * Reloads the node types from the store.
     */
    void refresh() throws RepositoryException;

    /**
     * Registers the schema at schemaLocation as node types; unregisterXMLSchema removes them again
     * by the same location.
     */
    void registerXMLSchema(String schemaLocation, String relURLPrefix)
        throws AccessDeniedException, RepositoryException;

    void unregisterXMLSchema(String schemaLocation)
        throws AccessDeniedException, RepositoryException;
}
