package oracle.ops.verification.framework.command;

/**
 * Reads a resource limit of a user's shell on the node (agent switch -getrlimit): limitType SOFT or HARD, resourceType e.g. NOFILE, NPROC, STACK.
 */
public class GetRLimitCommand extends VerificationCommand
{
  public GetRLimitCommand(String node, String userName, String limitType, String resourceType)
  {
    // The arguments go in this order: user, SOFT or HARD, then the resource name such as NOFILE.
    super(node, new String[] { "-getrlimit", userName, limitType, resourceType }, null);
  }

  public boolean execute()
  {
    // The limit is recorded only after a successful agent call.
    return super.execute() && recordOutput(false);
  }
}
