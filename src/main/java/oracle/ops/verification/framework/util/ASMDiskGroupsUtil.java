package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.storage.ASMDiskGroup;

/**
 * Where ASM runs and which disk groups it serves: whether ASM runs on nodes is asked of the helper
 * program of the cluster software's release (-checkASMRunning); the disk groups, of ASM through
 * the cluster software's client API.
 */
public class ASMDiskGroupsUtil
{
  private static final String CHECK_ASM_RUNNING_ARG = "-checkASMRunning";

  /**
   * Adds each node to running or failed as the helper reports ASM on it.
   *
   * @throws ASMDiskGroupsUtilException when the helper cannot run or reports on no node
   */
  public void checkASMRunning(String[] nodes, List<String> running, List<String> failed)
    throws ASMDiskGroupsUtilException
  {
    CVUHelperExec helperExec;
    try
    {
      // All nodes are passed to the helper as a single argument.
      helperExec = CVUHelperUtil.runCVUHelper(
        new String[] { CHECK_ASM_RUNNING_ARG, VerificationUtil.strArr2List(nodes) }, null);
    }
    catch (CVUHelperException e)
    {
      // Only the message is kept. The helper exception's cause is not attached.
      throw new ASMDiskGroupsUtilException(e.getMessage());
    }
    boolean reported = false;
    for (String line : helperExec.getOutput())
    {
      // A line may carry both tags, so both are read. The lists are appended to without being
      // cleared, and a node already present is not added twice.
      String node = VerificationUtil.fetchTextByTags(line, "<ASM_SUCC_NODE>", "</ASM_SUCC_NODE>");
      if (node != null && !running.contains(node))
        running.add(node);
      // Any tag counts as a report. A node that appears in no tag ends up in neither list.
      reported |= node != null;
      node = VerificationUtil.fetchTextByTags(line, "<ASM_FAIL_NODE>", "</ASM_FAIL_NODE>");
      if (node != null && !failed.contains(node))
        failed.add(node);
      reported |= node != null;
    }
    // With no tag at all, the message is the helper's CVH_EMSG lines or its error stream.
    if (!reported)
      throw new ASMDiskGroupsUtilException(helperExec.getErrorString());
  }

  /**
   * Puts, for each node, ASM's disk groups (all of them: they are shared by the cluster's nodes)
   * into diskGroups and records the node as a success in resultSet.
   *
   * @throws ASMDiskGroupsUtilException when ASM or its disk groups cannot be read
   */
  public void getDiskGroups(String[] nodes, ResultSet resultSet,
                            Hashtable<String, List<ASMDiskGroup>> diskGroups)
    throws ASMDiskGroupsUtilException
  {
    // The disk groups are read once, not per node. The same list instance is then stored for every
    // node, so changing one node's list changes them all.
    List<ASMDiskGroup> dgList = new ArrayList<ASMDiskGroup>();
    try
    {
      for (DiskGroup dg : ASMFactory.getInstance().getDiskGroups())
        dgList.add(new ASMDiskGroup(dg.getName(),
                                    new StorageSize(dg.getTotalSpace(), StorageUnit.MBYTE)));
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      Trace.out("ASM disk groups not available: " + e.getMessage());
      throw new ASMDiskGroupsUtilException(e.getMessage());
    }
    for (String node : nodes)
    {
      diskGroups.put(node, dgList);
      // Success is recorded for every node, but only after the read succeeded. A failed read
      // records nothing for any node.
      resultSet.addResult(node, 1);
    }
  }
}
