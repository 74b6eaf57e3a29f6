/*
 * Unit tests of Path parsing, printing, resolution, comparison and validation against a session
 * from TestSessions, which maps the ex prefix so prefixed names resolve without a database.
 * Parsing and checking are separate steps: createPath accepts the text, and validate is where
 * ValueFormatException is thrown, so the parse helper always calls both.
 */
package oracle.jcr.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.jcr.ValueFormatException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class PathTest
{
  /**
   * Opened once and shared by all tests, since it is only used for namespace lookups.
   */
  private static OracleSessionImpl s_Session;

  @BeforeAll
  static void openSession() throws Exception
  {
    s_Session = TestSessions.open();
  }

  private static Path parse(String path) throws Exception
  {
    Path result = Path.createPath(path, s_Session);
    result.validate();
    return result;
  }

  @Test
  void parsesSegmentsWithPrefixesAndIndexes() throws Exception
  {
    Path path = parse("/docs/ex:item[2]/jcr:content");

    assertTrue(path.isAbsolute());
    assertEquals(3, path.size());
    // subPath(1, 2) isolates the second segment, ex:item[2].
    Path.QNameSegment item = (Path.QNameSegment) path.subPath(1, 2).firstSegment();
    assertEquals(new QName(TestSessions.EX_URI, "item"), item.getQName());
    assertEquals(2, item.getIndex());
    assertTrue(item.isExplicitIndex());
    assertEquals(QName.QNAME_JCRCONTENT, path.lastSegmentQName());
    // The root path has no segments.
    assertEquals(0, parse("/").size());

    Path relative = parse("./a/../b");
    assertFalse(relative.isAbsolute());
    assertInstanceOf(Path.DotSegment.class, relative.firstSegment());
    // In ./a/../b, subPath(2) starts at the .. segment.
    assertInstanceOf(Path.DotDotSegment.class, relative.subPath(2).firstSegment());
    assertTrue(relative.hasNonQNameSegments());
  }

  @ParameterizedTest
  @ValueSource(strings = { "/", "/a", "a/b", "/docs/ex:item[2]/jcr:content", "a[1]/./../ex:b[3]", ".." })
  void toStringParsesBackToTheSamePath(String text) throws Exception
  {
    Path path = parse(text);
    assertEquals(text, path.toString());
    // Equality is checked as well as the text, so printing loses nothing the parser keeps.
    assertEquals(path, parse(path.toString()));
  }

  @Test
  void indexOneIsTheDefault() throws Exception
  {
    assertEquals(parse("/a[1]"), parse("/a"));
    // Writing [1] or no index gives equal paths, but only a written index is flagged as explicit.
    assertFalse(((Path.QNameSegment) parse("/a").firstSegment()).isExplicitIndex());

    Path base = parse("/a");
    assertEquals("/a/ex:b[2]", Path.createAbsolutePath(base, new QName(TestSessions.EX_URI, "b"), 2).toString());
    // Index 1 is not printed, and a null namespace gives a name without a prefix.
    assertEquals("/a/c", Path.createAbsolutePath(base, new QName(null, "c"), 1).toString());
  }

  @Test
  void resolvesDotAndDotDotAgainstABase() throws Exception
  {
    Path base = parse("/a/b");

    // From /a/b, .. gives /a, then c is added, . stays put, and d is added: /a/c/d.
    assertEquals(parse("/a/c/d"), Path.createAbsolutePath(base, parse("../c/./d")));
    assertEquals(parse("/a/b"), Path.createAbsolutePath(base, parse(".")));
    // Two .. steps from /a/b reach the root.
    assertEquals(parse("/"), Path.createAbsolutePath(base, parse("../..")));
  }

  @Test
  void splitsResourceSegmentsFromItemSegments() throws Exception
  {
    Path path = parse("/docs/a.txt/jcr:content/jcr:data");

    // Here the resource part is /docs/a.txt, leaving jcr:content/jcr:data as the item segments.
    Path resourcePath = path.resourceSubPath();
    assertEquals(parse("/docs/a.txt"), resourcePath);
    assertEquals(parse("jcr:content/jcr:data"), path.subPath(resourcePath.size()));
    // A segment with an explicit index, or a .. segment, ends the resource part before it.
    assertEquals(parse("/docs"), parse("/docs/x[2]").resourceSubPath());
    assertEquals(parse("/docs"), parse("/docs/../b").resourceSubPath());

    assertTrue(path.startsWith(resourcePath));
    assertTrue(path.startsWith(path));
    assertFalse(resourcePath.startsWith(path));
    assertFalse(path.startsWith(parse("docs")));
    // startsWith compares whole segments, so /docsx doesn't start with /docs; and the relative
    // docs is not a prefix of the absolute path.
    assertFalse(parse("/docsx").startsWith(parse("/docs")));
  }

  @Test
  void ordersParentsBeforeChildren() throws Exception
  {
    // Parents sort before their children and /a/b before /b, so a sorted list keeps each subtree
    // together; a written index 1 compares equal to none.
    assertTrue(parse("/a").compareTo(parse("/a/b")) < 0);
    assertTrue(parse("/a/b").compareTo(parse("/b")) < 0);
    assertTrue(parse("/a[2]").compareTo(parse("/a[3]")) < 0);
    assertEquals(0, parse("/a/b").compareTo(parse("/a[1]/b")));
  }

  @ParameterizedTest
  @ValueSource(strings = { "", "a//b", "a/", "/a[0]", "/a[x]", "/a[1", "/zz:b", "/a:b:c", "/a*", "/a|b", "/ a", "/:b" })
  void malformedPathsFailValidation(String text)
  {
    // Each text fails at validate, not at createPath: empty text, an empty segment, a trailing
    // slash, an index that is zero, not numeric or unclosed, the unmapped prefix zz, two colons,
    // illegal characters, a space, or an empty prefix.
    Path path = Path.createPath(text, s_Session);
    assertThrows(ValueFormatException.class, path::validate);
  }

  @Test
  void absoluteAndRelativeFactoriesCheckTheKind() throws Exception
  {
    // The absolute factory rejects relative text and the relative factory rejects absolute text,
    // again only at validate.
    assertThrows(ValueFormatException.class, Path.createAbsolutePath("a/b", s_Session)::validate);
    assertThrows(ValueFormatException.class, Path.createRelativePath("/a/b", s_Session)::validate);
    Path.createAbsolutePath("/a/b", s_Session).validate();
    Path.createRelativePath("a/b", s_Session).validate();
  }
}
