/*
 * A RangeIterator whose elements come out as Resource objects through nextResource.
 */
package oracle.jcr.impl;

import javax.jcr.RangeIterator;

import oracle.jcr.spi.Resource;

/**
 * Iterator over resources.
 */
public interface ResourceIterator extends RangeIterator {

    Resource nextResource();
}
