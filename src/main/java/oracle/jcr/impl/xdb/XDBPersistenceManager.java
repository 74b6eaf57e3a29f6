/*
 * Implements the repository's persistence SPI on top of Oracle XML DB, reaching the database
 * through one JDBC connection whose SQL text is looked up by key from
 * XDBPersistenceManagerFactory. Read methods turn result-set rows into XDBResource objects, and
 * copy and move wrap a single stored call in a savepoint that is either rolled back or committed
 * according to the repository's transaction mode. Namespace and XML Schema registration go to the
 * shared XDBRepositoryConfigurationState, and node types come from a bundled definition file plus
 * every registered schema. The connection, session, cached user and root UUIDs, counters and XSLT
 * objects are per-instance state, and setSession must run before methods that read the session.
 */
package oracle.jcr.impl.xdb;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.jcr.AccessDeniedException;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.lock.LockException;
import javax.jcr.query.InvalidQueryException;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleRepositoryImpl;
import oracle.jcr.impl.OracleResourceIterator;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.OracleValueFactory;
import oracle.jcr.impl.Path;
import oracle.jcr.impl.QName;
import oracle.jcr.impl.ResourceIterator;
import oracle.jcr.impl.nodetype.JCRNodeTypeParser;
import oracle.jcr.impl.nodetype.NodeTypeData;
import oracle.jcr.impl.nodetype.RepositoryNodeTypeManager;
import oracle.jcr.impl.query.OracleQueryImpl;
import oracle.jcr.impl.sql.Connection;
import oracle.jcr.spi.PersistenceManager;
import oracle.jcr.spi.Resource;
import oracle.jcr.spi.ResourceNodePathIterator;
import oracle.jcr.spi.SaveOperation;
import oracle.jcr.xdb.XDBRepositoryConfiguration;
import oracle.jcr.xdb.XDBRepositoryConfigurationFactory;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Persistence manager backed by Oracle XML DB.
 */
public class XDBPersistenceManager implements PersistenceManager
{
    /**
     * Classpath location of the built-in node type definitions; registerNodeTypes reads it as
     * UTF-8 text and hands it to JCRNodeTypeParser.
     */
    public static final String JCRNODETYPES_PATH = "oracle/jcr/impl/admin/resource/JCRNodeTypes.def";

    /**
     * Classpath location of the XSLT stylesheet that getXPathForXQueryX parses on first use and
     * then caches in m_XQXToXPathStylesheet.
     */
    private static final String XQXTOXPATH_PATH = "oracle/jcr/impl/admin/resource/XQXToXPath.xslt";

    /**
     * Prefix of the synthetic UUIDs given to symbolic link resources.
     */
    protected static final String SYMBOLICLINK_UUID_PREFIX = "SL-";

    /**
     * One logger for the class, used by instance methods with the session as context and by the
     * static close, commit and rollback helpers without it.
     */
    private static final OracleLogger s_Logger = OracleLogger.getLogger(XDBPersistenceManager.class);

    /**
     * Source of the SQL text for every statement key used here; see getSQLStatement.
     */
    private final XDBPersistenceManagerFactory m_PersistenceManagerFactory;
    /**
     * Every statement, savepoint, commit, rollback and temporary BLOB goes through this
     * connection; disconnect sets it to null, which is the state verifyConnected reports as not
     * connected.
     */
    private Connection m_Connection;
    /**
     * When true, disconnect closes the connection after rolling it back; when false, it only rolls
     * back and drops the reference, leaving the connection open for whoever supplied it.
     */
    private boolean m_CloseConnectionOnDisconnect;
    /**
     * Null until setSession is called; it supplies logging context, path creation, repository
     * configuration lookups and the ID in toString, so those paths need it set first.
     */
    private OracleSessionImpl m_Session;
    /**
     * Lazily filled by getUserID and cleared by disconnect; null means not loaded yet.
     */
    private String m_UserID;
    /**
     * Lazily filled by getRootUUID and cleared by disconnect; getResourceByUUID compares incoming
     * UUIDs with it to detect the root.
     */
    private String m_RootUUID;
    /**
     * Counter behind getTemporaryUUID; starting at 1 makes the first temporary UUID "TMP1".
     */
    private long m_NextTemporaryUUID;
    /**
     * Counter behind getNextDOMNodeID; starting at 1 makes the first ID 1.
     */
    private long m_NextDOMNodeID;
    /**
     * Created on first call to getXSLProcessor and reused for every later transform by this
     * instance.
     */
    private XSLProcessor m_XSLProcessor;
    /**
     * Parsed on the first call to getXPathForXQueryX and reused afterwards, so the stylesheet
     * resource is read at most once per instance unless parsing fails.
     */
    private XSLStylesheet m_XQXToXPathStylesheet;

    /**
     * Leaves the session unset and the caches empty; only the factory, connection and close flag
     * are fixed here, and the factory reference is final.
     */
    protected XDBPersistenceManager(XDBPersistenceManagerFactory persistenceManagerFactory,
                                    Connection connection, boolean closeConnectionOnDisconnect)
    {
        assert persistenceManagerFactory != null;
        assert connection != null;

        m_PersistenceManagerFactory = persistenceManagerFactory;
        m_Connection = connection;
        m_CloseConnectionOnDisconnect = closeConnectionOnDisconnect;
        m_Session = null;
        m_UserID = null;
        m_RootUUID = null;
        m_NextTemporaryUUID = 1;
        m_NextDOMNodeID = 1;
        m_XSLProcessor = null;
        m_XQXToXPathStylesheet = null;
    }

    /**
     * Binds the session whose ID, repository and logging context the other methods use; it must be
     * called before any of those methods.
     */
    public void setSession(OracleSessionImpl session)
    {
        assert session != null;

        m_Session = session;
    }

    /**
     * Rolls back first so uncommitted work on the connection is discarded before it is closed or
     * handed back. If that rollback throws, the RuntimeException leaves the method before the
     * connection is closed and the fields are cleared.
     */
    public void disconnect()
    {
        s_Logger.fine(m_Session, "Disconnecting persistence manager");

        rollback(m_Connection);

        if (m_CloseConnectionOnDisconnect)
        {
            s_Logger.fine(m_Session, "Closing bound JDBC connection");

            close(m_Connection);
        }

        m_Session = null;
        m_Connection = null;
        m_UserID = null;
        m_RootUUID = null;
    }

    /**
     * Connected means only that disconnect has not yet nulled the connection; nothing is sent to
     * the database.
     */
    public void verifyConnected()
        throws IllegalStateException
    {
        if (m_Connection == null)
        {
            throw new IllegalStateException("Not connected");
        }
    }

    /**
     * Returns the cached ID when present, otherwise runs the "getUserID" query once and caches the
     * first column of its first row. On failure nothing is cached, so the next call queries again,
     * and the wrapped RepositoryException is logged before being thrown.
     */
    public String getUserID()
        throws RepositoryException
    {
        String userID = m_UserID;

        if (userID == null)
        {
            s_Logger.fine(m_Session, "Loading user ID");

            try
            {
                PreparedStatement ps = getPreparedStatement("getUserID");
                ResultSet rs = null;

                try
                {
                    rs = ps.executeQuery();
                    // The result of next() is not checked; the query is expected to return exactly
                    // one row.
                    rs.next();

                    userID = rs.getString(1);
                    m_UserID = userID;
                }
                finally
                {
                    close(rs);
                    close(ps);
                }
            }
            catch (Exception e)
            {
                oracle.jcr.impl.exception.RepositoryException repositoryException =
                    ExceptionFactory.repository("Unable to get user ID", e);

                s_Logger.warning(m_Session, repositoryException);

                throw repositoryException;
            }
        }

        return userID;
    }

    /**
     * Inverts the configuration state's prefix-to-URI map into a fresh URI-to-prefix map. Two
     * prefixes bound to the same URI, for example a and b both mapped to u, make the second put
     * return a non-null prefix; the IllegalStateException is caught below and rethrown as a
     * RepositoryException.
     */
    public Map getNamespacePrefixesByURI()
        throws RepositoryException
    {
        Map result;

        try
        {
            s_Logger.fine(m_Session, "Loading namespace registry cache");

            result = new HashMap();

            Map namespaceURIsByPrefix =
                getXDBRepositoryConfigurationState().getNamespaceURIsByPrefix();
            Iterator iterator = namespaceURIsByPrefix.entrySet().iterator();

            while (iterator.hasNext())
            {
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                String prefix = (String) mapEntry.getKey();
                String namespaceURI = (String) mapEntry.getValue();

                s_Logger.finer(m_Session, "Namespace " + prefix + "=" + namespaceURI);

                // Map.put returns the prefix already stored for this URI, so a non-null result
                // means a duplicate URI.
                if (result.put(namespaceURI, prefix) != null)
                {
                    throw new IllegalStateException("Multiple namespace registrations with URI " +
                        namespaceURI);
                }
            }
        }
        catch (Exception e)
        {
            throw ExceptionFactory.repository("Unable to load namespace registry cache", e);
        }

        return result;
    }

    /**
     * Only asserts the arguments and passes them on; validation and storage happen in
     * XDBRepositoryConfigurationState.
     */
    public void registerNamespace(String prefix, String namespaceURI)
        throws AccessDeniedException, RepositoryException
    {
        assert prefix != null;
        assert namespaceURI != null;

        XDBRepositoryConfigurationState repositoryConfigurationState =
            getXDBRepositoryConfigurationState();

        repositoryConfigurationState.registerNamespace(prefix, namespaceURI);
    }

    /**
     * Passes the prefix to the shared configuration state, as registerNamespace does.
     */
    public void unregisterNamespace(String prefix)
        throws AccessDeniedException, RepositoryException
    {
        assert prefix != null;

        XDBRepositoryConfigurationState repositoryConfigurationState =
            getXDBRepositoryConfigurationState();

        repositoryConfigurationState.unregisterNamespace(prefix);
    }

    /**
     * Identity mapping: the returned XML name equals the JCR name, and getJCRNameForXMLName is its
     * inverse.
     */
    public String getXMLNameForJCRName(String name)
    {
        assert name != null;

        String result = name; // Names are passed through unchanged

        return result;
    }

    public String getJCRNameForXMLName(String name)
    {
        assert name != null;

        String result = name; // Names are passed through unchanged

        return result;
    }

    /**
     * Runs in three stages: register the node types parsed from the bundled definition file, then
     * those parsed from each registered XML Schema, then record, for each schema location, the
     * namespace of the node types that came from it. A failure in the first stage aborts the whole
     * method, while a schema that fails to parse only loses its own types.
     */
    public void registerNodeTypes(RepositoryNodeTypeManager nodeTypeManager)
        throws RepositoryException
    {
        assert nodeTypeManager != null;

        try
        {
            s_Logger.fine(m_Session, "Loading JCR node type definitions");

            ClassLoader classLoader = XDBPersistenceManager.class.getClassLoader();
            InputStreamReader inputStreamReader = null;

            try
            {
                // If the resource is missing, getResourceAsStream returns null and the
                // InputStreamReader constructor throws NullPointerException, which the outer catch
                // wraps as a RepositoryException.
                inputStreamReader =
                    new InputStreamReader(classLoader.getResourceAsStream(JCRNODETYPES_PATH), "UTF-8");

                Map nodeTypeDatas = JCRNodeTypeParser.parse(nodeTypeManager, inputStreamReader);
                Iterator iterator = nodeTypeDatas.values().iterator();

                while (iterator.hasNext())
                {
                    nodeTypeManager.registerNodeType((NodeTypeData) iterator.next());
                }
            }
            finally
            {
                close(inputStreamReader);
            }

            s_Logger.fine(m_Session, "Loading XML Schema node type definitions");

            // The keys are schema locations; JCRNodeTypeNamespaceResolver reads the values as the
            // JCR namespace chosen for each location.
            HashMap registeredXMLSchemas = getXDBRepositoryConfigurationState().getRegisteredXMLSchemas();
            // Both resolvers are created once and shared by every schema parsed in the loop below.
            XDBEntityResolver xdbEntityResolver = new XDBEntityResolver();
            JCRNodeTypeNamespaceResolver jcrNodeTypeNamespaceResolver =
                new JCRNodeTypeNamespaceResolver(registeredXMLSchemas);
            Iterator keys = registeredXMLSchemas.keySet().iterator();

            while (keys.hasNext())
            {
                String schemaLocation = (String) keys.next();
                // A null reader means the getXMLSchema cursor returned no row for this location;
                // such schemas are logged and skipped.
                Reader reader = getXMLSchema(schemaLocation);

                if (reader == null)
                {
                    s_Logger.warning(m_Session, schemaLocation + " is not a global XML Schema");
                }
                else
                {
                    try
                    {
                        // Each parsed schema yields a map of node type data keyed by name; only
                        // the values are registered.
                        Map nodeTypeDatas = XMLSchemaNodeTypeParser.parse(
                            nodeTypeManager, reader, schemaLocation, xdbEntityResolver,
                            jcrNodeTypeNamespaceResolver);
                        Iterator iterator = nodeTypeDatas.values().iterator();

                        while (iterator.hasNext())
                        {
                            nodeTypeManager.registerNodeType((NodeTypeData) iterator.next());
                        }

                        reader.close();
                    }
                    catch (RepositoryException e)
                    {
                        // Schemas that fail to parse are logged and skipped

                        s_Logger.warning(e);
                    }
                }
            }

            // Determine the set of JCR node type namespaces which map to each schema location

            HashMap jcrNodeTypeNamespacesBySchemaLocation = new HashMap();
            // Scans every node type the manager holds, including the built-in ones, but only those
            // with a schema location contribute to the mapping.
            Iterator nodeTypes = nodeTypeManager.getNodeTypes().iterator();

            while (nodeTypes.hasNext())
            {
                NodeTypeData nodeTypeData = (NodeTypeData) nodeTypes.next();
                String schemaLocation = nodeTypeData.getSchemaLocation();

                if (schemaLocation != null)
                {
                    QName nodeTypeQName = nodeTypeData.getQName();
                    String nodeTypeNamespace = nodeTypeQName.getNamespaceURI();
                    // The last node type seen for a location wins. If location L first maps to N1
                    // and a later type maps it to N2, the map keeps N2 and the conflict is only
                    // logged, not rejected.
                    Object previousMapping =
                        jcrNodeTypeNamespacesBySchemaLocation.put(schemaLocation, nodeTypeNamespace);
                    if (previousMapping != null && !previousMapping.equals(nodeTypeNamespace))
                    {
                        String warning =
                            "Schema location maps to multiple JCR node type namespaces: " +
                            nodeTypeNamespace + " " + previousMapping;

                        s_Logger.warning(warning);
                    }

                }
            }

            // Hands the finished location-to-namespace map to the node type manager.
            nodeTypeManager.setNodeTypeNamespacesBySchemaLocation(jcrNodeTypeNamespacesBySchemaLocation);

            // Log this mapping

            if (s_Logger.isLoggable(Level.FINE))
            {
                // The message is built only when FINE logging is enabled, so the loop costs
                // nothing otherwise.
                StringBuffer message = new StringBuffer("Schema location to JCR node type namespace mappings:");
                String newLine = System.getProperty("line.separator");
                Iterator iterator = jcrNodeTypeNamespacesBySchemaLocation.entrySet().iterator();

                while (iterator.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iterator.next();

                    message.append(newLine);
                    message.append("  ");
                    message.append((String) entry.getKey());
                    message.append(" -> ");
                    message.append((String) entry.getValue());
                }

                s_Logger.fine(message.toString());
            }

            return;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.repository("Unable to load node type definitions", e);
        }
    }

    /**
     * Lets the schema parser resolve imported or included schemas through the same getXMLSchema
     * lookup; a null InputSource asks the SAX parser to fall back to its default resolution.
     */
    private class XDBEntityResolver implements EntityResolver
    {
        public InputSource resolveEntity(String publicId, String systemId)
            throws SAXException, IOException
        {
            InputSource result = null;

            try
            {
                Reader reader = getXMLSchema(systemId);

                if (reader != null)
                {
                    result = new InputSource(reader);
                    result.setPublicId(publicId);
                    result.setSystemId(systemId);
                }
            }
            catch (Exception e)
            {
                // Lookup failures, including RepositoryException, are wrapped in SAXException
                // because resolveEntity may only throw SAX or I/O exceptions.
                throw new SAXException(e);
            }

            return result;
        }
    }

    /**
     * Picks the JCR namespace for a schema's node types from the registered-schemas map built by
     * the configuration state.
     */
    private class JCRNodeTypeNamespaceResolver
        implements XMLSchemaNodeTypeParser.JCRNodeTypeNamespaceResolver
    {
        private HashMap m_RegisteredSchemas;

        private JCRNodeTypeNamespaceResolver(HashMap registeredSchemas)
        {
            assert registeredSchemas != null;

            m_RegisteredSchemas = registeredSchemas;
        }

        /**
         * A registered location returns its stored namespace; an unregistered one, or one mapped
         * to null, returns the target namespace, which may itself be null.
         */
        public String getJCRNodeTypeNamespace(String schemaLocation, String targetNamespace)
            throws RepositoryException
        {
            assert schemaLocation != null;

            String result = (String) m_RegisteredSchemas.get(schemaLocation);

            if (result == null)
            {
                result = targetNamespace; // Fall back to the schema's target namespace
            }

            return result;
        }
    }

    /**
     * Passes the schema on to the configuration state; the node types it defines are produced
     * later, when registerNodeTypes reads every registered schema.
     */
    public void registerXMLSchema(String schemaLocation, String xmlSchema)
        throws AccessDeniedException, RepositoryException
    {
        assert schemaLocation != null;

        getXDBRepositoryConfigurationState().registerXMLSchema(schemaLocation, xmlSchema);
    }

    /**
     * Delegates removal to the configuration state; node types already registered are not touched
     * here.
     */
    public void unregisterXMLSchema(String schemaLocation)
        throws AccessDeniedException, RepositoryException
    {
        assert schemaLocation != null;

        getXDBRepositoryConfigurationState().unregisterXMLSchema(schemaLocation);
    }

    /**
     * Uses the static commit helper, so after disconnect this does nothing, and a JDBC failure
     * surfaces as a RuntimeException rather than a RepositoryException.
     */
    public void commit()
        throws RepositoryException
    {
        commit(m_Connection);

        s_Logger.fine(m_Session, "Committed");
    }

    /**
     * Like commit, a null connection makes this a no-op and a failure surfaces as a
     * RuntimeException.
     */
    public void rollback()
        throws RepositoryException
    {
        rollback(m_Connection);

        s_Logger.fine(m_Session, "Rolled back");
    }

    /**
     * Resolves a UUID in one of three ways: a symbolic-link UUID is turned back into its path and
     * loaded by path, the root UUID yields a resource built in memory, and anything else runs the
     * "getResourceByUUID" query, whose fifteen columns fill the XDBResource. Any exception,
     * including the not-found one thrown below, reaches ExceptionFactory.otherwiseFailed.
     */
    public Resource getResourceByUUID(String uuid)
        throws ItemNotFoundException, RepositoryException
    {
        try
        {
            assert uuid != null;

            s_Logger.fine(m_Session, "Loading resource for UUID " + uuid);

            Resource result;

            // Reverses getResourceUUID: "SL-/a/link" loses its three-character prefix and is
            // loaded as the absolute path "/a/link".
            if (uuid.startsWith(SYMBOLICLINK_UUID_PREFIX))
            {
                result = getResourceByAbsolutePath(Path.createAbsolutePath(
                    uuid.substring(SYMBOLICLINK_UUID_PREFIX.length()), m_Session));
            }
            else if (uuid.equals(getRootUUID()))
            {
                // The root resource is synthesized rather than queried

                Path path = Path.createAbsolutePath("/", m_Session);
                // Type 1 is the value getResourceType gives folders, and the root is treated as
                // one.
                int resourceType = 1; // Folder
                String ownerUUID = null;
                String ownerName = null;
                Calendar createdOn = null;
                String createdBy = null;
                // With no stored row, the root reports the current time as its modification time,
                // so each lookup can give a different value.
                Calendar modifiedOn = Calendar.getInstance(); // Assume now
                String modifiedBy = null;
                String displayName = null;
                String description = null;
                String mimeType = "application/octet-stream";
                String language = null;
                String eTag = null;
                String symbolicLinkTarget = null;

                result = new XDBResource(uuid, (byte) resourceType, path, ownerUUID, ownerName,
                    createdOn, createdBy, modifiedOn, modifiedBy, displayName, description, mimeType,
                    language, eTag, symbolicLinkTarget);
            }
            else
            {
                PreparedStatement ps = getPreparedStatement("getResourceByUUID");
                ResultSet rs = null;

                try
                {
                    ps.setString(1, uuid);
                    rs = ps.executeQuery();

                    if (rs.next())
                    {
                        Path path = Path.createAbsolutePath(rs.getString(1), m_Session);
                        // Column 2 is the resource kind text and column 3 is compared with "true"
                        // to mark folders; see getResourceType.
                        byte resourceType = getResourceType(rs.getString(2), rs.getString(3).equals("true"));
                        String ownerUUID = rs.getString(4);
                        String ownerName = rs.getString(5);
                        Calendar createdOn = Calendar.getInstance();
                        // Calendar.getInstance uses the default time zone and locale; only the
                        // instant comes from the timestamp.
                        createdOn.setTime(rs.getTimestamp(6));
                        String createdBy = rs.getString(7);
                        Calendar modifiedOn = Calendar.getInstance();
                        modifiedOn.setTime(rs.getTimestamp(8));
                        String modifiedBy = rs.getString(9);
                        String displayName = rs.getString(10);
                        String description = rs.getString(11);
                        String mimeType = rs.getString(12);
                        String language = rs.getString(13);
                        String eTag = rs.getString(14);
                        // The column 15 value is kept only for type 3 resources, so files and
                        // folders carry a null target.
                        String symbolicLinkTarget = getResourceTarget(resourceType, rs.getString(15));

                        result = new XDBResource(uuid, resourceType, path, ownerUUID, ownerName,
                            createdOn, createdBy, modifiedOn, modifiedBy, displayName, description,
                            mimeType, language, eTag, symbolicLinkTarget);
                    }
                    else
                    {
                        throw ExceptionFactory.itemNotFound(uuid);
                    }
                }
                finally
                {
                    close(rs);
                    close(ps);
                }
            }

            return result;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get resource by UUID", e);
        }
    }

    /**
     * The root has size 0 and is served through getResourceByUUID, which builds it without a
     * query; other paths are queried by their string form.
     */
    public Resource getResourceByAbsolutePath(Path absolutePath)
        throws PathNotFoundException, RepositoryException
    {
        try
        {
            assert absolutePath != null;

            Resource result;

            if (absolutePath.size() == 0) // Optimize root case
            {
                result = getResourceByUUID(getRootUUID());
            }
            else
            {
                String absolutePathText = absolutePath.toString();

                s_Logger.fine(m_Session, "Loading resource for absolute path " + absolutePathText);

                PreparedStatement ps = getPreparedStatement("getResourceByAbsolutePath");
                ResultSet rs = null;

                try
                {
                    ps.setString(1, absolutePathText);
                    rs = ps.executeQuery();

                    if (rs.next())
                    {
                        String uuid = rs.getString(1);
                        byte resourceType = getResourceType(rs.getString(2), rs.getString(3).equals("true"));
                        // Symbolic links get the "SL-" path-based UUID, so the value read from
                        // column 1 is discarded for them.
                        uuid = getResourceUUID(resourceType, uuid, absolutePath);
                        String ownerUUID = rs.getString(4);
                        String ownerName = rs.getString(5);
                        Calendar createdOn = Calendar.getInstance();
                        createdOn.setTime(rs.getTimestamp(6));
                        String createdBy = rs.getString(7);
                        Calendar modifiedOn = Calendar.getInstance();
                        modifiedOn.setTime(rs.getTimestamp(8));
                        String modifiedBy = rs.getString(9);
                        String displayName = rs.getString(10);
                        String description = rs.getString(11);
                        String mimeType = rs.getString(12);
                        String language = rs.getString(13);
                        String eTag = rs.getString(14);
                        String symbolicLinkTarget = getResourceTarget(resourceType, rs.getString(15));

                        result = new XDBResource(uuid, resourceType, absolutePath, ownerUUID, ownerName,
                            createdOn, createdBy, modifiedOn, modifiedBy, displayName, description,
                            mimeType, language, eTag, symbolicLinkTarget);
                    }
                    else
                    {
                        throw ExceptionFactory.pathNotFound();
                    }
                }
                finally
                {
                    close(rs);
                    close(ps);
                }
            }

            return result;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get resource by path", e);
        }
    }

    /**
     * Three cases: an empty relative path returns the context node itself, a root context turns
     * the relative path into an absolute lookup, and any other context calls the
     * "getResourceByRelativePath" procedure with the context UUID. The resulting path is the
     * context path joined with the relative path.
     */
    public Resource getResourceByRelativePath(Resource contextNode, Path relativePath)
        throws PathNotFoundException, RepositoryException
    {
        try
        {
            assert contextNode != null;
            assert relativePath != null;
            assert contextNode.getPersistentPath() != null;
            // Type 3 is the symbolic-link type, so the context must be a file or folder.
            assert contextNode.getType() != 3;

            Resource result;

            if (relativePath.size() == 0)
            {
                result = contextNode;
            }
            else if (contextNode.getPath().size() == 0)
            {
                // From the root, a relative path names the same item as the absolute path with the
                // same steps, so the path is passed to getResourceByAbsolutePath unchanged.
                result = getResourceByAbsolutePath(relativePath);
            }
            else
            {
                String contextNodeUUID = contextNode.getUUID();
                String relativePathText = relativePath.toString();

                if (s_Logger.isLoggable(Level.FINE))
                {
                    s_Logger.fine(m_Session, "Loading resource for path " + relativePathText +
                        " relative to " + contextNodeUUID + " (" + contextNode.getPath() + ")");
                }

                CallableStatement cs = getCallableStatement("getResourceByRelativePath");
                ResultSet rs = null;

                try
                {
                    cs.setString(1, relativePathText);
                    cs.setString(2, contextNodeUUID);
                    // The procedure returns its rows through an OUT cursor in parameter 3 rather
                    // than as a direct result set.
                    cs.registerOutParameter(3, OracleTypes.CURSOR);
                    cs.executeQuery();

                    rs = (ResultSet) cs.getObject(3);

                    if (rs.next())
                    {
                        String uuid = rs.getString(1);
                        // The resource's path is computed here from the context path and the
                        // relative path, not read from the row.
                        Path absolutePath = Path.createAbsolutePath(contextNode.getPath(), relativePath);
                        byte resourceType = getResourceType(rs.getString(2), rs.getString(3).equals("true"));
                        uuid = getResourceUUID(resourceType, uuid, absolutePath);
                        String ownerUUID = rs.getString(4);
                        String ownerName = rs.getString(5);
                        Calendar createdOn = Calendar.getInstance();
                        createdOn.setTime(rs.getTimestamp(6));
                        String createdBy = rs.getString(7);
                        Calendar modifiedOn = Calendar.getInstance();
                        modifiedOn.setTime(rs.getTimestamp(8));
                        String modifiedBy = rs.getString(9);
                        String displayName = rs.getString(10);
                        String description = rs.getString(11);
                        String mimeType = rs.getString(12);
                        String language = rs.getString(13);
                        String eTag = rs.getString(14);
                        String symbolicLinkTarget = getResourceTarget(resourceType, rs.getString(15));

                        result = new XDBResource(uuid, resourceType, absolutePath, ownerUUID, ownerName,
                            createdOn, createdBy, modifiedOn, modifiedBy, displayName, description,
                            mimeType, language, eTag, symbolicLinkTarget);
                    }

                    else
                    {
                        throw ExceptionFactory.pathNotFound();
                    }
                }
                finally
                {
                    close(rs);
                    close(cs);
                }
            }

            return result;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get resource by path", e);
        }
    }

    /**
     * Reads every child row into a list before the finally closes the cursor, so the returned
     * iterator holds no open JDBC resources. The root uses a parameterless query, other parents a
     * procedure returning a cursor; both rows carry the child name in column 2, shifting the
     * remaining columns by one compared with the single-resource lookups.
     */
    public ResourceIterator getChildResources(Resource parent)
        throws RepositoryException
    {
        try
        {
            assert parent != null;
            assert parent.getPersistentPath() != null;
            assert parent.getType() != 3;

            String parentUUID = parent.getUUID();
            Path parentPath = parent.getPath();
            ArrayList result = new ArrayList();
            PreparedStatement ps = null;
            ResultSet rs = null;

            try
            {
                if (parentPath.size() == 0) // Optimize root case
                {
                    ps = getPreparedStatement("getChildResourcesOfRoot");
                    rs = ps.executeQuery();
                }
                else
                {
                    CallableStatement cs = getCallableStatement("getChildResources");

                    // Holding the callable statement in ps lets the finally block close whichever
                    // statement was used.
                    ps = cs;
                    cs.setString(1, parentUUID);
                    cs.registerOutParameter(2, OracleTypes.CURSOR);
                    cs.execute();

                    rs = (ResultSet) cs.getObject(2);
                }

                int childResourceCount = 0;

                while (rs.next())
                {
                    String uuid = rs.getString(1);
                    String name = rs.getString(2);
                    // Each child path is the parent path plus the child's name with index 1.
                    Path absolutePath = Path.createAbsolutePath(parentPath, new QName(null, name), 1);
                    byte resourceType = getResourceType(rs.getString(3), rs.getString(4).equals("true"));
                    // As in the path lookups, a symbolic-link child gets a UUID derived from its
                    // path instead of column 1.
                    uuid = getResourceUUID(resourceType, uuid, absolutePath);
                    String ownerUUID = rs.getString(5);
                    String ownerName = rs.getString(6);
                    Calendar createdOn = Calendar.getInstance();
                    createdOn.setTime(rs.getTimestamp(7));
                    String createdBy = rs.getString(8);
                    Calendar modifiedOn = Calendar.getInstance();
                    modifiedOn.setTime(rs.getTimestamp(9));
                    String modifiedBy = rs.getString(10);
                    String displayName = rs.getString(11);
                    String description = rs.getString(12);
                    String mimeType = rs.getString(13);
                    String language = rs.getString(14);
                    String eTag = rs.getString(15);
                    String symbolicLinkTarget = getResourceTarget(resourceType, rs.getString(16));

                    XDBResource child =
                        new XDBResource(uuid, resourceType, absolutePath, ownerUUID, ownerName,
                            createdOn, createdBy, modifiedOn, modifiedBy, displayName, description,
                            mimeType, language, eTag, symbolicLinkTarget);

                    if (s_Logger.isLoggable(Level.FINER))
                    {
                        s_Logger.finer(m_Session, "Loaded child resource of " + parentUUID + ": " + name +
                            " (" + uuid + ")");
                    }

                    result.add(child);

                    childResourceCount++;
                }

                if (s_Logger.isLoggable(Level.FINE))
                {
                    s_Logger.fine(m_Session, "Loaded " + childResourceCount + " child resources of " +
                        parentUUID + " (" + parentPath + ")");
                }
            }
            finally
            {
                close(rs);
                close(ps);
            }

            // The list is fully loaded at this point; an empty list yields an iterator with no
            // elements.
            return new OracleResourceIterator(m_Session, result);
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get child resources", e);
        }
    }

    /**
     * Each call returns a new save operation bound to this manager, through which it reaches the
     * connection and SQL keys.
     */
    public SaveOperation createSaveOperation()
        throws RepositoryException
    {
        return new XDBSaveOperation(this);
    }

    /**
     * Copies in one stored call guarded by a savepoint. Success commits through implicitCommit,
     * which commits only in implicit transaction mode. Any failure rolls back to the savepoint,
     * undoing the copy but not earlier uncommitted work. Known SQL error codes become specific JCR
     * exceptions; anything else is wrapped by ExceptionFactory.otherwiseFailed.
     */
    public void copyResource(Path sourceAbsolutePath, Path targetAbsolutePath)
        throws AccessDeniedException, PathNotFoundException, ItemExistsException, LockException,
        RepositoryException
    {
        assert sourceAbsolutePath != null;
        assert targetAbsolutePath != null;

        String sourceAbsolutePathText = sourceAbsolutePath.toString();
        String targetAbsolutePathText = targetAbsolutePath.toString();
        boolean succeeded = false;
        // The savepoint is set before the try, so if setSavepoint throws, nothing has been changed
        // and no rollback is attempted.
        Savepoint savepoint = setSavepoint();

        try
        {
            CallableStatement cs = getCallableStatement("copyResource");

            try
            {
                    cs.setString(1, targetAbsolutePathText);
                    cs.setString(2, sourceAbsolutePathText);

                    // An update count of 0 is read as a missing source; any other count, including
                    // one above 1, counts as success.
                    int rowsModified = cs.executeUpdate();

                    if (rowsModified == 0)
                {
                    throw ExceptionFactory.pathNotFound(sourceAbsolutePathText);
                }

                succeeded = true;
            }
            finally
            {
                close(cs);
            }
        }
        catch (Exception e)
        {
            // handleSQLException throws for the SQL error codes it recognizes and returns for
            // everything else, including the pathNotFound exception thrown above, which then
            // reaches otherwiseFailed.
            handleSQLException(e, targetAbsolutePathText);

            throw ExceptionFactory.otherwiseFailed("Unable to copy", e);
        }
        finally
        {
            // Runs on both success and failure, so the savepoint is settled before the method
            // exits either way.
            if (succeeded)
            {
                implicitCommit(savepoint);
            }
            else
            {
                rollback(savepoint);
            }
        }
    }

    /**
     * Same savepoint, commit and rollback pattern as copyResource, but the stored call must report
     * exactly one modified row.
     */
    public void moveResource(Path sourceAbsolutePath, Path targetAbsolutePath)
        throws AccessDeniedException, PathNotFoundException, ItemExistsException, LockException,
        RepositoryException
    {
        assert sourceAbsolutePath != null;
        assert targetAbsolutePath != null;

        String sourceAbsolutePathText = sourceAbsolutePath.toString();
        String targetAbsolutePathText = targetAbsolutePath.toString();
        boolean succeeded = false;
        Savepoint savepoint = setSavepoint();

        try
        {
            CallableStatement cs = getCallableStatement("moveResource");

            try
            {
                cs.setString(1, targetAbsolutePathText);
                cs.setString(2, sourceAbsolutePathText);

                int rowsModified = cs.executeUpdate();

                // Unlike copyResource, 0 or more than one modified row both fail here as
                // pathNotFound.
                if (rowsModified != 1)
                {
                    throw ExceptionFactory.pathNotFound(sourceAbsolutePathText);
                }

                succeeded = true;
            }
            finally
            {
                close(cs);
            }
        }
        catch (Exception e)
        {
            handleSQLException(e, targetAbsolutePathText);

            throw ExceptionFactory.otherwiseFailed("Unable to move", e);
        }
        finally
        {
            if (succeeded)
            {
                implicitCommit(savepoint);
            }
            else
            {
                rollback(savepoint);
            }
        }
    }

    /**
     * Parsing happens in the JCRXPathQuery constructor, and the result is stored on the query
     * object for executeQuery.
     */
    public void parseQuery(OracleQueryImpl query)
        throws InvalidQueryException, RepositoryException
    {
        assert query != null;

        query.setParsedQuery(new JCRXPathQuery(query));
    }

    /**
     * The cast expects the query to have been through parseQuery on this persistence manager
     * first, since it reads back the stored JCRXPathQuery.
     */
    public ResourceNodePathIterator executeQuery(OracleQueryImpl query)
        throws RepositoryException
    {
        assert query != null;

        JCRXPathQuery jcrXPathQuery = (JCRXPathQuery) query.getParsedQuery();

        return jcrXPathQuery.executeQuery();
    }

    /**
     * Dereferences m_Session, so it throws NullPointerException before setSession or after
     * disconnect.
     */
    public String toString()
    {
        return "XDBPersistenceManager-" + m_Session.getSessionID();
    }

    /**
     * Get the custom properties of a resource.
     *
     * @param resource the reference resource
     * @return a map of the custom properties keyed by their QName's
     * @throws RepositoryException if an error occurs
     */
    protected HashMap getCustomProperties(XDBResource resource)
        throws RepositoryException
    {
        try
        {
            assert resource != null;
            assert resource.getPersistentPath() != null;
            assert resource.getType() != 3;

            // Each row of the "getCustomProperties" query holds one property document in a CLOB,
            // parsed with a single parser that is reused row after row.
            HashMap result = new HashMap();
            DOMParser domParser = DOMUtilities.getParser();
            PreparedStatement ps = getPreparedStatement("getCustomProperties");
            ResultSet rs = null;

            try
            {
                ps.setString(1, resource.getUUID());
                rs = ps.executeQuery();

                while (rs.next())
                {
                    // Resetting clears the previous row's document so that getDocument returns
                    // only this row's property.
                    domParser.reset();
                    domParser.parse(new BufferedReader(rs.getClob(1).getCharacterStream()));

                    // Every property loaded here is marked clean, meaning it matches what is
                    // stored.
                    XDBResource.CustomProperty customProperty =
                        resource.constructCustomProperty(domParser.getDocument(),
                        XDBResource.CustomProperty.STATE_CLEAN);
                    QName qName = customProperty.getQName();

                    result.put(qName, customProperty); // May replace existing value if duplicate names

                    if (s_Logger.isLoggable(Level.FINER))
                    {
                        s_Logger.finer(m_Session, "Loaded custom DAV property of " + resource.getUUID() +
                            ": " + qName.getName(m_Session));
                    }
                }

                if (s_Logger.isLoggable(Level.FINE))
                {
                    s_Logger.fine(m_Session, "Loaded " + result.size() + " custom DAV properties of " +
                        resource.getUUID());
                }
            }
            finally
            {
                close(rs);
                close(ps);
            }

            return result;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get custom DAV properties", e);
        }
    }

    /**
     * Get the content binary stream of an 'nt:file' resource.
     *
     * @param resource the resource
     * @return the content binary stream
     * @throws RepositoryException if an error occurs
     */
    protected BufferedInputStream getContent(Resource resource)
        throws RepositoryException
    {
        try
        {
            assert resource != null;
            assert resource.getPersistentPath() != null;
            assert resource.getType() != 3;

            BufferedInputStream result;

            // Folders (type 1) have no content, so an empty stream is returned without querying.
            if (resource.getType() == 1)
            {
                result = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            }
            else
            {
                String uuid = resource.getUUID();

                s_Logger.fine(m_Session, "Getting content of resource " + uuid);

                PreparedStatement ps = getPreparedStatement("getResourceContent");
                ResultSet rs = null;

                try
                {
                    ps.setString(1, uuid);
                    rs = ps.executeQuery();

                    if (rs.next())
                    {
                        // A missing BLOB is returned as empty content

                        Blob blob = rs.getBlob(1);

                        // The stream reads from the BLOB itself, after the result set and
                        // statement below have been closed.
                        result = blob == null ? new BufferedInputStream(new ByteArrayInputStream(new byte[0])) :
                            new BufferedInputStream(blob.getBinaryStream());
                    }
                    else
                    {
                        throw ExceptionFactory.itemNotFound(uuid);
                    }
                }
                finally
                {
                    close(rs);
                    close(ps);
                }
            }

            return result;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get resource content", e);
        }
    }

    /**
     * Get the size in bytes of the content of an 'nt:file' resource.
     *
     * @param resource the reference resource
     * @return the size in bytes; 0 if no content or resource is a 'nt:folder'
     * @throws RepositoryException if an error occurs
     */
    protected long getContentSize(Resource resource)
        throws RepositoryException
    {
        // Starts at 0, which is the value returned for folders, since the query below is skipped
        // for type 1.
        long result = 0;

        try
        {
            assert resource != null;
            assert resource.getPersistentPath() != null;
            assert resource.getType() != 3;

            if (resource.getType() != 1)
            {
                String uuid = resource.getUUID();

                s_Logger.fine(m_Session, "Getting content size of resource " + uuid);

                PreparedStatement ps = getPreparedStatement("getResourceContentSize");
                ResultSet rs = null;

                try
                {
                    ps.setString(1, uuid);
                    rs = ps.executeQuery();

                    if (rs.next())
                    {
                        // The size is whatever the query's first column holds; a SQL NULL reads as
                        // 0 through getLong.
                        result = rs.getLong(1);
                    }
                    else
                    {
                        throw ExceptionFactory.itemNotFound(uuid);
                    }
                }
                finally
                {
                    close(rs);
                    close(ps);
                }
            }
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get resource content size", e);
        }

        return result;
    }

    /**
     * Copies a binary stream into a temporary BLOB.
     *
     * @param inputStream the binary stream; closed by this method
     * @return the BLOB
     * @throws RepositoryException if an error occurs
     */
    protected BLOB acceptBinaryStream(BufferedInputStream inputStream)
        throws RepositoryException
    {
        // The returned BLOB is a temporary LOB on m_Connection, already closed but not freed;
        // freeTemporaryBLOB is the helper that releases such LOBs.
        assert inputStream != null;

        BLOB temporaryBLOB = null;

        try
        {
            OutputStream outputStream = null;

            try
            {
                temporaryBLOB = m_Connection.createTemporaryBLOB();
                temporaryBLOB.open(1);
                outputStream = temporaryBLOB.setBinaryStream(0);

                // The copy buffer matches the BLOB's own buffer size, so each write hands the
                // driver one full chunk except possibly the last.
                byte[] buffer = new byte[temporaryBLOB.getBufferSize()];
                int count = 0;

                // read returns -1 only at end of stream and may return fewer bytes than the
                // buffer, so only count bytes are written each pass.
                while ((count = inputStream.read(buffer)) != -1)
                {
                    outputStream.write(buffer, 0, count);
                }

                outputStream.flush();
                // The stream and BLOB are closed here so that a failure surfaces inside the try;
                // the finally calls repeat the close where needed.
                outputStream.close();
                temporaryBLOB.close();
            }
            finally
            {
                // All three closes tolerate the resource being null or already closed, so they run
                // safely after either the normal path or a failure partway through.
                close(inputStream);
                close(outputStream);
                close(temporaryBLOB);
            }
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to accept binary content", e);
        }

        return temporaryBLOB;
    }

    /**
     * Get the folder links which point to a folder.
     *
     * @param resource the resource
     * @return list of XDBLink objects
     * @throws RepositoryException if an error occurs
     */
    protected List getFolderLinks(Resource resource)
        throws RepositoryException
    {
        try
        {
            assert resource != null;
            assert resource.getPersistentPath() != null;
            assert resource.getType() != 3;

            // Column 2 arrives as Base64 and is converted to a hex string of the same bytes; for
            // example "AAE=" decodes to the two bytes 0x00 and 0x01 before conversion.
            ArrayList result = new ArrayList();
            PreparedStatement ps = getPreparedStatement("getFolderLinks");
            ResultSet rs = null;

            try
            {
                String uuid = resource.getUUID();

                ps.setString(1, uuid);
                rs = ps.executeQuery();

                while (rs.next())
                {
                    String linkUUID = rs.getString(1);
                    String linkId = rs.getString(2);
                    linkId = OracleValueFactory.toHexString(new ByteArrayInputStream(
                        OracleValueFactory.parseBase64String(linkId)));
                    String linkName = rs.getString(3);

                    // Each link records its own UUID, its hex ID, the UUID of the folder it points
                    // to and the link name.
                    XDBLink xdbLink = new XDBLink(linkUUID, linkId, uuid, linkName);

                    result.add(xdbLink);

                    if (s_Logger.isLoggable(Level.FINER))
                    {
                        s_Logger.finer(m_Session, "Loaded folder link to " + uuid + ": " + linkId + ":" +
                            linkName);
                    }
                }

                if (s_Logger.isLoggable(Level.FINE))
                {
                    s_Logger.fine(m_Session, "Loaded " + result.size() + " folder links to " + uuid);
                }
            }
            finally
            {
                close(rs);
                close(ps);
            }

            return result;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get folder links", e);
        }
    }

    /**
     * Check if a resource has specific privileges.
     *
     * @param resource the reference resource
     * @param privileges the privileges to check
     * @return true if resource has all of the privileges
     * @throws RepositoryException if an error occurs
     */
    protected boolean checkPrivileges(Resource resource, String[] privileges)
        throws RepositoryException
    {
        boolean result = false;

        try
        {
            assert resource != null;
            assert privileges != null;
            assert resource.getPersistentPath() != null;

            // Builds an XML fragment with one empty element per privilege; {"read", "write"}
            // becomes "<read/><write/>", and an empty array gives an empty string.
            StringBuffer privilegesText = new StringBuffer();

            for (int i = 0; i < privileges.length; i++)
            {
                privilegesText.append("<" + privileges[i] + "/>");
            }

            // The fragment is passed as a key parameter, so it shapes the SQL text produced by the
            // factory rather than being bound as a JDBC parameter.
            String[] sqlParameters = new String[]{privilegesText.toString()};
            CallableStatement cs;
            boolean isRoot = resource.getPath().size() == 0;
            ResultSet rs = null;

            if (isRoot) // Optimize root case.
            {
                cs = getCallableStatement("checkPrivilegesOnRoot", sqlParameters);
            }
            else
            {
                cs = getCallableStatement("checkPrivileges", sqlParameters);
            }

            try
            {
                // The two statements differ in shape: the root form has only the OUT cursor at
                // position 1, while the other binds the UUID at 1 and returns the cursor at 2.
                if (isRoot)
                {
                    cs.registerOutParameter(1, OracleTypes.CURSOR);
                    cs.executeQuery();

                    rs = (ResultSet) cs.getObject(1);
                }
                else
                {
                    String uuid = resource.getUUID();

                    cs.setString(1, uuid);
                    cs.registerOutParameter(2, OracleTypes.CURSOR);
                    cs.executeQuery();

                    rs = (ResultSet) cs.getObject(2);
                }

                // Only the first column of the first row is read, as a boolean; the row is assumed
                // to exist.
                rs.next();

                result = rs.getBoolean(1);
            }
            finally
            {
                close(rs);
                close(cs);
            }
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to check privileges", e);
        }

        return result;
    }

    /**
     * Generate a temporary UUID.  This will be used to represent UUIDs before the existence
     * resource to which the UUID will later be associated is verified.
     *
     * @return a (unique within the Session) String representing a temporary UUID
     */
    protected String getTemporaryUUID()
    {
        // Returns "TMP1", "TMP2" and so on; the counter belongs to this instance, so the values
        // are unique per persistence manager, not across managers.
        return "TMP" + m_NextTemporaryUUID++;
    }

    /**
     * @return the next unused org.w3c.dom.Node.setUserData() ID
     */
    protected Long getNextDOMNodeID()
    {
        // Post-increment returns the current value and advances the counter, so the first ID is 1.
        return new Long(m_NextDOMNodeID++);
    }

    /**
     * Get Connection accessor
     *
     * @return Connection
     */
    protected Connection getConnection()
    {
        return m_Connection;
    }

    /**
     * @see XDBPersistenceManagerFactory#getSQLStatement(Connection, String, String[])
     */
    protected String getSQLStatement(String key, String[] sqlParameters)
        throws RepositoryException
    {
        // The factory builds the SQL text for the key, with keyParameters as the substitution
        // values; null means none.
        return m_PersistenceManagerFactory.getSQLStatement(m_Connection, key, sqlParameters);
    }

    protected PreparedStatement getPreparedStatement(String key)
        throws SQLException, RepositoryException
    {
        return getPreparedStatement(key, null);
    }

    protected PreparedStatement getPreparedStatement(String key, String[] keyParameters)
        throws SQLException, RepositoryException
    {
        // Each call prepares a new statement; callers close it in a finally block.
        return m_Connection.prepareStatement(getSQLStatement(key, keyParameters));
    }

    protected CallableStatement getCallableStatement(String key)
        throws SQLException, RepositoryException
    {
        return getCallableStatement(key, null);
    }

    protected CallableStatement getCallableStatement(String key, String[] keyParameters)
        throws SQLException, RepositoryException
    {
        // Same as getPreparedStatement but prepares a call, which is needed for statements that
        // return an OUT cursor.
        return m_Connection.prepareCall(getSQLStatement(key, keyParameters));
    }

    /**
     * Sets a savepoint on the connection; a failure is logged and rethrown as a RuntimeException.
     */
    protected Savepoint setSavepoint()
    {
        Savepoint savepoint = null;

        try
        {
            // Savepoints require the connection to be outside auto-commit mode; failures surface
            // as unchecked exceptions so that callers need not declare SQLException.
            savepoint = m_Connection.setSavepoint();
        }
        catch (Exception e)
        {
            RuntimeException runtimeException = new RuntimeException("Unable to set savepoint", e);

            s_Logger.warning(runtimeException);

            throw runtimeException;
        }

        return savepoint;
    }

    protected void rollback(Savepoint savepoint)
    {
        assert savepoint != null;

        try
        {
            // Undoes only the work done after the savepoint; any earlier uncommitted work on the
            // connection stays pending.
            m_Connection.rollback(savepoint);
        }
        catch (Exception e)
        {
            RuntimeException runtimeException = new RuntimeException("Unable to rollback to savepoint", e);

            s_Logger.warning(runtimeException);

            throw runtimeException;
        }
    }

    /**
     * Commits the connection when the repository uses the implicit transaction mode.
     *
     * @param savepoint the savepoint set before the operation
     */
    protected void implicitCommit(Savepoint savepoint)
    {
        // The savepoint is only asserted non-null; in implicit mode the whole connection is
        // committed, including work done before the savepoint, while explicit mode leaves the
        // commit to a later commit() call. Any other mode value throws IllegalStateException.
        assert savepoint != null;

        XDBRepositoryConfiguration repositoryConfiguration = (XDBRepositoryConfiguration)
            ((OracleRepositoryImpl) m_Session.getRepository()).getRepositoryConfiguration();
        byte transactionMode = repositoryConfiguration.getTransactionMode();

        if (transactionMode == XDBRepositoryConfiguration.TRANSACTIONMODE_IMPLICIT)
        {
            commit(m_Connection);
        }
        else if (transactionMode == XDBRepositoryConfiguration.TRANSACTIONMODE_EXPLICIT)
        {
            // Nothing to do in explicit mode
        }
        else
        {
            throw new IllegalStateException("Unexpected transaction mode: " + transactionMode);
        }
    }

    /**
     * Like the other close helpers below, this accepts null and logs any failure instead of
     * throwing, so it can run in a finally block without replacing the exception already in
     * flight.
     */
    public static void close(InputStream is)
    {
        if (is != null)
        {
            try
            {
                is.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close InputStream", e);
            }
        }
    }

    public static void close(OutputStream os)
    {
        if (os != null)
        {
            try
            {
                os.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close OutputStream", e);
            }
        }
    }

    public static void close(Reader r)
    {
        if (r != null)
        {
            try
            {
                r.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close Reader", e);
            }
        }
    }

    public static void close(Writer w)
    {
        if (w != null)
        {
            try
            {
                w.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close Writer", e);
            }
        }
    }

    public static void close(ResultSet rs)
    {
        if (rs != null)
        {
            try
            {
                rs.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close result set", e);
            }
        }
    }

    public static void close(Statement statement)
    {
        if (statement != null)
        {
            try
            {
                statement.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close statement", e);
            }
        }
    }

    public static void close(java.sql.Connection connection)
    {
        if (connection != null)
        {
            try
            {
                connection.close();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to close connection", e);
            }
        }
    }

    /**
     * Closes only a BLOB that is still open, so calling it after an explicit close, as
     * acceptBinaryStream does, is harmless.
     */
    public static void close(BLOB blob)
    {
        try
        {
            if (blob != null && blob.isOpen())
            {
                blob.close();
            }
        }
        catch (Exception e)
        {
            s_Logger.warning("Unable to close BLOB", e);
        }
    }

    /**
     * Mirrors the BLOB helper: a null or already-closed CLOB is skipped and errors are only
     * logged.
     */
    public static void close(CLOB clob)
    {
        try
        {
            if (clob != null && clob.isOpen())
            {
                clob.close();
            }
        }
        catch (Exception e)
        {
            s_Logger.warning("Unable to close CLOB", e);
        }
    }

    /**
     * Releases the temporary LOB's storage; a null argument is ignored and errors are logged, not
     * thrown.
     */
    public static void freeTemporaryBLOB(BLOB blob)
    {
        if (blob != null)
        {
            try
            {
                blob.freeTemporary();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to free temporary BLOB", e);
            }
        }
    }
    /**
     * The CLOB counterpart of freeTemporaryBLOB, with the same null and error handling.
     */
    public static void freeTemporaryCLOB(CLOB clob)
    {
        if (clob != null)
        {
            try
            {
                clob.freeTemporary();
            }
            catch (Exception e)
            {
                s_Logger.warning("Unable to free temporary CLOB", e);
            }
        }
    }

    /**
     * Unlike the close helpers, a failed commit is not swallowed: it is logged and rethrown as a
     * RuntimeException, while a null connection is silently skipped.
     */
    public static void commit(java.sql.Connection c)
    {
        if (c != null)
        {
            try
            {
                c.commit();
            }
            catch (Exception e)
            {
                RuntimeException runtimeException = new RuntimeException("Unable to commit", e);

                s_Logger.warning(runtimeException);

                throw runtimeException;
            }
        }
    }

    /**
     * Same contract as commit: null is ignored and a failure is logged and rethrown unchecked.
     */
    public static void rollback(java.sql.Connection c)
    {
        if (c != null)
        {
            try
            {
                c.rollback();
            }
            catch (Exception e)
            {
                RuntimeException runtimeException = new RuntimeException("Unable to rollback", e);

                s_Logger.warning(runtimeException);

                throw runtimeException;
            }
        }
    }

    /**
     * Get OracleSessionImpl accessor
     *
     * @return OracleSessionImpl
     */
    protected OracleSessionImpl getSession()
    {
        return m_Session;
    }

    /**
     * Queries once per connection lifetime and caches the first column of the first row;
     * disconnect clears the cache. A failure leaves m_RootUUID null, so the next call retries.
     */
    private String getRootUUID()
        throws ItemNotFoundException, RepositoryException
    {
        try
        {
            if (m_RootUUID == null)
            {
                s_Logger.fine(m_Session, "Loading root UUID");

                PreparedStatement ps = getPreparedStatement("getRootUUID");
                ResultSet rs = null;

                try
                {
                    rs = ps.executeQuery();
                    rs.next();

                    m_RootUUID = rs.getString(1);
                }
                finally
                {
                    close(rs);
                    close(ps);
                }
            }
        }
        catch (Exception e)
        {
            oracle.jcr.impl.exception.RepositoryException repositoryException =
                ExceptionFactory.repository("Unable to get root UUID", e);

            s_Logger.warning(m_Session, repositoryException);

            throw repositoryException;
        }

        return m_RootUUID;
    }

    /**
     * Calls the "getXMLSchema" procedure with the OUT cursor at position 1 and the location at 2,
     * returning the character stream of the first row's CLOB, or null when the cursor is empty.
     * Both registerNodeTypes and the entity resolver rely on null to mean unknown schema.
     */
    private Reader getXMLSchema(String schemaLocation)
        throws RepositoryException
    {
        Reader result = null;

        try
        {
            assert schemaLocation != null;

            CallableStatement cs = getCallableStatement("getXMLSchema");
            ResultSet rs = null;

            try
            {
                cs.registerOutParameter(1, OracleTypes.CURSOR);
                cs.setString(2, schemaLocation);
                cs.execute();

                rs = (ResultSet) cs.getObject(1);

                if (rs.next())
                {
                    result = rs.getClob(1).getCharacterStream();
                }
            }
            finally
            {
                close(rs);
                close(cs);
            }
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to get XML Schema for schema location " +
                schemaLocation, e);
        }

        return result;
    }

    protected void handleSQLException(Exception e, XDBResource existingResource)
        throws RepositoryException
    {
        // A null resource becomes a null path, which the other overload turns into an empty
        // string.
        handleSQLException(e, existingResource == null ? null : existingResource.getPath().toString());
    }

    /**
     * Maps a fixed set of database error codes to specific JCR exceptions and returns normally for
     * anything else, including non-SQL exceptions, so callers must still throw their own exception
     * after calling it. Code 20001 reports an empty path regardless of pathText, and 31002 reuses
     * the SQL message as the constraint text.
     */
    protected void handleSQLException(Exception e, String pathText)
        throws RepositoryException
    {
        assert e != null;

        if (e instanceof SQLException)
        {
            if (pathText == null)
            {
                pathText = "";
            }

            switch (((SQLException)e).getErrorCode())
            {
                case 1403:
                {
                    throw ExceptionFactory.itemNotFound(pathText, e);
                }
                case 20000:
                {
                    throw ExceptionFactory.unsupportedRepositoryOperation("Not supported for symbolic links", e);
                }
                case 20001:
                {
                    throw ExceptionFactory.pathNotFound("", e);
                }
                case 31001:
                {
                    throw ExceptionFactory.pathNotFound(pathText, e);
                }
                case 31002:
                {
                    throw ExceptionFactory.constraintViolation(e.getMessage(), e);
                }
                case 31003:
                {
                    throw ExceptionFactory.itemExists(pathText, e);
                }
                case 31050:
                {
                    throw ExceptionFactory.accessDenied(pathText, e);
                }
                default:
                {
                    // Other errors are left to the caller
                }
            }
        }
    }

    /**
     * A kind of "Symbolic" gives 3 whatever the folder flag says; otherwise the flag picks 1 for
     * folders and 2 for everything else. For example ("Symbolic", true) gives 3 and ("File",
     * false) gives 2.
     */
    protected byte getResourceType(String resourceType, boolean isFolder)
        throws RepositoryException
    {
        assert resourceType != null;

        int result;

        if (resourceType.equals("Symbolic"))
        {
            result = 3;
        }
        else if (isFolder)
        {
            result = 1;
        }
        else
        {
            result = 2;
        }

        return (byte) result;
    }

    /**
     * For type 3, the database UUID is replaced by "SL-" plus the path, so "/a/link" becomes
     * "SL-/a/link"; getResourceByUUID recognizes the prefix and looks the path up again.
     */
    protected String getResourceUUID(byte resourceType, String uuid, Path absolutePath)
    {
        String result = uuid;

        if (resourceType == 3)
        {
            result = SYMBOLICLINK_UUID_PREFIX + absolutePath.toString();
        }

        return result;
    }

    /**
     * Returns the target only for type 3; for any other type the stored value is dropped and null
     * is returned.
     */
    protected String getResourceTarget(byte resourceType, String target)
    {
        String result = null;

        if (resourceType == 3)
        {
            result = target;
        }

        return result;
    }

    /**
     * Created on first use with warnings enabled and kept for the life of this instance.
     */
    protected XSLProcessor getXSLProcessor()
    {
        if (m_XSLProcessor == null)
        {
            m_XSLProcessor = new XSLProcessor();
            m_XSLProcessor.showWarnings(true);
        }

        return m_XSLProcessor;
    }

    /**
     * Transforms an XQueryX DOM into XPath text with the cached stylesheet, loading and compiling
     * it on the first call. If loading fails, the field stays null and the next call tries again;
     * every failure is logged and rethrown as a RepositoryException.
     */
    protected String getXPathForXQueryX(Element xQueryXRoot)
        throws RepositoryException
    {
        try
        {
            assert xQueryXRoot != null;

            XSLProcessor xslProcessor = getXSLProcessor();

            if (m_XQXToXPathStylesheet == null)
            {
                DOMParser domParser = DOMUtilities.getParser();
                // Whitespace is preserved while parsing the stylesheet, so text nodes that are
                // only whitespace stay in it.
                domParser.setPreserveWhitespace(true);
                ClassLoader classLoader = XDBPersistenceManager.class.getClassLoader();
                InputStream xQXToXPathStylesheetStream = null;

                try
                {
                    xQXToXPathStylesheetStream = classLoader.getResourceAsStream(XQXTOXPATH_PATH);

                    domParser.parse(xQXToXPathStylesheetStream);
                }
                finally
                {
                    close(xQXToXPathStylesheetStream);
                }

                m_XQXToXPathStylesheet = xslProcessor.newXSLStylesheet(domParser.getDocument());
            }

            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);

            xslProcessor.processXSL(m_XQXToXPathStylesheet, xQueryXRoot, printWriter);
            // Closing the PrintWriter flushes it into the StringWriter before the text is read.
            printWriter.close();

            return stringWriter.toString();
        }
        catch (Exception e)
        {
            oracle.jcr.impl.exception.RepositoryException repositoryException =
                ExceptionFactory.repository("Unable to render XPath", e);

            s_Logger.warning(m_Session, repositoryException);

            throw repositoryException;
        }
    }

    /**
     * Reaches the shared configuration state through the session's repository configuration, so it
     * needs setSession first; namespace and schema registration here all go through it.
     */
    private XDBRepositoryConfigurationState getXDBRepositoryConfigurationState()
    {
        return (XDBRepositoryConfigurationState)
            XDBRepositoryConfigurationFactory.getXDBRepositoryConfigurationState((XDBRepositoryConfiguration)
            m_Session.getOracleRepository().getRepositoryConfiguration());
    }
}
