package oracle.jcr.impl;

import java.util.Collection;

import javax.jcr.Property;
import javax.jcr.PropertyIterator;

/**
 * <code>PropertyIterator</code> implementation over collections of properties.
 */
public class OraclePropertyIterator
        extends OracleRangeIterator
        implements PropertyIterator
{
    /**
     * Construct an instance.
     * @param collection the properties across which the iterator will traverse
     */
    public OraclePropertyIterator(Collection collection)
    {
        super(collection);
    }

    /**
     * Return the next property.
     * @return the next property in this iterator
     */
    public Property nextProperty()
    {
        // The cast throws ClassCastException if the collection holds anything that is not a
        // Property.
        return (Property) next();
    }
}
