package oracle.ops.verification.framework.command;

/**
 * Checks that a user is a member of a group on the node (agent switch -chkusringrp); chkprim 1 = as primary group, 2 = as secondary group, 3 = either.
 */
public class CheckUsrInGrpCommand extends VerificationCommand
{
  public CheckUsrInGrpCommand(String node, String userName, String groupName, int chkprim)
  {
    // chkprim goes to the agent as a decimal string, so 3 (either group) becomes "3".
    super(node, new String[] { "-chkusringrp", userName, groupName, String.valueOf(chkprim) }, null);
  }

  public boolean execute()
  {
    // The output is recorded only after the agent call succeeded.
    return super.execute() && recordOutput(true);
  }
}
