package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;

/**
 * Checks the node's swap space against the required size (agent switch -getswap, in bytes); the first result info is the size found.
 */
public class CheckSwapSpaceCommand extends CheckMemoryCommand
{
  public CheckSwapSpaceCommand(String node, long swapReqd)
  {
    // The long is taken as a byte count: 1073741824 requires 1024 MB of swap.
    this(node, new StorageSize(swapReqd, StorageUnit.BYTE));
  }

  public CheckSwapSpaceCommand(String node, StorageSize swapReqd)
  {
    super(node, "-getswap", "swap space", swapReqd);
  }
}
