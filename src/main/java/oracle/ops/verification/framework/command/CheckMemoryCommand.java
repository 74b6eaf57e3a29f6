package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * Checks the node's physical memory against the required size (agent switch -getmemory, in bytes); the first result info is the size found.
 */
public class CheckMemoryCommand extends VerificationCommand
{
  private StorageSize m_required;
  private String m_what;

  public CheckMemoryCommand(String node, StorageSize memReqd, boolean forSwapCalc)
  {
    this(node, "-getmemory", "memory", memReqd);
  }

  /** A size the agent reports with the given switch, named what in errors. */
  protected CheckMemoryCommand(String node, String agentSwitch, String what, StorageSize required)
  {
    super(node, new String[] { agentSwitch }, null);
    m_what = what;
    m_required = required;
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    StorageSize avail;
    try
    {
      // The trimmed output is read as a byte count; null or non-numeric output lands in the catch.
      avail = new StorageSize(Double.parseDouble(getOutput().trim()), StorageUnit.BYTE);
    }
    catch (RuntimeException e)
    {
      // Output that can't be read sets status 2; a readable size below the requirement sets 3
      // below.
      m_result.setStatus(2);
      m_result.addErrorDescription(new ErrorDescription(m_what + ": " + getOutput()));
      return false;
    }
    // The size found is recorded before the comparison, so it is present even when the check
    // fails.
    m_result.addResultInfo(avail);
    m_result.setExpectedValue(m_required.toString());
    m_result.setActualValue(avail.toString());
    // Equal sizes pass; only a strictly smaller size fails.
    if (avail.compareTo(m_required) < 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
