package oracle.ops.verification.framework.command;

/**
 * Starts a TCP server on the node, listening on the given address (agent switch -runtcpserver); the actual value is "port|pid".
 */
public class RunTCPServerCommand extends VerificationCommand
{
  public RunTCPServerCommand(String node, String serverIP)
  {
    // serverIP is the address the server listens on.
    super(node, new String[] { "-runtcpserver", serverIP }, null);
  }

  public boolean execute()
  {
    // A value such as "5001|1234" means port 5001 and process 1234; the port is the one a client
    // check connects to.
    return super.execute() && recordOutput(false);
  }
}
