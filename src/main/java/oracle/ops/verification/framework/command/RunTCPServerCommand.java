package oracle.ops.verification.framework.command;

/**
 * Starts a TCP server on the node, listening on the given address (agent switch -runtcpserver); the actual value is "port|pid".
 */
public class RunTCPServerCommand extends VerificationCommand
{
  public RunTCPServerCommand(String node, String serverIP)
  {
    super(node, new String[] { "-runtcpserver", serverIP }, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    String value = getOutput() == null ? "" : getOutput();
    m_result.addResultInfo(value);
    m_result.addResultInfo(value.length() == 0 ? new String[0] : value.split("\\r?\\n"));
    m_result.setActualValue(value);
    return true;
  }
}
