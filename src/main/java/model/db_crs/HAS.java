/*
 * The HA services component of one node, with a reference to its CRSCluster and the node name as
 * text.
 */
package model.db_crs;

import model.common.BaseSWComponent;

/**
 * The high availability services of one node.
 */
public class HAS extends BaseSWComponent
{
  /**
   * getOutboundAssociations looks only one level deep, so a cycle through CRSCluster.HAS does not
   * make it loop.
   */
  private CRSCluster cluster;
  private String nodeName = "";

  public CRSCluster getCluster()
  {
    return cluster;
  }

  public void setCluster(CRSCluster cluster)
  {
    this.cluster = cluster;
  }

  public String getNodeName()
  {
    return nodeName;
  }

  public void setNodeName(String nodeName)
  {
    this.nodeName = nodeName;
  }
}
