/*
 * Checks ASMLib across a set of nodes and reports a status for each node. performTask passes empty
 * node lists and a node-to-missing-disks table to an sTaskASMLibChecks built on this task, then
 * reads them back after performVerification returns. It writes a passed row for each success node
 * in the inherited result set. On failure it reports only the first failing category, in the order
 * install, configuration, disks. isASMLIBPath uses the same helper on Linux only.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskASMLibChecks extends Task
{
  /**
   * Declared here, this field hides the inherited node list of the same name, and the constructor
   * fills only this one.
   */
  protected String[] m_nodeList = null;
  /**
   * Each flag is set true at the start of performTask; the values they hold after
   * performVerification returns choose the success path or which failure branch runs.
   */
  protected boolean isASMLibInstallConsistent = false;
  protected boolean isASMLibConfigConsistent = false;
  protected boolean isASMLibDisksConsistent = false;

  public TaskASMLibChecks(String[] nodeList)
  {
    m_nodeList = nodeList;
  }

  public boolean performTask()
  {
    // Runs on every call and replaces the CRITICAL default that Task assigns.
    setSeverity(SeverityType.IGNORABLE);// Currently we are setting the task
                                        // severity to IGNORABLE
    String errMsg = null;

    // the storage where to fill the list of nodes which fail certain test
    
    Vector<String> asmLibNotConfigNodes = new Vector<String>();
    Vector<String> asmLibNotInstallNodes = new Vector<String>();
    Vector<String> asmLibDiskNotConsistentNodes = new Vector<String>();
    Vector<String> operationFailedNode = new Vector<String>();
    Hashtable<String, Vector<String>> nodeAbsentDisksPair = new Hashtable<String, Vector<String>>();
    // Reset before each run so that a repeated call does not carry over flags left by the previous
    // one.
    isASMLibInstallConsistent = true;
    isASMLibConfigConsistent = true;
    isASMLibDisksConsistent = true;
    ReportUtil.sureprintln(LSEP +
                           s_msgBundle.getMessage("10100",
                                                  false));
    ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
    // The helper receives this task along with the empty collections below, which are read back
    // once performVerification returns.
    sTaskASMLibChecks sTask = new sTaskASMLibChecks(this);
    sTask.performVerification(asmLibNotInstallNodes, asmLibNotConfigNodes,
                              asmLibDiskNotConsistentNodes, operationFailedNode,
                              nodeAbsentDisksPair);

    if (Trace.isLevelEnabled(5))
        Trace.out("TaskASMLibChecks::performTask" + "The status is " +
                  "isASMLibInstallConsistent :" + isASMLibInstallConsistent +
                  " isASMLibConfigConsistent:" + isASMLibConfigConsistent +
                  " isASMLibDisksConsistent: " + isASMLibDisksConsistent);

   
    // Passed rows come from the success nodes of the inherited result set and are written before
    // any failure rows.
    String [] succNodes = m_resultSet.getSuccNodes();
    
    for (int i = 0 ; i < succNodes.length; i ++)
     ReportUtil.writeRecord(succNodes[i], ReportUtil.PASSED);
  

    if (isASMLibInstallConsistent && isASMLibConfigConsistent &&
        isASMLibDisksConsistent)
    {
      ReportUtil.printResult(s_msgBundle.getMessage("10102",
                                                    false));
      return true;
    }
    else
    {
      
      // The else-if chain reports only the first inconsistent category, so if both the install and
      // config checks failed, only install problems and operation failures are printed.
      if (!isASMLibInstallConsistent)
      {
        if (asmLibNotInstallNodes.size() > 0)
        {
          for (int i = 0; i < asmLibNotInstallNodes.size(); i ++)
           ReportUtil.writeRecord(asmLibNotInstallNodes.elementAt(i),
                                  s_msgBundle.getMessage("10115", false));
          errMsg = s_msgBundle.getMessage("10105", true);
          ReportUtil.printErrorWithNodes(errMsg, asmLibNotInstallNodes);
        }

        if (operationFailedNode.size() > 0)
        {
          for (int i = 0; i < operationFailedNode.size(); i ++)
           ReportUtil.writeRecord(operationFailedNode.elementAt(i),
                                 s_msgBundle.getMessage("10116", false));
          errMsg = s_msgBundle.getMessage("10107", true);
          ReportUtil.printErrorWithNodes(errMsg, operationFailedNode);
        }

      } 
      else if (!isASMLibConfigConsistent)
      {
        if (asmLibNotConfigNodes.size() > 0)
        {
          for (int i = 0; i < asmLibNotConfigNodes.size(); i ++) 
           ReportUtil.writeRecord(asmLibNotConfigNodes.elementAt(i),
                                  s_msgBundle.getMessage("10114", false));
          errMsg = s_msgBundle.getMessage("10109", true);
          ReportUtil.printErrorWithNodes(errMsg, asmLibNotConfigNodes);
        }

        if (operationFailedNode.size() > 0)
        {
          for (int i = 0; i < operationFailedNode.size(); i ++)
           ReportUtil.writeRecord(operationFailedNode.elementAt(i),
                                 s_msgBundle.getMessage("10116", false));
          errMsg = s_msgBundle.getMessage("10107", true);
          ReportUtil.printErrorWithNodes(errMsg, operationFailedNode);
        }
      }
      else if (!isASMLibDisksConsistent)
      {
        if (asmLibDiskNotConsistentNodes.size() > 0)
        {
          Vector<String> allmissingDisks = new Vector<String>();

          // Builds a union of missing disks with no duplicates: node A missing [d1, d2] and node B
          // missing [d2, d3] give [d1, d2, d3] for the summary, while each node's row lists only
          // its own disks.
          for (int i = 0; i < asmLibDiskNotConsistentNodes.size(); i ++)
          {
            // Each node listed as inconsistent must have an entry in nodeAbsentDisksPair, because
            // for an absent node get returns null here.
            Vector<String> missingDisksOnNode =
              nodeAbsentDisksPair.get(asmLibDiskNotConsistentNodes.elementAt(i));

            for (int cnt = 0; cnt < missingDisksOnNode.size();
                 cnt ++)
            {
              if (allmissingDisks.size() > 0 &&
                  allmissingDisks.contains(missingDisksOnNode.elementAt(cnt)))
                continue;

              allmissingDisks.add(missingDisksOnNode.elementAt(cnt));
            }

            String comment = null;
            comment =
                s_msgBundle.getMessage("10113", false,
                                       new String[] {
                                         missingDisksOnNode.toString()
            });
            ReportUtil.writeRecord(asmLibDiskNotConsistentNodes.elementAt(i),
                                   comment);

          }

          errMsg =
              s_msgBundle.getMessage("10111", true,
                                     new String[] {
                                       allmissingDisks.toString()
          });
          ReportUtil.printErrorWithNodes(errMsg, asmLibDiskNotConsistentNodes);

        }

        if (operationFailedNode.size() > 0)
        {
          for (int i = 0; i < operationFailedNode.size(); i ++)
           ReportUtil.writeRecord(operationFailedNode.elementAt(i),
                                 s_msgBundle.getMessage("10116", false));
          errMsg = s_msgBundle.getMessage("10107", true);
          ReportUtil.printErrorWithNodes(errMsg, operationFailedNode);
        }
      }
    }
    // Every failure branch ends here, including one whose flag is false while its node lists are
    // empty.
    ReportUtil.printResult(s_msgBundle.getMessage("10101",
                                                  false));
    return false;
  }


  public boolean isASMLIBPath(String path)
  {
    // Any OS name that contains linux, ignoring case, goes to the helper; every other system gets
    // false.
    if (VerificationUtil.getOperatingSystemName().toLowerCase().contains("linux"))
    {
      sTaskASMLibChecks sTask = new sTaskASMLibChecks(this);
      return sTask.isASMLIBPath(path);
    }
    else
      return false;
  }


  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("10103",
                                  false);
  }


  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("10104",
                                  false);

  }
}
