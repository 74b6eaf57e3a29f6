package oracle.jcr.impl.xdb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jcr.RepositoryException;

import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.Path;
import oracle.jcr.impl.QName;
import oracle.jcr.impl.query.OracleQueryImpl;
import oracle.jcr.spi.ResourceNodePath;
import oracle.jcr.spi.ResourceNodePathIterator;

/**
 * An Oracle JCR resource node path iterator.
 */
public class XDBResourceNodePathIterator
        implements ResourceNodePathIterator {
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /** The ora:path node path pattern */
    private static final Pattern s_NodePathPattern =
            Pattern.compile("@?(\\{([^}]+)\\})?(([^/])+)");

    /** The first segment of an ora:path node path */
    private static final String s_NodePathFirstSegment =
            "/{http://www.jcp.org/jcr/1.0}resource[1]";

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Static variables
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /** The logger */
    @SuppressWarnings({"RedundantArrayCreation"})
    private static final OracleLogger s_Logger =
            OracleLogger.getLogger(XDBResourceNodePathIterator.class);

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /** The query that defines the iterator */
    private final OracleQueryImpl m_Query;

    /** The prepared statement used by the result */
    private final PreparedStatement m_Statement;

    /** The JDBC result set */
    private final ResultSet m_ResultSet;

    /** Iterator position - number of objects previously returned */
    private long m_Position;

    /** Indicates whether the result set could deliver another row */
    private boolean m_HasNext;

    /** Indicates whether this iterator was closed */
    private boolean m_Closed;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new resource node path iterator.
     */
    public XDBResourceNodePathIterator(OracleQueryImpl query,
                                       PreparedStatement statement,
                                       ResultSet resultSet) {
        // Validate parameters
        assert query != null;

        // Store the specified query
        m_Query = query;

        // Store the specified prepared statement and ResultSet
        m_Statement = statement;
        // A null statement means there are no results. The iterator starts closed, so hasNext
        // returns false without touching the result set.
        m_ResultSet = resultSet;

        // Initialize the iterator position
        m_Position = 0;

        // Initialize hasNext
        m_HasNext = false;

        // Initialize m_Closed
        m_Closed = (statement == null);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // ResourceNodePathIterator interface
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public ResourceNodePath nextResourceNodePath() {
        return (ResourceNodePath) next();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // XDBResourceNodePathIterator implementation
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Closes this iterator and frees up resources held.
     */
    public void close() {
        // Do nothing if already closed
        if (!m_Closed) {
            // Get the session's persistence manager
            OracleSessionImpl session = m_Query.getSession();
            // This value is unused here; the session lookup is still performed.
            XDBPersistenceManager persistenceManager =
                    (XDBPersistenceManager) session.getPersistenceManager();

            // Close the result set and prepared statement
            XDBPersistenceManager.close(m_ResultSet);
            XDBPersistenceManager.close(m_Statement);
            // After closing, hasNext always returns false, and calling close again does nothing.
            m_HasNext = false;
            m_Closed = true;

            // Log
            s_Logger.fine(session, "Closed results of query: " + m_Query.getStatement());
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // RangeIterator interface
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public final void skip(long skipNum) {
        // Skipping past the end throws NoSuchElementException from next, after the elements
        // already skipped have been consumed.
        if (skipNum < 0) {
            throw new IllegalArgumentException("skipNum must be non-negative");
        }

        for (long skipped = 0; skipped < skipNum; skipped++) {
            next();
        }
    }

    public long getSize() {
        // Size is not known in advance
        return -1;
    }

    /**
     * This is the count of elements returned so far, not a row index.
     */
    public final long getPosition() {
        return m_Position;
    }

    public final boolean hasNext() {
        // Calls are idempotent: a row is fetched only when none is pending. An exhausted result
        // set closes the iterator at once.
        if (!m_HasNext && !m_Closed) {
            try {
                m_HasNext = m_ResultSet.next();
            } catch (SQLException sqlException) {
                // JDBC failures are rethrown unchecked, because Iterator methods cannot throw
                // checked exceptions.
                throw new RuntimeException(sqlException);
            }
            if (!m_HasNext) {
                close();
            }
        }
        return m_HasNext;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Iterator interface
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public Object next() {
        // Make sure there is a next resource node path
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        // Construct the resource node path
        XDBResourceNodePath resourceNodePath;
        try {
            // The current position of the iterator
            m_Position++;

            // Set hasNext to false so that the next 'hasNext' call checks if there is another result
            m_HasNext = false;

            // Get the session's persistence manager
            OracleSessionImpl session = m_Query.getSession();
            XDBPersistenceManager persistenceManager =
                    (XDBPersistenceManager) session.getPersistenceManager();

            // Get the resource values
            String resourceID = m_ResultSet.getString(1);
            Path directoryPath = Path.createPath(m_ResultSet.getString(2), session);
            String type = m_ResultSet.getString(3);
            boolean isLinkedDocument = m_ResultSet.getString(4).equals("true");
            byte resourceType = persistenceManager.getResourceType(type, isLinkedDocument);
            String resourceUUID = persistenceManager.getResourceUUID(resourceType,
                    resourceID,
                    directoryPath);
            String nameString = m_ResultSet.getString(5);
            String contentType = m_ResultSet.getString(6);
            Calendar created = Calendar.getInstance();
            // A null timestamp column would fail here, because setTime requires a date.
            created.setTime(m_ResultSet.getTimestamp(7));
            String createdBy = m_ResultSet.getString(8);
            Calendar lastModified = Calendar.getInstance();
            lastModified.setTime(m_ResultSet.getTimestamp(9));
            String lastModifiedBy = m_ResultSet.getString(10);
            String owner = m_ResultSet.getString(11);
            String group = m_ResultSet.getString(12);
            String aclNames = m_ResultSet.getString(13);
            String lock = m_ResultSet.getString(14);
            String description = m_ResultSet.getString(15);
            String target = persistenceManager.getResourceTarget(resourceType, m_ResultSet.getString(16));

            // Construct the resource
            XDBResource resource = new XDBResource(resourceUUID,
                    resourceType,
                    directoryPath,
                    nameString,
                    contentType,
                    created,
                    createdBy,
                    lastModified,
                    lastModifiedBy,
                    owner,
                    group,
                    aclNames,
                    lock,
                    description,
                    target);

            // Get and parse the node path and score
            Path nodePath = createNodePath(m_ResultSet.getString(17), session);
            // A SQL NULL score reads as 0.0, so wasNull distinguishes "no score" from a real zero.
            Double score = new Double(m_ResultSet.getDouble(18));
            if (m_ResultSet.wasNull()) {
                score = null;
            }

            // Construct the resource node path
            resourceNodePath = new XDBResourceNodePath(resourceUUID, resource, nodePath, score);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        // Close the result set if this was the last resource node path
        hasNext();

        // Return the resource node path
        return resourceNodePath;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    private static Path createNodePath(String oraPath, OracleSessionImpl session)
            throws RepositoryException {
        // Validate parameters
        assert session != null;

        // Create a StringBuffer to accumulate the node path
        StringBuffer nodePathBuffer = new StringBuffer();

        // Get the ora:path value
        if ((oraPath != null) &&
                oraPath.length() != 0 &&
                !oraPath.equals(".")) {
            // Make sure it starts with the expected first segment
            if (!oraPath.startsWith(s_NodePathFirstSegment)) {
                throw new IllegalStateException("Unexpected ora:path value: " + oraPath);
            }

            // Extract the rest of the ora:path after the first segment
            String nodePath =
                    oraPath.substring(s_NodePathFirstSegment.length());

            // Loop as long as there are segments remaining
            Matcher matcher = s_NodePathPattern.matcher(nodePath);
            // Each match is one segment: an optional "@", an optional {URI}, and a name running to
            // the next slash. Any "@" is dropped from the output, so attribute steps appear as
            // ordinary names.
            while (matcher.find()) {
                // Prepend the next segment with a slash (/) if this isn't the first segment
                if (nodePathBuffer.length() != 0) {
                    nodePathBuffer.append("/");
                }

                // See what kind of segment this is
                String namespaceURI = matcher.group(2);
                String localName = matcher.group(3);
                // Only an unqualified segment starting with "#text" is renamed. The text after the
                // first 5 characters, such as "[1]", is kept.
                if ((namespaceURI == null) && localName.startsWith("#text")) {
                    // Replace the '#text' prefix with the jcr:xmltext name
                    String suffix = QName.QNAME_JCRXMLTEXT.getName(session) +
                            localName.substring(5);
                    nodePathBuffer.append(suffix);
                } else {
                    // Prepend the segment with the namespace prefix (if any)
                    if (namespaceURI != null) {
                        nodePathBuffer.append(session.getNamespacePrefix(namespaceURI) + ":");
                    }

                    // Append the segment
                    nodePathBuffer.append(localName);
                }
            }
        }

        // Return the relative node path
        return Path.createRelativePath(nodePathBuffer.toString(), session);
    }
}
