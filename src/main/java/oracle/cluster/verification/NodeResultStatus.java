package oracle.cluster.verification;

/**
 * Status of a verification on one node.
 */
public enum NodeResultStatus
{
  /**
   * This has the same constants as OverallStatus but is a separate type.
   */
  SUCCESSFUL,
  WARNING,
  FAILED,
  UNKNOWN
}
