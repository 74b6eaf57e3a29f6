/*
 * Holds a list of comparison and bound pairs, appended by include, and tests a value against all
 * of them in the order they were added. contains stops at the first pair the value fails; compare
 * turns each ordering pair into a sign, by size for two StorageSize objects, else by the range
 * type. An empty range contains every non-null value.
 */
package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.StorageSize;

/**
 * A range of values made of comparisons (e.g. GE 2 and LT 8); a value is in the range when it
 * satisfies every comparison included. Values compare by the range type, storage sizes by size.
 */
public class RangeOfValue
{
  private final RangeType m_type;
  private final List<RangeOperator> m_ops = new ArrayList<RangeOperator>();
  /**
   * Parallel to m_ops: the bound at index i belongs to the operator at index i.
   */
  private final List<Object> m_values = new ArrayList<Object>();

  public RangeOfValue(RangeType type)
  {
    m_type = type;
  }

  public void include(RangeOperator op, Object value) throws InvalidRangeManipulationException
  {
    if (op == null || value == null)
      throw new InvalidRangeManipulationException("Invalid range operator or value: " + op + " " + value);
    m_ops.add(op);
    m_values.add(value);
  }

  public void include(RangeOperator op1, Object value1, RangeOperator op2, Object value2)
    throws InvalidRangeManipulationException
  {
    include(op1, value1);
    include(op2, value2);
  }

  public boolean contains(Object value) throws InvalidRangeManipulationException
  {
    // A null value lies in no range, not even an empty one.
    if (value == null)
      return false;
    for (int i = 0; i < m_ops.size(); i++)
    {
      RangeOperator op = m_ops.get(i);
      Object bound = m_values.get(i);
      if (op == RangeOperator.EQ_NO_CASE || op == RangeOperator.RE)
      {
        // These are text tests whatever the range type; matches needs the whole string to match,
        // so "abc" passes RE "a.*" but not RE "b".
        boolean ok = op == RangeOperator.RE ? value.toString().matches(bound.toString())
                                            : value.toString().equalsIgnoreCase(bound.toString());
        if (!ok)
          return false;
        continue;
      }
      int c = compare(value, bound);
      boolean ok;
      switch (op)
      {
        case EQ: ok = c == 0; break;
        case NE: ok = c != 0; break;
        case GE: ok = c >= 0; break;
        case GT: ok = c > 0; break;
        case LE: ok = c <= 0; break;
        // Only LT is left here: compare("5", "8") under FLOAT gives -1, so 5 passes LT 8.
        default: ok = c < 0; break;
      }
      if (!ok)
        return false;
    }
    return true;
  }

  private int compare(Object value, Object bound) throws InvalidRangeManipulationException
  {
    try
    {
      if (value instanceof StorageSize && bound instanceof StorageSize)
        return ((StorageSize)value).compareTo((StorageSize)bound);
      switch (m_type)
      {
        case FLOAT:
          // As numbers "10" is above "9.5"; the STRING branch would put it below, since '1' sorts
          // before '9'.
          return Double.compare(Double.parseDouble(value.toString().trim()),
                                Double.parseDouble(bound.toString().trim()));
        case VERSION:
          return new VersionComparator(".").compare(value.toString().trim(), bound.toString().trim());
        default:
          return value.toString().compareTo(bound.toString());
      }
    }
    catch (NumberFormatException e)
    {
      throw new InvalidRangeManipulationException("Cannot compare \"" + value + "\" with \"" + bound + "\" as " + m_type);
    }
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(m_type.toString());
    for (int i = 0; i < m_ops.size(); i++)
      sb.append(' ').append(m_ops.get(i)).append(' ').append(m_values.get(i));
    return sb.toString();
  }
}
