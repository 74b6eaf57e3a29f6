/*
 * Iterates query rows over either a collection of result paths or an open persistence iterator,
 * leaving traversal to OracleRangeIterator. next turns each ResourceNodePath element into an
 * OracleRow on demand, so rows and their nodes are only created as the caller advances.
 */
package oracle.jcr.impl.query;

import java.util.Collection;

import javax.jcr.RepositoryException;
import javax.jcr.query.Row;
import javax.jcr.query.RowIterator;

import oracle.jcr.impl.OracleRangeIterator;
import oracle.jcr.spi.ResourceNodePath;
import oracle.jcr.spi.ResourceNodePathIterator;

public class OracleRowIterator extends OracleRangeIterator implements RowIterator {

	private OracleQueryResultImpl m_QueryResult;

	public OracleRowIterator( OracleQueryResultImpl queryResult, Collection collection )
	{
		super( collection );

		assert queryResult != null;

		m_QueryResult = queryResult;
	}

	protected OracleRowIterator( OracleQueryResultImpl queryResult, ResourceNodePathIterator resourceNodePathIterator )
	{
		super( resourceNodePathIterator );

		assert queryResult != null;

		m_QueryResult = queryResult;
	}

	public Object next()
	{
		Object result;

		// Elements that are not ResourceNodePath instances are returned unchanged.
		result = super.next();

		// Wraps raw result paths into rows
		if( result instanceof ResourceNodePath )
		{
			ResourceNodePath resourceNodePath;

			resourceNodePath = (ResourceNodePath)result;
			try
			{
				result = new OracleRow( m_QueryResult, resourceNodePath );
			}
			catch( RepositoryException e )
			{
				// next cannot throw checked exceptions, so a RepositoryException from building the
				// row is wrapped in RuntimeException.
				throw new RuntimeException( e );
			}
		}

		return result;
	}

	public Row nextRow()
	{
		// The cast relies on next having already turned the element into an OracleRow.
		return (Row)next();
	}
}
