/*
 * Stand-in for the cluster software's VoteDiskInfo: one voting disk of the cluster configuration,
 * its path, its ASM disk group (for a "+GROUP[/...]" location) and its state.
 */
package oracle.ops.mgmt.cluster;

public class VoteDiskInfo
{
  private static final String[] STATES = { "ONLINE", "OFFLINE", "PENDING" };

  private final String m_path;
  private final int m_status;

  /** state: ONLINE, OFFLINE or PENDING. */
  public VoteDiskInfo(String path, String state)
  {
    m_path = path;
    m_status = mapStatusToInt(state);
  }

  public static int mapStatusToInt(String state)
  {
    for (int i = 0; i < STATES.length; i++)
      if (STATES[i].equalsIgnoreCase(state))
        return i;
    return -1;
  }

  public String getPath()
  {
    return m_path;
  }

  /** 1 when the voting disk is in an ASM disk group, else 0. */
  public int isASMPath()
  {
    return m_path.startsWith("+") ? 1 : 0;
  }

  /** The ASM disk group, or null. */
  public String getGroup()
  {
    return isASMPath() == 1 ? m_path.substring(1).split("/")[0] : null;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String toString()
  {
    return m_path + " (" + STATES[Math.max(m_status, 0)] + ")";
  }
}
