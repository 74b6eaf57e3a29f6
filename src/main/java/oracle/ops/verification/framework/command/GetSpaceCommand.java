package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.storage.StorageInfo;

/**
 * Reads the free space at a location on the node (agent switch -getspace, in bytes). The first result info is the byte count, the second a StorageInfo with that size.
 */
public class GetSpaceCommand extends VerificationCommand
{
  private StorageInfo m_storageInfo;

  public GetSpaceCommand(String node, String location, String name, int type)
  {
    super(node, new String[] { "-getspace", location }, null);
    // This StorageInfo carries the given name; the other constructor uses the location as its
    // name.
    m_storageInfo = new StorageInfo(name, type, null);
  }

  public GetSpaceCommand(String node, String location, int type)
  {
    super(node, new String[] { "-getspace", location }, null);
    // The location doubles as the storage name.
    m_storageInfo = new StorageInfo(location, type, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    try
    {
      // The output must be a plain number of bytes such as "1048576"; null output or text fails
      // here as a RuntimeException.
      m_storageInfo.setSize(new StorageSize(Double.parseDouble(getOutput().trim()), StorageUnit.BYTE));
    }
    catch (RuntimeException e)
    {
      // An unparsable answer counts as an operation failure (2), not a failed verification.
      m_result.setStatus(2);
      m_result.addErrorDescription(new ErrorDescription("free space: " + getOutput()));
      return false;
    }
    // The order matters: the byte count is result info 0, the StorageInfo result info 1.
    m_result.addResultInfo(getOutput().trim());
    m_result.addResultInfo(m_storageInfo);
    // The byte count is kept as trimmed text, not converted to another unit.
    m_result.setActualValue(getOutput().trim());
    return true;
  }
}
