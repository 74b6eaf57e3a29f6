/*
 * Checks on each cluster node that the sqlnet.ora used by one database's home lists EZCONNECT in
 * its names.directory_path entry. performTask looks up the database home and its TNS_ADMIN value,
 * then calls verifyNameDirectoryPath on the TNS_ADMIN directory and afterwards on
 * ORACLE_HOME/network/admin. verifyNameDirectoryPath copies each node's sqlnet.ora into a local
 * scratch directory, parses it and records per node 1 (success), 3 (entry lacks ezconnect) or 2
 * (error) in m_resultSet. Both passes share one unknownNodes list, from which each pass removes
 * the nodes it decided, so the second pass sees only nodes the first left open.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskEZConnect extends Task {
  private Version m_crsVer = null;
  private String  m_dbUniqueName;

  public TaskEZConnect(Version crsVer, String dbUniqueName)
  {
    m_crsVer = crsVer;
    m_dbUniqueName = dbUniqueName;
  }

  @Override
  public boolean performTask()
  {
    NLParamParser npp = null;
    ErrorDescription errDesc = null;
    ReportUtil.blankln();
    ReportUtil.println(s_gMsgBundle.getMessage("1152", false, new String[] { }));

    String tnsAdminEnv = null;
    String oracleHome = null;
    try 
    {
      DBUtils dbUtils = new DBUtils(m_crsVer);
      DatabaseInfo dbInfo = dbUtils.getDatabaseInfo(m_dbUniqueName);
      oracleHome = dbInfo.getHome();
      tnsAdminEnv = dbUtils.getDatabaseEnv(oracleHome, m_dbUniqueName, "TNS_ADMIN");
    }
    catch (DBUtilsException e)
    {
      // If the home or its TNS_ADMIN setting cannot be read, the task gives up before any node is
      // examined and marks the whole result set with status 2.
      String msg = s_gMsgBundle.getMessage("1155", false, new String[] {});
      errDesc = new ErrorDescription(msg + e.getMessage());
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.setStatus(2);
      ReportUtil.printError(errDesc.getErrorMessage() + Task.LSEP + e.getMessage());
      return false;
    }

    // we need to know what the unknownNodes are now
    List<String> unknownNodes = new ArrayList<String>();
    // A mutable copy of the node list, because verifyNameDirectoryPath removes decided nodes from
    // it without touching m_nodeList.
    unknownNodes.addAll(Arrays.asList(m_nodeList));
    boolean status = true;
    // First check if TNS_ADMIN is set, if not go for ORACLE_HOME
    if ( VerificationUtil.isStringGood(tnsAdminEnv) )
    {
      status = verifyNameDirectoryPath(tnsAdminEnv, unknownNodes);
    }
    // If TNS_ADMIN is unset, status stays true and every node goes to this fallback. With nodes A,
    // B and C, where only A's TNS_ADMIN sqlnet.ora has names.directory_path, just B and C are
    // checked under network/admin.
    if ( status && unknownNodes.size() > 0 )
    {
      // fallback is $ORACLE_HOME/network/admin directory
      String networkAdminDir = oracleHome+VerificationUtil.FILE_SEPARATOR+
                                     "network"+VerificationUtil.FILE_SEPARATOR+
                               "admin"+VerificationUtil.FILE_SEPARATOR;
      verifyNameDirectoryPath(networkAdminDir, unknownNodes);
    }
    if ( status )
    {
      // remaining unknownNodes are treated as successful
      m_resultSet.addResult(unknownNodes, 1 ); // success
    }

    // The verdict covers every result recorded by both passes, so a single node with status 2 or 3
    // makes the task fail and be listed.
    if (m_resultSet.allSuccess())
    {
      ReportUtil.printResult(s_gMsgBundle.getMessage("1156", false, new String[] {}));
      return true;
    }
    else
    {
      ReportUtil.printResult(s_gMsgBundle.getMessage("1157", false, new String[] {}));
      ReportUtil.printErrorNodes(m_resultSet);
      return false;
    }
  }

  /**
   * Returns false only when the scratch directory cannot be prepared. Per-node failures are
   * recorded in m_resultSet and still return true.
   */
  private boolean verifyNameDirectoryPath(String sqlnetORALoc, List<String> unknownNodes)
  {
    List<String> succNodes = new ArrayList<String>();
    List<String> failNodes = new ArrayList<String>();
    List<String> processedNodes = new ArrayList<String>();
    String scratchPath = 
        VerificationUtil.getCVUSubDirPath() + "scratch";

    File tempArea = new File(scratchPath);
    if ( ! tempArea.exists() )
    {
      tempArea.mkdirs();
    }

    // If the scratch path exists as a plain file, it is deleted and a directory is created in its
    // place.
    if ( ! tempArea.isDirectory() )
    {
      tempArea.delete();
      tempArea.mkdir();
    }

    if ( tempArea.exists() && tempArea.isDirectory() )
    {
      ClusterCmd clusterCmd = new ClusterCmd();

      String sqlnetORA = sqlnetORALoc + VerificationUtil.FILE_SEPARATOR + "sqlnet.ora";
      String sqlnetORATmp = null;
      for ( String node : unknownNodes )
      {
        boolean copyStatus = false;
        Trace.out("copying file from node:" + node);
        try
        {
          // A missing file leaves the node unprocessed, so it stays in unknownNodes for the next
          // location or for the default success.
          boolean currentNodeStatus = clusterCmd.fileExists(node, sqlnetORA);
          if (!currentNodeStatus)
          {
            Trace.out("sqlnet.ora does not exists on node " + node + " in " + sqlnetORALoc);
            continue;
          }
          // The node name is appended so each node's copy gets its own file, e.g.
          // scratch/sqlnet.ora_node1.
          sqlnetORATmp = (scratchPath + "/sqlnet.ora_"+node );
          copyStatus = clusterCmd.copyFileFromNode(node, sqlnetORA, sqlnetORATmp);
          Trace.out("copy status = " + copyStatus);
          if ( ! copyStatus )
          {
            processedNodes.add(node);
            failNodes.add(node);
            String msg = s_gMsgBundle.getMessage("1155", false, new String[] { });
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(node, errDesc);
            m_resultSet.addResult(node, 2);
            continue;
          }
          NLParamParser npp = new NLParamParser(sqlnetORATmp);
          // The name comparison ignores case. A file without this entry leaves the node
          // unprocessed, just like a missing file.
          for (String np : npp.getNLPAllNames())
          {
            if ( np.toLowerCase().equals("names.directory_path"))
            {
              processedNodes.add(node);
              String npValue = npp.getNLPListElement(np).valueToString();
              // The value passes if "ezconnect" appears anywhere in it, in any case. For example,
              // "(TNSNAMES, EZCONNECT)" gives status 1, while "(TNSNAMES, LDAP)" gives status 3
              // with a message naming the location and the node.
              Pattern pattern = Pattern.compile(".*ezconnect.*", Pattern.CASE_INSENSITIVE);
              Matcher matcher = pattern.matcher(npValue);
              if ( matcher.matches() )
              {
                succNodes.add(node);
                m_resultSet.addResult(node, 1);
              }
              else
              {
                Trace.out("node="+node+" entry " + np + " = " + npValue);
                failNodes.add(node);
                String failMsg = s_gMsgBundle.getMessage("1154", false,
                                                    new String[] {sqlnetORALoc, node});
                ErrorDescription errDesc = new ErrorDescription(failMsg);
                m_resultSet.addResult(node, 3);
                m_resultSet.addErrorDescription(node, errDesc);
              }
            }
          }
        }
        catch (ClusterException e)
        {
          // Each exception handler records status 2 and marks the node processed, so it is neither
          // retried under the fallback location nor counted as a success.
          Trace.out("ClusterException while looking for resolv.conf");
          m_resultSet.addResult(node, 2);
          m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
          ReportUtil.sureprintln(e.getMessage());
          processedNodes.add(node);
          failNodes.add(node);
        }
        catch (IOException e)
        {
          m_resultSet.addResult(node, 2);
          m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
          ReportUtil.sureprintln(e.getMessage());
          processedNodes.add(node);
          failNodes.add(node);
        }
        catch (NLException e)
        {
          m_resultSet.addResult(node, 2);
          m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
          ReportUtil.sureprintln(e.getMessage());
          processedNodes.add(node);
          failNodes.add(node);
        }
      }
      // unknown nodes are those without a sqlnet.ora file
      // or without a names.directory_path entry in it
      unknownNodes.removeAll(processedNodes);
      // The list of failing nodes is printed once per location checked, under a header naming that
      // location.
      if (failNodes.size() > 0)
      {
        String cliMsg = s_gMsgBundle.getMessage("1153", false,
                                          new String[] { sqlnetORALoc });
        ReportUtil.blankln();
        ReportUtil.println(cliMsg);
        ReportUtil.printNodelist(failNodes);
      }
    } // IF SCRATCH AREA is GOOD
    else
    {
      Trace.out("Couldn't create " + tempArea.getName());
      // All nodes in m_nodeList are marked as errors, including those already decided in an
      // earlier pass.
      m_resultSet.addResult(m_nodeList, 2);
      String msg = s_msgBundle.getMessage("5642", 
                                          true, 
                                          new String[] { scratchPath  });
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(errDesc);
      ReportUtil.sureprintln(msg);
      return false;
    }
    return true;
  }

  @Override
  public String getDefaultElementName()
  {
    // The element name and the description below are fixed message-bundle texts that take no
    // arguments.
    return s_gMsgBundle.getMessage("1150", false);
  }

  @Override
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("1151", false, new String[] {});
  }
}
