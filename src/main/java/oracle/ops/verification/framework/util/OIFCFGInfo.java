package oracle.ops.verification.framework.util;

/**
 * Where the oifcfg tool to list a node's interfaces is, and whether it is the light-weight copy
 * shipped with the verification tool (used before the clusterware is installed).
 */
public class OIFCFGInfo
{
  private final String m_location;
  private final boolean m_lightWeight;

  /**
   * Both values are fixed at construction.
   */
  public OIFCFGInfo(String location, boolean lightWeight)
  {
    m_location = location;
    m_lightWeight = lightWeight;
  }

  public String getOIFCFGLocation()
  {
    return m_location;
  }

  public boolean isLightWeight()
  {
    return m_lightWeight;
  }
}
