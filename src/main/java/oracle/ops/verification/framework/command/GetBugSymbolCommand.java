package oracle.ops.verification.framework.command;

/**
 * Lists the patches (bug numbers) applied to an Oracle home on the node, with the home's OPatch (agent switch -getbugsym).
 */
public class GetBugSymbolCommand extends VerificationCommand
{
  public GetBugSymbolCommand(String node, String oracleHome)
  {
    // oracleHome selects which home's OPatch lists the patches.
    super(node, new String[] { "-getbugsym", oracleHome }, null);
  }

  public boolean execute()
  {
    // The patch list is recorded only when the agent call succeeded.
    return super.execute() && recordOutput(false);
  }
}
