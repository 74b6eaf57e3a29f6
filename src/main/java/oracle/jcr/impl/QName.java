/*
 * Immutable pairs of namespace URI and local part, with shared constants for XPath function, JCR,
 * NT, XQueryX, SV, XSI, XSD, ORA and OJCR names. The valueOf methods turn a "prefix:local" string
 * into a QName by resolving the prefix through either a session's namespace bindings or a
 * repository's namespace registry. The getName methods do the reverse, mapping the URI back to a
 * prefix. Each valueOfUnchecked and getNameUnchecked method wraps its checked counterpart and
 * rethrows checked exceptions as RuntimeException. Equality and hashing use both fields, so
 * instances work as map keys and compare equal to the constants.
 */
package oracle.jcr.impl;

import javax.jcr.NamespaceException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

/**
 * Immutable, qualified name consisting of a namespace URI and local part.
 */
public class QName
{
  /**
   * The XPath function constants spell out the same URI string as
   * RepositoryNamespaceRegistry.NAMESPACE_FN_URI, so they are equal to names built from that
   * constant or parsed through a prefix bound to it.
   */
  public static final QName QNAME_FNSTATICBASEURI = new QName("http://www.w3.org/2005/xpath-functions", "static-base-uri");

  public static final QName QNAME_FNDOC = new QName("http://www.w3.org/2005/xpath-functions", "doc");

  public static final QName QNAME_FNDOCAVAILABLE = new QName("http://www.w3.org/2005/xpath-functions", "doc-available");

  public static final QName QNAME_FNCOLLECTION = new QName("http://www.w3.org/2005/xpath-functions", "collection");

  public static final QName QNAME_FNDOCUMENTURI = new QName("http://www.w3.org/2005/xpath-functions", "document-uri");

  public static final QName QNAME_FNBASEURI = new QName("http://www.w3.org/2005/xpath-functions", "base-uri");

  /**
   * fn:root
   */
  public static final QName QNAME_FNROOT = new QName("http://www.w3.org/2005/xpath-functions", "root");

  /**
   * JCR names take their URI from the registry constant, so a parsed "jcr:path" equals
   * QNAME_JCRPATH when the session or registry maps that prefix to this URI.
   */
  public static final QName QNAME_JCRLIKE = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "like");

  public static final QName QNAME_JCRPATH = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "path");

  public static final QName QNAME_JCRPRIMARYTYPE = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI,
                                                             "primaryType");

  public static final QName QNAME_JCRROOT = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "root");

  /**
   * jcr:score()
   */
  public static final QName QNAME_JCRSCORE = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "score");

  public static final QName QNAME_JCRUUID = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "uuid");

  public static final QName QNAME_JCRXMLCHARACTERS = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI,
                                                               "xmlcharacters");

  public static final QName QNAME_JCRXMLTEXT = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "xmltext");

  public static final QName QNAME_JCRCONTAINS = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "contains");

  public static final QName QNAME_JCRCONTENT = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "content");

  public static final QName QNAME_JCRRESOURCE = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "resource");

  public static final QName QNAME_JCRDATA = new QName(RepositoryNamespaceRegistry.NAMESPACE_JCR_URI, "data");

  public static final QName QNAME_NTUNSTRUCTURED = new QName(RepositoryNamespaceRegistry.NAMESPACE_NT_URI,
                                                             "unstructured");

  public static final QName QNAME_NTBASE = new QName(RepositoryNamespaceRegistry.NAMESPACE_NT_URI, "base");

  public static final QName QNAME_NTRESOURCE = new QName(RepositoryNamespaceRegistry.NAMESPACE_NT_URI, "resource");

  public static final QName QNAME_NTHIERARCHYNODE = new QName(RepositoryNamespaceRegistry.NAMESPACE_NT_URI,
                                                              "hierarchyNode");

  public static final QName QNAME_NTFILE = new QName(RepositoryNamespaceRegistry.NAMESPACE_NT_URI, "file");

  public static final QName QNAME_NTFOLDER = new QName(RepositoryNamespaceRegistry.NAMESPACE_NT_URI, "folder");

  /**
   * fn:empty
   */
  public static final QName QNAME_FNEMPTY = new QName("http://www.w3.org/2005/xpath-functions", "empty");

  /**
   * fn:local-name
   */
  public static final QName QNAME_FNLOCALNAME = new QName("http://www.w3.org/2005/xpath-functions", "local-name");

  /**
   * fn:name
   */
  public static final QName QNAME_FNNAME = new QName("http://www.w3.org/2005/xpath-functions", "name");

  /**
   * fn:namespace-uri
   */
  public static final QName QNAME_FNNAMESPACEURI = new QName("http://www.w3.org/2005/xpath-functions", "namespace-uri");

  /**
   * fn:node-name
   */
  public static final QName QNAME_FNNODENAME = new QName("http://www.w3.org/2005/xpath-functions", "node-name");

  /**
   * fn:not
   */
  public static final QName QNAME_FNNOT = new QName("http://www.w3.org/2005/xpath-functions", "not");

  /**
   * fn:true
   */
  public static final QName QNAME_FNTRUE = new QName("http://www.w3.org/2005/xpath-functions", "true");

  /**
   * XQueryX element names; XQueryX is the XML form of an XQuery, so these match elements of a
   * parsed query tree by URI and local part.
   */
  public static final QName QNAME_XQXTEXTTEST = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "textTest");

  public static final QName QNAME_XQXPROLOG = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "prolog");

  public static final QName QNAME_XQXMODULE = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "module");
  public static final QName QNAME_XQXMAINMODULE = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "mainModule");

  public static final QName QNAME_XQXPATHEXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "pathExpr");

  public static final QName QNAME_XQXQUERYBODY = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "queryBody");

  public static final QName QNAME_XQXXPATHAXIS = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "xpathAxis");

  public static final QName QNAME_XQXPREFIX = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "prefix");

  public static final QName QNAME_XQXNAMETEST = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "nameTest");

  public static final QName QNAME_XQXWILDCARD = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "Wildcard");

  public static final QName QNAME_XQXSTEPEXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "stepExpr");

  public static final QName QNAME_XQXPREDICATES = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                            "predicates");

  /**
   * ORA and XQueryX constants are interleaved here, and each one's namespace comes from the
   * constant it names, not from its position in the list.
   */
  public static final QName QNAME_ORAMATCHES = new QName(RepositoryNamespaceRegistry.NAMESPACE_ORA_URI, "matches");

  public static final QName QNAME_XQXCONTEXTITEMEXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                                 "contextItemExpr");

  public static final QName QNAME_XQXSTAR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "star");

  public static final QName QNAME_XQXVALUE = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "value");

  public static final QName QNAME_XQXTYPENAME = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "typeName");

  public static final QName QNAME_XQXQNAME = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "QName");

  public static final QName QNAME_XQXARGUMENTS = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "arguments");

  public static final QName QNAME_XQXFUNCTIONNAME = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                              "functionName");

  public static final QName QNAME_XQXELEMENTNAME = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                             "elementName");

  public static final QName QNAME_XQXELEMENTTEST = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                             "elementTest");

  public static final QName QNAME_XQXSCHEMAELEMENTTEST = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                                   "schemaElementTest");

  public static final QName QNAME_XQXANYKINDTEST = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                             "anyKindTest");

  public static final QName QNAME_XQXFILTEREXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                            "filterExpr");

  public static final QName QNAME_XQXFUNCTIONCALLEXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                                  "functionCallExpr");

  public static final QName QNAME_XQXSEQUENCEEXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                              "sequenceExpr");

  public static final QName QNAME_XQXPARENTHESIZEDEXPR = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                                   "parenthesizedExpr");

  public static final QName QNAME_XQXFIRSTOPERAND = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                              "firstOperand");

  public static final QName QNAME_XQXSECONDOPERAND = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI,
                                                               "secondOperand");

  public static final QName QNAME_XQXINTEGERCONSTANTEXPR =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "integerConstantExpr");

  public static final QName QNAME_XQXSTRINGCONSTANTEXPR =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "stringConstantExpr");

  public static final QName QNAME_XQXANDOP = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "andOp");

  public static final QName QNAME_XQXOROP = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "orOp");

  public static final QName QNAME_XQXEQUALOP = new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "equalOp");

  /**
   * System-view names: each is built from NAMESPACE_SV_URI plus a local part such as "node" or
   * "value".
   */
  public static final QName QNAME_SVNODE = new QName(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, "node");

  public static final QName QNAME_SVPROPERTY = new QName(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, "property");

  public static final QName QNAME_SVNAME = new QName(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, "name");

  public static final QName QNAME_SVTYPE = new QName(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, "type");

  public static final QName QNAME_SVVALUE = new QName(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, "value");

  /**
   * XML Schema instance attribute names, used for attributes such as xsi:type and
   * xsi:schemaLocation.
   */
  public static final QName QNAME_XSITYPE =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XSI_URI, "type");

  public static final QName QNAME_XSINONAMESPACESCHEMALOCATION =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XSI_URI, "noNamespaceSchemaLocation");

  public static final QName QNAME_XSISCHEMALOCATION =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XSI_URI, "schemaLocation");

  public static final QName QNAME_XQXNILLABLE =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XQX_URI, "nillable");

  public static final QName QNAME_XSDBASE64BINARY =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XSD_URI, "base64Binary");

  public static final QName QNAME_XSDANYSIMPLETYPE =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_XSD_URI, "anySimpleType");

  public static final QName QNAME_ORAXQINSTANCEOFONLY = new QName(RepositoryNamespaceRegistry.NAMESPACE_ORA_URI, "xqinstanceof-only");

  /**
   * OJCR names share NAMESPACE_OJCR_URI, which isProtectedNamespace in the registry reports as
   * protected.
   */
  public static final QName QNAME_OJCRLINKS =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "links");

  public static final QName QNAME_OJCRLINKPROPERTIES =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "linkProperties");

  public static final QName QNAME_OJCRSYMBOLICLINK =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "symbolicLink");

  public static final QName QNAME_OJCRNOSUCHNODE =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "noSuchNode");

  public static final QName QNAME_OJCRFOLDERLINK =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "folderLink");

  public static final QName QNAME_OJCRXMLTEXT = new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "xmltext");

  public static final QName QNAME_OJCRXMLCONTENT =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "xmlContent");

  public static final QName QNAME_OJCRLOCALNAME =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_OJCR_URI, "local-name");

  public static final QName QNAME_ORAPATH =
    new QName(RepositoryNamespaceRegistry.NAMESPACE_ORA_URI, "path");

  /**
   * Residual node and/or property definition
   */
  public static final QName QNAME_RESIDUALDEFINITION = new QName("", "*");

  /**
   * Neither field is ever null: the constructor stores "" for no namespace and rejects a null
   * local part, so the methods below dereference them without checks.
   */
  private final String m_NamespaceURI;
  private final String m_LocalPart;

  /**
   * Takes the URI and local part as given, without checking their syntax. The only rules enforced
   * are that localPart is non-null and that a null namespaceURI becomes "".
   */
  public QName(final String namespaceURI, final String localPart)
  {
    super();
    // A null local part fails at once with an NPE named "localPart", instead of failing later
    // inside hashCode or equals.
    if (localPart == null)
    {
      throw new NullPointerException("localPart");
    }
    // Null is normalized to "" so that new QName(null, "x") and new QName("", "x") are equal, hash
    // alike and both print as "x".
    if (namespaceURI == null)
    {
      m_NamespaceURI = "";
    }
    else
    {
      m_NamespaceURI = namespaceURI;
    }
    m_LocalPart = localPart;
  }

  /**
   * Create a qualified name using the prefix:local_name and the namespace states of the specified session.
   *
   * @param name The prefixed name.
   * @param session The session context.
   * @return The qualified name.
   * @throws NamespaceException
   * If prefix is unregistered.
   * @throws RepositoryException
   * If the prefix has not been declared.
   */
  public static QName valueOf(final String name, final Session session)
    throws NamespaceException, RepositoryException
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }
    if (session == null)
    {
      throw new NullPointerException("session");
    }

    // Stays null when the name has no colon; the constructor then turns it into the empty
    // namespace.
    String namespaceURI = null;
    // The split is at the last colon, so "jcr:primaryType" gives index 3, prefix "jcr" and local
    // part "primaryType". "a:b:c" gives prefix "a:b" and local part "c". ":x" looks up the empty
    // prefix.
    final int index = name.lastIndexOf(':');
    if (index != -1)
    {
      final String prefix = name.substring(0, index);
      // Resolves through the session's bindings, so the same string can yield different URIs in
      // sessions that remap a prefix.
      namespaceURI = session.getNamespaceURI(prefix);
    }

    // With no colon, index is -1 and index + 1 is 0, so the whole string becomes the local part. A
    // trailing colon, as in "jcr:", yields an empty local part, which is accepted.
    final String localPart = name.substring(index + 1);

    return new QName(namespaceURI, localPart);
  }

  /**
   * Create a qualified name using the prefix:local_name and the session namespace registry.
   *
   * @param name The prefixed name.
   * @param session The session context.
   * @return The qualified name.
   */
  public static QName valueOfUnchecked(final String name, final Session session)
  {
    // Null-argument NPEs and other RuntimeExceptions pass through unchanged. Checked exceptions,
    // such as an unresolved prefix, are wrapped so the original stays available as the cause.
    try
    {
      // Explicit delegation to the Session overload; the choice depends only on the declared type
      // of the argument.
      return QName.valueOf(name, session);
    }
    catch (final Exception exception)
    {
      if (exception instanceof RuntimeException)
      {
        throw (RuntimeException)exception;
      }
      throw new RuntimeException(exception);
    }
  }

  /**
   * Create a qualified name using the prefix:local_name and the namespace registry of the specified repository.
   * <p>
   * <strong>NOTE:</strong><br>
   * This method does not require or use any of the namespace bindings in the current session context.
   *
   * @param name The prefixed name.
   * @param repository The repository context.
   * @return The qualified name.
   * @throws NamespaceException
   * If the prefix has not been declared.
   * @throws RepositoryException
   * If an error occurs in getting the current namespace states.
   */
  public static QName valueOf(final String name, final OracleRepositoryImpl repository)
    throws NamespaceException, RepositoryException
  {
    if (name == null)
    {
      throw new NullPointerException("name");
    }
    if (repository == null)
    {
      throw new NullPointerException("repository");
    }

    // Same parse as the Session overload; only the source of the prefix binding differs.
    String namespaceURI = null;
    final int index = name.lastIndexOf(':');
    if (index != -1)
    {
      final String prefix = name.substring(0, index);
      // RepositoryNamespaceRegistry.getNamespaceURI throws NamespaceException ("Unknown prefix
      // ...") when the prefix is not in its prefix map, so unregistered prefixes never produce a
      // QName here.
      namespaceURI = repository.getNamespaceRegistry().getNamespaceURI(prefix);
    }

    // As in the Session overload, index -1 makes the whole string the local part.
    final String localPart = name.substring(index + 1);

    return new QName(namespaceURI, localPart);
  }

  /**
   * Create a qualified name using the prefix:local_name and the namespace registry of the specified repository.
   *
   * @param name The prefixed name.
   * @param repository The repository context.
   * @return The qualified name.
   */
  public static QName valueOfUnchecked(final String name, final OracleRepositoryImpl repository)
  {
    // Same wrapping rule as the Session variant: runtime exceptions are rethrown as-is, and
    // checked ones are wrapped with the cause preserved.
    try
    {
      // The static type OracleRepositoryImpl selects the registry-based overload.
      return QName.valueOf(name, repository);
    }
    catch (final Exception exception)
    {
      if (exception instanceof RuntimeException)
      {
        throw (RuntimeException)exception;
      }
      throw new RuntimeException(exception);
    }
  }

  public String getNamespaceURI()
  {
    return m_NamespaceURI;
  }

  public String getLocalPart()
  {
    return m_LocalPart;
  }

  /**
   * Renders this name in prefixed form using the session's current prefix for the URI. The result
   * can therefore change if the session remaps namespaces, whereas toString does not depend on any
   * session.
   */
  public String getName(final Session session)
    throws NamespaceException, RepositoryException
  {
    String name;

    if (session == null)
    {
      throw new NullPointerException("session");
    }

    // The empty namespace is also looked up here, so it needs a prefix binding in the session like
    // any other URI.
    final String prefix = session.getNamespacePrefix(m_NamespaceURI);
    // An empty prefix means the URI is bound to the default prefix, so no colon is emitted. A URI
    // bound to "jcr" with local part "primaryType" yields "jcr:primaryType".
    if (prefix.length() > 0)
    {
      name = prefix + ':' + m_LocalPart;
    }
    else
    {
      name = m_LocalPart;
    }

    return name;
  }

  /**
   * Unchecked form of getName(Session), for callers that cannot declare RepositoryException. A
   * null session still surfaces as the NPE thrown by getName.
   */
  public String getNameUnchecked(final Session session)
  {
    try
    {
      return getName(session);
    }
    catch (final Exception exception)
    {
      if (exception instanceof RuntimeException)
      {
        throw (RuntimeException)exception;
      }
      throw new RuntimeException(exception);
    }
  }

  /**
   * Registry-based counterpart of getName(Session); it ignores any session-level remapping.
   */
  public String getName(final OracleRepositoryImpl repository)
    throws NamespaceException, RepositoryException
  {
    String name;

    if (repository == null)
    {
      throw new NullPointerException("repository");
    }

    // The registry throws NamespaceException ("Unknown URI ...") when the URI has no entry in its
    // prefix map. That includes the empty namespace unless "" is mapped there.
    final String prefix = repository.getNamespaceRegistry().getNamespacePrefix(m_NamespaceURI);
    // Same empty-prefix rule as the Session overload: the bare local part is returned.
    if (prefix.length() > 0)
    {
      name = prefix + ':' + m_LocalPart;
    }
    else
    {
      name = m_LocalPart;
    }

    return name;
  }

  /**
   * Wraps getName(OracleRepositoryImpl) using the same rethrow-or-wrap rule as the other unchecked
   * variants.
   */
  public String getNameUnchecked(final OracleRepositoryImpl repository)
  {
    try
    {
      return getName(repository);
    }
    catch (final Exception exception)
    {
      if (exception instanceof RuntimeException)
      {
        throw (RuntimeException)exception;
      }
      throw new RuntimeException(exception);
    }
  }

  /**
   * Produces "{uri}local" form, which needs no session or registry, so it is usable for logging
   * and keys anywhere.
   */
  @Override
  public String toString()
  {
    String string;

    // Names in the empty namespace print as the bare local part, so QNAME_RESIDUALDEFINITION
    // prints "*".
    if (m_NamespaceURI.length() != 0)
    {
      // Exact capacity: two braces plus both parts. For example, "{urn:a}b" is 2 + 5 + 1 = 8
      // characters.
      final int length = 2 + m_NamespaceURI.length() + m_LocalPart.length();

      final StringBuilder string_builder = new StringBuilder(length);

      string_builder.append('{');
      string_builder.append(m_NamespaceURI);
      string_builder.append('}');
      string_builder.append(m_LocalPart);

      string = string_builder.toString();
    }
    else
    {
      string = m_LocalPart;
    }

    return string;
  }

  @Override
  public int hashCode()
  {
    // Consistent with equals, since both use exactly the two fields. Multiplying only the local
    // part by 31 makes swapped pairs such as ("a","b") and ("b","a") usually hash differently.
    final int hash = m_NamespaceURI.hashCode();

    return hash + (31 * m_LocalPart.hashCode());
  }

  @Override
  public boolean equals(final Object object)
  {
    // Matches on the normalized fields, so a name parsed as "jcr:root" equals QNAME_JCRROOT only
    // if "jcr" resolved to NAMESPACE_JCR_URI. The prefix used to spell the name plays no part.
    return object != null && object instanceof QName &&
           m_NamespaceURI.equals(((QName)object).m_NamespaceURI) &&
           m_LocalPart.equals(((QName)object).m_LocalPart);
  }
}
