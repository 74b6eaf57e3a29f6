package oracle.ops.verification.framework.util;

/**
 * The comparisons a range of values is built from.
 */
public enum RangeOperator
{
  EQ,
  EQ_NO_CASE,
  NE,
  /**
   * RE and EQ_NO_CASE compare text. The other operators compare by the range type.
   */
  RE,
  GE,
  GT,
  LE,
  LT
}
