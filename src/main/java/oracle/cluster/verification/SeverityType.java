package oracle.cluster.verification;

/**
 * How much a failed verification task matters: a critical one fails the stage, an ignorable one
 * does not.
 */
public enum SeverityType
{
  /**
   * XmlTaskFactory gives every free space task CRITICAL.
   */
  CRITICAL,
  IGNORABLE
}
