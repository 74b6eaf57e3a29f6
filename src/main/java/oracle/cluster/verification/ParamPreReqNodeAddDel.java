/*
 * Carries the node lists of the node addition and deletion checks: the nodes and new cluster nodes
 * passed in, which have setters only here, and the valid-node lists and VIP list, which can be set
 * and read back.
 */
package oracle.cluster.verification;

/**
 * Parameters of the node addition and deletion verifications.
 */
public class ParamPreReqNodeAddDel extends ParamPreReq
{
  private String[] m_nodes;
  private String[] m_newClusterNodes;
  private String[] m_validNodes;
  private String[] m_validClusterNodes;
  private String[] m_validNewClusterNodes;
  private String[] m_validNewNodesList;
  private String[] m_vipList;

  public void setNodes(String[] value)
  {
    m_nodes = value;
  }

  public void setNewClusterNodes(String[] value)
  {
    m_newClusterNodes = value;
  }

  /**
   * Returns the stored array as it was set, or null before setValidNodes is called; every other
   * getter of this class behaves the same way.
   */
  public String[] getValidNodes()
  {
    return m_validNodes;
  }

  public void setValidNodes(String[] value)
  {
    m_validNodes = value;
  }

  public String[] getValidClusterNodes()
  {
    return m_validClusterNodes;
  }

  public void setValidClusterNodes(String[] value)
  {
    m_validClusterNodes = value;
  }

  public String[] getValidNewClusterNodes()
  {
    return m_validNewClusterNodes;
  }

  public void setValidNewClusterNodes(String[] value)
  {
    m_validNewClusterNodes = value;
  }

  public String[] getValidNewNodesList()
  {
    return m_validNewNodesList;
  }

  public void setValidNewNodesList(String[] value)
  {
    m_validNewNodesList = value;
  }

  public String[] getVipList()
  {
    return m_vipList;
  }

  public void setVipList(String[] value)
  {
    m_vipList = value;
  }
}
