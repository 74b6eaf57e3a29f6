/*
 * Writes resources straight into the repository tables with SQL, as another database client would,
 * then reads them through a JCR session to check how they appear as nodes and properties. add
 * inserts a resource and its folder link in one statement and returns the new id, remove deletes a
 * top name and everything below it by path prefix, and names collects node names; the other test
 * classes in the package reuse remove and add for setup and cleanup. The first test covers
 * folders, files, hard and symbolic links, a custom property and XML content; the second checks
 * sibling indexes inside XML content.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.Property;
import javax.jcr.Session;

import org.junit.jupiter.api.Test;

/**
 * Reading content a database user put into the repository, through a logged-in session: folders,
 * files, their properties, a symbolic link, a custom property, XML content and folder links.
 */
class ReadContentIT
{
  /**
   * The first %s adds attributes to the root element (" Container=\"true\"" for a folder, empty
   * for a file), and the second is the content type.
   */
  static final String RESOURCE = "<Resource xmlns=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\"%s>"
      + "<Owner>jcr</Owner><Author>ann</Author><ContentType>%s</ContentType></Resource>";

  /** Adds a resource linked into the folder, as the database's own interfaces would; its id. */
  static String add(Connection connection, String folder, String name, String resource, String content)
      throws Exception
  {
    // The CTE inserts the resource, with content converted to UTF8 bytes, and returns its resid;
    // the outer insert links that resid under the folder and returns it as child_resid. A null
    // folder falls back through coalesce to the root resource's id.
    PreparedStatement insert = connection.prepareStatement(
        "WITH r AS (INSERT INTO xdb_resource (res, content) VALUES (xmlparse(document ?), convert_to(?, 'UTF8'))"
        + " RETURNING resid) INSERT INTO xdb_link (parent_resid, name, child_resid)"
        + " SELECT coalesce(?, (SELECT resid FROM xdb_resource WHERE is_root)), ?, resid FROM r RETURNING child_resid");
    insert.setString(1, resource);
    insert.setString(2, content);
    insert.setString(3, folder);
    insert.setString(4, name);
    ResultSet rs = insert.executeQuery();
    // The statement inserts exactly one link, so one row comes back; next moves onto it before it
    // is read.
    rs.next();
    return rs.getString(1);
  }

  static void remove(String name) throws Exception
  {
    try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
      PreparedStatement delete = connection.prepareStatement(
          "DELETE FROM xdb_resource WHERE resid IN (SELECT resid FROM path_view WHERE path LIKE ?)");
      // The pattern '/name%' matches the top and every path below it, and also any sibling top
      // whose name starts with the same text; the nanoTime suffix in test names keeps such
      // overlaps unlikely.
      delete.setString(1, "/" + name + "%");
      delete.executeUpdate();
    }
  }

  static List<String> names(NodeIterator nodes) throws Exception
  {
    List<String> names = new ArrayList<>();
    while (nodes.hasNext()) {
      names.add(nodes.nextNode().getName());
    }
    return names;
  }

  @Test
  void readsFoldersFilesPropertiesLinksAndXMLContent() throws Exception
  {
    String top = "read" + System.nanoTime();
    try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
      // A folder linked under the root with a null parent, Container set and no content.
      String folder = add(connection, null, top, String.format(RESOURCE, " Container=\"true\"", "application/octet-stream"), null);
      String file = add(connection, folder, "a.txt", String.format(RESOURCE, "", "text/plain"), "hello");
      add(connection, folder, "b.xml", String.format(RESOURCE, "", "text/xml"), "<doc n=\"1\"><p>text</p></doc>");
      // One insert adds two more links: again.txt, a hard link to the same file, and link, a
      // symbolic link with no child resource whose target is the file's path.
      PreparedStatement links = connection.prepareStatement(
          "INSERT INTO xdb_link (parent_resid, name, child_resid, link_type, target) VALUES (?, 'again.txt', ?, 'Hard', NULL),"
          + " (?, 'link', NULL, 'Symbolic', ?)");
      links.setString(1, folder);
      links.setString(2, file);
      links.setString(3, folder);
      links.setString(4, "/" + top + "/a.txt");
      links.executeUpdate();
      // The row holds the resource id, namespace urn:x, local name tag and the XML value; it shows
      // up as the child node x:tag of jcr:content, with level as its property.
      PreparedStatement property = connection.prepareStatement("INSERT INTO xdb_custom_property VALUES (?, 'urn:x', 'tag', ?)");
      property.setString(1, file);
      property.setString(2, "<x:tag xmlns:x=\"urn:x\" level=\"2\">red</x:tag>");
      property.executeUpdate();
    }
    try {
      Session session = LoginIT.login();
      Node root = session.getRootNode();
      assertTrue(names(root.getNodes()).contains(top));
      Node folder = root.getNode(top);
      assertEquals("nt:folder", folder.getPrimaryNodeType().getName());
      // Besides the links, a folder also exposes jcr:content and ojcr:links as children;
      // containsAll lets the order and any further children vary.
      assertTrue(names(folder.getNodes()).containsAll(List.of("a.txt", "b.xml", "link", "jcr:content", "ojcr:links")));

      Node file = (Node) session.getItem("/" + top + "/a.txt");
      assertEquals("nt:file", file.getPrimaryNodeType().getName());
      Node content = file.getNode("jcr:content");
      assertEquals("hello", new String(content.getProperty("jcr:data").getStream().readAllBytes(), StandardCharsets.UTF_8));
      assertEquals("text/plain", content.getProperty("jcr:mimeType").getString());
      assertEquals("ann", content.getProperty("ojcr:author").getString());
      // The prefix x has to be mapped in the session before the name x:tag can be resolved.
      session.setNamespacePrefix("x", "urn:x");
      assertTrue(content.getNode("x:tag").getProperty("level").getString().equals("2"));
      // Looking up the content's jcr:uuid with getNodeByUUID leads back to the same path.
      assertEquals(content.getPath(), session.getNodeByUUID(content.getProperty("jcr:uuid").getString()).getPath());

      // the file is linked twice: ojcr:links names both folder links, and each leads to the folder
      NodeIterator folderLinks = file.getNode("ojcr:links").getNodes();
      // The two links are a.txt and again.txt in the same folder; the first one returned is named
      // a.txt.
      assertEquals(2, folderLinks.getSize());
      Node folderLink = folderLinks.nextNode();
      assertEquals(folder.getPath(), folderLink.getProperty("ojcr:linkSource").getNode().getPath());
      assertEquals("a.txt", folderLink.getProperty("ojcr:linkName").getString());

      Node link = folder.getNode("link");
      assertEquals("ojcr:symbolicLink", link.getPrimaryNodeType().getName());
      // A symbolic link keeps its target path as the string value of a jcr:content property.
      assertEquals("/" + top + "/a.txt", link.getProperty("jcr:content").getString());

      Node xml = folder.getNode("b.xml/jcr:content/ojcr:xmlContent");
      assertEquals("1", xml.getNode("doc").getProperty("n").getString());
      // The text inside <p> becomes a child node that carries it in jcr:xmlcharacters.
      assertEquals("text", xml.getNode("doc/p").getNodes().nextNode().getProperty("jcr:xmlcharacters").getString());
      assertFalse(folder.hasNode("missing"));
      session.logout();
    } finally {
      remove(top);
    }
  }

  @Test
  void indexesXMLElementsAmongTheirSiblingsOnly() throws Exception
  {
    String top = "index" + System.nanoTime();
    try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
      String folder = add(connection, null, top, String.format(RESOURCE, " Container=\"true\"", "application/octet-stream"), null);
      // doc holds an outer p containing an inner p, then a second p; doc/p[2] must be the second
      // direct child, "second", and not the inner p, which a count over the whole document would
      // reach first.
      add(connection, folder, "b.xml", String.format(RESOURCE, "", "text/xml"), "<doc><p><p>inner</p></p><p>second</p></doc>");
    }
    try {
      Session session = LoginIT.login();
      Node second = session.getRootNode().getNode(top + "/b.xml/jcr:content/ojcr:xmlContent/doc/p[2]");
      assertEquals("second", second.getNodes().nextNode().getProperty("jcr:xmlcharacters").getString());
      assertEquals("/" + top + "/b.xml/jcr:content/ojcr:xmlContent/doc/p[2]", second.getPath());
      session.logout();
    } finally {
      remove(top);
    }
  }
}
