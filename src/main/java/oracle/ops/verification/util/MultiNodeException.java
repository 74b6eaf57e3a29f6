package oracle.ops.verification.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An operation on several nodes failed on some of them; holds the failure of each such node.
 */
public class MultiNodeException extends Exception
{
  private final Map<String, Throwable> m_failures = new LinkedHashMap<String, Throwable>();

  public MultiNodeException()
  {
    super();
  }

  public void addThrowable(String node, Throwable t)
  {
    m_failures.put(node, t);
  }

  /** The failed nodes with their failures, in the order added. */
  public Map<String, Throwable> getThrowables()
  {
    return m_failures;
  }

  public String getMessage()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Throwable> e : m_failures.entrySet())
      sb.append(sb.length() == 0 ? "" : System.lineSeparator()).append(e.getKey()).append(": ").append(e.getValue().getMessage());
    return sb.toString();
  }
}
