/*
 * Serves the session's single workspace. The node type, namespace and query managers are created
 * once with the workspace and returned after a connection check. Copy and move parse both paths
 * through resourcePath and hand them to the session's persistence manager. Calls naming a source
 * workspace must pass the sole workspace name. XML import resolves the parent node first, then
 * drives a SAX parser whose content handler, supplied by Importer, writes below that node.
 */
package oracle.jcr.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidSerializedDataException;
import javax.jcr.Item;
import javax.jcr.ItemExistsException;
import javax.jcr.NamespaceRegistry;
import javax.jcr.Node;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.Workspace;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NodeTypeManager;
import javax.jcr.observation.ObservationManager;
import javax.jcr.query.QueryManager;
import javax.jcr.version.Version;
import javax.jcr.version.VersionException;

import oracle.jcr.impl.nodetype.OracleNodeTypeManagerImpl;
import oracle.jcr.impl.query.OracleQueryManager;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The one workspace of a session. Copy and move of resources act on the repository at once
 * (committed after each call in the implicit transaction mode); import writes directly as well.
 * There are no other workspaces, no versioning and no observation.
 */
public class OracleWorkspaceImpl implements Workspace
{
  /** The name of the only workspace; login accepts it (or null) as the workspace name. */
  private static final String WORKSPACE_NAME = "";

  private final OracleSessionImpl m_Session;
  private final OracleNodeTypeManagerImpl m_NodeTypeManager;
  private final OracleNamespaceRegistryImpl m_NamespaceRegistry;
  private final OracleQueryManager m_QueryManager;

  protected OracleWorkspaceImpl(OracleSessionImpl session)
  {
    assert session != null;
    m_Session = session;
    // The three managers are built once here, so every getter returns the same instance for the
    // workspace's lifetime.
    m_NodeTypeManager = new OracleNodeTypeManagerImpl(session);
    m_NamespaceRegistry = new OracleNamespaceRegistryImpl(session);
    m_QueryManager = new OracleQueryManager(session);
  }

  public Session getSession()
  {
    return m_Session;
  }

  public String getName()
  {
    return WORKSPACE_NAME;
  }

  public void copy(String srcAbsPath, String destAbsPath) throws ConstraintViolationException, VersionException,
      AccessDeniedException, PathNotFoundException, ItemExistsException, LockException, RepositoryException
  {
    // The connection is checked before any path is parsed.
    m_Session.verifyConnected();
    // Arguments are evaluated left to right, so an invalid source path fails before the
    // destination path is parsed.
    m_Session.getPersistenceManager().copyResource(resourcePath(srcAbsPath), resourcePath(destAbsPath));
  }

  public void copy(String srcWorkspace, String srcAbsPath, String destAbsPath) throws NoSuchWorkspaceException,
      ConstraintViolationException, VersionException, AccessDeniedException, PathNotFoundException,
      ItemExistsException, LockException, RepositoryException
  {
    // A null or different name fails with NoSuchWorkspaceException before any copying.
    verifyWorkspace(srcWorkspace);
    // Once the name is accepted, the copy is the same as a copy within this workspace.
    copy(srcAbsPath, destAbsPath);
  }

  public void clone(String srcWorkspace, String srcAbsPath, String destAbsPath, boolean removeExisting)
      throws NoSuchWorkspaceException, ConstraintViolationException, VersionException, AccessDeniedException,
      PathNotFoundException, ItemExistsException, LockException, RepositoryException
  {
    // Cloning within the same workspace is not allowed, and there is no other workspace.
    verifyWorkspace(srcWorkspace);
    // Even with the correct workspace name, cloning fails; a wrong name instead gives
    // NoSuchWorkspaceException from the check above.
    throw ExceptionFactory.repository("Cannot clone within the same workspace");
  }

  public void move(String srcAbsPath, String destAbsPath) throws ConstraintViolationException, VersionException,
      AccessDeniedException, PathNotFoundException, ItemExistsException, LockException, RepositoryException
  {
    m_Session.verifyConnected();
    // Both paths go through the same resource-path checks as copy.
    m_Session.getPersistenceManager().moveResource(resourcePath(srcAbsPath), resourcePath(destAbsPath));
  }

  public void restore(Version[] versions, boolean removeExisting) throws RepositoryException
  {
    // Fails unconditionally, whatever the arguments.
    throw ExceptionFactory.unsupportedRepositoryOperation("Versioning is not supported");
  }

  public QueryManager getQueryManager() throws RepositoryException
  {
    m_Session.verifyConnected();
    return m_QueryManager;
  }

  public NamespaceRegistry getNamespaceRegistry() throws RepositoryException
  {
    m_Session.verifyConnected();
    return m_NamespaceRegistry;
  }

  public NodeTypeManager getNodeTypeManager() throws RepositoryException
  {
    // Going through getOracleNodeTypeManager means the connection check applies here as well.
    return getOracleNodeTypeManager();
  }

  public OracleNodeTypeManagerImpl getOracleNodeTypeManager() throws RepositoryException
  {
    m_Session.verifyConnected();
    return m_NodeTypeManager;
  }

  public ObservationManager getObservationManager() throws UnsupportedRepositoryOperationException,
      RepositoryException
  {
    // Fails unconditionally, without checking the connection.
    throw ExceptionFactory.unsupportedRepositoryOperation("Observation is not supported");
  }

  public String[] getAccessibleWorkspaceNames() throws RepositoryException
  {
    m_Session.verifyConnected();
    // A new array on every call, holding only the single workspace name.
    return new String[] { WORKSPACE_NAME };
  }

  public ContentHandler getImportContentHandler(String parentAbsPath, int uuidBehavior)
      throws PathNotFoundException, ConstraintViolationException, VersionException, LockException,
      RepositoryException
  {
    m_Session.verifyConnected();
    // Uses the same handler arguments as importXML, so both import routes behave alike.
    return Importer.getContentHandler(parentNode(parentAbsPath), uuidBehavior, true);
  }

  public void importXML(String parentAbsPath, InputStream in, int uuidBehavior) throws IOException,
      PathNotFoundException, ItemExistsException, ConstraintViolationException, InvalidSerializedDataException,
      LockException, RepositoryException
  {
    m_Session.verifyConnected();
    if (in == null)
      throw new NullPointerException("in");

    SAXParser parser = new SAXParser();
    // Whitespace-only text between elements is not passed on to the content handler.
    parser.setPreserveWhitespace(false);
    // External entities are never resolved
    parser.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        // Every external entity reads as empty text instead of being fetched.
        return new InputSource(new StringReader(""));
      }
    });
    // The parent is resolved before parsing, so a bad parent path fails before the stream is read.
    parser.setContentHandler(Importer.getContentHandler(parentNode(parentAbsPath), uuidBehavior, true));
    try {
      parser.parse(in);
    } catch (SAXException e) {
      // Exceptions raised by the content handler arrive wrapped in the SAXException; repository
      // and I/O exceptions are rethrown as themselves, and anything else becomes
      // InvalidSerializedDataException with the SAX error as cause.
      Exception exception = e.getException();
      if (exception instanceof RepositoryException)
        throw (RepositoryException) exception;
      if (exception instanceof IOException)
        throw (IOException) exception;
      throw ExceptionFactory.invalidSerializedData("Unable to import XML", e);
    }
  }

  public String toString()
  {
    return "Workspace-" + m_Session.getSessionID();
  }

  /** Parses an absolute path naming a resource (no "." or "..", no item below a resource). */
  private Path resourcePath(String absPath) throws RepositoryException
  {
    // A null path is rejected with a NullPointerException before parsing.
    if (absPath == null)
      throw new NullPointerException("absPath");
    Path path = Path.createAbsolutePath(absPath, m_Session);
    path.validate();
    // Rejects any segment that is not a plain name, and any path whose resource sub-path does not
    // cover every segment, so only folder and file paths reach the persistence manager.
    if (path.hasNonQNameSegments() || path.resourceSubPath().size() != path.size())
      throw ExceptionFactory.repository("Not the path of a folder or file: " + absPath);
    return path;
  }

  private OracleNode parentNode(String parentAbsPath) throws RepositoryException
  {
    if (parentAbsPath == null)
      throw new NullPointerException("parentAbsPath");
    // A property at the path is reported as path-not-found, since import needs a node as parent.
    Item item = m_Session.getItem(parentAbsPath);
    if (!(item instanceof Node))
      throw ExceptionFactory.pathNotFound(parentAbsPath);
    return (OracleNode) item;
  }

  private void verifyWorkspace(String workspaceName) throws NoSuchWorkspaceException
  {
    // The constant comes first, so a null name gives NoSuchWorkspaceException rather than a
    // NullPointerException.
    if (!WORKSPACE_NAME.equals(workspaceName))
      throw ExceptionFactory.noSuchWorkspace(workspaceName);
  }
}
