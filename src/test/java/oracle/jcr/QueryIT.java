/*
 * Saves a small folder tree under a top node named with System.nanoTime(), then runs XPath queries
 * through the workspace QueryManager and compares the resulting paths. paths turns a query's node
 * iterator into a list in result order, and file adds an nt:file whose jcr:content gets a MIME
 * type. A query run with execute(true) is read as rows and then closed, after which asking it for
 * nodes fails. A malformed expression already fails at createQuery, and the finally block deletes
 * the tree through SQL.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.query.Query;
import javax.jcr.query.QueryManager;
import javax.jcr.query.RowIterator;

import oracle.jcr.query.OracleQuery;
import oracle.jcr.query.OracleQueryResult;

import org.junit.jupiter.api.Test;

/**
 * XPath queries through a logged-in session over a tree saved through it: by path, by node type,
 * by property value (also jcr:like), by text (jcr:contains) and ordered (lazily, as rows); a malformed
 * query fails.
 */
class QueryIT
{
  /**
   * The list keeps result order; where the order is unspecified, callers compare Set.copyOf of it.
   */
  private static List<String> paths(QueryManager queries, String xpath) throws RepositoryException
  {
    List<String> paths = new ArrayList<>();
    for (NodeIterator nodes = queries.createQuery(xpath, Query.XPATH).execute().getNodes(); nodes.hasNext(); )
    {
      paths.add(nodes.nextNode().getPath());
    }
    return paths;
  }

  private static void file(Node folder, String name, String mimeType) throws RepositoryException
  {
    // Assumes the repository creates jcr:content together with the nt:file node; otherwise getNode
    // throws PathNotFoundException.
    folder.addNode(name, "nt:file").getNode("jcr:content").setProperty("jcr:mimeType", mimeType);
  }

  @Test
  void queriesATreeSavedThroughTheSession() throws Exception
  {
    String top = "query" + System.nanoTime();
    String docs = "/" + top + "/docs";
    try
    {
      Session session = LoginIT.login();
      Node folder = session.getRootNode().addNode(top, "nt:folder").addNode("docs", "nt:folder");
      file(folder, "a.txt", "text/plain");
      file(folder, "b.xml", "text/xml");
      file(folder.addNode("old", "nt:folder"), "c.bin", "application/octet-stream");
      // Only a.txt gets data, and "hello world" is the text the jcr:contains query below has to
      // find.
      folder.getNode("a.txt/jcr:content").setProperty("jcr:data", new ByteArrayInputStream("hello world".getBytes()));
      session.save();
      QueryManager queries = session.getWorkspace().getQueryManager();
      String base = "/jcr:root/" + top;

      assertEquals(List.of(docs + "/a.txt"), paths(queries, base + "/docs/a.txt"));
      // The descendant step '//' finds files at any depth, old/c.bin included; the order is not
      // fixed, so a set is compared.
      assertEquals(Set.of(docs + "/a.txt", docs + "/b.xml", docs + "/old/c.bin"),
                   Set.copyOf(paths(queries, base + "//element(*, nt:file)")));
      // A single '/' matches only direct children of docs, so the folder old matches and the files
      // do not.
      assertEquals(List.of(docs + "/old"), paths(queries, base + "/docs/element(*, nt:folder)"));
      assertEquals(List.of(docs + "/b.xml"),
                   paths(queries, base + "//element(*, nt:file)[jcr:content/@jcr:mimeType = 'text/xml']"));
      assertEquals(List.of(docs + "/a.txt/jcr:content"),
                   paths(queries, base + "//element(*, nt:resource)[@jcr:mimeType = 'text/plain']"));
      // In jcr:like '_' stands for one character and '%' for any run: 't_xt/%m%' matches text/xml
      // but not text/plain, which has no m after the slash, nor application/octet-stream.
      assertEquals(List.of(docs + "/b.xml"),
                   paths(queries, base + "//element(*, nt:file)[jcr:like(jcr:content/@jcr:mimeType, 't_xt/%m%')]"));
      // 'world -bye' requires world and excludes bye; a.txt's content matches, and the path
      // returned is that of jcr:content, the node the final step selects.
      assertEquals(List.of(docs + "/a.txt/jcr:content"),
                   paths(queries, base + "//element(*, nt:file)/jcr:content[jcr:contains(., 'world -bye')]"));

      // Descending by MIME type the order is text/xml, text/plain, application/octet-stream, which
      // is b.xml, a.txt, then old/c.bin.
      OracleQueryResult lazy = ((OracleQuery) queries.createQuery(
        base + "//element(*, nt:file)/jcr:content order by @jcr:mimeType descending", Query.XPATH)).execute(true);
      List<String> ordered = new ArrayList<>();
      for (RowIterator rows = lazy.getRows(); rows.hasNext(); )
      {
        ordered.add(rows.nextRow().getValue("jcr:path").getString());
      }
      lazy.close();
      assertEquals(List.of(docs + "/b.xml/jcr:content", docs + "/a.txt/jcr:content", docs + "/old/c.bin/jcr:content"),
                   ordered);
      // Once the result is closed, getNodes throws IllegalStateException, so the rows have to be
      // read before close.
      assertThrows(IllegalStateException.class, lazy::getNodes);

      RepositoryException malformed =
        assertThrows(RepositoryException.class, () -> queries.createQuery(base + "/docs[@a = 'b'", Query.XPATH));
      // The expression lacks its closing ']'; the message shows it with the leading /jcr:root/
      // turned into ./, for example /jcr:root/query42/docs becomes ./query42/docs.
      assertEquals("Unable to parse XPath expression: ./" + top + "/docs[@a = 'b'", malformed.getMessage());
      session.logout();
      assertFalse(session.isLive());
    }
    finally
    {
      ReadContentIT.remove(top);
    }
  }
}
