/*
 * The cluster target linking its nodes, its cluster and single-instance databases, per-node HA
 * services and its ASM cluster. Each list member and the ASMCluster reference appear as outbound
 * associations. A HAS member can point back here through its cluster property, which makes the
 * object graph cyclic.
 */
package model.db_crs;

import java.util.ArrayList;
import java.util.List;
import model.common.AbstractBaseTarget;
import model.common.Host;

/**
 * The cluster ready services cluster: nodes, databases, HA services and ASM.
 */
public class CRSCluster extends AbstractBaseTarget
{
  private String clusterName = "";
  private List<Host> nodes = new ArrayList<>();
  private List<RACDatabase> dbRAC = new ArrayList<>();
  private List<SIDatabase> dbSI = new ArrayList<>();
  /**
   * A field named like its element type is legal: in the declaration HAS names the type, and in
   * expressions it names the field. Introspection keys this attribute "HAS".
   */
  private List<HAS> HAS = new ArrayList<>();
  /**
   * Starts null, unlike the lists, so no ASM association is reported until it is set.
   */
  private ASMCluster ASMCluster;
  private String HWtype = "";

  public String getClusterName()
  {
    return clusterName;
  }

  public void setClusterName(String clusterName)
  {
    this.clusterName = clusterName;
  }

  public List<Host> getNodes()
  {
    return nodes;
  }

  public void setNodes(List<Host> nodes)
  {
    this.nodes = nodes;
  }

  public List<RACDatabase> getDbRAC()
  {
    return dbRAC;
  }

  public void setDbRAC(List<RACDatabase> dbRAC)
  {
    this.dbRAC = dbRAC;
  }

  public List<SIDatabase> getDbSI()
  {
    return dbSI;
  }

  public void setDbSI(List<SIDatabase> dbSI)
  {
    this.dbSI = dbSI;
  }

  public List<HAS> getHAS()
  {
    return HAS;
  }

  public void setHAS(List<HAS> HAS)
  {
    this.HAS = HAS;
  }

  public ASMCluster getASMCluster()
  {
    return ASMCluster;
  }

  public void setASMCluster(ASMCluster ASMCluster)
  {
    this.ASMCluster = ASMCluster;
  }

  public String getHWtype()
  {
    return HWtype;
  }

  public void setHWtype(String HWtype)
  {
    this.HWtype = HWtype;
  }
}
