/*
 * Declares a package-private class in this package that has no fields or methods.
 */
package oracle.jcr.impl.xdb;

class JCRXPathQueryClosure
{
    
}
