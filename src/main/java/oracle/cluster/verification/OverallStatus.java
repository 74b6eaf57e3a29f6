package oracle.cluster.verification;

/**
 * Status of a whole verification result set.
 */
public enum OverallStatus
{
  /**
   * This is kept separate from NodeResultStatus even though it has the same constants.
   */
  SUCCESSFUL,
  WARNING,
  FAILED,
  UNKNOWN
}
