package oracle.ops.verification.framework.command;

/**
 * Checks the node's /etc/hosts: readable, and naming the node and localhost (agent switch -chkhostsfile).
 */
public class CheckHostsFileCommand extends VerificationCommand
{
  public CheckHostsFileCommand(String node)
  {
    super(node, new String[] { "-chkhostsfile" }, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    m_result.addResultInfo(getOutput());
    if (getVfyCode() != 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
