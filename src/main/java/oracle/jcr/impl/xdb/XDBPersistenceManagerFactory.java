/*
 * Turns JCR credentials into a JDBC-backed persistence manager and supplies those managers with
 * named SQL statement text. A user ID and password open a new connection from the repository
 * configuration's data source with auto-commit off. A caller-supplied JDBC connection is wrapped
 * with its settings unchanged. Statement templates are read from an XML classpath resource into a
 * name-to-text map on the first getSQLStatement call, and #index# placeholders are then
 * substituted per call. Both entry points run under one shared lock, so the lazy load and every
 * map read are serialized across threads.
 */
package oracle.jcr.impl.xdb;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.jcr.Credentials;
import javax.jcr.LoginException;
import javax.jcr.RepositoryException;
import javax.jcr.SimpleCredentials;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleRepositoryImpl;
import oracle.jcr.impl.sql.Connection;
import oracle.jcr.spi.PersistenceManager;
import oracle.jcr.spi.PersistenceManagerFactory;
import oracle.jcr.xdb.JDBCConnectionCredentials;
import oracle.jcr.xdb.XDBRepositoryConfiguration;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;

/**
 * An Oracle JCR persistence manager factory.
 */
public class XDBPersistenceManagerFactory
        implements PersistenceManagerFactory {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /** The path of the SQLStatements.xml resource */
    public static final String SQLSTATEMENTS_PATH = "oracle/jcr/impl/admin/resource/SQLStatements.xml";

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Static variables
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /** The logger */
    @SuppressWarnings({"RedundantArrayCreation"})
    private static final OracleLogger s_Logger =
            OracleLogger.getLogger(XDBPersistenceManagerFactory.class);

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /** Synchronizer for all access to the object. */
    private final Boolean m_Synchronizer = new Boolean(false);

    /** The SQL statements cache */
    private HashMap m_StatementsByName;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new persistence manager factory.
     */
    public XDBPersistenceManagerFactory() {
        // Taking the shared lock here sets the null "not loaded" marker under the same monitor
        // that getSQLStatement later tests it under.
        synchronized (m_Synchronizer) {
            // The statements cache is loaded on first use
            m_StatementsByName = null;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // PersistenceManagerFactory interface
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns an XDB persistence manager using the provided credentials.
     */
    public PersistenceManager createPersistenceManager(OracleRepositoryImpl repository,
                                                       Credentials credentials)
            throws LoginException,
            RepositoryException {
        // The lock is held for the whole method, so connections are obtained through this factory
        // one at a time, including the data source call.
        synchronized (m_Synchronizer) {
            // Validate the parameter
            assert repository != null;
            assert credentials != null;

            // Get a JDBC connection based on the credentials
            Connection connection = null;
            if (credentials instanceof SimpleCredentials) {
                SimpleCredentials simpleCredentials = (SimpleCredentials) credentials;
                String userID = simpleCredentials.getUserID();
                // The password arrives as a char array and is turned into a String for the data
                // source's getConnection(user, password) call.
                String password = new String(simpleCredentials.getPassword());
                try {
                    // The cast expects an XDBRepositoryConfiguration; any other configuration type
                    // raises ClassCastException, which the SQLException handler below does not
                    // convert into a login error.
                    XDBRepositoryConfiguration configuration =
                            (XDBRepositoryConfiguration) repository.getRepositoryConfiguration();
                    java.sql.Connection jdbcConnection =
                            configuration.getDataSource().getConnection(userID, password);
                    connection = new Connection(jdbcConnection);
                    // Auto-commit is switched off only for connections this factory opens itself.
                    connection.setAutoCommit(false);
                } catch (SQLException e) {
                    // Failure to connect or to change the commit mode is reported through
                    // ExceptionFactory.login, so callers see a JCR login failure instead of an
                    // SQLException.
                    throw ExceptionFactory.login(e);
                }
            } else if (credentials instanceof JDBCConnectionCredentials) {
                JDBCConnectionCredentials jdbcConnectionCredentials = (JDBCConnectionCredentials) credentials;
                java.sql.Connection jdbcConnection = jdbcConnectionCredentials.getConnection();
                assert jdbcConnection != null;
                // The connection is owned by the caller and is wrapped as is, keeping whatever
                // commit mode the caller set.
                connection = new Connection(jdbcConnection);
            } else {
                String className = credentials.getClass().getName();
                // Any other Credentials implementation is rejected, and the message names its
                // concrete class.
                throw ExceptionFactory.login("Unsupported credentials type: " + className);
            }
            // Every branch above either assigns connection or throws, so it is non-null here.
            assert connection != null;

            // Return the persistence manager
            return new XDBPersistenceManager(this, connection, true);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // XDBPersistenceManagerFactory implementation
    ///////////////////////////////////////////////////////////////////////////////////////////////

    protected String getSQLStatement(java.sql.Connection connection, String statementName, String[] parameters)
            throws RepositoryException {
        // Uses the same lock as createPersistenceManager, so concurrent first calls load the cache
        // once.
        synchronized (m_Synchronizer) {
            assert connection != null;
            assert statementName != null;

            // Make sure the cache is preloaded
            if (m_StatementsByName == null) {
                // If loading throws, the field stays null, and the next call tries the load again.
                loadSQLStatementCache(connection);
            }

            // Get the statement from the cache
            String statement = (String) m_StatementsByName.get(statementName);
            // An unknown name raises an unchecked IllegalArgumentException after logging it, not a
            // RepositoryException.
            if (statement == null) {
                IllegalArgumentException exception =
                        new IllegalArgumentException("Unknown statement name: " + statementName);
                s_Logger.warning(exception);
                throw exception;
            }

            // Replace any parameters
            if (parameters != null) {
                // Example: the template "SELECT * FROM #0# WHERE ID = #1#" with parameters {"T",
                // "5"} becomes "SELECT * FROM T WHERE ID = 5". Placeholders whose index is beyond
                // the array length stay in the text.
                int parameterCount = parameters.length;
                for (int index = 0; index < parameterCount; index++) {
                    String key = "#" + index + "#";
                    int keyIndex;
                    // The search repeats until indexOf returns -1, so every occurrence of the same
                    // placeholder is replaced, not just the first.
                    while ((keyIndex = statement.indexOf(key)) != -1) {
                        // A null parameter value is inserted as the text "null" by string
                        // concatenation.
                        statement = statement.substring(0, keyIndex) +
                                parameters[index] +
                                statement.substring(keyIndex + key.length());
                    }
                }
            }

            // Return the statement
            return statement;
        }
    }

    /**
     * Loads the SQL statement cache.
     */
    private void loadSQLStatementCache(java.sql.Connection connection)
            throws RepositoryException {
        // Parse errors, a bad document and duplicate names are all wrapped below into one
        // RepositoryException.
        try {
            // Validate the parameters
            assert connection != null;

            // Log
            s_Logger.fine("Loading SQL statement cache");

            // Parse the SQLStatements.xml file
            DOMParser parser = DOMUtilities.getParser();
            // The resource path has no leading slash, as ClassLoader.getResourceAsStream expects,
            // and is resolved through XDBPersistenceManager's class loader.
            ClassLoader classLoader = XDBPersistenceManager.class.getClassLoader();
            InputStream inputStream = null;
            try {
                inputStream = classLoader.getResourceAsStream(SQLSTATEMENTS_PATH);
                parser.parse(inputStream);
            } finally {
                // The stream is closed whether or not parsing succeeds.
                XDBPersistenceManager.close(inputStream);
            }

            // Get the <statements> element
            Element statementsElement = DOMUtilities.getElement(parser.getDocument(), "statements");

            // Get the version
            String versionString = statementsElement.getAttribute("version");
            // The version attribute is only logged and is never compared against anything.
            s_Logger.fine("SQLStatements.xml version " + versionString);

            // Get the <statement> elements; create the name:statement map; and add the elements to the cache
            List statementElements = DOMUtilities.getElements(statementsElement, "statement");
            // Entries are collected in a local map and published to the field only after every
            // element is read, so a failed load never leaves a partial cache visible.
            HashMap statementsByName = new HashMap();
            for (Iterator iterator = statementElements.iterator(); iterator.hasNext();) {
                Element statementElement = (Element) iterator.next();
                String statementName = statementElement.getAttribute("name");
                String statementText = DOMUtilities.getText(statementElement);
                s_Logger.finer("SQL statement " + statementName + "=" + statementText);
                // HashMap.put returns the previous value for the key, so a non-null result means
                // the name appeared earlier in the file.
                if (statementsByName.put(statementName, statementText) != null) {
                    IllegalStateException exception =
                            new IllegalStateException("Multiple statements named " + statementName);
                    // This is thrown inside the try and is caught and wrapped by the handler
                    // below, like any other load failure.
                    throw exception;
                }
            }

            // Make the statements cache available
            m_StatementsByName = statementsByName;
        } catch (Exception exception) {
            // Unable to load the SQL statement cache
            throw ExceptionFactory.repository("Unable to load SQL statement cache", exception);
        }
    }
}
