/*
 * Declares an empty package-private class that has no fields, methods or behavior.
 */
package oracle.jcr.impl.xdb;

class XMLSchemaNodeTypeParserClosure {}
