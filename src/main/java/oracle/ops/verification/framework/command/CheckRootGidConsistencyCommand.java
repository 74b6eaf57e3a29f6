package oracle.ops.verification.framework.command;

/**
 * Checks that the node's root user has group ID 0 (agent switch -chkrootgid).
 */
public class CheckRootGidConsistencyCommand extends VerificationCommand
{
  public CheckRootGidConsistencyCommand(String node)
  {
    super(node, new String[] { "-chkrootgid" }, null);
  }

  public boolean execute()
  {
    return super.execute() && recordOutput(true);
  }

  /** With true the node's agent reads root's groups with the groups command instead of id. */
  public void setUseGroupsCmd(boolean useGroupsCmd)
  {
    // Each call rebuilds the whole argument list, so passing false restores the constructor's
    // arguments.
    m_args = useGroupsCmd ? new String[] { "-chkrootgid", "groups" } : new String[] { "-chkrootgid" };
  }
}
