/*
 * Tests workspace-level copy and move, which act at once in the database with no session save. It
 * builds a small tree, copies and moves it, and checks the exceptions expected for bad calls. It
 * then reads both results back in a fresh session. The top name carries System.nanoTime so
 * repeated runs don't clash, and the finally block passes it to ReadContentIT.remove whatever the
 * outcome.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.ItemExistsException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Workspace;

import org.junit.jupiter.api.Test;

/**
 * Copying and moving subtrees in the workspace (immediately, in the database), through a
 * logged-in session.
 */
class WorkspaceIT
{
  @Test
  void copiesAndMovesSubtreesAtOnce() throws Exception
  {
    // The leading slash is kept for workspace paths; substring(1) strips it wherever a name
    // relative to the root node is needed.
    String top = "/workspace" + System.nanoTime();
    try {
      Session session = LoginIT.login();
      Node content = session.getRootNode().addNode(top.substring(1)).addNode("src").addNode("a.txt", "nt:file")
          .getNode("jcr:content");
      content.setProperty("jcr:data", new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)));
      content.setProperty("ojcr:author", "ann");
      session.getRootNode().getNode(top.substring(1)).addNode("other");
      // Saved first, so that src and other exist in the database that the workspace operations act
      // on.
      session.save();
      Workspace workspace = session.getWorkspace();

      workspace.copy(top + "/src", top + "/copy");
      workspace.move(top + "/src", top + "/other/moved");
      // other already exists, so moving copy onto that path is refused.
      assertThrows(ItemExistsException.class, () -> workspace.move(top + "/copy", top + "/other"));
      // src was moved away two lines up, so copying from it finds no path.
      assertThrows(PathNotFoundException.class, () -> workspace.copy(top + "/src", top + "/again"));
      // Cloning within the same workspace is expected to fail here; any RepositoryException
      // satisfies the test.
      assertThrows(RepositoryException.class, () -> workspace.clone(workspace.getName(), top + "/copy", top + "/clone", false));
      session.logout();

      // A new session shows that the copy and the move reached the database rather than living
      // only in the first session.
      session = LoginIT.login();
      Node root = session.getRootNode();
      for (String path : new String[] { top + "/copy/a.txt/jcr:content", top + "/other/moved/a.txt/jcr:content" }) {
        content = (Node) session.getItem(path);
        assertEquals("hello", new String(content.getProperty("jcr:data").getStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals("ann", content.getProperty("ojcr:author").getString());
      }
      assertFalse(root.hasNode(top.substring(1) + "/src"));
      session.logout();
    } finally {
      ReadContentIT.remove(top.substring(1));
    }
  }
}
