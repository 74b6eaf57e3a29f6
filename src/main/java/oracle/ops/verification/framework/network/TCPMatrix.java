package oracle.ops.verification.framework.network;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class used to save and display accessibility data for TCP using java sockets.
 */
public class TCPMatrix
{
  // Message bundle for this component
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  // Attributes to show partial node connectivity
  public static final int SUCCESSFUL = 0;
  public static final int PARTIAL = 1;
  public static final int FAILED = -1;

  // Name of server node
  private String m_serverName = null;

  // IP address associated with node name
  private String m_serverIP = "-1";

  // PID of the server
  private String m_serverPID = "-1";

  // port where server is listening
  private String m_serverPort = "-1";

  private String[] m_IPList = null;

  // Has the server exited ?
  private boolean m_serverExit = true;

  // List of clients that the server is connected to
  private String[] m_clientList = null;

  // Store the status of connectivity to the servers client node.
  private int[] m_TCPConmatrix;

  // Status of communications between server and all clients.
  private int m_status;

  public TCPMatrix(String serverName, String serverIP, String[] clientList, String[] IPList)
  {
    // Parallel lists keep client name and IP at the same index; clientList must be at least as
    // long as IPList or indexing throws.
    List<String> tmpClientList = new ArrayList<String>();
    List<String> tmpIPList = new ArrayList<String>();

    // Remove duplicate entries before setting global variables. Some nodes
    // may be configured with duplicate IP addresses for the private interface.

    for (int i = 0; i < IPList.length; i++)
    {
      // Add if no duplicate for the ith IP address
      if (!tmpIPList.contains(IPList[i]))
      {
        // First occurrence of an IP is always kept, so the surviving order follows the input
        // order.
        tmpIPList.add(IPList[i]);
        tmpClientList.add(clientList[i]);
      }
      // There is a duplicate for the ith IP address
      else
      {
        // If it is on the same node don't add
        if (tmpClientList.get((tmpIPList.indexOf(IPList[i]))).equals(clientList[i]))
        {
          Trace.out("Removing duplicate entry for IP: " + IPList[i] + " on Node: " + clientList[i]);
        }
        // If it is not the same node, then add. This aids debugging in case
        // there are duplicate IP entries amongst two nodes.
        else
        {
          // The same IP on two different nodes is kept twice, so the matrix can hold one IP under
          // several names.
          tmpIPList.add(IPList[i]);
          tmpClientList.add(clientList[i]);
          Trace.out("Adding possible duplicate IP address to TCP matrix: IP: " + IPList[i] +
                    " Node: " + clientList[i]);
        }
      }
    }

    this.m_serverName = serverName;
    this.m_serverIP = serverIP;
    this.m_clientList = tmpClientList.toArray(new String[tmpClientList.size()]);
    this.m_IPList = tmpIPList.toArray(new String[tmpIPList.size()]);

    // Create this even if all the arguments are null
    m_TCPConmatrix = new int[m_clientList.length];

    // Set the individual status of communications between server and clients.
    initStatus();

    if (Trace.isLevelEnabled(5))
    {
      Trace.out("\nCreated - " + this.toString());
    }
  }

  public TCPMatrix(String[] clientList, String[] IPList)
  {
    // The delegated constructor runs initStatus with a null server name, which marks every entry
    // FAILED; it is run again below once the server is known.
    this(null, null, clientList, IPList);

    String localNode, serverNode = null, serverIP = null;

    // Update the m_serverName and m_serverIP fields based on the current local
    // node name
    try
    {
      localNode = VerificationUtil.getLocalHost();
      // Name match is case-insensitive here, while initStatus compares exactly with contentEquals.
      int srvinClientLst = -1;
      for (int i = 0; i < m_clientList.length; i++)
      {
        if (localNode.equalsIgnoreCase(m_clientList[i]))
        {
          srvinClientLst = i;
          break;
        }
      }
      if (srvinClientLst != -1)
      {
        serverNode = m_clientList[srvinClientLst];
        serverIP = m_IPList[srvinClientLst];
      }
      // If we don't find the local host in the client list, use the first
      // client as server.
      else
      {
        // Throws ArrayIndexOutOfBoundsException when the deduplicated list is empty.
        serverNode = m_clientList[0];
        serverIP = m_IPList[0];
      }
    }
    // In the rare case, we can't resolve the local hostname!!
    catch (UnknownHostException e)
    {
      serverNode = m_clientList[0];
      serverIP = m_IPList[0];
    }

    setServerName(serverNode);
    setServerIP(serverIP);

    // Set the individual status of communications between server and clients.
    initStatus();

    if (Trace.isLevelEnabled(1))
    {
      Trace.out("\nUpdated - " + this.toString());
    }
  }

  public int getStatus()
  {
    return m_status;
  }

  public int getTCPStatus(int index)
  {
    return m_TCPConmatrix[index];
  }

  /**
   * Resets every entry, discarding values already written through setStatus(int, int).
   */
  private void initStatus()
  {
    // Set all of the status of communications between server and client.
    for (int i = 0; i < m_TCPConmatrix.length; i++)
    {
      // Comparison of server should also check the IP address
      if ((m_serverName != null) && (m_serverIP != null) &&
          m_serverName.contentEquals(m_clientList[i]) && m_serverIP.contentEquals(m_IPList[i]))
      // Success i.e. communication with oneself can never fail
      {
        m_TCPConmatrix[i] = TCPMatrix.SUCCESSFUL;
      }
      // Failure
      else
      {
        m_TCPConmatrix[i] = TCPMatrix.FAILED;
      }
    }
  }

  // Set the status of communications between server and client. This API
  // overwrites what would have been set earlier.
  public void setStatus(int index, int value)
  {
    if (Trace.isLevelEnabled(1))
    {
      Trace.out("index: " + index + " value: " + value);
    }
    if (Trace.isLevelEnabled(1))
    {
      this.toString();
    }
    m_TCPConmatrix[index] = value;
    if (Trace.isLevelEnabled(1))
    {
      this.toString();
    }
  }

  // Set the server status
  public void setStatus()
  {
    // Entries holding values other than the three constants set no flag and so do not affect the
    // result.
    boolean somePass = false, someFail = false, somePartial = false;

    for (int i = 0; i < m_TCPConmatrix.length; i++)
    {
      Trace.out("\n" + m_IPList[i] + " - TCPConmatrix[" + i + "]: " + m_TCPConmatrix[i]);

      if (m_TCPConmatrix[i] == TCPMatrix.SUCCESSFUL)
      {
        somePass = true;
      }
      else if (m_TCPConmatrix[i] == TCPMatrix.PARTIAL)
      {
        somePartial = true;
      }
      else if (m_TCPConmatrix[i] == TCPMatrix.FAILED)
      {
        someFail = true;
      }
    }

    // All pass
    if (!somePartial && !someFail)
    {
      m_status = TCPMatrix.SUCCESSFUL;
    }
    // All fail or some fail, or some partial success
    else
    {
      m_status = TCPMatrix.FAILED;
    }

    Trace.out("Setting final status to: " + m_status);
  }

  public String printStatus()
  {
    String str = null;

    if (m_status == TCPMatrix.SUCCESSFUL)
    {
      str = ReportUtil.SUCCESSFUL;
    }
    else if (m_status == TCPMatrix.PARTIAL)
    {
      str = ReportUtil.PARTIALLY_SUCCESSFUL;
    }
    else if (m_status == TCPMatrix.FAILED)
    {
      str = ReportUtil.FAILED;
    }
    else
    {
      str = "BAD TCPMATRIX STATUS";
    }

    return str;
  }

  public int[] getTCPConmatrix()
  {
    // Returns the live array, so writes by the caller change this matrix.
    return m_TCPConmatrix;
  }

  public String getServerName()
  {
    return m_serverName;
  }

  public void setServerName(String serverName)
  {
    m_serverName = serverName;
  }

  public String getServerIP()
  {
    return m_serverIP;
  }

  public void setServerIP(String serverIP)
  {
    m_serverIP = serverIP;
  }

  public String[] getClientList()
  {
    return m_clientList;
  }

  public String[] getClientIPList()
  {
    return m_IPList;
  }

  public String getClientName(int index)
  {
    if (m_clientList != null)
    {
      return m_clientList[index];
    }
    else
    {
      return null;
    }
  }

  public String getClientIP(int index)
  {
    if (m_IPList != null)
    {
      return m_IPList[index];
    }
    else
    {
      return null;
    }
  }

  public String getServerPID()
  {
    return m_serverPID;
  }

  public void setServerPID(String serverPID)
  {
    m_serverPID = serverPID;
  }

  // TCP port where the server is listening
  public String getServerPort()
  {
    return m_serverPort;
  }

  public void setServerPort(String serverPort)
  {
    m_serverPort = serverPort;
  }

  public boolean getServerExit()
  {
    return m_serverExit;
  }

  public void setServerExit(boolean serverExit)
  {
    m_serverExit = serverExit;
  }

  // Print all the details of the matrix.
  @Override
  public String toString()
  {
    StringBuffer sBuf = new StringBuffer();
    sBuf.append("\nTCP Connectivity Matrix for: " + m_serverName + "(IP:" + m_serverIP + " PID:" +
                m_serverPID + " PORT:" + m_serverPort + "): \n");

    if ((m_IPList != null) && (m_clientList != null))
    {
      for (int i = 0; i < m_clientList.length; i++)
      {
        sBuf.append("\t" + m_clientList[i] + " (" + m_IPList[i] + "): ");

        // Assumes m_TCPConmatrix is as long as m_clientList, which the constructor guarantees.
        if (m_TCPConmatrix[i] == SUCCESSFUL)
        {
          sBuf.append("Success");
        }
        else if (m_TCPConmatrix[i] == PARTIAL)
        {
          sBuf.append("Partial Success");
        }
        else if (m_TCPConmatrix[i] == FAILED)
        {
          sBuf.append("Failure");
        }
        else
        {
          sBuf.append("UNKOWN");
        }
        sBuf.append("\n");
      }

      return sBuf.toString();
    }
    else
    {
      String tmpStr = sBuf.append("\tError\n").toString();
      return tmpStr;
    }
  }
}
