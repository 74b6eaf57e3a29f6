package oracle.jcr.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.jcr.RangeIterator;

/**
 * Base class for implementing ItemIterator and NodeIterator.
 */
public class OracleRangeIterator implements RangeIterator
{
  /**
   * Size of this iterator, if known
   */
  private long m_Size;

  /**
   * Current position in the iterator.
   */
  private long m_Position;

  /**
   * The underlying iterators.  When the iterator is closed, m_Components is set to null.
   */
  private ArrayList m_Components;

  /**
   * Index of the sub-iterator in m_Components that the next item is taken from,
   * or -1 if no sub-iterator has been visited yet.
   */
  private int m_ComponentIndex;

  /**
   * Constructor helper that initializes instance variables.  Derived classes will need to
   * call this to initialize the superclass.
   */
  protected OracleRangeIterator()
  {
    m_Components = new ArrayList();
    m_ComponentIndex = -1;
    m_Size = 0;
    m_Position = 0;
  }

  /**
   * Constructor for iterators that are initialized from a single Collection.
   *
   * @param collection  initial set of components to iterate over.
   */
  protected OracleRangeIterator(Collection collection)
  {
    this();
    add(collection);
  }

  /**
   * Constructor for iterators that are intialized from a single RangeIterator.
   *
   * @param rangeIterator initial component to iterate over.
   */
  protected OracleRangeIterator(RangeIterator rangeIterator)
  {
    this();
    add(rangeIterator);
  }

  /**
   * Returns true if there are more items in the iterator.
   *
   * @return true if there are more items in the iterator.
   */
  public final boolean hasNext()
  {
    boolean result = false;

    if ( m_Components != null )
    {
      // The code below and the next() method contain some tricks for updating
      // m_ComponentIndex that may be non-obvious.  next() needs to return the
      // item from the sub-iterator that this method settled on, which will
      // be at m_Components[m_ComponentIndex], /not/ m_Components[m_ComponentIndex+1].
      //
      // m_ComponentIndex starts at -1, so the first pass only advances it to the
      // first sub-iterator.  Sub-iterators without items are skipped.
      while (m_ComponentIndex < m_Components.size())
      {
        if (m_ComponentIndex >= 0)
        {
          // Safe because the loop runs only while the index is below size(), so the index always
          // names a real sub-iterator here.
          Iterator componentIterator = (Iterator) m_Components.get(m_ComponentIndex);
          if (componentIterator.hasNext())
          {
            result = true;
            break;
          }

          // Iterator does not have more items.  If this iterator is an OracleRangeIterator,
          // it can be closed.
          if (componentIterator instanceof OracleRangeIterator)
            ((OracleRangeIterator) componentIterator).close();
        }

        // The index also advances past an exhausted sub-iterator, so each one is checked and
        // closed at most once; reaching size() means every sub-iterator is spent.
        m_ComponentIndex++;
      }

      // Also reached on the first call for an iterator built with nothing added, since the loop
      // never finds an item; it is closed before any read.
      if (!result)
      {
        // The iterator is at its end.  Go ahead and close the iterator, so that
        // there is no need to explicitly call close() later on
        close();
      }
    }
    return result;
  }

  /**
   * Returns the next item in the iterator.
   *
   * @return the next item in the iterator.
   *
   * @throws NoSuchElementException   if there are no more items in the iterator.
   */
  public Object next()
  {
    // Checking first is what makes this call throw after close() too, because hasNext() returns
    // false once m_Components is null.
    if (!hasNext())
      throw new NoSuchElementException();
    Object result = null;

    // hasNext() has moved m_ComponentIndex to a sub-iterator that has items remaining.
    Object i=m_Components.get(m_ComponentIndex);
    {
      Iterator componentIterator = (Iterator) i;
      result = componentIterator.next();
      // Counts only items handed out, so after skip(3) on a fresh iterator the position is 3.
      m_Position++;
    }

    // Ensure that m_ComponentIndex is properly updated to point to the sub-iterator that
    // has items remaining, or closes the iterator if we reached the end.
    hasNext();

    // The trailing hasNext() call has already closed this iterator if the returned item was the
    // last one.
    return result;
  }

  /**
   * Removing items is not supported.
   *
   * @throws UnsupportedOperationException  always.
   */
  public final void remove()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Skips the specified number of elements in the iterator by calling next() repeatedly.
   *
   * @param num the number of items to skip
   *
   * @throws IllegalArgumentException if skipNum is negative.
   * @throws NoSuchElementException   if the iterator is exhausted before
   *         skipNum elements have been skipped.
   */
  public final void skip(long num)
  {
    if (num<0)
      throw new IllegalArgumentException("skipNum must be non-negative");
    for (long i = 0; i < num; i++)
    {
      // Each skipped item still moves the position, and items before an early end stay consumed
      // when NoSuchElementException is thrown.
      next();
    }
  }

  /**
   * Returns an estimate of the total size of the iterator, if known.  Otherwise,
   * returns -1.
   *
   * @return either the known size of the iterator, or -1 if the size is unknown.
   */
  public final long getSize()
  {
    // Starts at 0 and only grows through add(); for example, a 2-item collection plus a range
    // iterator reporting 5 gives 7, while any -1 makes it -1 for good.
    return m_Size;
  }

  /**
   * Returns the current position of the iterator
   *
   * @return the current position of the iterator.
   */
  public final long getPosition()
  {
    return m_Position;
  }

  /**
   * Adds the collection of items to iterator.
   *
   * @param collection     collection of items
   */
  protected final void add(Collection collection)
  {
    assert (collection != null);
    verifyNotClosed();

    // Do not add empty ranges
    if (collection.size()>0)
    {
      // An unknown size (-1) stays unknown
      if (m_Size != -1)
        m_Size += collection.size();
      // The iterator is taken now, so it walks the collection as it is while this iterator is
      // read.
      m_Components.add(collection.iterator());
    }
  }

  /**
   * Adds rangeIterator to the iterator.
   *
   * @param rangeIterator     range iterator
   */
  protected final void add(RangeIterator rangeIterator)
  {
    assert (rangeIterator != null);
    verifyNotClosed();

    // This range iterator may be empty, whether it is known to be or not.  In any case,
    // if it is empty, there is no point of adding it to the list of sub-iterators.

    if (!rangeIterator.hasNext())
    {
        // The range iterator is empty.  If it is an OracleRangeIterator, it can be closed.
        if (rangeIterator instanceof OracleRangeIterator)
        {
          ((OracleRangeIterator) rangeIterator).close();
        }
    }
    else
    {
      // A size of -1 means the size is unknown
      long size = rangeIterator.getSize();
      // Once m_Size is -1 it stays -1, however many known sizes follow.
      m_Size = (size == -1 || m_Size == -1) ? -1 : m_Size + size;
      // Calling hasNext() above on a plain RangeIterator may have used up work in it, but no item
      // has been taken, so it can still be added.
      m_Components.add(rangeIterator);
    }
  }

  public void dispose()
  {
    //do nothing
  }

  public final void close()
  {
    // A null list marks the iterator as closed, which makes a second close() do nothing and means
    // dispose() runs only once.
    if ( m_Components != null )
    {
      // Sub-iterators before m_ComponentIndex were already closed when hasNext() stepped past
      // them, so only the current one and those after it are left.
      while (m_ComponentIndex < m_Components.size())
      {
        // Close the remaining nested iterators that are OracleRangeIterators,
        // and advance the index past the end.
        if (m_ComponentIndex>=0)
        {
          Object o = m_Components.get(m_ComponentIndex);
          if (o instanceof OracleRangeIterator)
          {
            ((OracleRangeIterator) o).close();
          }
        }
        m_ComponentIndex++;
      }
      m_Components = null;

      // dispose() is the hook subclasses override to release their own resources; it runs after
      // the list is cleared, once the iterator already counts as closed.
      dispose();
    }
  }

  private final void verifyNotClosed() throws IllegalStateException
  {
    if ( m_Components == null )
      throw new IllegalStateException("Iterator closed");
  }
}
