package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Finds what kind of storage holds a path on a node: an ASM disk group for "+NAME", otherwise what
 * the node agent reports for the path or its nearest existing parent (the block device, or the
 * file system mounted there, from /proc/mounts, df and stat).
 */
public class TypeFinder implements StorageConstants
{
  /**
   * One handler is shared by all TypeFinder instances.
   */
  private static final CommandHandler s_handler = CommandHandlerFactory.createCommandHandler();

  /** The storage holding the path on this host. */
  public StorageInfo getStorageInstance(String path) throws StorageException
  {
    return getStorageInstance(path, VerificationUtil.getLocalHostName());
  }

  public StorageInfo getStorageInstance(String path, String node) throws StorageException
  {
    // Returns the single entry, or the lookup throws before get(0) is reached.
    return getStorageInstance(path, new String[] { node }).get(0);
  }

  /** The storage holding the path on each node; fails with the reasons of the nodes that fail. */
  public List<StorageInfo> getStorageInstance(String path, String[] nodes) throws StorageException
  {
    // Fails before any node is contacted. nodes must not be null.
    if (path == null || path.length() == 0)
      throw new StorageException("No path given");
    List<StorageInfo> list = new ArrayList<StorageInfo>();
    if (VerificationUtil.isASMPath(path))
    {
      // ASM paths are answered without contacting the nodes. Whether the disk group exists is not
      // checked.
      for (String node : nodes)
      {
        StorageInfo st = new StorageInfo(path, TYPE_ASM, sStorageUtil.getTypeStr(TYPE_ASM));
        st.setNode(node);
        st.setPath(path);
        st.setOrigPath(path);
        // The disk group is the first component after "+", upper-cased so any spelling matches on
        // every node. For example, "+data/db/f1" gives "DATA".
        st.setSignature(path.substring(1).split("/")[0].toUpperCase());
        list.add(st);
      }
      return list;
    }
    VerificationCommand[] cmds = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
      cmds[i] = s_handler.genFSTypeCmd(nodes[i], path);
    try
    {
      // All nodes' commands go out in one submission. A ClusterException fails the lookup for
      // every node.
      new ClusterCmd().submit(cmds);
    }
    catch (ClusterException e)
    {
      throw new StorageException(e);
    }
    StringBuilder failures = new StringBuilder();
    Throwable cause = null;
    // Every node is parsed even after a failure, so the exception lists each failing node's
    // message, one per line. The cause kept is the first non-null cause.
    for (VerificationCommand cmd : cmds)
    {
      try
      {
        list.add(s_handler.parseStorageInstance(cmd, path));
      }
      catch (StorageException e)
      {
        failures.append(failures.length() == 0 ? "" : System.lineSeparator()).append(e.getMessage());
        cause = cause != null ? cause : e.getCause();
      }
    }
    // Any single failure discards the results of the nodes that succeeded.
    if (failures.length() > 0)
      throw (StorageException) new StorageException(failures.toString()).initCause(cause);
    // Entries follow the order of nodes.
    return list;
  }
}
