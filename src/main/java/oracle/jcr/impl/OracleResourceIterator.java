package oracle.jcr.impl;

import java.util.Collection;

import javax.jcr.RepositoryException;

import oracle.jcr.spi.Resource;

/**
 * Range iterator that resolves resource UUIDs to resources through the session.
 */
public class OracleResourceIterator extends OracleRangeIterator implements ResourceIterator
{
	// Accessing session
	private final OracleSessionImpl m_Session;

	/**
	 * Creates an iterator on a specified collection of resources or resource IDs.
	 */
	public OracleResourceIterator(
		OracleSessionImpl session,
		Collection collection
		)
	{
		super(collection);

		// Validate
		assert(session!=null);

		// Assign final fields
		m_Session = session;
	}

	/**
	 * Returns the next element in this iteration, resolving UUIDs to resources.
	 */
	public Object next()
	{
		// Elements may be resources or UUID strings; strings are looked up through the session's
		// transient layer each time next() is called.
		Object object = super.next();
		if (object instanceof String) {
			String uuid = (String)object;
			try {
				object = m_Session.getTransientLayer().getResourceByUUID(uuid);
			} catch (RepositoryException re) {
				// Iterator.next cannot throw checked exceptions, so lookup failures are wrapped
				// unchecked.
				throw new RuntimeException(re);
			}
		}
		return object;
	}

	/**
	 * Returns the next resource in the iteration.
	 */
	public Resource nextResource()
	{
		return (Resource)next();
	}
}
