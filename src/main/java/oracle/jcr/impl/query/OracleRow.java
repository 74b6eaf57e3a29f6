/*
 * Represents one query result row for a single result path. The constructor resolves the path to a
 * node through the session's transient layer and keeps the path's score. getValues builds the
 * value array once, in the column order of the owning result, and caches it, and getValue picks
 * one entry by the column index that the result reports.
 */
package oracle.jcr.impl.query;

import javax.jcr.ItemNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.query.Row;

import oracle.jcr.impl.OracleNode;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.OracleValueFactory;
import oracle.jcr.impl.QName;
import oracle.jcr.spi.ResourceNodePath;

public class OracleRow implements Row {

	private final OracleQueryResultImpl m_QueryResult;

	private final OracleNode m_Node;

	/**
	 * Taken from the result path and possibly null, in which case the score column holds null.
	 */
	private final Double m_Score;

	private Value[] m_Values;

	protected OracleRow( OracleQueryResultImpl queryResult, ResourceNodePath resourceNodePath ) throws RepositoryException
	{
		assert queryResult != null;
		assert resourceNodePath != null;

		OracleSessionImpl session;

		session = queryResult.getQuery().getSession();

		m_QueryResult = queryResult;
		m_Node = session.getTransientLayer().getNode( resourceNodePath );
		m_Score = resourceNodePath.getScore();
		m_Values = null;
	}

	/**
	 * Index 0 gets the node's path, index 1 the score as a double, and each later index the
	 * property named by that column, or null when the node lacks it. The array is built on the
	 * first call and the same array is returned on every later call.
	 */
	public Value[] getValues() throws RepositoryException
	{
		if( m_Values == null )
		{
			OracleSessionImpl session;
			OracleValueFactory oracleValueFactory;
			String[] columnNames;
			Value[] values;

			session = m_QueryResult.getQuery().getSession();

			oracleValueFactory = session.getOracleValueFactory();

			columnNames = m_QueryResult.getColumnNames();

			values = new Value[columnNames.length];

			// These asserts check that the column order matches the layout built by
			// OracleQueryResultImpl.
			assert columnNames[0].equals( QName.QNAME_JCRPATH.getName( session ) );

			values[0] = oracleValueFactory.createValue( m_Node.getPath() );

			assert columnNames[1].equals( QName.QNAME_JCRSCORE.getName( session ) );

			values[1] = m_Score == null ? null : oracleValueFactory.createValue( m_Score.doubleValue() );

			int i;
			for( i = 2; i < columnNames.length; i++ )
			{
				String columnName;

				columnName = columnNames[i];
				values[i] = m_Node.hasProperty( columnName ) ? m_Node.getProperty( columnName ).getValue() : null;
			}

			m_Values = values;
		}

		return m_Values;
	}

	public Value getValue( String propertyName ) throws ItemNotFoundException, RepositoryException
	{
		if( propertyName == null )
		{
			throw new NullPointerException( "propertyName" );
		}

		Value result;

		// getValues runs before the index lookup, so even a single lookup, or one with an unknown
		// name, builds the whole row first.
		result = getValues()[m_QueryResult.getColumnIndex( propertyName )];

		return result;
	}
}
