package oracle.jcr.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jcr.RepositoryException;

/**
 * A JCR path: a list of segments, absolute (starting at the root) or relative. A segment is ".",
 * ".." or a qualified name with an index (1 unless given as "name[n]"). The root itself is not a
 * segment, so "/" has size 0 and "/a/b" size 2.
 * <p>
 * Paths are parsed leniently; {@link #validate()} reports a malformed path. The string form uses the
 * prefixes of the path's session and parses back to an equal path.
 */
public final class Path implements Comparable
{
  /** A path segment. */
  public abstract static class Segment
  {
    /**
     * Private so the three nested classes are the only kinds of segment; the code below tells them
     * apart with instanceof.
     */
    private Segment()
    {
    }
  }

  /** The segment ".". */
  public static final class DotSegment extends Segment
  {
    /**
     * One shared instance: DotSegment keeps Object's identity equals, so "." segments from
     * different parses compare equal only because they all use this instance.
     */
    private static final DotSegment INSTANCE = new DotSegment();

    private DotSegment()
    {
    }

    public String toString()
    {
      return ".";
    }
  }

  /** The segment "..". */
  public static final class DotDotSegment extends Segment
  {
    /**
     * Shared for the same reason as DotSegment.INSTANCE; equality of ".." segments is identity.
     */
    private static final DotDotSegment INSTANCE = new DotDotSegment();

    private DotDotSegment()
    {
    }

    public String toString()
    {
      return "..";
    }
  }

  /** A named segment with its same-name-sibling index. */
  public static final class QNameSegment extends Segment
  {
    private final QName m_QName;
    private final int m_Index;
    private final boolean m_ExplicitIndex;

    /**
     * The index is stored unchecked; only parse rejects values below 1.
     */
    private QNameSegment(QName qName, int index, boolean explicitIndex)
    {
      if (qName == null)
        throw new NullPointerException("qName");
      m_QName = qName;
      m_Index = index;
      m_ExplicitIndex = explicitIndex;
    }

    public QName getQName()
    {
      return m_QName;
    }

    public int getIndex()
    {
      return m_Index;
    }

    /** True when the index was written out in the parsed text, as in "a[1]". */
    public boolean isExplicitIndex()
    {
      return m_ExplicitIndex;
    }

    /** Segments are equal by name and index; whether the index was written out does not count. */
    public boolean equals(Object object)
    {
      return object instanceof QNameSegment &&
             m_QName.equals(((QNameSegment) object).m_QName) &&
             m_Index == ((QNameSegment) object).m_Index;
    }

    /**
     * Leaves out the explicit-index flag, like equals, so "a" and "a[1]" hash alike.
     */
    public int hashCode()
    {
      return m_QName.hashCode() * 31 + m_Index;
    }

    public String toString()
    {
      // Uses the QName's own text, not session prefixes; Path.toString writes prefixed names
      // itself.
      return m_QName.toString() + ((m_ExplicitIndex || m_Index != 1) ? "[" + m_Index + "]" : "");
    }
  }

  /** Characters a JCR 1.0 name may not hold. */
  private static final String ILLEGAL_NAME_CHARS = "/:[]*'\"|";

  private final boolean m_Absolute;
  private final Segment[] m_Segments;
  /**
   * May be null; then toString writes every name through QName.toString.
   */
  private final OracleSessionImpl m_Session;
  /** Why the parsed text is not a valid path, or null. */
  private final String m_Error;
  /**
   * Set only together with the unknown-prefix error, so validate can chain the
   * RepositoryException.
   */
  private final Throwable m_ErrorCause;

  /**
   * The array is kept as given and may be shared with another path (createAbsolutePath with no
   * names does this); no code writes to it after construction.
   */
  private Path(boolean absolute, Segment[] segments, OracleSessionImpl session, String error, Throwable errorCause)
  {
    m_Absolute = absolute;
    m_Segments = segments;
    m_Session = session;
    m_Error = error;
    m_ErrorCause = errorCause;
  }

  private Path(boolean absolute, Segment[] segments, OracleSessionImpl session)
  {
    this(absolute, segments, session, null, null);
  }

  //--------------------------------------------------------------------------
  //  Factories
  //--------------------------------------------------------------------------

  /** Parses an absolute ("/a/b") or relative ("a/b") path. */
  public static Path createPath(String path, OracleSessionImpl session)
  {
    return parse(path, session, null);
  }

  /** Parses an absolute path; a relative one fails validation. */
  public static Path createAbsolutePath(String path, OracleSessionImpl session)
  {
    return parse(path, session, Boolean.TRUE);
  }

  /** Parses a relative path; an absolute one fails validation. */
  public static Path createRelativePath(String path, OracleSessionImpl session)
  {
    return parse(path, session, Boolean.FALSE);
  }

  /**
   * Appends a relative path to an absolute one. "." segments are dropped and ".." removes the
   * segment before it, as long as there is one.
   */
  public static Path createAbsolutePath(Path base, Path relative)
  {
    // Copied so the base's array stays untouched. "/a/b" plus "../c/./d" gives "/a/c/d"; "/" plus
    // ".." gives "/..", since ".." only removes a named segment. The base's own "." and ".."
    // segments are kept.
    List segments = new ArrayList(Arrays.asList(base.m_Segments));
    for (int i = 0; i < relative.m_Segments.length; i++)
    {
      Segment segment = relative.m_Segments[i];
      if (segment instanceof DotSegment)
        continue;
      if (segment instanceof DotDotSegment && !segments.isEmpty() &&
          segments.get(segments.size() - 1) instanceof QNameSegment)
        segments.remove(segments.size() - 1);
      else
        segments.add(segment);
    }
    // Marked absolute whatever the base is; the session comes from the base.
    return new Path(true, (Segment[]) segments.toArray(new Segment[segments.size()]), base.m_Session);
  }

  /** Appends one named segment to an absolute path. */
  public static Path createAbsolutePath(Path base, QName qName, int index)
  {
    // The index goes unchecked; toString writes it only when it is not 1.
    return new Path(true, append(base.m_Segments, new QNameSegment(qName, index, false)), base.m_Session);
  }

  /** Appends named segments with index 1 to an absolute path. */
  public static Path createAbsolutePath(Path base, QName[] qNames)
  {
    // Each append copies; with an empty qNames array the result shares the base's array.
    Segment[] segments = base.m_Segments;
    for (int i = 0; i < qNames.length; i++)
      segments = append(segments, new QNameSegment(qNames[i], 1, false));
    return new Path(true, segments, base.m_Session);
  }

  /** A relative path of one named segment. */
  public static Path createRelativePath(QName qName, int index, OracleSessionImpl session)
  {
    return new Path(false, new Segment[] { new QNameSegment(qName, index, false) }, session);
  }

  /** Appends one named segment to a relative path. */
  public static Path createRelativePath(Path base, QName qName, int index)
  {
    return new Path(false, append(base.m_Segments, new QNameSegment(qName, index, false)), base.m_Session);
  }

  private static Segment[] append(Segment[] segments, Segment segment)
  {
    Segment[] result = Arrays.copyOf(segments, segments.length + 1);
    result[segments.length] = segment;
    return result;
  }

  /**
   * Parses the text. Errors do not throw here; they are kept for validate().
   *
   * @param absolute TRUE or FALSE when the path must be absolute or relative, null for either.
   */
  private static Path parse(String text, OracleSessionImpl session, Boolean absolute)
  {
    // Null text throws at once; every other problem waits for validate.
    if (text == null)
      throw new NullPointerException("path");

    boolean isAbsolute = text.startsWith("/");
    String error = null;
    Throwable cause = null;
    // Recorded first so it outranks later errors, except "empty path", which replaces it.
    if (absolute != null && absolute.booleanValue() != isAbsolute)
      error = absolute.booleanValue() ? "not an absolute path" : "not a relative path";

    List segments = new ArrayList();
    // "/" leaves rest empty and yields the root (size 0) with no error.
    String rest = isAbsolute ? text.substring(1) : text;
    if (rest.length() == 0)
    {
      if (!isAbsolute)
        error = "empty path";
    }
    else
    {
      // Limit -1 keeps trailing empty strings, so "a/" splits to ["a", ""] and is reported; "//a"
      // splits to ["", "a"].
      String[] parts = rest.split("/", -1);
      for (int i = 0; i < parts.length; i++)
      {
        String part = parts[i];
        if (part.equals("."))
          segments.add(DotSegment.INSTANCE);
        else if (part.equals(".."))
          segments.add(DotDotSegment.INSTANCE);
        else if (part.length() == 0)
        {
          // Only the first error is kept; the rest of the text is still turned into segments.
          if (error == null)
            error = "empty segment";
        }
        else
        {
          String name = part;
          int index = 1;
          boolean explicitIndex = false;
          // The index starts at the first '['. "a[2]" gives name "a", index 2; "a[x]", "a[2" and
          // "a[]" report an error and keep index 1; "a[0]" is stored as 0 with an error.
          int bracket = part.indexOf('[');
          if (bracket != -1)
          {
            name = part.substring(0, bracket);
            explicitIndex = true;
            try
            {
              if (!part.endsWith("]"))
                throw new NumberFormatException(part);
              // Integer.parseInt accepts a leading '+', so "a[+2]" parses as index 2 and prints
              // back as "a[2]".
              index = Integer.parseInt(part.substring(bracket + 1, part.length() - 1));
              if (index < 1)
                throw new NumberFormatException(part);
            }
            catch (NumberFormatException e)
            {
              if (error == null)
                error = "invalid index in segment " + part;
            }
          }

          QName qName;
          int colon = name.indexOf(':');
          // More than one colon, or a bad prefix or local part, makes the name invalid. The
          // segment is still built from the raw text so the error message can show it.
          if (colon != name.lastIndexOf(':') || hasIllegalChars(name, colon))
          {
            if (error == null)
              error = "invalid name " + name;
            qName = new QName(null, name);
          }
          else if (colon != -1 && session != null)
          {
            try
            {
              // An unknown prefix throws here; the exception becomes the cause of the validate
              // error.
              qName = QName.valueOf(name, session);
            }
            catch (RepositoryException e)
            {
              if (error == null)
              {
                error = "unknown prefix in name " + name;
                cause = e;
              }
              qName = new QName(null, name);
            }
          }
          else if (colon != -1)
          {
            if (error == null)
              error = "no session to resolve the prefix of " + name;
            qName = new QName(null, name);
          }
          else
            qName = new QName(null, name);

          segments.add(new QNameSegment(qName, index, explicitIndex));
        }
      }
    }

    // Built even when error is set; callers find out through validate.
    return new Path(isAbsolute, (Segment[]) segments.toArray(new Segment[segments.size()]), session,
                    error, cause);
  }

  /** Checks the local part (after the colon at colon, if any) and the prefix of a name. */
  private static boolean hasIllegalChars(String name, int colon)
  {
    // ":a" and "a:" are illegal (empty prefix or local part). Only the local part is scanned for
    // characters; the prefix is left to resolution.
    String prefix = colon == -1 ? "" : name.substring(0, colon);
    String local = name.substring(colon + 1);
    if (local.length() == 0 || (colon != -1 && prefix.length() == 0))
      return true;
    // trim strips characters up to U+0020, so " a" fails and "a b" passes.
    if (!local.equals(local.trim()))
      return true;
    for (int i = 0; i < local.length(); i++)
    {
      char c = local.charAt(i);
      // Also rejects ISO control characters, U+0000 to U+001F and U+007F to U+009F.
      if (ILLEGAL_NAME_CHARS.indexOf(c) != -1 || Character.isISOControl(c))
        return true;
    }
    return false;
  }

  //--------------------------------------------------------------------------
  //  Access
  //--------------------------------------------------------------------------

  /**
   * Throws a ValueFormatException when the parsed text is not a valid path of the kind asked for:
   * empty segments (as in "a//b" or "a/"), an index that is not a whole number from 1, a name
   * with a character JCR names may not hold, or a prefix the session does not know.
   */
  public void validate() throws RepositoryException
  {
    if (m_Error != null)
    {
      // this is rendered from the parsed segments, so the message may differ from the input text.
      String message = "Invalid path " + this + ": " + m_Error;
      throw m_ErrorCause == null ? ExceptionFactory.valueFormat(message)
                                 : ExceptionFactory.valueFormat(message, m_ErrorCause);
    }
  }

  public OracleSessionImpl getSession()
  {
    return m_Session;
  }

  public boolean isAbsolute()
  {
    return m_Absolute;
  }

  /** The number of segments; the root is not one. */
  public int size()
  {
    return m_Segments.length;
  }

  /** The first segment, or null for a path without segments. */
  public Segment firstSegment()
  {
    // Null for the root "/" and for an empty relative path from subPath.
    return m_Segments.length == 0 ? null : m_Segments[0];
  }

  /** The name of the last segment, or null when there is none or it is "." or "..". */
  public QName lastSegmentQName()
  {
    if (m_Segments.length == 0 || !(m_Segments[m_Segments.length - 1] instanceof QNameSegment))
      return null;
    return ((QNameSegment) m_Segments[m_Segments.length - 1]).getQName();
  }

  /** The segments from the index on; absolute only when taken from the start of an absolute path. */
  public Path subPath(int from)
  {
    return subPath(from, m_Segments.length);
  }

  /** The segments from from up to (excluding) to. */
  public Path subPath(int from, int to)
  {
    // from must not exceed to. Only a slice from 0 keeps absoluteness: "/a/b".subPath(1) is
    // relative "b".
    return new Path(m_Absolute && from == 0, Arrays.copyOfRange(m_Segments, from, to), m_Session);
  }

  /**
   * The leading segments that name resources: resource names have no namespace and no
   * same-name siblings, so the first segment with a namespace, an index other than 1, "." or ".."
   * ends it. For "/docs/a.txt/jcr:content" this is "/docs/a.txt".
   */
  public Path resourceSubPath()
  {
    // Stops at the first segment that fails; "/a[2]/b" gives the root "/". A relative path gives a
    // relative result.
    int i = 0;
    while (i < m_Segments.length && m_Segments[i] instanceof QNameSegment &&
           ((QNameSegment) m_Segments[i]).getQName().getNamespaceURI().length() == 0 &&
           ((QNameSegment) m_Segments[i]).getIndex() == 1)
      i++;
    return subPath(0, i);
  }

  /** Whether the path holds "." or ".." segments. */
  public boolean hasNonQNameSegments()
  {
    for (int i = 0; i < m_Segments.length; i++)
      if (!(m_Segments[i] instanceof QNameSegment))
        return true;
    return false;
  }

  /** Whether other is this path or an ancestor of it (both absolute or both relative). */
  public boolean startsWith(Path other)
  {
    // Segment equality ignores the explicit index, so "/a[1]/b" starts with "/a"; an equal path
    // counts.
    if (other.m_Absolute != m_Absolute || other.m_Segments.length > m_Segments.length)
      return false;
    for (int i = 0; i < other.m_Segments.length; i++)
      if (!m_Segments[i].equals(other.m_Segments[i]))
        return false;
    return true;
  }

  /**
   * Orders segment by segment (by name text, then index), an ancestor before its descendants;
   * relative paths sort before absolute ones.
   */
  public int compareTo(Object object)
  {
    Path other = (Path) object;
    if (m_Absolute != other.m_Absolute)
      return m_Absolute ? 1 : -1;
    int n = Math.min(m_Segments.length, other.m_Segments.length);
    for (int i = 0; i < n; i++)
    {
      int value = compare(m_Segments[i], other.m_Segments[i]);
      if (value != 0)
        return value;
    }
    // When one path is a prefix of the other, the shorter sorts first: "/a" before "/a/b".
    return m_Segments.length - other.m_Segments.length;
  }

  private static int compare(Segment lhs, Segment rhs)
  {
    if (lhs instanceof QNameSegment && rhs instanceof QNameSegment)
    {
      QNameSegment l = (QNameSegment) lhs;
      QNameSegment r = (QNameSegment) rhs;
      // Compares the QName's own text, so the order does not depend on session prefixes.
      int value = l.getQName().toString().compareTo(r.getQName().toString());
      return value != 0 ? value : l.getIndex() - r.getIndex();
    }
    // When the kinds differ, "." sorts before "..", which sorts before a named segment.
    return rank(lhs) - rank(rhs);
  }

  private static int rank(Segment segment)
  {
    return segment instanceof DotSegment ? 0 : segment instanceof DotDotSegment ? 1 : 2;
  }

  public boolean equals(Object object)
  {
    return object instanceof Path && m_Absolute == ((Path) object).m_Absolute &&
           Arrays.equals(m_Segments, ((Path) object).m_Segments);
  }

  public int hashCode()
  {
    // The +1 separates "/a" from "a", which have the same segments.
    return Arrays.hashCode(m_Segments) + (m_Absolute ? 1 : 0);
  }

  /**
   * The JCR form of the path, with the session's prefixes ("{uri}local" without a session). An
   * index is written when it is not 1 or was written in the parsed text.
   */
  public String toString()
  {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < m_Segments.length; i++)
    {
      // Absolute paths get '/' before every segment; relative ones only between segments.
      if (i > 0 || m_Absolute)
        result.append('/');
      Segment segment = m_Segments[i];
      if (segment instanceof QNameSegment)
      {
        QNameSegment qNameSegment = (QNameSegment) segment;
        QName qName = qNameSegment.getQName();
        // Names without a namespace, or paths without a session, use QName.toString.
        if (m_Session == null || qName.getNamespaceURI().length() == 0)
          result.append(qName.toString());
        else
          result.append(qName.getNameUnchecked(m_Session));
        // Writing an explicit "[1]" back keeps the flag across a round trip, which
        // PathValue.getName checks.
        if (qNameSegment.isExplicitIndex() || qNameSegment.getIndex() != 1)
          result.append('[').append(qNameSegment.getIndex()).append(']');
      }
      else
        result.append(segment.toString());
    }
    // The root alone prints "/"; a relative path with no segments prints "".
    if (m_Absolute && m_Segments.length == 0)
      result.append('/');
    return result.toString();
  }
}
