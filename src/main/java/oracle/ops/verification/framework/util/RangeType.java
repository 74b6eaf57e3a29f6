package oracle.ops.verification.framework.util;

/**
 * How the values of a range compare: as text, as numbers, or as dotted versions.
 */
public enum RangeType
{
  STRING,
  /**
   * Values compare by number, so 9 comes before 10, unlike as text.
   */
  FLOAT,
  VERSION
}
