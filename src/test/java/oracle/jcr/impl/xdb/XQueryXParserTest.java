/*
 * Checks that XQueryXParser turns an XPath string into an XQueryX DOM, and that each path step,
 * handed to the persistence manager's getXPathForXQueryX, renders back to XPath with explicit axes
 * and double-quoted literals. render walks from the parsed document to the query body and joins
 * the rendered steps in order. A syntax error must come out as a RepositoryException that wraps
 * the parser's SAXException.
 */
package oracle.jcr.impl.xdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;

import javax.jcr.RepositoryException;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The XQueryX of a query, as the query code reads it: parsed into a DOM, then each step of the
 * path rendered back to XPath through XQXToXPath.xslt, the way node-data steps are.
 */
class XQueryXParserTest
{
  /**
   * Every call on the proxied Connection throws UnsupportedOperationException, so rendering must
   * work from the DOM alone; any database access during these tests makes them fail.
   */
  private final XDBPersistenceManager m_PM = new XDBPersistenceManager(new XDBPersistenceManagerFactory(),
    new oracle.jcr.impl.sql.Connection((Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
      new Class[] { Connection.class }, (proxy, method, args) -> { throw new UnsupportedOperationException(); })),
    false);

  private String render(String xpath) throws Exception
  {
    // Takes the document element's first child, then that child's last child; the next assertion
    // pins this to queryBody, so a change in the parser's layout fails here first rather than in
    // the rendering.
    Element body = (Element) XQueryXParser.parse(xpath).getDocumentElement().getFirstChild().getLastChild();
    assertEquals("queryBody", body.getLocalName());
    StringBuilder rendered = new StringBuilder();
    // The steps are the children of queryBody's first child's first child, rendered in document
    // order and joined with no separator, so each rendering carries its own leading slash, as in
    // "/./child::a/...".
    for (Node step = body.getFirstChild().getFirstChild(); step != null; step = step.getNextSibling())
    {
      rendered.append(m_PM.getXPathForXQueryX((Element) step));
    }
    return rendered.toString();
  }

  @Test
  void stepsAxesAndNameTests() throws Exception
  {
    // Abbreviations are expanded step by step: "a" becomes child::a, "//" becomes
    // descendant-or-self::node(), "@jcr:x" becomes attribute::jcr:x, and wildcard name tests such
    // as *:c and ex:* are kept as written.
    assertEquals("/./child::a/descendant-or-self::node()/child::b[2]/child::*:c/child::ex:*/child::*/attribute::jcr:x",
                 render("./a//b[2]/*:c/ex:*/*/@jcr:x"));
    // ".." comes back as parent::node(), and the single-quoted '*' comes back double-quoted.
    assertEquals("/./jcr:deref(attribute::ref, \"*\")/child::schema-element(ex:t)/child::text()/parent::node()"
                 + "/child::element()/child::element(a, ex:t?)",
                 render("./jcr:deref(@ref, '*')/schema-element(ex:t)/text()/../element()/element(a, ex:t?)"));
  }

  @Test
  void predicatesOperatorsAndLiterals() throws Exception
  {
    assertEquals("/./descendant-or-self::node()/child::element(*, nt:file)"
                 + "[child::jcr:content/attribute::jcr:mimeType = \"text/plain\" and not(attribute::x)]",
                 render(".//element(*, nt:file)[jcr:content/@jcr:mimeType = 'text/plain' and not(@x)]"));
    // Literal quoting traced: 'It''s "%"' loses its doubled single quote and doubles each double
    // quote, giving "It's ""%""". Numbers keep their written form (-1.5e2, .5), and "@n>=" gains
    // spaces around the operator.
    assertEquals("/./child::a[jcr:like(attribute::t, \"It's \"\"%\"\"\") or attribute::n >= -1.5e2 or "
                 + "(attribute::m ne .5 and . != 3)][1]",
                 render("./a[jcr:like(@t, 'It''s \"%\"') or @n>=-1.5e2 or (@m ne .5 and . != 3)][1]"));
  }

  @Test
  void syntaxErrorIsTheParsersError()
  {
    // The predicate's closing bracket is missing, so parsing fails; the message echoes the whole
    // input.
    RepositoryException error = assertThrows(RepositoryException.class, () -> XQueryXParser.parse("./a[@b = 'c'"));
    assertEquals("Unable to parse XPath expression: ./a[@b = 'c'", error.getMessage());
    assertTrue(error.getCause() instanceof SAXException, String.valueOf(error.getCause()));
  }
}
