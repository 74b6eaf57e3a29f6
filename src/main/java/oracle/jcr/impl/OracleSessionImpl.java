package oracle.jcr.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.security.AccessControlException;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.jcr.AccessDeniedException;
import javax.jcr.Credentials;
import javax.jcr.InvalidItemStateException;
import javax.jcr.InvalidSerializedDataException;
import javax.jcr.Item;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.LoginException;
import javax.jcr.NamespaceException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.ValueFactory;
import javax.jcr.Workspace;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.version.VersionException;

import oracle.jcr.OracleSession;
import oracle.jcr.spi.PersistenceManager;
import oracle.jcr.spi.Resource;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLSAXSerializer;

import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * OracleSession
 *
 */
public class OracleSessionImpl implements OracleSession {
  /******************************
   * Private Static Member Data
   ******************************/

  private static final OracleLogger s_Logger = OracleLogger.getLogger(OracleSessionImpl.class);

  /********************************
   * Member Data
   ********************************/

  private final String m_SessionID;

  private final String m_LoggingPrefix;

  // We directly alias the repository implementation so we can call internal methods
  private final OracleRepositoryImpl m_Repository;

  private final PersistenceManager m_PersistenceManager;

  private final TransientLayer m_TransientLayer;

  /**
   * Holds the credential attributes; setAttribute changes this same map, so getAttribute and
   * getAttributeNames see those changes.
   */
  private final HashMap m_CredentialAttributes;

  // We directly alias the workspace implementation so we can call internal methods
  private final OracleWorkspaceImpl m_Workspace;

  // We directly alias the value factory implementation so we can call internal methods
  private final OracleValueFactory m_ValueFactory;

  /********************************
   * Constructor(s)
   ********************************/

  /**
   * 
   * @param sessionID
   * @param oracleRepository
   * @param persistenceManager
   * @param credentialAttributes
   */
  protected OracleSessionImpl(String sessionID, OracleRepositoryImpl oracleRepository, PersistenceManager persistenceManager, HashMap credentialAttributes) {
    assert sessionID != null;
    assert oracleRepository != null;
    assert persistenceManager != null;
    assert credentialAttributes != null;

    m_SessionID = sessionID;
    // toString() reads only m_SessionID, so the session ID must be assigned before the logging
    // prefix is built from it.
    m_LoggingPrefix = toString() + ": ";
    m_Repository = oracleRepository;
    m_PersistenceManager = persistenceManager;
    // The transient layer, workspace and value factory each receive this session while it is still
    // being constructed, so they must not call back into it until the constructor returns.
    m_TransientLayer = new TransientLayer(this);
    m_CredentialAttributes = credentialAttributes;

    m_Workspace = new OracleWorkspaceImpl(this);
    m_ValueFactory = new OracleValueFactory(this);
  }

  /********************************
   * Public Method(s) - Interface Session
   ********************************/

  /*
   * @see javax.jcr.Session#getRepository()
   */
  public Repository getRepository() {
    verifyConnected();

    return getOracleRepository();
  }

  /*
   * @see javax.jcr.Session#getUserID()
   */
  public String getUserID() {
    verifyConnected();

    try {
      // Session.getUserID declares no checked exception, so a persistence failure is wrapped in an
      // unchecked RuntimeException.
      return m_PersistenceManager.getUserID();
    } catch (RepositoryException e) {
      throw new RuntimeException("Unable to get user ID", e);
    }
  }

  /*
   * @see javax.jcr.Session#getAttribute(java.lang.String)
   */
  public Object getAttribute(String name) {
    verifyConnected();

    return m_CredentialAttributes.get(name);
  }

  /*
   * @see javax.jcr.Session#getAttributeNames()
   */
  public String[] getAttributeNames() {
    verifyConnected();

    // Returns a new array of the current keys, so later attribute changes do not alter an array
    // already handed out.
    return (String[]) m_CredentialAttributes.keySet().toArray(new String[0]);
  }

  /*
   * @see javax.jcr.Session#getWorkspace()
   */
  public Workspace getWorkspace() {
    verifyConnected();

    return m_Workspace;
  }

  /*
   * @see javax.jcr.Session#impersonate(javax.jcr.Credentials)
   */
  public Session impersonate(Credentials credentials) throws LoginException, RepositoryException {
    verifyConnected();

    // Impersonation is always refused, and only after the connection check, so a closed session
    // still reports IllegalStateException first.
    throw ExceptionFactory.login("impersonate not supported");
  }

  /*
   * @see javax.jcr.Session#getRootNode()
   */
  public Node getRootNode() throws RepositoryException {
    verifyConnected();

    return (Node) getItem("/");
  }

  /*
   * @see javax.jcr.Session#getNodeByUUID(java.lang.String)
   */
  public Node getNodeByUUID(String uuid) throws ItemNotFoundException, RepositoryException {
    verifyConnected();

    if (uuid == null)
      throw new NullPointerException("uuid");

    // An identifier starting with "CO-" names a content node; the rest of the identifier is the
    // resource UUID, e.g. "CO-1234" looks up resource "1234".
    OracleNode node;

    // Content node identifiers carry a prefix in front of the resource UUID
    if (uuid.startsWith("CO-")) {
      String contentUUID = uuid.substring("CO-".length());

      node = OracleItem.createContentNode(m_TransientLayer.getResourceByUUID(contentUUID));
    }

    else
      node = OracleItem.createHierarchyNode(m_TransientLayer.getResourceByUUID(uuid));

    return node;
  }

  /*
   * @see javax.jcr.Session#getItem(java.lang.String)
   */
  public Item getItem(String absPath) throws PathNotFoundException, RepositoryException {
    verifyConnected();

    if (absPath == null)
      throw new NullPointerException("absPath");

    Path path = Path.createAbsolutePath(absPath, this);

    // Identify syntactically invalid and non-normative paths
    path.validate();

    return getItem(path);
  }

  /*
   * @see javax.jcr.Session#itemExists(java.lang.String)
   */
  public boolean itemExists(String absPath) throws RepositoryException {
    verifyConnected();

    // Only PathNotFoundException means absent; any other repository failure from getItem
    // propagates to the caller.
    boolean exists = true;

    try {
      getItem(absPath);
    } catch (PathNotFoundException e) {
      exists = false;
    }

    return exists;
  }

  /*
   * @see javax.jcr.Session#move(java.lang.String, java.lang.String)
   */
  public void move(String srcAbsPath, String destAbsPath) throws ItemExistsException, PathNotFoundException, VersionException, ConstraintViolationException, LockException,
      RepositoryException {
    verifyConnected();

    if (srcAbsPath == null)
      throw new NullPointerException("srcAbsPath");

    if (destAbsPath == null)
      throw new NullPointerException("destAbsPath");

    Path path = Path.createAbsolutePath(srcAbsPath, this);

    // Identify syntactically invalid and non-normative paths
    path.validate();

    // Resolve source
    Item item = getItem(path);

    if (item instanceof OracleProperty)
      throw ExceptionFactory.constraintViolation("Cannot move a property");

    // The resolved item path must equal the original path
    OracleNode node = (OracleNode) item;

    // The node may have been reached under a different path earlier in this session; moving it by
    // a stale path is refused until the session is refreshed.
    if (!node.getItemPath().equals(path))
      throw ExceptionFactory.constraintViolation("Unable to move node: " + srcAbsPath + " was previously discovered by path " + node.getPath() + " (refresh session and re-try move)");

    // Process destination path
    Path destPath = Path.createAbsolutePath(destAbsPath, this);

    // Identify syntactically invalid and non-normative paths
    destPath.validate();

    // There must be at least one segment---i.e. destination may not be the root node
    int size = destPath.size();

    if (size == 0)
      throw new IllegalArgumentException("Invalid path: " + destAbsPath + " (must have one or more segments)");

    // subPath(size - 1) leaves only the last segment, e.g. "/a/b/c" yields the segment "c", which
    // becomes the new node name.
    Path.Segment segment = destPath.subPath(destPath.size() - 1).firstSegment();

    // The last segment must be an unindexed QName
    if (!(segment instanceof Path.QNameSegment) || ((Path.QNameSegment) segment).isExplicitIndex())
      throw ExceptionFactory.repository("Invalid path: " + destAbsPath + " (last segment must be a unindexed QName)");

    QName qName = ((Path.QNameSegment) segment).getQName();

    // Resolve destination parent
    OracleItem destParent = (OracleItem) getItem(destPath.subPath(0, size - 1));

    if (destParent instanceof OracleProperty)
      throw ExceptionFactory.constraintViolation("Unable to move node: " + destParent.getPath() + " is a property");

    // relink returns false when the node's type cannot be moved, which is reported as a constraint
    // violation.
    if (!node.relink((OracleNode) destParent, qName))
      throw ExceptionFactory.constraintViolation("Unable to move " + srcAbsPath + " to " + destAbsPath + " (moving " + node.getPrimaryNodeType().getName() + " not supported)");
  }

  /*
   * @see javax.jcr.Session#save()
   */
  public void save() throws AccessDeniedException, ItemExistsException, ConstraintViolationException, InvalidItemStateException, VersionException, LockException, NoSuchNodeTypeException,
      RepositoryException {
    verifyConnected();

    // A null argument saves all pending changes in the session rather than those under one item.
    m_TransientLayer.save(null);
  }

  /*
   * @see javax.jcr.Session#refresh(boolean)
   */
  public void refresh(boolean keepChanges) throws RepositoryException {
    verifyConnected();

    // A null argument refreshes the whole session.
    m_TransientLayer.refresh(null, keepChanges);
  }

  /*
   * @see javax.jcr.Session#hasPendingChanges()
   */
  public boolean hasPendingChanges() throws RepositoryException {
    verifyConnected();

    return m_TransientLayer.hasPendingChanges();
  }

  /*
   * @see javax.jcr.Session#getValueFactory()
   */
  public ValueFactory getValueFactory() throws UnsupportedRepositoryOperationException, RepositoryException {
    verifyConnected();

    return m_ValueFactory;
  }

  /*
   * @see javax.jcr.Session#checkPermission(java.lang.String, java.lang.String)
   */
  public void checkPermission(String absPath, String actions) throws AccessControlException, RepositoryException {
    verifyConnected();

    if (absPath == null)
      throw new NullPointerException("absPath");

    if (actions == null)
      throw new NullPointerException("actions");

    Path path = Path.createAbsolutePath(absPath, this);

    path.validate();

    // Permissions are checked by splitting the path into a resource part and a remainder, so "."
    // and ".." segments are rejected before the split.
    if (path.hasNonQNameSegments())
      throw ExceptionFactory.repository("absPath must not contain . and .. segments");

    // The resource part is the longest prefix that names a resource; the remainder holds item
    // segments below that resource.
    Path resourcePath = path.resourceSubPath();
    Path remainder = path.subPath(resourcePath.size());

    boolean allowed = true;

    // Actions may be separated by whitespace or commas, e.g. "read, add_node". An empty actions
    // string yields no tokens and is allowed.
    StringTokenizer tokenizer = new StringTokenizer(actions, " \t\n\r\f,");

    // Checking stops at the first denied action, so one denied action denies the whole request.
    while (allowed && tokenizer.hasMoreTokens()) {
      String action = tokenizer.nextToken();

      int index = 0;
      int permission;

      if (action.equals("read"))
        permission = 1;

      else if (action.equals("add_node")) {
        // Adding a node directly at a resource path uses permission 2; adding below a resource
        // uses permission 4.
        if (remainder.size() == 0)
          permission = 2;

        else
          permission = 4;
      }

      else if (action.equals("set_property"))
        permission = 5;

      else if (action.equals("remove")) {
        // Removing a whole resource uses permission 3; removing an item below a resource uses
        // permission 6.
        if (remainder.size() == 0)
          permission = 3;

        // The last segment of path *may* be a property
        else
          permission = 6;
      }

      else
        throw ExceptionFactory.repository("Invalid action: " + action);

      // Set default values
      Path checkPath = resourcePath;
      Path checkRemainder = remainder;

      // add_node and set_property on a resource path require a check against the parent resource
      if (remainder.size() == 0 && (permission == 2 || permission == 5)) {
        // The root has no parent resource, so adding a node or setting a property there is denied.
        if (resourcePath.size() == 0) {
          allowed = false;

          break;
        }

        // For "/a/b" with an empty remainder, the check runs against resource "/a" with remainder
        // "b".
        checkPath = resourcePath.subPath(0, resourcePath.size() - 1);
        checkRemainder = resourcePath.subPath(resourcePath.size() - 1);
      }

      Resource resource;

      try {
        OracleNode node = (OracleNode) getItem(checkPath);

        // The check path contains only resource segments, so it is expected to resolve to a
        // resource node.
        assert (node instanceof DAVResourceNode);

        resource = node.getResource();
      }

      // A resource that cannot be found denies the permission
      catch (PathNotFoundException e) {
        allowed = false;
        break;
      }

      // Reading a resource that was found is allowed
      if (permission == 1 && checkRemainder.size() == 0)
        continue;

      // The narrowing to byte is safe because permission values are only 1 to 6.
      allowed = resource.hasPermission((byte) permission, checkRemainder);
    }

    // Report fault; note that bad remainder is not exposed
    if (!allowed)
      throw new AccessControlException(actions + " for " + absPath);
  }

  /*
   * @see javax.jcr.Session#getImportContentHandler(java.lang.String, int)
   */
  public ContentHandler getImportContentHandler(String parentAbsPath, int uuidBehavior) throws PathNotFoundException, ConstraintViolationException, VersionException, LockException,
      RepositoryException {
    verifyConnected();

    if (parentAbsPath == null)
      throw new NullPointerException("parentAbsPath");

    Item item = getItem(parentAbsPath);

    if (!(item instanceof Node))
      throw ExceptionFactory.pathNotFound(parentAbsPath);

    return Importer.getContentHandler((OracleNode) item, uuidBehavior, false);
  }

  /*
   * @see javax.jcr.Session#importXML(java.lang.String, java.io.InputStream, int)
   */
  public void importXML(String parentAbsPath, InputStream stream, int uuidBehavior) throws IOException, PathNotFoundException, ItemExistsException, ConstraintViolationException,
      VersionException, InvalidSerializedDataException, LockException, RepositoryException {
    verifyConnected();

    if (parentAbsPath == null)
      throw new NullPointerException("parentAbsPath");

    Item item = getItem(parentAbsPath);

    if (!(item instanceof Node))
      throw ExceptionFactory.pathNotFound(parentAbsPath);

    SAXParser parser = new SAXParser();

    parser.setPreserveWhitespace(false);
    // External entities are never resolved
    parser.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        // Every external entity resolves to empty content, so parsing never reads a referenced
        // external resource.
        return new InputSource(new StringReader(""));
      }
    });
    parser.setContentHandler(Importer.getContentHandler((OracleNode) item, uuidBehavior, false));

    // The parser reports failures as a SAXException; the content handler wraps
    // repository and I/O failures, which are unwrapped here

    try {
      parser.parse(stream);
    } catch (SAXException e) {
      Exception exception = e.getException();

      // Unwrapping keeps the original repository or I/O exception type for the caller instead of a
      // generic parse failure.
      if (exception instanceof RepositoryException)
        throw (RepositoryException) exception;

      if (exception instanceof IOException)
        throw (IOException) exception;

      throw ExceptionFactory.repository(e);
    }
  }

  /*
   * @see javax.jcr.Session#exportSystemView(java.lang.String,
   *      org.xml.sax.ContentHandler, boolean, boolean)
   */
  public void exportSystemView(String absPath, ContentHandler contentHandler, boolean skipBinary, boolean noRecurse) throws PathNotFoundException, SAXException, RepositoryException {
    verifyConnected();

    if (absPath == null)
      throw new NullPointerException("absPath");

    if (contentHandler == null)
      throw new NullPointerException("contentHandler");

    Item item = getItem(absPath);

    if (!(item instanceof Node))
      throw ExceptionFactory.pathNotFound(absPath);

    new Exporter((OracleNode) item, contentHandler, skipBinary, noRecurse).exportSystemView();
  }

  /*
   * @see javax.jcr.Session#exportSystemView(java.lang.String, java.io.OutputStream, boolean,
   *      boolean)
   */
  public void exportSystemView(String absPath, OutputStream out, boolean skipBinary, boolean noRecurse) throws IOException, PathNotFoundException, RepositoryException {
    // There is no connection check here because the ContentHandler overload it calls performs one.
    if (out == null)
      throw new NullPointerException("out");

    // Suppress SAX exception and convert to more meaningful error
    try {
      XMLSAXSerializer contentHandler = new XMLSAXSerializer(out);

      // The output is encoded in UTF-8
      contentHandler.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.encoding", "UTF-8");
      contentHandler.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.indent", Boolean.TRUE);
      contentHandler.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.omit-xml-decl", Boolean.FALSE);

      exportSystemView(absPath, contentHandler, skipBinary, noRecurse);

      // Flushing writes any output the serializer still holds to the stream; the stream itself is
      // left open.
      contentHandler.flush();
    }

    catch (SAXException e) {
      // A SAX failure while serializing is reported as a RepositoryException, because this
      // overload does not declare SAXException.
      throw ExceptionFactory.repository("Unable to export " + absPath, e);
    }
  }

  /*
   * @see javax.jcr.Session#exportDocumentView(java.lang.String, org.xml.sax.ContentHandler,
   *      boolean, boolean)
   */
  public void exportDocumentView(String absPath, ContentHandler contentHandler, boolean skipBinary, boolean noRecurse) throws PathNotFoundException, SAXException, RepositoryException {
    verifyConnected();

    if (absPath == null)
      throw new NullPointerException("absPath");

    if (contentHandler == null)
      throw new NullPointerException("contentHandler");

    Item item = getItem(absPath);

    if (!(item instanceof Node))
      throw ExceptionFactory.pathNotFound(absPath);

    new Exporter((OracleNode) item, contentHandler, skipBinary, noRecurse).exportDocumentView();
  }

  /*
   * @see javax.jcr.Session#exportDocumentView(java.lang.String, java.io.OutputStream, boolean,
   *      boolean)
   */
  public void exportDocumentView(String absPath, OutputStream out, boolean skipBinary, boolean noRecurse) throws IOException, PathNotFoundException, RepositoryException {
    // There is no connection check here because the ContentHandler overload it calls performs one.
    if (out == null)
      throw new NullPointerException("out");

    // Suppress SAX exception and convert to more meaningful error

    try {
      XMLSAXSerializer contentHandler = new XMLSAXSerializer(out);

      // The output is encoded in UTF-8
      contentHandler.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.encoding", "UTF-8");
      contentHandler.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.indent", Boolean.TRUE);
      contentHandler.setProperty("oracle.xml.parser.v2.XMLSAXSerializer.omit-xml-decl", Boolean.FALSE);

      exportDocumentView(absPath, contentHandler, skipBinary, noRecurse);

      // Flushing writes any output the serializer still holds to the stream; the stream itself is
      // left open.
      contentHandler.flush();
    }

    catch (SAXException e) {
      throw ExceptionFactory.repository("Unable to export " + absPath, e);
    }
  }

  /*
   * @see javax.jcr.Session#setNamespacePrefix(java.lang.String, java.lang.String)
   */
  public void setNamespacePrefix(String prefix, String uri) throws NamespaceException, RepositoryException {
    verifyConnected();

    if (prefix == null)
      throw new NullPointerException("prefix");

    if (uri == null)
      throw new NullPointerException("uri");

    m_TransientLayer.setNamespacePrefix(prefix, uri);
  }

  /*
   * @see javax.jcr.Session#getNamespacePrefixes()
   */
  public String[] getNamespacePrefixes() throws RepositoryException {
    verifyConnected();

    return m_TransientLayer.getNamespacePrefixes();
  }

  /*
   * @see javax.jcr.Session#getNamespaceURI(java.lang.String)
   */
  public String getNamespaceURI(String prefix) throws NamespaceException, RepositoryException {
    verifyConnected();

    if (prefix == null)
      throw new NullPointerException("prefix");

    return m_TransientLayer.getNamespaceURI(prefix);
  }

  /*
   * @see javax.jcr.Session#getNamespacePrefix(java.lang.String)
   */
  public String getNamespacePrefix(String uri) throws NamespaceException, RepositoryException {
    verifyConnected();

    if (uri == null)
      throw new NullPointerException("uri");

    return m_TransientLayer.getNamespacePrefix(uri);
  }

  /*
   * @see javax.jcr.Session#logout()
   */
  public void logout() {
    // logout does nothing more on a session that is already disconnected, so calling it twice is
    // harmless.
    s_Logger.info(this, "logout");

    if (isLive())
      m_PersistenceManager.disconnect();
  }

  /*
   * @see javax.jcr.Session#isLive()
   */
  public boolean isLive() {
    // A session is live exactly when verifyConnected does not throw IllegalStateException.
    boolean live = true;

    try {
      verifyConnected();
    }

    catch (IllegalStateException e) {
      live = false;
    }

    return live;
  }

  /*
   * @see javax.jcr.Session#addLockToken(java.lang.String)
   */
  public void addLockToken(String lockToken) {
    verifyConnected();

    throw new UnsupportedOperationException();
  }

  /*
   * @see javax.jcr.Session#getLockTokens()
   */
  public String[] getLockTokens() {
    verifyConnected();

    throw new UnsupportedOperationException();
  }

  /*
   * @see javax.jcr.Session#removeLockToken(java.lang.String)
   */
  public void removeLockToken(String lockToken) {
    verifyConnected();

    throw new UnsupportedOperationException();
  }

  /********************************
   * Public Method(s) - Object
   ********************************/

  public String toString() {

    return "Session-" + m_SessionID;
  }

  /********************************
   * Public Method(s) - Inner
   ********************************/

  /**
   * Get the repository
   * 
   * @return the repository
   */
  public OracleRepositoryImpl getOracleRepository() {
    verifyConnected();

    return m_Repository;
  }

  /**
   * Get the workspace
   * 
   * @return the workspace
   */
  public OracleWorkspaceImpl getOracleWorkspace() {
    verifyConnected();

    return m_Workspace;
  }

  /**
   * Get the value factory
   * 
   * @return the value factory
   */
  public OracleValueFactory getOracleValueFactory() {
    verifyConnected();

    return m_ValueFactory;
  }

  /**
   * Get the persistance manager
   * 
   * @return persistence manager
   */
  public PersistenceManager getPersistenceManager() {
    // There is no connection check here, so internal code can still reach the persistence manager
    // after logout.
    return m_PersistenceManager;
  }

  /**
   * Get the transient layer
   * 
   * @return transient layer
   */
  public TransientLayer getTransientLayer() {
    return m_TransientLayer;
  }

  /**
   * Get the session ID
   * 
   * @return session id
   */
  public String getSessionID() {
    return m_SessionID;
  }

  /**
   * Set an attribute; a null value removes it
   * 
   * @param name the name
   * @param value the object
   */
  public void setAttribute(String name, Object value) {
    verifyConnected();

    if (name == null) {
      throw new NullPointerException("name");
    }

    // A null value removes the attribute instead of storing null.
    if (value == null) {
      m_CredentialAttributes.remove(name);
    } else {
      m_CredentialAttributes.put(name, value);
    }
  }

  /********************************
   * Protected Method(s)
   ********************************/

  /**
   * Get the logging prefix
   * 
   * @return prefix
   */
  protected String getLoggingPrefix() {
    return m_LoggingPrefix;
  }

  /**
   * Make sure session is connected
   * 
   * @throws IllegalStateException if it is not
   */
  public void verifyConnected() throws IllegalStateException {
    m_PersistenceManager.verifyConnected();
  }

  /**
   * Return the item at the path
   * 
   * @param path the path
   * @return the item
   * @throws PathNotFoundException if the path is not valid
   * @throws RepositoryException if some other error occurs
   */
  protected Item getItem(Path path) throws PathNotFoundException, RepositoryException {
    assert path != null;
    assert path.isAbsolute();

    try {
      // resourceSubPath drops the item segments, so it resolves the resource part through the
      // transient layer and then walks the remainder from that node.
      Path resourcePath = path.resourceSubPath();

      OracleItem item = OracleItem.createHierarchyNode(m_TransientLayer.getResourceByRelativePath(null, resourcePath));

      // Item segments were explicitly removed from resourcePath by resourceSubPath
      int size = resourcePath.size();

      if (size != path.size()) {
        Path remainder = path.subPath(size);

        item = ((OracleNode) item).resolveItem(remainder, false);
      }

      return item;
    }

    // Missing paths and items are reported as PathNotFoundException; anything else is rethrown
    catch (RepositoryException e) {
      // ItemNotFoundException is turned into PathNotFoundException so that callers looking up a
      // path see a single "not found" type.
      if ((e instanceof PathNotFoundException) || (e instanceof ItemNotFoundException))
        throw ExceptionFactory.pathNotFound(path.toString(), e);

      throw e;
    }
  }
}
