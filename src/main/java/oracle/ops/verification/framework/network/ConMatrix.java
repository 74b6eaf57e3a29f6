package oracle.ops.verification.framework.network;

/**
 * Which interfaces of a subnet reach which: entry [i][j] is true when interface i reaches
 * interface j. The status is 1 when the subnet is fully connected, 3 when it is not.
 */
public class ConMatrix
{
  private final String m_subnet;
  private final String[] m_nodes, m_interfaces;
  private String[] m_ips;
  private final boolean[][] m_matrix;
  private int m_status;
  private boolean m_statusSet;

  public ConMatrix(String subnet, String[] nodes, String[] ips, String[] interfaces)
  {
    m_subnet = subnet;
    m_nodes = nodes;
    m_ips = ips;
    m_interfaces = interfaces;
    // The matrix is square, one row and column per entry of nodes. ips and interfaces are read
    // with the same index.
    m_matrix = new boolean[nodes.length][nodes.length];
  }

  /** The matrix itself, for filling in. */
  public boolean[][] getMatrixForChange()
  {
    // This returns the live array, so writes go straight into this matrix.
    return m_matrix;
  }

  public void setIPList(String[] ips)
  {
    m_ips = ips;
  }

  public void setStatus(int status, boolean isSet)
  {
    m_status = status;
    // Until isSet is true, toString prints "unset" in place of the status.
    m_statusSet = isSet;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getKey() { return m_subnet; }

  /** A copy of the matrix, for reporting. */
  public boolean[][] getMatrixForOutput()
  {
    // Each row is cloned, so changes to the copy never reach the matrix.
    boolean[][] copy = new boolean[m_matrix.length][];
    for (int i = 0; i < m_matrix.length; i++)
      copy[i] = m_matrix[i].clone();
    return copy;
  }

  /** The nodes of the matrix, each once, in order. */
  public String[] getUniqueNodeList()
  {
    // A node with several interfaces appears once, at its first position.
    return new java.util.LinkedHashSet<String>(java.util.Arrays.asList(m_nodes)).toArray(new String[0]);
  }
  public String[] getNodeList() { return m_nodes; }
  public String[] getIPList() { return m_ips; }
  public String[] getInterfaceList() { return m_interfaces; }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("subnet " + m_subnet + " status " + (m_statusSet ? m_status : "unset"));
    for (int i = 0; i < m_matrix.length; i++)
    {
      // When ips is not null, it must have at least as many entries as nodes.
      sb.append(System.lineSeparator()).append(m_nodes[i]).append('(').append(m_ips == null ? "" : m_ips[i]).append("):");
      for (int j = 0; j < m_matrix[i].length; j++)
        sb.append(m_matrix[i][j] ? " 1" : " 0");
    }
    return sb.toString();
  }
}
