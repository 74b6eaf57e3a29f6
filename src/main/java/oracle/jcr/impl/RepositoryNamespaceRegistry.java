package oracle.jcr.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jcr.NamespaceException;
import javax.jcr.nodetype.ConstraintViolationException;

/**
 * Two-way prefix/URI map. Each prefix may map to only one URI, which the constructor enforces.
 */
public class RepositoryNamespaceRegistry
{
  /**
   * JCR namespace URI
   */
  public static final String NAMESPACE_JCR_URI = "http://www.jcp.org/jcr/1.0";

  /**
   * NT namespace URI
   */
  public static final String NAMESPACE_NT_URI = "http://www.jcp.org/jcr/nt/1.0";

  /**
   * MIX namespace URI
   */
  public static final String NAMESPACE_MIX_URI = "http://www.jcp.org/jcr/mix/1.0";

  /**
   * SV namespace URI
   */
  public static final String NAMESPACE_SV_URI = "http://www.jcp.org/jcr/sv/1.0";

  /**
   * XML namespace URI
   */
  public static final String NAMESPACE_XML_URI = "http://www.w3.org/XML/1998/namespace";

  /**
   * Empty namespace URI
   */
  public static final String NO_NAMESPACE_URI = "";

  /**
   * XMLNS namespace URI
   */
  public static final String NAMESPACE_XMLNS_URI = "http://www.w3.org/2000/xmlns/";

  /**
   * XML Schema namespace URI
   */
  public static final String NAMESPACE_XSD_URI = "http://www.w3.org/2001/XMLSchema";

  /**
   * XSInstance namespace URI
   */
  public static final String NAMESPACE_XSI_URI = "http://www.w3.org/2001/XMLSchema-instance";

  /**
   * XQueryX namespace URI
   */
  public static final String NAMESPACE_XQX_URI = "http://www.w3.org/2005/XQueryX";

  /**
   * XPath Functions namespace URI
   */
  public static final String NAMESPACE_FN_URI = "http://www.w3.org/2005/xpath-functions";

  /**
   * Oracle namespace URI
   */
  public static final String NAMESPACE_ORA_URI = "http://xmlns.oracle.com/xdb";

  /**
   * Oracle JCR namespace URI
   */
  public static final String NAMESPACE_OJCR_URI = "http://xmlns.oracle.com/jcr/1.0";

  private final Map m_PrefixesByURI;
  private final Map m_URIsByPrefix;

  /**
   * Returns true if the specified namespace is protected.
   */
  protected static boolean isProtectedNamespace(final String namespace_uri)
  {
    // A null or empty URI is never protected. SV, XSI, XQX, FN and ORA are not in the list, so
    // they count as unprotected.
    return namespace_uri != null &&
           namespace_uri.length() != 0 &&
           (namespace_uri.equals(NAMESPACE_JCR_URI) ||
            namespace_uri.equals(NAMESPACE_NT_URI) ||
            namespace_uri.equals(NAMESPACE_MIX_URI) ||
            namespace_uri.equals(NAMESPACE_XML_URI) ||
            namespace_uri.equals(NAMESPACE_XMLNS_URI) ||
            namespace_uri.equals(NAMESPACE_XSD_URI) ||
            namespace_uri.equals(NAMESPACE_OJCR_URI));
  }

  protected static void verifyUnprotectedNamespace(final String uri)
    throws ConstraintViolationException
  {
    if (isProtectedNamespace(uri))
    {
      throw ExceptionFactory.constraintViolation("Protected namespace (" + uri + ")");
    }
  }

  /**
   * The caller's map is kept without copying, so later changes to it alter the URI lookups but not
   * the reverse prefix index built here.
   */
  protected RepositoryNamespaceRegistry(final Map prefixes_by_uri)
  {
    super();

    assert prefixes_by_uri != null;

    m_PrefixesByURI = prefixes_by_uri;

    m_URIsByPrefix = new HashMap(prefixes_by_uri.size());

    for (final Iterator uris_by_prefix = m_PrefixesByURI.entrySet().iterator(); uris_by_prefix.hasNext();)
    {
      final Map.Entry entry = (Map.Entry)uris_by_prefix.next();
      // put returns the previous URI for that prefix. A non-null result means two URIs share one
      // prefix, which is rejected because prefix lookups would be ambiguous.
      final Object uri = m_URIsByPrefix.put(entry.getValue(), entry.getKey());
      if (uri != null)
      {
        throw new IllegalStateException("Multiple namespace registrations with prefix " + entry.getValue());
      }
    }
  }

  /**
   * Returns the currently registered prefixes.
   *
   * @return A string array of all of the currently registered prefixes.
   */
  protected String[] getNamespacePrefixes()
  {
    // Values come in map order, with no fixed sorting.
    return (String[])m_PrefixesByURI.values().toArray(new String[0]);
  }

  /**
   * Returns the currently registered namespaces.
   *
   * @return A string array of all of the currently registered namespace URIs.
   */
  protected String[] getNamespaceURIs()
  {
    return (String[])m_URIsByPrefix.values().toArray(new String[0]);
  }

  /**
   * Returns the namespace URI mapped to the prefix.
   *
   * @param prefix_to_get The prefix to search.
   * @return The mapped namespace URI.
   * @throws javax.jcr.NamespaceException
   * If the specified prefix is not registered.
   */
  protected String getNamespaceURI(final String prefix_to_get)
    throws NamespaceException
  {
    assert prefix_to_get != null;

    // A null result here means the prefix is unknown; no prefix is ever mapped to a null URI.
    final String namespace_uri = (String)m_URIsByPrefix.get(prefix_to_get);
    if (namespace_uri == null)
    {
      throw ExceptionFactory.namespace("Unknown prefix " + prefix_to_get);
    }

    return namespace_uri;
  }

  /**
   * Returns the prefix to which the given uri is mapped.
   *
   * @param namespace_uri The namespace URI to search.
   * @return The mapped prefix.
   * @throws javax.jcr.NamespaceException
   * If the specified URI is not registered.
   */
  protected String getNamespacePrefix(final String namespace_uri)
    throws NamespaceException
  {
    assert namespace_uri != null;

    final String prefix = (String)m_PrefixesByURI.get(namespace_uri);
    if (prefix == null)
    {
      throw ExceptionFactory.namespace("Unknown URI " + namespace_uri);
    }

    return prefix;
  }

  /**
   * Returns true if the specified prefix is registered.
   */
  protected boolean isRegisteredNamespacePrefix(final String prefix)
  {
    // A null prefix returns false instead of failing in the map lookup.
    return prefix != null && m_URIsByPrefix.containsKey(prefix);
  }
}
