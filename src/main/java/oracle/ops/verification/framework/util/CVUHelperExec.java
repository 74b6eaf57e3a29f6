package oracle.ops.verification.framework.util;

import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * One run of a helper program through its launcher (CVUHelperUtil.runCVUHelper): the command, its
 * exit value and its output lines in the helper's CVH_* tag format.
 */
public class CVUHelperExec extends RuntimeExec implements CVUHelperConstants
{
  private final String[] m_cmd;

  /** @param env "NAME=value" entries added to the environment, or null */
  public CVUHelperExec(String[] cmd, String[] env)
  {
    super(cmd, null, env);
    m_cmd = cmd;
  }

  public String getCommandString()
  {
    // Arguments are joined with single spaces and no quoting.
    return String.join(" ", m_cmd);
  }

  /** The output lines joined by line separators. */
  public String getOutputString()
  {
    return String.join(LSEP, getOutput());
  }

  /**
   * The helper's error messages (the lines of its CVH_EMSG blocks); when it printed none, what
   * the command wrote to its error stream.
   */
  public String getErrorString()
  {
    String[] msgs = CVUHelperUtil.fetchError(getOutput());
    // The error stream is used only when the output holds no CVH_EMSG lines.
    return String.join(LSEP, msgs.length > 0 ? msgs : getError());
  }
}
