/*
 * Covers three features of a logged-in session: the namespace registry with session prefix
 * remapping, simple logging to a file named by a system property, and checkPermission on a folder
 * that another owner holds. That folder is inserted by SQL directly under the root, and the
 * finally block deletes it again by its link name. Each test logs in through LoginIT.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.AccessControlException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.logging.LogManager;

import javax.jcr.NamespaceException;
import javax.jcr.NamespaceRegistry;
import javax.jcr.Session;

import oracle.jcr.impl.OracleLogger;

import org.junit.jupiter.api.Test;

/**
 * Namespaces, logging and access checks of a logged-in session, against the database stand-in.
 */
class SessionIT
{
  /**
   * Used only as a namespace name; the URI is never fetched.
   */
  static final String EX = "http://example.com/ns";

  @Test
  void registersNamespacesAndRemapsPrefixesInTheSession() throws Exception
  {
    Session session = LoginIT.login();
    NamespaceRegistry registry = session.getWorkspace().getNamespaceRegistry();

    registry.registerNamespace("ex", EX);
    assertEquals("ex", session.getNamespacePrefix(EX));
    // The remapping applies only to this session: e resolves to EX here, while the registry still
    // reports ex.
    session.setNamespacePrefix("e", EX);
    assertEquals(EX, session.getNamespaceURI("e"));
    assertEquals("ex", registry.getPrefix(EX));
    registry.unregisterNamespace("ex");
    assertFalse(Arrays.asList(registry.getURIs()).contains(EX));
    // JCR reserves prefixes that begin with xml, so registering xmlex fails even though EX was
    // just unregistered.
    assertThrows(NamespaceException.class, () -> registry.registerNamespace("xmlex", EX));
    session.logout();
  }

  @Test
  void simpleLoggingWritesTheSessionsToTheFile() throws Exception
  {
    File log = File.createTempFile("jcr", ".log");
    // The property is set before configureSimpleLogging, which the test expects to read it.
    System.setProperty("oracle.jcr.simpleLoggingFile", log.getPath());
    try {
      OracleLogger.configureSimpleLogging();
      LoginIT.login().logout();
      // One login and logout must leave an INFO line naming the session in the file.
      assertTrue(Files.readString(log.toPath()).contains("INFO: Session Session-"));
    } finally {
      System.clearProperty("oracle.jcr.simpleLoggingFile");
      // readConfiguration resets java.util.logging to its configured defaults, which removes the
      // handler writing to the file deleted next.
      LogManager.getLogManager().readConfiguration();
      log.delete();
    }
  }

  @Test
  void checksPermissionsOnTheRootAndOnAnotherUsersFolder() throws Exception
  {
    String folder = "other" + System.nanoTime();
    try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
      // a folder the user jcr does not own, as another user of the database would have made it
      PreparedStatement insert = connection.prepareStatement(
          "WITH r AS (INSERT INTO xdb_resource (res) VALUES (xmlparse(document ?)) RETURNING resid)"
          + " INSERT INTO xdb_link (parent_resid, name, child_resid)"
          + " SELECT (SELECT resid FROM xdb_resource WHERE is_root), ?, resid FROM r");
      // The owner is other, not jcr, and the resource has no content type; it is linked directly
      // under the root.
      insert.setString(1, "<Resource Container=\"true\"><Owner>other</Owner></Resource>");
      insert.setString(2, folder);
      insert.executeUpdate();
      Session session = LoginIT.login();

      // read,add_node on the folder itself passes, while add_node below it, set_property on the
      // root, and remove on a path that does not exist each throw AccessControlException.
      session.checkPermission("/" + folder, "read,add_node");
      assertThrows(AccessControlException.class, () -> session.checkPermission("/" + folder + "/a", "add_node"));
      assertThrows(AccessControlException.class, () -> session.checkPermission("/", "set_property"));
      assertThrows(AccessControlException.class, () -> session.checkPermission("/missing" + folder, "remove"));
      session.logout();
    } finally {
      try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
        PreparedStatement delete = connection.prepareStatement(
            "DELETE FROM xdb_resource WHERE resid IN (SELECT child_resid FROM xdb_link WHERE name = ?)");
        delete.setString(1, folder);
        delete.executeUpdate();
      }
    }
  }
}
