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

  public CheckMemoryCommand(String node, StorageSize memReqd, boolean forSwapCalc)
  {
    super(node, new String[] { "-getmemory" }, null);
    m_required = memReqd;
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    StorageSize avail;
    try
    {
      avail = new StorageSize(Double.parseDouble(getOutput().trim()), StorageUnit.BYTE);
    }
    catch (RuntimeException e)
    {
      m_result.setStatus(2);
      m_result.addErrorDescription(new ErrorDescription("memory: " + getOutput()));
      return false;
    }
    m_result.addResultInfo(avail);
    m_result.setExpectedValue(m_required.toString());
    m_result.setActualValue(avail.toString());
    if (avail.compareTo(m_required) < 0)
    {
      m_result.setStatus(3);
      return false;
    }
    return true;
  }
}
