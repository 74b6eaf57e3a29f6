/*
 * Integration tests that write through a JCR session and check the result after logging in again,
 * so each check reads what was saved rather than session-local state. Every test builds under a
 * top node named with System.nanoTime and hands that name to ReadContentIT.remove in a finally
 * block, so a failed assertion still reaches the cleanup. The first test walks a whole lifecycle
 * of create, change, move and delete. The others cover editing XML content together with its data,
 * a name freed and reused by moves in one session, and writes refused by node types or by name
 * clashes.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

import javax.jcr.ItemExistsException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.Session;
import javax.jcr.nodetype.ConstraintViolationException;

import org.junit.jupiter.api.Test;

/**
 * Writing content through a logged-in session: a folder tree with files and their properties,
 * custom properties, XML content and a symbolic link, saved, read back in a new session, changed,
 * moved and removed.
 */
class WriteContentIT
{
  /**
   * Reads the whole jcr:data stream of a content node and decodes it as UTF-8, matching how the
   * tests write their data.
   */
  static String text(Node content) throws Exception
  {
    return new String(content.getProperty("jcr:data").getStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  @Test
  void buildsATreeSavesItAndReadsItBackInAnotherSession() throws Exception
  {
    String top = "write" + System.nanoTime();
    // A UTC calendar with milliseconds cleared, so the date read back can be compared with this
    // one exactly by epoch milliseconds.
    Calendar modified = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    modified.set(2024, 0, 2, 3, 4, 5);
    modified.set(Calendar.MILLISECOND, 0);
    try {
      Session session = LoginIT.login();
      session.setNamespacePrefix("x", "urn:x");
      Node folder = session.getRootNode().addNode(top, "nt:folder").addNode("docs");
      Node content = folder.addNode("a.txt", "nt:file").addNode("jcr:content", "nt:resource");
      content.setProperty("jcr:data", new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)));
      content.setProperty("jcr:mimeType", "text/plain");
      content.setProperty("jcr:encoding", "UTF-8");
      content.setProperty("jcr:lastModified", modified);
      content.setProperty("ojcr:author", "ann");
      content.addNode("x:tag").setProperty("level", "2");
      // Adding an nt:file here already yields a jcr:content child, so it is fetched rather than
      // added as it was for a.txt.
      folder.addNode("b.xml", "nt:file").getNode("jcr:content").setProperty("jcr:mimeType", "text/xml");
      // The link's jcr:content holds the target path as plain text, which is read back below as
      // the same string.
      folder.addNode("link", "ojcr:symbolicLink").setProperty("jcr:content", "/" + top + "/docs/a.txt");
      session.save();
      session.logout();

      session = LoginIT.login();
      // Prefix mappings belong to a session, so x is mapped again after the new login before x:tag
      // can be read.
      session.setNamespacePrefix("x", "urn:x");
      content = session.getRootNode().getNode(top + "/docs/a.txt/jcr:content");
      assertEquals("hello", text(content));
      assertEquals("text/plain", content.getProperty("jcr:mimeType").getString());
      assertEquals("UTF-8", content.getProperty("jcr:encoding").getString());
      assertEquals(modified.getTimeInMillis(), content.getProperty("jcr:lastModified").getDate().getTimeInMillis());
      assertEquals("ann", content.getProperty("ojcr:author").getString());
      // ojcr:owner was never set by this test, so its value jcr is filled in by the repository.
      assertEquals("jcr", content.getProperty("ojcr:owner").getString());
      assertEquals("2", content.getProperty("x:tag/level").getString());
      // jcr:created is only checked for presence on the nt:file node, since its value depends on
      // when the save ran.
      assertTrue(content.getParent().hasProperty("jcr:created"));
      assertEquals("/" + top + "/docs/a.txt", session.getRootNode().getProperty(top + "/docs/link/jcr:content").getString());

      // change the content and its properties, edit the XML content, drop the custom property and the link
      content.setProperty("jcr:data", new ByteArrayInputStream("bye".getBytes(StandardCharsets.UTF_8)));
      content.setProperty("ojcr:author", "bob");
      // Setting a property to a null String removes it, which the next login confirms with
      // hasProperty returning false.
      content.setProperty("jcr:encoding", (String) null);
      content.getNode("x:tag").remove();
      // b.xml has a text/xml MIME type, so its content node offers an ojcr:xmlContent tree that is
      // edited here like any other nodes.
      Node xml = session.getRootNode().getNode(top + "/docs/b.xml/jcr:content/ojcr:xmlContent");
      xml.addNode("doc").setProperty("n", "1");
      session.getRootNode().getNode(top + "/docs/link").remove();
      session.save();
      session.logout();

      session = LoginIT.login();
      content = session.getRootNode().getNode(top + "/docs/a.txt/jcr:content");
      assertEquals("bye", text(content));
      assertEquals("bob", content.getProperty("ojcr:author").getString());
      assertFalse(content.hasProperty("jcr:encoding"));
      // x:tag was the content node's only child, so removing it leaves none.
      assertFalse(content.hasNodes());
      assertEquals("1", session.getRootNode().getProperty(top + "/docs/b.xml/jcr:content/ojcr:xmlContent/doc/n").getString());
      assertFalse(session.getRootNode().hasNode(top + "/docs/link"));

      // a move and a removal, refreshed away, then saved
      session.move("/" + top + "/docs/a.txt", "/" + top + "/a.txt");
      session.getRootNode().getNode(top + "/docs/b.xml").remove();
      // refresh(false) discards the pending move and removal, so a.txt is back under docs and the
      // same two steps can be repeated and then saved.
      session.refresh(false);
      assertTrue(session.getRootNode().hasNode(top + "/docs/a.txt"));
      session.move("/" + top + "/docs/a.txt", "/" + top + "/a.txt");
      session.getRootNode().getNode(top + "/docs/b.xml").remove();
      session.save();
      session.logout();

      session = LoginIT.login();
      assertEquals("bye", text(session.getRootNode().getNode(top + "/a.txt/jcr:content")));
      assertFalse(session.getRootNode().getNode(top + "/docs").hasNode("b.xml"));
      // Removing the top node drops its whole subtree in one save.
      session.getRootNode().getNode(top).remove();
      session.save();
      assertFalse(session.getRootNode().hasNode(top));
      session.logout();
    } finally {
      ReadContentIT.remove(top);
    }
  }

  @Test
  void savesTheDataSetAfterAnEditOfTheXMLContent() throws Exception
  {
    String top = "xmldata" + System.nanoTime();
    try {
      Session session = LoginIT.login();
      Node content = session.getRootNode().addNode(top).addNode("b.xml", "nt:file").getNode("jcr:content");
      content.setProperty("jcr:mimeType", "text/xml");
      content.setProperty("jcr:data", new ByteArrayInputStream("<doc/>".getBytes(StandardCharsets.UTF_8)));
      session.save();
      // The XML tree is edited first and jcr:data replaced afterwards, both before saving; the
      // tree at once reflects the new data's root element.
      content.getNode("ojcr:xmlContent/doc").setProperty("n", "1");
      content.setProperty("jcr:data", new ByteArrayInputStream("<new/>".getBytes(StandardCharsets.UTF_8)));
      assertTrue(content.getNode("ojcr:xmlContent").hasNode("new"));
      session.save();
      session.logout();

      session = LoginIT.login();
      // After saving, the stored data is the replacement text, not the earlier edit of the XML
      // tree.
      assertEquals("<new/>", text(session.getRootNode().getNode(top + "/b.xml/jcr:content")));
      session.logout();
    } finally {
      ReadContentIT.remove(top);
    }
  }

  @Test
  void listsTheFileMovedInUnderTheNameOfOneMovedAway() throws Exception
  {
    String top = "movein" + System.nanoTime();
    try {
      Session session = LoginIT.login();
      Node folder = session.getRootNode().addNode(top);
      for (String name : new String[] { "old", "new" })
        folder.addNode(name).addNode("a.txt", "nt:file").getNode("jcr:content")
            .setProperty("jcr:data", new ByteArrayInputStream(name.getBytes(StandardCharsets.UTF_8)));
      session.save();
      // The first move frees old/a.txt and the second fills that name with the file from new, all
      // unsaved in one session.
      session.move("/" + top + "/old/a.txt", "/" + top + "/a.txt");
      session.move("/" + top + "/new/a.txt", "/" + top + "/old/a.txt");
      String listed = null;
      // Iterating the children, rather than calling getNode, checks that the listing shows the
      // file moved in and not the one moved away; its data must read new.
      for (NodeIterator nodes = folder.getNode("old").getNodes(); nodes.hasNext(); ) {
        Node node = nodes.nextNode();
        if (node.getName().equals("a.txt"))
          listed = text(node.getNode("jcr:content"));
      }
      assertEquals("new", listed);
      session.logout();
    } finally {
      ReadContentIT.remove(top);
    }
  }

  @Test
  void refusesWritesTheNodeTypesForbidAndNamesAlreadyTaken() throws Exception
  {
    String top = "rules" + System.nanoTime();
    try {
      Session session = LoginIT.login();
      Node folder = session.getRootNode().addNode(top);
      Node file = folder.addNode("a.txt", "nt:file");
      // An nt:file refuses an nt:folder child.
      assertThrows(ConstraintViolationException.class, () -> file.addNode("child", "nt:folder"));
      assertThrows(ConstraintViolationException.class, () -> folder.getNode("jcr:content").remove());
      folder.addNode("b");
      session.save();
      // The clash with b may surface at the move or at the save, and the lambda covers both.
      assertThrows(ItemExistsException.class, () -> {
        session.move("/" + top + "/a.txt", "/" + top + "/b");
        session.save();
      });
      session.logout();

      // another session adds the same name: its save finds the name taken
      Session other = LoginIT.login();
      other.getRootNode().getNode(top).addNode("b");
      // other's pending b collides with the b saved earlier by the first session, so its save
      // fails.
      assertThrows(ItemExistsException.class, other::save);
      other.logout();
    } finally {
      ReadContentIT.remove(top);
    }
  }
}
