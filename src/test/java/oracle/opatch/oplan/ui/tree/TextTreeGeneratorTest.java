/*
 * Captures standard output while TextTreeGenerator.main runs, restoring the original stream in
 * finally even if main throws, then checks the ASCII tree it prints for the javax.swing package
 * hierarchy.
 */
package oracle.opatch.oplan.ui.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TextTreeGeneratorTest
{
  @Test
  void mainPrintsTheTree() throws Exception
  {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    PrintStream saved = System.out;
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try {
      TextTreeGenerator.main(new String[0]);
    } finally {
      System.setOut(saved);
    }
    // split drops trailing empty strings, so the last element is the last non-empty line, and
    // lines.length - 2 is the line before it.
    String[] lines = buf.toString("UTF-8").split("\n");
    assertEquals("+---javax.swing", lines[0]);
    assertEquals("    |", lines[1]);
    assertEquals("    +---javax.swing.border", lines[2]);
    assertTrue(buf.toString("UTF-8").contains("    |   +---javax.swing.plaf.basic\n"));
    assertEquals("    +---javax.swing.undo", lines[lines.length - 2]);
  }
}
