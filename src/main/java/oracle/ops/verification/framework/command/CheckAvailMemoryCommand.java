package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageSize;

/**
 * Checks the node's available memory against the required size (agent switch -getavailmem, in bytes); the first result info is the size found.
 */
public class CheckAvailMemoryCommand extends CheckMemoryCommand
{
  public CheckAvailMemoryCommand(String node, StorageSize memReqd)
  {
    // Shares CheckMemoryCommand's parsing and comparison; only the agent switch and the error
    // label differ.
    super(node, "-getavailmem", "available memory", memReqd);
  }
}
