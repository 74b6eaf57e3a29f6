/*
 * A cluster node target with three naming attributes that start as "", the objects that
 * CRSCluster.nodes and OracleHome.hosts hold.
 */
package model.common;

/**
 * A cluster node.
 */
public class Host extends AbstractBaseTarget
{
  /**
   * Like the inherited attributes, these become null only through removeDefaultValues.
   */
  private String hostName = "";
  private String nodeName = "";
  private String domainName = "";

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public String getNodeName()
  {
    return nodeName;
  }

  public void setNodeName(String nodeName)
  {
    this.nodeName = nodeName;
  }

  public String getDomainName()
  {
    return domainName;
  }

  public void setDomainName(String domainName)
  {
    this.domainName = domainName;
  }
}
