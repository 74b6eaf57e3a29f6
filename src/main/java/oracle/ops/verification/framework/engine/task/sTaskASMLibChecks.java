package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;

/**
 * The platform part of the ASMLib checks (Linux): ASMLib is installed on a node when its tool
 * /usr/sbin/oracleasm is there, configured when /etc/sysconfig/oracleasm enables it, and its disks
 * are those "oracleasm listdisks" names. ASMLib is optional, so the checks ask only that the
 * nodes agree: installed on all or none, configured on all installed ones, the same disks on all
 * configured ones.
 */
class sTaskASMLibChecks
{
  private static final String ASMLIB_TOOL = "/usr/sbin/oracleasm";
  private static final String ASMLIB_CONFIG = "/etc/sysconfig/oracleasm";

  private final TaskASMLibChecks m_task;

  sTaskASMLibChecks(TaskASMLibChecks task)
  {
    m_task = task;
  }

  void performVerification(Vector<String> notInstalled, Vector<String> notConfigured,
                           Vector<String> disksNotConsistent, Vector<String> operationFailed,
                           Hashtable<String, Vector<String>> nodeAbsentDisks)
  {
    String[] nodes = m_task.m_nodeList;
    ResultSet taskRs = m_task.getResultSet();
    GlobalExecution ge = new GlobalExecution();

    ResultSet rs = new ResultSet();
    ge.checkFileExistence(nodes, ASMLIB_TOOL, rs);
    Vector<String> installed = split(nodes, rs, notInstalled, operationFailed);
    // If the tool check could not run on some node, or ASMLib is on some nodes but not others,
    // installation is inconsistent. If it is on no node, every node passes this step.
    if (!operationFailed.isEmpty() || (!installed.isEmpty() && !notInstalled.isEmpty()))
      m_task.isASMLibInstallConsistent = false;
    else
      notInstalled.clear();     // installed nowhere: ASMLib is not used

    Vector<String> configured = new Vector<String>();
    if (!installed.isEmpty())
    {
      rs = new ResultSet();
      // grep -q prints nothing, so only its exit status counts: a node with an uncommented
      // ORACLEASM_ENABLED=true line at the start of a line is configured.
      ge.runGenericCmd(installed.toArray(new String[0]), "/bin/grep -q ^ORACLEASM_ENABLED=true " + ASMLIB_CONFIG, rs);
      configured = split(installed.toArray(new String[0]), rs, notConfigured, operationFailed);
      if (!notConfigured.isEmpty() || !operationFailed.isEmpty())
        m_task.isASMLibConfigConsistent = false;
    }

    Hashtable<String, Vector<String>> disks = new Hashtable<String, Vector<String>>();
    if (!configured.isEmpty())
    {
      rs = new ResultSet();
      ge.runGenericCmd(configured.toArray(new String[0]), ASMLIB_TOOL + " listdisks", rs);
      Vector<String> allDisks = new Vector<String>();
      for (String node : configured)
      {
        Result r = rs.getResult(node);
        // A node whose listdisks result is missing or not 1 is counted as failed, not as having no
        // disks.
        if (r == null || r.getStatus() != 1)
        {
          operationFailed.add(node);
          m_task.isASMLibDisksConsistent = false;
          continue;
        }
        Vector<String> onNode = new Vector<String>();
        // Blank lines are dropped and names are trimmed. allDisks gathers the union of names over
        // the configured nodes.
        for (String disk : (String[])r.getResultInfoSet().get(1))
          if (disk.trim().length() > 0)
            onNode.add(disk.trim());
        disks.put(node, onNode);
        for (String disk : onNode)
          if (!allDisks.contains(disk))
            allDisks.add(disk);
      }
      // Each node is compared with the union. Example: a has D1 and D2, b has D1; b is short D2
      // and a passes.
      for (String node : disks.keySet())
      {
        Vector<String> absent = new Vector<String>(allDisks);
        absent.removeAll(disks.get(node));
        if (!absent.isEmpty())
        {
          disksNotConsistent.add(node);
          nodeAbsentDisks.put(node, absent);
          m_task.isASMLibDisksConsistent = false;
        }
      }
    }

    // Status 2 for a node whose step could not run takes precedence over 3 for a failed check.
    for (String node : nodes)
    {
      if (operationFailed.contains(node))
        taskRs.addResult(node, 2);
      else if (notInstalled.contains(node) || notConfigured.contains(node) || disksNotConsistent.contains(node))
        taskRs.addResult(node, 3);
      else
        taskRs.addResult(node, 1);
    }
  }

  /** The nodes where the check passed; the others go to failed (check failed) or error (not done). */
  private static Vector<String> split(String[] nodes, ResultSet rs, Vector<String> failed, Vector<String> error)
  {
    // A node with no result in rs goes to error, never to passed.
    Vector<String> passed = new Vector<String>();
    for (String node : nodes)
    {
      Result r = rs.getResult(node);
      if (r != null && r.getStatus() == 1)
        passed.add(node);
      else if (r != null && r.getStatus() == 3)
        failed.add(node);
      else
        error.add(node);
    }
    return passed;
  }

  /** ASMLib disks are named ORCL:disk, or by their device under /dev/oracleasm. */
  boolean isASMLIBPath(String path)
  {
    return path != null && (path.startsWith("ORCL:") || path.startsWith("/dev/oracleasm/"));
  }
}
