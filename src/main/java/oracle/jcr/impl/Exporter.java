/*
 * Turns a JCR subtree into SAX events for a caller's ContentHandler. Each public export method
 * starts the document and declares every namespace prefix except the empty one and xml. It then
 * walks the tree recursively, and finally ends the prefixes and the document. The system view
 * emits sv:node, sv:property and sv:value elements. The document view emits one element per node,
 * with properties as attributes and jcr:xmltext nodes as character data. The static unescape
 * methods decode the _xHHHH_ form that escapeJCRName and the multi-value encoding produce.
 */
package oracle.jcr.impl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jcr.NodeIterator;
import javax.jcr.Property;
import javax.jcr.PropertyIterator;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes a node and (unless noRecurse) its subtree as SAX events, in the system view or the
 * document view of JCR 1.0 (section 6.4). Binary values are written in Base64, or as empty values
 * when skipBinary is set. Names that are not valid XML names, and spaces inside multi-valued
 * document view attributes, are escaped as _xHHHH_.
 */
public class Exporter
{
  /**
   * Matches one escape: "_x", exactly four hex digits, then "_"; group 1 holds the code unit.
   */
  private static final Pattern ESCAPE_PATTERN = Pattern.compile("_x([0-9A-Fa-f]{4})_");

  private final OracleNode m_Node;
  private final ContentHandler m_ContentHandler;
  private final boolean m_SkipBinary;
  private final boolean m_NoRecurse;
  /**
   * Taken from the node once, and used for the prefix mappings and for prefixed names.
   */
  private final OracleSessionImpl m_Session;

  public Exporter(OracleNode node, ContentHandler contentHandler, boolean skipBinary, boolean noRecurse)
  {
    assert node != null;
    assert contentHandler != null;
    m_Node = node;
    m_ContentHandler = contentHandler;
    m_SkipBinary = skipBinary;
    m_NoRecurse = noRecurse;
    m_Session = node.getOracleSession();
  }

  //--------------------------------------------------------------------------
  //  System view
  //--------------------------------------------------------------------------

  public void exportSystemView() throws SAXException, RepositoryException
  {
    m_ContentHandler.startDocument();
    String[] prefixes = startPrefixMappings();
    // The top node is always exported; only m_NoRecurse stops the walk into its children.
    exportSystemView(m_Node, true);
    endPrefixMappings(prefixes);
    m_ContentHandler.endDocument();
  }

  private void exportSystemView(OracleNode node, boolean recurse) throws SAXException, RepositoryException
  {
    String svNode = svName("node");
    AttributesImpl attributes = new AttributesImpl();
    // The root has an empty path and is given the name jcr:root in sv:name.
    addAttribute(attributes, QName.QNAME_SVNAME, nodeName(node));
    startElement(QName.QNAME_SVNODE, svNode, attributes);

    for (PropertyIterator i = node.getProperties(); i.hasNext(); )
    {
      Property property = i.nextProperty();
      int type = property.getType();
      attributes = new AttributesImpl();
      addAttribute(attributes, QName.QNAME_SVNAME, property.getName());
      addAttribute(attributes, QName.QNAME_SVTYPE, PropertyType.nameFromValue(type));
      startElement(QName.QNAME_SVPROPERTY, svName("property"), attributes);
      // A single value is wrapped in a one-element array so that both cases share the loop below.
      Value[] values = property.getDefinition().isMultiple() ? property.getValues()
                                                             : new Value[] { property.getValue() };
      for (int v = 0; v < values.length; v++)
      {
        startElement(QName.QNAME_SVVALUE, svName("value"), new AttributesImpl());
        // With skipBinary set, the sv:value element is still written but left empty, so the number
        // of values is kept.
        if (!(type == PropertyType.BINARY && m_SkipBinary))
          characters(toText(values[v]));
        endElement(QName.QNAME_SVVALUE, svName("value"));
      }
      endElement(QName.QNAME_SVPROPERTY, svName("property"));
    }

    // Children are written inside the parent's sv:node, after all of its properties.
    if (recurse && !m_NoRecurse)
      for (NodeIterator i = node.getNodes(); i.hasNext(); )
        exportSystemView((OracleNode) i.nextNode(), true);

    endElement(QName.QNAME_SVNODE, svNode);
  }

  //--------------------------------------------------------------------------
  //  Document view
  //--------------------------------------------------------------------------

  public void exportDocumentView() throws SAXException, RepositoryException
  {
    m_ContentHandler.startDocument();
    String[] prefixes = startPrefixMappings();
    exportDocumentView(m_Node);
    endPrefixMappings(prefixes);
    m_ContentHandler.endDocument();
  }

  private void exportDocumentView(OracleNode node) throws SAXException, RepositoryException
  {
    // The root has no name of its own and is written as jcr:root.
    QName nodeQName = node.getItemPath().size() == 0 ? QName.QNAME_JCRROOT : node.getQName();

    // An XML text node becomes character data
    if (nodeQName.equals(QName.QNAME_JCRXMLTEXT))
    {
      // The text is written only if jcr:xmlcharacters exists; in either case no element is written
      // for this node.
      if (node.hasProperty(QName.QNAME_JCRXMLCHARACTERS.getName(m_Session)))
        characters(node.getProperty(QName.QNAME_JCRXMLCHARACTERS.getName(m_Session)).getString());
      return;
    }

    AttributesImpl attributes = new AttributesImpl();
    for (PropertyIterator i = node.getProperties(); i.hasNext(); )
    {
      Property property = i.nextProperty();
      // A skipped binary property is left out entirely, whereas the system view keeps an empty
      // value.
      if (property.getType() == PropertyType.BINARY && m_SkipBinary)
        continue;
      StringBuilder text = new StringBuilder();
      if (property.getDefinition().isMultiple())
      {
        Value[] values = property.getValues();
        for (int v = 0; v < values.length; v++)
          text.append(v > 0 ? " " : "").append(toText(values[v]).replace("_x", "_x005f_x").replace(" ", "_x0020_"));
      }
      else
        text.append(toText(property.getValue()));
      addAttribute(attributes, escapeJCRName(((OracleItem) property).getQName()), text.toString());
    }

    QName elementQName = escapeJCRName(nodeQName);
    // The escaped name serves both as the element's local part and, with its prefix, as its
    // qualified name.
    startElement(elementQName, xmlName(elementQName), attributes);
    if (!m_NoRecurse)
      for (NodeIterator i = node.getNodes(); i.hasNext(); )
        exportDocumentView((OracleNode) i.nextNode());
    endElement(elementQName, xmlName(elementQName));
  }

  //--------------------------------------------------------------------------
  //  Name escaping
  //--------------------------------------------------------------------------

  /** Decodes the _xHHHH_ escapes in the local part of the name. */
  public static QName unescapeJCRName(QName qName)
  {
    return new QName(qName.getNamespaceURI(), unescape(qName.getLocalPart()));
  }

  /** Decodes the _xHHHH_ escapes (spaces and underscores) of a document view value. */
  public static String unescapeJCRWhitespace(String value)
  {
    return unescape(value);
  }

  private static String unescape(String text)
  {
    // Text without "_x" cannot hold an escape, so it is returned without running the matcher.
    if (text.indexOf("_x") == -1)
      return text;
    Matcher matcher = ESCAPE_PATTERN.matcher(text);
    StringBuffer result = new StringBuffer();
    while (matcher.find())
      matcher.appendReplacement(result,
        Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
    matcher.appendTail(result);
    return result.toString();
  }

  /**
   * Escapes the characters of the local part that XML names may not hold, and an "_x" that would
   * read as the start of an escape.
   */
  private static QName escapeJCRName(QName qName)
  {
    String local = qName.getLocalPart();
    StringBuilder result = new StringBuilder(local.length());
    for (int i = 0; i < local.length(); i++)
    {
      char c = local.charAt(i);
      // The first character may be a letter or "_"; later ones may also be digits, "-" or ".";
      // e.g. "1a" becomes "_x0031_a".
      boolean valid = i == 0 ? (Character.isLetter(c) || c == '_')
                             : (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.');
      // An underscore that starts an escape-shaped run is itself escaped, so unescaping gives back
      // the literal text; e.g. "_x0041_" becomes "_x005F_x0041_" and decodes to "_x0041_".
      if (c == '_' && ESCAPE_PATTERN.matcher(local.substring(i)).lookingAt())
        valid = false;
      if (valid)
        result.append(c);
      else
        result.append(String.format("_x%04X_", Integer.valueOf(c)));
    }
    return new QName(qName.getNamespaceURI(), result.toString());
  }

  //--------------------------------------------------------------------------
  //  SAX helpers
  //--------------------------------------------------------------------------

  private String[] startPrefixMappings() throws SAXException, RepositoryException
  {
    String[] prefixes = m_Session.getNamespacePrefixes();
    for (int i = 0; i < prefixes.length; i++)
      if (prefixes[i].length() > 0 && !prefixes[i].equals("xml"))
        m_ContentHandler.startPrefixMapping(prefixes[i], m_Session.getNamespaceURI(prefixes[i]));
    // Returned so that endPrefixMappings ends exactly the prefixes started here.
    return prefixes;
  }

  private void endPrefixMappings(String[] prefixes) throws SAXException
  {
    for (int i = 0; i < prefixes.length; i++)
      if (prefixes[i].length() > 0 && !prefixes[i].equals("xml"))
        m_ContentHandler.endPrefixMapping(prefixes[i]);
  }

  private String nodeName(OracleNode node) throws RepositoryException
  {
    return node.getItemPath().size() == 0 ? xmlName(QName.QNAME_JCRROOT) : node.getName();
  }

  private String svName(String localName) throws RepositoryException
  {
    return xmlName(new QName(RepositoryNamespaceRegistry.NAMESPACE_SV_URI, localName));
  }

  private String xmlName(QName qName) throws RepositoryException
  {
    // Prefixed form such as sv:node, using the session's prefix for the namespace URI.
    return qName.getName(m_Session);
  }

  private void addAttribute(AttributesImpl attributes, QName qName, String value) throws RepositoryException
  {
    // Every attribute is given the SAX type CDATA.
    attributes.addAttribute(qName.getNamespaceURI(), qName.getLocalPart(), xmlName(qName), "CDATA", value);
  }

  private void startElement(QName qName, String name, AttributesImpl attributes) throws SAXException
  {
    m_ContentHandler.startElement(qName.getNamespaceURI(), qName.getLocalPart(), name, attributes);
  }

  private void endElement(QName qName, String name) throws SAXException
  {
    m_ContentHandler.endElement(qName.getNamespaceURI(), qName.getLocalPart(), name);
  }

  private void characters(String text) throws SAXException
  {
    // The whole string goes out in one characters call.
    m_ContentHandler.characters(text.toCharArray(), 0, text.length());
  }

  /** The text of a value: Base64 for binary values. */
  private static String toText(Value value) throws RepositoryException
  {
    // A binary value is turned into Base64 by reading its stream.
    return value.getType() == PropertyType.BINARY ? OracleValueFactory.toBase64String(value.getStream())
                                                  : value.getString();
  }
}
