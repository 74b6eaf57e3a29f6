/*
 * Registers XML Schemas inserted into xdb_xml_schema as node types. It checks the types a schema
 * yields and that XML content pointing at the schema gets them. It then registers a schema with an
 * unresolved type reference, which is reported through the logger rather than thrown, and
 * unregisters both. A handler on the oracle.jcr logger collects records so the test can read the
 * thrown cause. Both rows use a nanoTime-unique URL and are deleted in the finally block, after
 * the handler is detached.
 */
package oracle.jcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.jcr.Node;
import javax.jcr.Session;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.nodetype.OracleNodeTypeManager;

import org.junit.jupiter.api.Test;

/**
 * Registering XML Schemas stored in the database (stubs/db/xdb.sql, xdb_xml_schema) as node
 * types, through a logged-in session.
 */
class XMLSchemaIT
{
  static final String PO = "urn:test:po";
  /**
   * Declares a named complexType item with a sku attribute and a name element, and a global order
   * element holding one or more item children.
   */
  static final String XSD = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:po='" + PO
      + "' targetNamespace='" + PO + "' elementFormDefault='qualified'><xs:complexType name='item'><xs:sequence>"
      + "<xs:element name='name' type='xs:string'/></xs:sequence><xs:attribute name='sku' type='xs:string'/>"
      + "</xs:complexType><xs:element name='order'><xs:complexType><xs:sequence>"
      + "<xs:element name='item' type='po:item' maxOccurs='unbounded'/></xs:sequence></xs:complexType></xs:element></xs:schema>";

  @Test
  void registeredSchemaGivesNodeTypes() throws Exception
  {
    String url = "http://example.com/" + System.nanoTime() + "/po.xsd";
    String broken = url.replace("po.xsd", "broken.xsd");
    List<LogRecord> warnings = new ArrayList<>();
    Handler handler = new Handler() {
      public void publish(LogRecord record) { warnings.add(record); }
      public void flush() { }
      public void close() { }
    };
    Logger logger = Logger.getLogger("oracle.jcr");
    logger.addHandler(handler);
    // The rows are inserted over a separate JDBC connection before login, so they exist when the
    // node type manager is asked to register them.
    try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
      PreparedStatement insert = connection.prepareStatement("INSERT INTO xdb_xml_schema (url, xsd) VALUES (?, ?)");
      insert.setString(1, url);
      insert.setString(2, XSD);
      insert.executeUpdate();
      insert.setString(1, broken);
      // The broken schema differs from the good one only by pointing the item element at a type
      // that is never declared.
      insert.setString(2, XSD.replace("type='po:item'", "type='po:nosuch'"));
      insert.executeUpdate();
      Session session = LoginIT.login();
      // The po prefix is registered so that names such as po:item can be resolved.
      session.getWorkspace().getNamespaceRegistry().registerNamespace("po", PO);
      OracleNodeTypeManager types = (OracleNodeTypeManager) session.getWorkspace().getNodeTypeManager();

      types.registerXMLSchema(url, null);
      NodeType item = types.getNodeType("po:item");
      // The sku attribute becomes the type's declared property, and the name element becomes a
      // child node whose default primary type is xsd:string.
      assertEquals("sku", item.getDeclaredPropertyDefinitions()[0].getName());
      assertEquals("xsd:string", item.getDeclaredChildNodeDefinitions()[0].getDefaultPrimaryType().getName());
      Node content = session.getRootNode().addNode("schema" + System.nanoTime()).addNode("a.xml", "nt:file").getNode("jcr:content");
      content.setProperty("jcr:mimeType", "text/xml");
      content.setProperty("jcr:data", new ByteArrayInputStream(("<po:order xmlns:po='" + PO + "' xmlns:xsi='http://www.w3"
          + ".org/2001/XMLSchema-instance' xsi:schemaLocation='" + PO + " " + url + "'><po:item sku='7'><po:name>pen</po:name>"
          + "</po:item></po:order>").getBytes(StandardCharsets.UTF_8)));
      session.save();
      // The anonymous complex type of the global order element is registered as po:_order, with a
      // leading underscore.
      assertEquals("po:_order", content.getNode("ojcr:xmlContent/po:order").getPrimaryNodeType().getName());
      // Removes the whole test node, two levels above the content node.
      content.getParent().getParent().remove();
      session.save();

      types.registerXMLSchema(broken, "urn:test:broken");
      // The last record collected carries the parse failure as its thrown exception.
      assertEquals("Unable to parse schema " + broken, warnings.get(warnings.size() - 1).getThrown().getMessage());
      types.unregisterXMLSchema(broken);
      types.unregisterXMLSchema(url);
      // Once unregistered, the types derived from the schema can no longer be looked up.
      assertThrows(NoSuchNodeTypeException.class, () -> types.getNodeType("po:_order"));
      session.logout();
    } finally {
      logger.removeHandler(handler);
      try (Connection connection = LoginIT.dataSource().getConnection("jcr", "jcr")) {
        PreparedStatement delete = connection.prepareStatement("DELETE FROM xdb_xml_schema WHERE url IN (?, ?)");
        delete.setString(1, url);
        delete.setString(2, broken);
        delete.executeUpdate();
      }
    }
  }
}
