/*
 * Declares the calls a session makes to its store: connection handling, namespace registration and
 * JCR/XML name mapping, node type and XML schema registration, commit and rollback, resource
 * lookup by UUID or path, child listing, save operations, copy and move, and query parsing and
 * execution. Resources pass between the layers as Resource objects, locations as Path, and query
 * rows come back through a ResourceNodePathIterator.
 */
package oracle.jcr.spi;

import java.util.Map;

import javax.jcr.AccessDeniedException;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.lock.LockException;
import javax.jcr.query.InvalidQueryException;

import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.Path;
import oracle.jcr.impl.ResourceIterator;
import oracle.jcr.impl.nodetype.RepositoryNodeTypeManager;
import oracle.jcr.impl.query.OracleQueryImpl;

/**
 * Persistence of one session: reads resources, namespaces and node types from the store and
 * writes changes back through save operations.
 */
public interface PersistenceManager {

    void setSession(OracleSessionImpl session);

    void disconnect();

    /**
     * IllegalStateException is unchecked, so the throws clause documents the failure without
     * forcing callers to catch it.
     */
    void verifyConnected() throws IllegalStateException;

    String getUserID() throws RepositoryException;

    /**
     * Returns a raw Map, so callers must cast keys and values themselves.
     */
    Map getNamespacePrefixesByURI() throws RepositoryException;

    void registerNamespace(String prefix, String namespaceURI) throws AccessDeniedException, RepositoryException;

    void unregisterNamespace(String prefix) throws AccessDeniedException, RepositoryException;

    String getXMLNameForJCRName(String name);

    String getJCRNameForXMLName(String name);

    void registerNodeTypes(RepositoryNodeTypeManager nodeTypeManager) throws RepositoryException;

    /**
     * The second argument is schema text here, whereas the node type manager's registerXMLSchema
     * takes a URL prefix in that position.
     */
    void registerXMLSchema(String schemaLocation, String xmlSchema) throws AccessDeniedException, RepositoryException;

    void unregisterXMLSchema(String schemaLocation) throws AccessDeniedException, RepositoryException;

    void commit() throws RepositoryException;

    void rollback() throws RepositoryException;

    /**
     * A missing UUID is declared as ItemNotFoundException, while the two path lookups below
     * declare PathNotFoundException instead.
     */
    Resource getResourceByUUID(String uuid) throws ItemNotFoundException, RepositoryException;

    Resource getResourceByAbsolutePath(Path absolutePath) throws PathNotFoundException, RepositoryException;

    Resource getResourceByRelativePath(Resource contextNode, Path relativePath) throws PathNotFoundException, RepositoryException;

    ResourceIterator getChildResources(Resource parent) throws RepositoryException;

    SaveOperation createSaveOperation() throws RepositoryException;

    void copyResource(Path sourceAbsolutePath, Path targetAbsolutePath) throws AccessDeniedException, PathNotFoundException, ItemExistsException, LockException, RepositoryException;

    void moveResource(Path sourceAbsolutePath, Path targetAbsolutePath) throws AccessDeniedException, PathNotFoundException, ItemExistsException, LockException, RepositoryException;

    /**
     * Only parsing declares InvalidQueryException; executeQuery declares just RepositoryException.
     */
    void parseQuery(OracleQueryImpl query) throws InvalidQueryException, RepositoryException;

    ResourceNodePathIterator executeQuery(OracleQueryImpl query) throws RepositoryException;
}
