/*
 * Checks shared storage among the task's nodes in one of two ways, chosen in performTask by
 * whether locations were set. checkLocations runs one StorageThread per location and joins each
 * before judging it, while discover asks VerifyStorage for the storage sets the nodes share. Both
 * write into a local ResultSet that performTask then uploads into m_resultSet and into
 * m_ssResultSet, so getSharedStorageResultSetImpl gives callers the same outcome. Setters must be
 * called before performTask. The three check flags only affect checkLocations, while the file type
 * and the discovery paths reach VerifyStorage on both paths.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.List;
import java.util.Vector;

import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.NodeStorageInfo;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.util.MultiNodeException;

/**
 * This test checks that the storage locations given are shared by the nodes (one thread per
 * location, through VerifyStorage.isShared); with no location given, it finds the storage every
 * node shares (VerifyStorage.findSharedStorage).
 */
public class TaskSharedStorageAccess extends Task implements StorageConstants
{
  /**
   * A null or empty list makes performTask discover shared storage instead of checking given
   * locations.
   */
  private String[] m_storageIDs;
  /**
   * Default file type, replaced by setOracleFileType or by either location flag set to true.
   */
  private OracleFileType m_fileType = OracleFileType.RAC_DATA_FILES;
  private boolean m_checkWritableFS = true;
  private boolean m_checkOCFS = true;
  private boolean m_checkNFSOrNoFS = false;
  private boolean m_asmPaths = false;
  private List<String> m_discoveryASMPaths;
  /**
   * Receives the same local results as m_resultSet at the end of performTask.
   */
  private SharedStorageResultSetImpl m_ssResultSet = new SharedStorageResultSetImpl();

  /** The check of each location given, after performTask. */
  public StorageThread[] threadList = new StorageThread[0];

  public TaskSharedStorageAccess(String[] nodeList)
  {
    super(nodeList);
  }

  public void setStorageIDlist(String[] storageIDs)
  {
    m_storageIDs = storageIDs;
  }

  public void setStorageID(String storageID)
  {
    // Replaces any earlier list with this one location.
    m_storageIDs = new String[] { storageID };
  }

  public void setOracleFileType(OracleFileType fileType)
  {
    m_fileType = fileType;
  }

  /** Whether a shared file system must also be readable and writable by the current user. */
  public void setCheckWritableFS(boolean check)
  {
    m_checkWritableFS = check;
  }

  /** The locations are voting disk locations (OCR and voting disk storage). */
  public void setVDiskLocationFlag(boolean flag)
  {
    // A false flag leaves the file type as it was, so it cannot undo an earlier true from either
    // location flag.
    if (flag)
      m_fileType = OracleFileType.RAC_OCR_VDISK;
  }

  /** The locations are OCR locations (OCR and voting disk storage). */
  public void setOCRLocationFlag(boolean flag)
  {
    if (flag)
      m_fileType = OracleFileType.RAC_OCR_VDISK;
  }

  /** Whether locations on OCFS are accepted. */
  public void setCheckOCFS(boolean check)
  {
    m_checkOCFS = check;
  }

  /** Whether a shared disk must hold no file system (or be on NFS), as ASM candidate disks must. */
  public void setCheckNFSOrNoFS(boolean check)
  {
    m_checkNFSOrNoFS = check;
  }

  /** The locations are ASM candidate disks. */
  public void setASMpaths(boolean asmPaths)
  {
    m_asmPaths = asmPaths;
  }

  public void setDiscoveryASMPaths(List<String> discoveryASMPaths)
  {
    m_discoveryASMPaths = discoveryASMPaths;
  }

  public SharedStorageResultSetImpl getSharedStorageResultSetImpl()
  {
    return m_ssResultSet;
  }

  /** Checks the sharedness of one location among the task's nodes. */
  public class StorageThread extends Thread
  {
    private final String m_path;
    /**
     * Filled by VerifyStorage.isShared during run and read by checkLocations only after joining
     * the thread.
     */
    private final Vector<StorageInfo> m_stInfo = new Vector<StorageInfo>();
    /**
     * Stays false when isShared throws, so a thread that failed never reads as shared.
     */
    private boolean m_shared;
    private StorageException m_exception;
    private MultiNodeException m_nodeErrors;

    StorageThread(String path)
    {
      m_path = path;
    }

    public void run()
    {
      // Each thread builds its own VerifyStorage but reads the outer task's node list, file type
      // and discovery paths. These must not change until checkLocations has joined it.
      VerifyStorage vs = new VerifyStorage();
      vs.setDiscoveryASMPaths(m_discoveryASMPaths);
      try
      {
        // Any other exception ends the thread with m_shared false and neither exception field set,
        // so checkLocations reports the location as not shared.
        m_shared = vs.isShared(m_path, m_nodeList, m_stInfo, m_fileType);
      }
      catch (StorageException e)
      {
        m_exception = e;
      }
      catch (MultiNodeException e)
      {
        m_nodeErrors = e;
      }
    }

    public String getStoragePath()
    {
      return m_path;
    }

    /** The storage the location is on each node, when it is shared. */
    public Vector<StorageInfo> getStorageInfoVector()
    {
      return m_stInfo;
    }

    public boolean isShared()
    {
      return m_shared;
    }

    public StorageException getException()
    {
      return m_exception;
    }

    MultiNodeException getNodeErrors()
    {
      return m_nodeErrors;
    }
  }

  public boolean performTask()
  {
    // The heading, like every other print in this class, is skipped when output is muted.
    if (!m_outputMuted)
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5101", false));
    ResultSet rs = new ResultSet();
    if (m_storageIDs == null || m_storageIDs.length == 0)
      discover(rs);
    else
      checkLocations(rs);
    // Both result sets get the same local results; the verdict is read back from m_resultSet.
    m_resultSet.uploadResultSet(rs);
    m_ssResultSet.uploadResultSet(rs);
    boolean ok = m_resultSet.allSuccess();
    if (!m_outputMuted)
      ReportUtil.printResult(s_msgBundle.getMessage(ok ? "9703" : "9704", false, new String[] {
                             oracle.ops.verification.framework.util.VerificationUtil.strArr2List(m_nodeList) }));
    return ok;
  }

  private void checkLocations(ResultSet rs)
  {
    // The public threadList is replaced on each call, so callers see only this run's locations.
    threadList = new StorageThread[m_storageIDs.length];
    for (int i = 0; i < threadList.length; i++)
    {
      threadList[i] = new StorageThread(m_storageIDs[i]);
      // All threads are started before any is joined, so the locations are checked at the same
      // time.
      threadList[i].start();
    }
    // A single VerifyStorage serves the follow-up disk and permission checks, which run on the
    // calling thread.
    VerifyStorage vs = new VerifyStorage();
    for (StorageThread t : threadList)
    {
      try
      {
        t.join();
      }
      catch (InterruptedException e)
      {
        // The interrupt is recorded on the current thread again rather than dropped, and the loop
        // goes on to judge this location.
        Thread.currentThread().interrupt();
      }
      String path = t.getStoragePath();
      // Per-node errors take priority: only nodes that have throwables get status 2 and their
      // messages, and the other nodes get no result from this location.
      if (t.getNodeErrors() != null)
      {
        for (String node : m_nodeList)
        {
          if (t.getNodeErrors().getThrowables(node) == null)
            continue;
          rs.addResult(node, 2);
          for (Throwable e : t.getNodeErrors().getThrowables(node))
            addError(rs, node, e.getMessage());
        }
        continue;
      }
      // A StorageException fails this location on every node, with the framework's message or a
      // generic one naming the path.
      if (t.getException() != null)
      {
        rs.addResult(m_nodeList, 2);
        // the storage framework's message tells why; without one the path is not valid storage
        String msg = t.getException().getMessage();
        addError(rs, m_nodeList, msg != null ? msg : s_msgBundle.getMessage("5150", true, new String[] { path }));
        continue;
      }
      // The type text for the not-shared message comes from the first StorageInfo, or is empty
      // when isShared filled none.
      String typeStr = t.getStorageInfoVector().isEmpty() ? "" : t.getStorageInfoVector().firstElement().getTypeStr();
      if (!t.isShared())
      {
        // A location that is not shared gives every node status 2 and one message naming the path
        // and type.
        rs.addResult(m_nodeList, 2);
        addError(rs, m_nodeList, s_msgBundle.getMessage("5149", true, new String[] { path, typeStr }));
        continue;
      }
      // Each StorageInfo is one node's view of the shared location. The checks are tried in order
      // and only the first failing one is reported; for example, with setCheckOCFS(false) an OCFS
      // location fails before the writable check is tried.
      for (StorageInfo st : t.getStorageInfoVector())
      {
        String node = st.getNode();
        String problem = null;
        try
        {
          // The writable check skips raw disks and ASM, and the user it checks is the one running
          // this process.
          if (!m_checkOCFS && st.getType() == TYPE_OCFS)
            problem = s_msgBundle.getMessage("9705", true, new String[] { path });
          else if (m_checkNFSOrNoFS && st.getType() == TYPE_DISK && !vs.isDiskNoFileSystem(node, st.getPath()))
            problem = s_msgBundle.getMessage("9706", true, new String[] { st.getPath(), node });
          else if (m_checkWritableFS && st.getType() != TYPE_DISK && st.getType() != TYPE_ASM
                   && !vs.hasReadAndWritePermissions(st, System.getProperty("user.name")))
            problem = s_msgBundle.getMessage("9707", true, new String[] { path, System.getProperty("user.name"), node });
        }
        catch (StorageException e)
        {
          // A StorageException from either VerifyStorage call becomes this node's problem text.
          problem = e.getMessage();
        }
        if (problem == null)
        {
          // a node keeps the failure of another location
          if (rs.getResult(node) == null || rs.getResult(node).getStatus() == 1)
            rs.addResult(node, 1);
          if (!m_outputMuted)
            ReportUtil.println("  " + s_msgBundle.getMessage("9708", false, new String[] { node, path, st.getTypeStr(), st.getSignature() }));
        }
        else
        {
          // A failed check gives this node status 3 and records the message on it.
          rs.addResult(node, 3);
          addError(rs, node, problem);
        }
      }
    }
  }

  private void discover(ResultSet rs)
  {
    // One NodeStorageInfo per node, in m_nodeList order. findSharedStorage records per-node errors
    // on these and fills allSets with Vectors whose elements are StorageInfo.
    NodeStorageInfo[] nodes = new NodeStorageInfo[m_nodeList.length];
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = new NodeStorageInfo(m_nodeList[i]);
    Vector allSets = new Vector();
    VerifyStorage vs = new VerifyStorage();
    vs.setDiscoveryASMPaths(m_discoveryASMPaths);
    try
    {
      vs.findSharedStorage(nodes, allSets, m_fileType);
    }
    catch (StorageException e)
    {
      // A failure of discovery itself is traced, fails every node with status 2, and ends the
      // discovery.
      Trace.out(e);
      rs.addResult(m_nodeList, 2);
      addError(rs, m_nodeList, e.getMessage());
      return;
    }
    // Per-node errors are reported even when discovery succeeds; they add messages but set no
    // status.
    for (NodeStorageInfo n : nodes)
      for (Object err : n.getResult().getErrorInfoSet())
        addError(rs, n.getName(), String.valueOf(err));
    // Finding no shared storage at all fails every node with status 2.
    if (allSets.isEmpty())
    {
      rs.addResult(m_nodeList, 2);
      addError(rs, m_nodeList, s_msgBundle.getMessage("5195", true));
      return;
    }
    // A single set found is enough to give every node status 1.
    rs.addResult(m_nodeList, 1);
    if (!m_outputMuted)
    {
      for (Object set : allSets)
      {
        // Each set is printed by its first member and listed against all of the task's nodes.
        StorageInfo first = (StorageInfo) ((Vector) set).firstElement();
        ReportUtil.println("  " + s_msgBundle.getMessage("9709", false, new String[] { first.getTypeStr(), first.getName(),
                           first.getSignature(), oracle.ops.verification.framework.util.VerificationUtil.strArr2List(m_nodeList) }));
      }
    }
  }

  /**
   * Records the message on the node and prints it unless output is muted. Neither overload sets a
   * status, so callers set it themselves.
   */
  private void addError(ResultSet rs, String node, String msg)
  {
    rs.addErrorDescription(node, new ErrorDescription(msg));
    if (!m_outputMuted)
      ReportUtil.printError(msg);
  }

  private void addError(ResultSet rs, String[] nodes, String msg)
  {
    // Same as the single-node overload, but for several nodes at once.
    rs.addErrorDescription(nodes, new ErrorDescription(msg));
    if (!m_outputMuted)
      ReportUtil.printError(msg);
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9747", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9748", false);
  }
}
