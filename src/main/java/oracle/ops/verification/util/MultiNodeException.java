package oracle.ops.verification.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An operation on several nodes failed on some of them; holds the failure of each such node.
 */
public class MultiNodeException extends Exception
{
  /**
   * Insertion-ordered, so getMessage lists nodes in the order of their first failure.
   */
  private final Map<String, List<Throwable>> m_failures = new LinkedHashMap<String, List<Throwable>>();

  public MultiNodeException()
  {
    super();
  }

  public void addThrowable(String node, Throwable t)
  {
    // Every failure is kept, including several for one node.
    m_failures.computeIfAbsent(node, n -> new ArrayList<Throwable>()).add(t);
  }

  /** The failures of the node, or null when it did not fail. */
  public Collection<Throwable> getThrowables(String node)
  {
    return m_failures.get(node);
  }

  public String getMessage()
  {
    StringBuilder sb = new StringBuilder();
    // One line per failure, "node: message", joined by the platform line separator; with no
    // failures the message is empty.
    for (Map.Entry<String, List<Throwable>> e : m_failures.entrySet())
      for (Throwable t : e.getValue())
        sb.append(sb.length() == 0 ? "" : System.lineSeparator()).append(e.getKey()).append(": ").append(t.getMessage());
    return sb.toString();
  }
}
