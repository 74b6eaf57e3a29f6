package oracle.cluster.impl.verification;

import oracle.cluster.verification.FixupNodeResult;

/**
 * The outcome of the fixups on one node.
 */
public class FixupNodeResultImpl implements FixupNodeResult
{
  private String m_node;

  /**
   * This is the only state held. The node name is returned as given.
   */
  public FixupNodeResultImpl(String node)
  {
    m_node = node;
  }

  public String getNode()
  {
    return m_node;
  }
}
