package oracle.ops.verification.framework.command;

/**
 * Checks the health of the cluster software stack on the node (agent switch -chkcrshealth).
 */
public class CheckCRShealthCommand extends VerificationCommand
{
  public CheckCRShealthCommand(String node)
  {
    super(node, new String[] { "-chkcrshealth" }, null);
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
