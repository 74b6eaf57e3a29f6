package oracle.ops.verification.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Sorts values into sub-groups by a key (e.g. interfaces by their subnet mask).
 */
public class ClassifierTable
{
  /**
   * Keys keep first-put order; each sub-group keeps put order and keeps duplicates.
   */
  private final Map<Object, Vector<Object>> m_groups = new LinkedHashMap<Object, Vector<Object>>();

  public void put(Object key, Object value)
  {
    m_groups.computeIfAbsent(key, k -> new Vector<Object>()).add(value);
  }

  public int numSubGroups()
  {
    return m_groups.size();
  }

  /**
   * A live view: removing a key here removes its sub-group.
   */
  public Set keySet()
  {
    return m_groups.keySet();
  }

  /** The values put under the key, or null. */
  public Vector getSubGroup(Object key)
  {
    return m_groups.get(key);
  }
}
