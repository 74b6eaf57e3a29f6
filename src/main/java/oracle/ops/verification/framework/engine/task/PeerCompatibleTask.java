package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.VerificationException;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * A task whose values can also be compared between nodes: performPeer() gathers each node's value
 * without judging it, and matchesRefrenceNode() tells whether a node's value is compatible with
 * the reference node's.
 */
public abstract class PeerCompatibleTask extends Task
{
  /**
   * The result set holds each node's value, not a pass or fail judgement.
   */
  public abstract ResultSet performPeer() throws VerificationException;

  public abstract String getElementDisplayName();

  /**
   * Compatibility with the reference node, not equality, decides a peer match.
   */
  protected abstract boolean matchesRefrenceNode(Object nodeValue, Object referenceNodeValue);
}
