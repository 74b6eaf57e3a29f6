package oracle.ops.verification.framework.command;

/**
 * Runs a command line on the node (agent switch -runexe, or -runexe_noerr to drop its error output); the value is its output, a nonzero exit status fails the verification.
 */
public class RunExeCommand extends VerificationCommand
{
  public RunExeCommand(String node, String cmd, boolean discardErrOut)
  {
    super(node, new String[] { discardErrOut ? "-runexe_noerr" : "-runexe", cmd }, null);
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
    if (getVfyCode() != 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
