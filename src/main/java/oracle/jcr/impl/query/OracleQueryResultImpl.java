/*
 * Holds the outcome of one executed query, backed either by a list of result paths or by a
 * still-open path iterator. The private constructor builds the column layout: jcr:path at index 0,
 * jcr:score at 1, then the query's property columns, each resolved to a name through the session.
 * getRows and getNodes wrap the backing source in an OracleRowIterator or OracleNodeIterator; a
 * list can be iterated repeatedly, while an iterator can be handed out only once. OracleRow finds
 * column positions through getColumnIndex.
 */
package oracle.jcr.impl.query;

import java.util.HashMap;
import java.util.List;

import javax.jcr.ItemNotFoundException;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.query.RowIterator;

import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleNodeIterator;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;
import oracle.jcr.query.OracleQueryResult;
import oracle.jcr.spi.ResourceNodePathIterator;

public class OracleQueryResultImpl implements OracleQueryResult {

	private final OracleQueryImpl m_Query;

	private final String[] m_ColumnNames;

	/**
	 * Maps each column name to its position in m_ColumnNames; if two columns resolve to the same
	 * name, the later index wins.
	 */
	private final HashMap m_ColumnIndicesByName;

	private List m_ResourceNodePathList;

	private ResourceNodePathIterator m_ResourceNodePathIterator;

	/**
	 * Set by the first getRows or getNodes call; it only blocks later calls when the result is
	 * iterator-backed.
	 */
	private boolean m_Consumed;

	private boolean m_Closed;

	protected OracleQueryResultImpl( OracleQueryImpl query, List resourceNodePathList ) throws RepositoryException
	{
		this( query );

		assert resourceNodePathList != null;

		m_ResourceNodePathList = resourceNodePathList;
		m_ResourceNodePathIterator = null;
	}

	protected OracleQueryResultImpl( OracleQueryImpl query, ResourceNodePathIterator resourceNodePathIterator )
		throws RepositoryException
	{
		this( query );

		assert resourceNodePathIterator != null;

		m_ResourceNodePathList = null;
		m_ResourceNodePathIterator = resourceNodePathIterator;
	}

	private OracleQueryResultImpl( OracleQueryImpl query ) throws RepositoryException
	{
		assert query != null;

		m_Query = query;
		m_Consumed = false;
		m_Closed = false;

		QName[] propertyColumns;
		OracleSessionImpl session;
		String name;

		propertyColumns = m_Query.getPropertyColumns();

		// Two slots for jcr:path and jcr:score come before the property columns, so the default
		// single column jcr:primaryType gives an array of length 3.
		m_ColumnNames = new String[propertyColumns.length + 2];
		m_ColumnIndicesByName = new HashMap();

		session = m_Query.getSession();

		name = QName.QNAME_JCRPATH.getName( session );
		m_ColumnNames[0] = name;
		m_ColumnIndicesByName.put( name, new Integer( 0 ) );

		name = QName.QNAME_JCRSCORE.getName( session );
		m_ColumnNames[1] = name;
		m_ColumnIndicesByName.put( name, new Integer( 1 ) );

		int i;

		for( i = 0; i < propertyColumns.length; i++ )
		{
			name = propertyColumns[i].getName( session );
			m_ColumnNames[i + 2] = name;
			m_ColumnIndicesByName.put( name, new Integer( i + 2 ) );
		}
	}

	/**
	 * Only an iterator-backed result holds an open iterator to close; after close, getRows and
	 * getNodes throw IllegalStateException.
	 */
	public void close()
	{
		if( m_ResourceNodePathIterator != null )
		{
			m_ResourceNodePathIterator.close();
		}

		m_Closed = true;
	}

	public String[] getColumnNames() throws RepositoryException
	{
		// Returns the array built at construction, not a copy.
		return m_ColumnNames;
	}

	public RowIterator getRows() throws RepositoryException
	{
		RowIterator result;

		if( m_Closed )
		{
			throw new IllegalStateException( "QueryResult closed" );
		}

		if( m_ResourceNodePathList != null )
		{
			result = new OracleRowIterator( this, m_ResourceNodePathList );
		}
		else
		{
			assert m_ResourceNodePathIterator != null;

			// The persistence iterator can be walked only once, so a second call of either getRows
			// or getNodes is refused.
			if( m_Consumed )
			{
				throw new IllegalStateException( "QueryResult consumed by previous invocation of getRows/getNodes" );
			}

			result = new OracleRowIterator( this, m_ResourceNodePathIterator );
		}

		m_Consumed = true;

		return result;
	}

	public NodeIterator getNodes() throws RepositoryException
	{
		OracleNodeIterator result;

		if( m_Closed )
		{
			throw new IllegalStateException( "QueryResult closed" );
		}

		if( m_ResourceNodePathList != null )
		{
			result = new OracleNodeIterator( m_ResourceNodePathList );
		}
		else
		{
			assert m_ResourceNodePathIterator != null;

			if( m_Consumed )
			{
				throw new IllegalStateException( "QueryResult consumed by previous invocation of getRows/getNodes" );
			}

			result = new OracleNodeIterator( m_ResourceNodePathIterator );
		}

		m_Consumed = true;

		return result;
	}

	protected OracleQueryImpl getQuery()
	{
		return m_Query;
	}

	/**
	 * Turns a column name into its index in a row's values, e.g. the jcr:score name gives 1; an
	 * unknown name raises ItemNotFoundException.
	 */
	protected int getColumnIndex( String columnName ) throws ItemNotFoundException
	{
		assert columnName != null;

		Object columnIndex;

		columnIndex = m_ColumnIndicesByName.get( columnName );
		if( columnIndex == null )
		{
			throw ExceptionFactory.itemNotFound( "Invalid column name: " + columnName );
		}

		return ((Integer)columnIndex).intValue();
	}
}
