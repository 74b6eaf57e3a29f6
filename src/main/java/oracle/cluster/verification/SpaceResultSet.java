package oracle.cluster.verification;

/**
 * The space available at a path on each node (ClusterVerification.getAvailableSpace).
 */
public interface SpaceResultSet extends VerificationResultSet
{
  /** The space at the path on the node, or null when the node has no answer. */
  AvailableSpaceInfo getAvailbleSpace(String targetNode);
}
