/*
 * Copies a small tree with both JCR XML export forms and checks that each copy matches the source.
 * A top node named with System.nanoTime() holds src, which has a plain child and an nt:file with
 * data and an author, plus the empty targets system and document. src is exported as system view
 * into bytes and imported with importXML, and is then exported as document view straight into a
 * workspace import content handler. A fresh login compares the text form of each copy with the
 * source, and the finally block deletes the whole top subtree through SQL whether or not the
 * assertions passed.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.ImportUUIDBehavior;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.Property;
import javax.jcr.PropertyIterator;
import javax.jcr.Session;

import org.junit.jupiter.api.Test;

/**
 * Exporting a tree as system view and as document view and importing each into another folder,
 * through a logged-in session.
 */
class ImportExportIT
{
  @Test
  void exportedTreeImportsIntoAnotherFolder() throws Exception
  {
    String top = "importexport" + System.nanoTime();
    try {
      Session session = LoginIT.login();
      Node folder = session.getRootNode().addNode(top).addNode("src");
      folder.addNode("sub");
      Node content = folder.addNode("a.txt", "nt:file").getNode("jcr:content");
      content.setProperty("jcr:data", new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)));
      content.setProperty("ojcr:author", "ann");
      session.getRootNode().getNode(top).addNode("system");
      session.getRootNode().getNode(top).addNode("document");
      session.save();

      ByteArrayOutputStream system = new ByteArrayOutputStream();
      // skipBinary and noRecurse are both false, so jcr:data is exported and the whole subtree
      // below src is included.
      session.exportSystemView("/" + top + "/src", system, false, false);
      // IMPORT_UUID_CREATE_NEW gives imported referenceable nodes new UUIDs, so they do not clash
      // with the nodes still in src.
      session.importXML("/" + top + "/system", new ByteArrayInputStream(system.toByteArray()),
                        ImportUUIDBehavior.IMPORT_UUID_CREATE_NEW);
      // importXML on a session is transient until save; the workspace content handler used next
      // writes directly, so no save follows it.
      session.save();
      session.exportDocumentView("/" + top + "/src",
          session.getWorkspace().getImportContentHandler("/" + top + "/document", ImportUUIDBehavior.IMPORT_UUID_CREATE_NEW),
          false, false);
      // Logging out and in again makes the comparison read what was persisted, not the first
      // session's transient state.
      session.logout();

      session = LoginIT.login();
      String tree = tree(session.getRootNode().getNode(top + "/src"));
      assertEquals(tree, tree(session.getRootNode().getNode(top + "/system/src")));
      assertEquals(tree, tree(session.getRootNode().getNode(top + "/document/src")));
      session.logout();
    } finally {
      ReadContentIT.remove(top);
    }
  }

  /** The names of a subtree's nodes with the values of the properties an import sets. */
  private static String tree(Node node) throws Exception
  {
    StringBuilder text = new StringBuilder(node.getName()).append('(');
    for (PropertyIterator i = node.getProperties(); i.hasNext(); ) {
      Property property = i.nextProperty();
      // Protected properties such as jcr:uuid are skipped, because the import assigns new values
      // to them; a content node would render as jcr:content(jcr:data=hello ojcr:author=ann ), with
      // properties in iterator order.
      if (!property.getDefinition().isProtected())
        text.append(property.getName()).append('=').append(property.getString()).append(' ');
    }
    // Children are recursed in iterator order, so the comparison also requires the copies to keep
    // sibling order.
    for (NodeIterator i = node.getNodes(); i.hasNext(); )
      text.append(tree(i.nextNode()));
    return text.append(')').toString();
  }
}
