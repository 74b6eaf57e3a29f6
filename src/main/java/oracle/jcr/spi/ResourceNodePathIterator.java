package oracle.jcr.spi;

import javax.jcr.RangeIterator;

/**
 * Iterator over the rows of a query result.
 */
public interface ResourceNodePathIterator extends RangeIterator {

    ResourceNodePath nextResourceNodePath();

    /**
     * Releases what the rows hold open; close it as with a lazy query result.
     */
    void close();
}
