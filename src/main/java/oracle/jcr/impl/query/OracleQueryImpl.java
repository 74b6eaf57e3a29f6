/*
 * Represents one XPath query bound to a session. OracleQueryManager constructs it and then calls
 * parse, which clears the parsed form and property columns, hands the query to the session's
 * persistence manager, and falls back to jcr:primaryType as the only property column if none was
 * set during that call. execute later passes the same object to the persistence manager to run it
 * and wraps the returned path iterator, or a list drained from it, in an OracleQueryResultImpl.
 * Storing a query as a node is not supported.
 */
package oracle.jcr.impl.query;

import java.util.ArrayList;

import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.query.Query;
import javax.jcr.query.QueryResult;
import javax.jcr.version.VersionException;

import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;
import oracle.jcr.query.OracleQuery;
import oracle.jcr.query.OracleQueryResult;
import oracle.jcr.spi.ResourceNodePathIterator;

public class OracleQueryImpl implements OracleQuery {

	private static final OracleLogger s_Logger = OracleLogger.getLogger( OracleQueryImpl.class );

	private final OracleSessionImpl m_Session;

	private final String m_Statement;

	/**
	 * Held as a plain Object; this class never looks inside it.
	 */
	private Object m_ParsedQuery;

	/**
	 * Property columns that follow the path and score columns of a result; after parse there is at
	 * least jcr:primaryType.
	 */
	private QName[] m_PropertyColumns;

	public OracleQueryImpl( OracleSessionImpl session, String statement, String language ) throws RepositoryException
	{
		assert session != null;
		assert statement != null;
		assert language != null;

		// Only Query.XPATH is accepted; any other language, SQL included, fails with an
		// invalid-query exception before any field is set.
		if( !language.equals( Query.XPATH ) )
		{
			throw ExceptionFactory.invalidQuery( "Unsupported query language: " + language );
		}

		m_Session = session;
		m_Statement = statement;
		m_ParsedQuery = null;
		m_PropertyColumns = null;
	}

	/**
	 * With lazy true the result reads straight from the open persistence iterator, which allows a
	 * single pass of getRows or getNodes; with lazy false every path is fetched now into a list,
	 * so the result can be iterated many times.
	 */
	public OracleQueryResult execute( boolean lazy ) throws RepositoryException
	{
		OracleQueryResultImpl result;
		ResourceNodePathIterator rnpi;
		long t;

		m_Session.verifyConnected();

		s_Logger.fine( m_Session, "Executing query: " + m_Statement );

		t = System.currentTimeMillis();
		rnpi = m_Session.getPersistenceManager().executeQuery( this );
		t = System.currentTimeMillis() - t;

		s_Logger.fine( m_Session, "Query executed in " + t + " ms" );

		if( lazy )
		{
			result = new OracleQueryResultImpl( this, rnpi );
		}
		else
		{
			ArrayList rnpl;
			long t2;

			t2 = System.currentTimeMillis();

			try
			{
				rnpl = new ArrayList();

				while( rnpi.hasNext() )
				{
					rnpl.add( rnpi.nextResourceNodePath() );
				}
			}
			finally
			{
				// Closing in finally releases the iterator even when fetching fails partway.
				rnpi.close();
			}

			t2 = System.currentTimeMillis() - t2;

			s_Logger.fine( m_Session, rnpl.size() + " query results fetched in " + t2 + " ms" );

			result = new OracleQueryResultImpl( this, rnpl );
		}

		return result;
	}

	public QueryResult execute() throws RepositoryException
	{
		m_Session.verifyConnected();

		// Delegates with lazy false, so the plain JCR execute always yields a repeatable,
		// list-backed result.
		return execute( false );
	}

	public String getStatement()
	{
		m_Session.verifyConnected();

		return m_Statement;
	}

	public String getLanguage()
	{
		m_Session.verifyConnected();

		return Query.XPATH;
	}

	public String getStoredQueryPath() throws ItemNotFoundException, RepositoryException
	{
		m_Session.verifyConnected();

		throw ExceptionFactory.itemNotFound( "Query not stored" );
	}

	public Node storeAsNode( String absPath ) throws ItemExistsException, PathNotFoundException,
		VersionException, ConstraintViolationException, LockException,
		UnsupportedRepositoryOperationException, RepositoryException
	{
		m_Session.verifyConnected();

		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public OracleSessionImpl getSession()
	{
		return m_Session;
	}

	protected void parse() throws RepositoryException
	{
		// Clearing first keeps values from an earlier parse from surviving this one.
		m_ParsedQuery = null;
		m_PropertyColumns = null;

		long t;

		s_Logger.fine( m_Session, "Parsing query: " + m_Statement );

		t = System.currentTimeMillis();
		m_Session.getPersistenceManager().parseQuery( this );
		t = System.currentTimeMillis() - t;

		s_Logger.fine( m_Session, "Query parsed in " + t + " ms" );

		// With no columns set, jcr:primaryType becomes the only property column, so the result
		// then has three columns: jcr:path, jcr:score and jcr:primaryType.
		if( m_PropertyColumns == null )
		{
			m_PropertyColumns = new QName[] { QName.QNAME_JCRPRIMARYTYPE };
		}
	}

	public void setParsedQuery( Object parsedQuery )
	{
		m_ParsedQuery = parsedQuery;
	}

	public Object getParsedQuery()
	{
		return m_ParsedQuery;
	}

	public void setPropertyColumns( QName[] propertyColumns )
	{
		m_PropertyColumns = propertyColumns;
	}

	public QName[] getPropertyColumns()
	{
		return m_PropertyColumns;
	}
}
