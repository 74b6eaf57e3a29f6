package oracle.jcr.xdb;

import java.sql.Connection;

import javax.jcr.Credentials;
import javax.jcr.RepositoryException;

import oracle.jcr.impl.ExceptionFactory;

/**
 * Implementation of the JCR {@link Credentials} interface 
 * that wraps a JDBC {@link Connection}.  
 */
public class JDBCConnectionCredentials implements Credentials
{
    /** The {@link Connection} wrapped by this credentials object. */
    private final Connection m_Connection;
    
    /**
     * Class constructor.
     * 
     * @param connection The {@link Connection} to be wrapped.  
     *   The {@link Connection} must be open and must not be auto-commit.
     * 
     * @throws RepositoryException Given connection null, closed or auto-commit,
     *   or its state could not be read.
     */
    public JDBCConnectionCredentials(Connection connection) throws RepositoryException
    {
        // The NullPointerException and the repository exceptions thrown below are all caught here
        // and rethrown through ExceptionFactory.otherwiseFailed, so callers only ever see a
        // RepositoryException.
        try
        {
            if (connection == null)
            {
                throw new NullPointerException("connection");
            }
            else if (connection.isClosed())
            {
                throw ExceptionFactory.repository("Connection is closed");
            }
            else if (connection.getAutoCommit())
            {
                throw ExceptionFactory.repository("Connection must not auto-commit");
            }
            
            // Only reached once the connection is non-null, open and not auto-commit; the field is
            // final and is never reassigned after this.
            m_Connection = connection;
        }
        catch (Exception e)
        {
            throw ExceptionFactory.otherwiseFailed("Unable to construct JDBCConnectionCredentials", e);
        }
    }

    /**
     * Returns the same connection passed to the constructor; closing it or changing its
     * auto-commit mode later is not checked again.
     */
    public Connection getConnection()
    {
        return m_Connection;
    }
}
