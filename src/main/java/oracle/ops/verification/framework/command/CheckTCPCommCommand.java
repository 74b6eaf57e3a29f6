package oracle.ops.verification.framework.command;

/**
 * Checks from a client node that a TCP connection reaches the server started by RunTCPServerCommand (agent switch -chktcpcomm); the actual value is "0" when it does, "1" when not.
 */
public class CheckTCPCommCommand extends VerificationCommand
{
  private String m_serverNode;
  private String m_clientName;
  private String m_clientIP;

  public CheckTCPCommCommand(String serverNode, String serverIP, String port, String clientName, String clientIP)
  {
    // The command runs on the client node; serverIP and port name the server to reach, and
    // clientIP the address to connect from.
    super(clientName, new String[] { "-chktcpcomm", serverIP, port, clientIP }, null);
    m_serverNode = serverNode;
    m_clientName = clientName;
    m_clientIP = clientIP;
  }

  public boolean execute()
  {
    // recordOutput is called only after super.execute() returned true; a false from either fails
    // the check.
    return super.execute() && recordOutput(false);
  }

  public String getClientName()
  {
    return m_clientName;
  }

  public String getClientIP()
  {
    return m_clientIP;
  }
}
