/*
 * Creates XPath queries for one session. createQuery checks the session connection and its
 * arguments, then builds an OracleQueryImpl, whose constructor rejects any other language, and
 * parses it at once, so parse failures come out of createQuery rather than execute. Getting a
 * query back from a node is unsupported.
 */
package oracle.jcr.impl.query;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.query.InvalidQueryException;
import javax.jcr.query.Query;
import javax.jcr.query.QueryManager;

import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleSessionImpl;

public class OracleQueryManager implements QueryManager {

	private final OracleSessionImpl m_Session;

	public OracleQueryManager( OracleSessionImpl session )
	{
		assert session != null;

		m_Session = session;
	}

	public Query createQuery( String statement, String language ) throws InvalidQueryException, RepositoryException
	{
		OracleQueryImpl result;

		m_Session.verifyConnected();

		// Null arguments raise NullPointerException naming the argument, but only after the
		// connection check passes.
		if( statement == null )
		{
			throw new NullPointerException( "statement" );
		}

		if( language == null )
		{
			throw new NullPointerException( "language" );
		}

		result = new OracleQueryImpl( m_Session, statement, language );
		result.parse();

		return result;
	}

	public Query getQuery( Node node ) throws InvalidQueryException, RepositoryException
	{
		m_Session.verifyConnected();

		// Always throws after the connection check, because queries are never stored as nodes.
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public String[] getSupportedQueryLanguages() throws RepositoryException
	{
		m_Session.verifyConnected();

		return new String[] { Query.XPATH };
	}

	public String toString()
	{
		return "QueryManager-" + m_Session.getSessionID();
	}
}
