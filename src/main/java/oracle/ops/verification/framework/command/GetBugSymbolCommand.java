package oracle.ops.verification.framework.command;

/**
 * Lists the patches (bug numbers) applied to an Oracle home on the node, with the home's OPatch (agent switch -getbugsym).
 */
public class GetBugSymbolCommand extends VerificationCommand
{
  public GetBugSymbolCommand(String node, String oracleHome)
  {
    super(node, new String[] { "-getbugsym", oracleHome }, null);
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
    return true;
  }
}
