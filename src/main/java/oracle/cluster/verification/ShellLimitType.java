package oracle.cluster.verification;

/**
 * Which of a resource's limits is checked: the soft (current) or the hard (maximum) one.
 */
public enum ShellLimitType
{
  /**
   * A soft limit can never be raised above its hard limit.
   */
  SOFT, HARD
}
