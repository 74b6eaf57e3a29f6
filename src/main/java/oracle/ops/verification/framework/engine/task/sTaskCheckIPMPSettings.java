package oracle.ops.verification.framework.engine.task;

/**
 * The platform part of the IPMP (IP network multipathing) checks; IPMP groups exist on Solaris
 * only, so on this platform there is only the description of an interface the agent reports.
 */
public class sTaskCheckIPMPSettings
{
  /** An interface with its IPMP settings. */
  public static class IPMPInterfaceInfo
  {
    private final String m_name, m_ipmpGroup, m_subnet, m_hwAddress;
    private final int m_addressType, m_netType;
    private final boolean m_deprecated, m_nicConfFileExists;

    /**
     * The values are stored as given, with nothing checked; getName is the only one this class
     * gives back.
     */
    public IPMPInterfaceInfo(String name, int addressType, int netType, boolean deprecated,
                             boolean nicConfFileExists, String ipmpGroup, String subnet, String hwAddress)
    {
      m_name = name;
      m_addressType = addressType;
      m_netType = netType;
      m_deprecated = deprecated;
      m_nicConfFileExists = nicConfFileExists;
      m_ipmpGroup = ipmpGroup;
      m_subnet = subnet;
      m_hwAddress = hwAddress;
    }

    public String getName()
    {
      return m_name;
    }
  }
}
