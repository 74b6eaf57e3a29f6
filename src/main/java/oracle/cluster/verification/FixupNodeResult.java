package oracle.cluster.verification;

/**
 * The outcome of the fixups on one node.
 */
public interface FixupNodeResult
{
  /**
   * This is the node the fixup result belongs to.
   */
  String getNode();
}
