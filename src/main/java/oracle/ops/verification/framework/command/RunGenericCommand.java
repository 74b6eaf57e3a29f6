package oracle.ops.verification.framework.command;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs a command line on the node (agent switch -rungencmd); the value is its output, a nonzero exit status fails the verification.
 */
public class RunGenericCommand extends VerificationCommand
{
  public RunGenericCommand(String node, String cmd)
  {
    super(node, new String[] { "-rungencmd", cmd }, null);
  }

  public RunGenericCommand(String node, String cmd, String[] args, String[] env)
  {
    // args are joined with single spaces and no quoting, so an argument containing spaces splits
    // into several words on the node.
    super(node, new String[] { "-rungencmd", cmd + (args == null ? "" : " " + String.join(" ", args)) }, env);
  }

  /** The first result info is the agent's whole tagged answer, from which the tasks read value and code. */
  public boolean execute()
  {
    boolean ran = super.execute();
    boolean ok = ran && recordOutput(true);
    // Replaces the info only when recordOutput added one, and does so even when recordOutput
    // returned false.
    if (ran && !m_result.getResultInfoSet().isEmpty())
      m_result.getResultInfoSet().set(0, VerificationUtil.strArr2List(commandResult.getResultString(), LSEP));
    return ok;
  }
}
