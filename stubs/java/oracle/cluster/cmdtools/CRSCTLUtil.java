package oracle.cluster.cmdtools;

import standin.ClusterDescription;

/**
 * Stand-in for the cluster software's crsctl API of a Grid home. IPMI is configured when the
 * stand-in cluster's description names an IPMI_ADMIN (the IPMI administrator crsctl keeps);
 * unset = not configured. A home that does not exist cannot be asked.
 */
public class CRSCTLUtil
{
  private final String m_crsHome;

  public CRSCTLUtil(String crsHome) throws CmdToolUtilException
  {
    if (crsHome == null || !new java.io.File(crsHome).isDirectory())
      throw new CmdToolUtilException("The Grid home \"" + crsHome + "\" does not exist");
    m_crsHome = crsHome;
  }

  /** "crsctl query css ipmiconfig": whether IPMI is configured for the cluster. */
  public boolean isIPMIConfigured() throws CmdToolUtilException
  {
    return ClusterDescription.get("IPMI_ADMIN") != null;
  }
}
