/*
 * Checks cluster manager integrity on a set of nodes and records per-node outcomes in m_resultSet
 * while printing a report through ReportUtil. performTask first narrows m_nodeList to nodes with a
 * CRS install, then needs the CRS home and the CRS software version before it goes on. If
 * Version.isPre112 is false, it runs "crsctl check css" on every filtered node through
 * GlobalExecution and turns each node's output into a status, an error description and a report
 * row. Otherwise it hands the check to sTaskClusterMgrIntegrity. The constructors all chain to the
 * three-argument one.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskClusterMgrIntegrity extends Task
{
  /**
   * Defaults to no handler and an action-on-completion value of CONTINUE.
   */
  public TaskClusterMgrIntegrity(String[] nodeList)
  {
    // Delegates to the two-argument-plus-default form so every construction path ends in the same
    // super call.
    this(nodeList, null, CONTINUE);
  }

  public TaskClusterMgrIntegrity(
    String[]         nodeList,
    MultiTaskHandler multiTaskHandler)
  {
    this(
      nodeList,
      multiTaskHandler,
      CONTINUE);
  }

  public TaskClusterMgrIntegrity(
    String[]         nodeList,
    MultiTaskHandler multiTaskHandler,
    int              actionOnCompletion)
  {
    super(
      nodeList,
      multiTaskHandler,
      actionOnCompletion);
  }

  /**
   * Returns false on any early failure (no CRS nodes, no home, no version), otherwise the per-node
   * verdict or the delegate's result; it overwrites m_nodeList, so toString afterwards shows only
   * the filtered nodes.
   */
  public boolean performTask()
  {
    String errMsg  = null;

    if ( Trace.isLevelEnabled( 2 ) )
      Trace.out( "ENTRY" );

    ReportUtil.sureprintln( LSEP + s_msgBundle.getMessage( "4800", false ) );
    ReportUtil.sureblankln();

    // Retrieve a valid node list for this task
    String[] validNodeArr = VerificationUtil.getNodesWithCRSInstall( m_nodeList, m_resultSet );

    // if this returns null, then there are no matching nodes, just return
    if ( null == validNodeArr )
      return false;

    // Set the nodelist to be the list of valid nodes
    m_nodeList = validNodeArr;

    // The home is needed to build the crsctl path; without it every filtered node gets status 2
    // under one shared error 5301.
    String exeHome = VerificationUtil.getCRSHome(  );
    if( null == exeHome )
    {
      if ( Trace.isLevelEnabled( 5 ) )
        Trace.out( "Failed to retrieve CRS home" );
      m_resultSet.addErrorDescription(
        new ErrorDescription(
          s_msgBundle.getMessage( "5301", false ))
          );
      m_resultSet.addResult( m_nodeList, 2 );
      return false;
    }

    if ( Trace.isLevelEnabled( 5 ) )
      Trace.out( "exeHome = '" + exeHome + "'" );

    // Unlike the missing-home case, a missing version records status 2 only against m_localHost,
    // not the node list.
    Version verCRSSoft = VerificationUtil.getCRSSoftwareVersionObj( );
    if(verCRSSoft == null)
    {
        errMsg = s_msgBundle.getMessage( "4803", false );
        String cause = s_msgBundle.getMessage( "5434", true );
        ReportUtil.printError( errMsg + LSEP + cause );
        m_resultSet.addResult(m_localHost, 2);
        m_resultSet.addErrorDescription(new ErrorDescription(errMsg + cause, s_msgBundle.getCause("5434", false), s_msgBundle.getAction("5434", false)) );
        return false;
    }

    // The result of Version.isPre112 picks the path: false runs crsctl here, true delegates to
    // sTaskClusterMgrIntegrity.
    if( !Version.isPre112(verCRSSoft) ){

        if ( Trace.isLevelEnabled( 5 ) ){
            Trace.out( "Checking Cluster Mgr Integrity POST 11.2" );
        }

        boolean vfyResult = true;
        ReportUtil.sureprintln( LSEP + s_msgBundle.getMessage( "4801", false ) );
        // For example, exeHome "/u01/crs" with FILE_SEPARATOR "/" gives "/u01/crs/bin/crsctl check
        // css".
        String cmdSpec = exeHome + FILE_SEPARATOR + "bin"
                + FILE_SEPARATOR + "crsctl check css";

        GlobalExecution globalExec = new GlobalExecution(  );
        if ( Trace.isLevelEnabled( 5 ) )
           Trace.out( "Attempt to run command:'" +cmdSpec+
           "' on valid nodes:'"+VerificationUtil.strArr2List(validNodeArr)+"'" );
        // Execution status goes into a separate ResultSet so that only the translated per-node
        // statuses below reach m_resultSet.
        ResultSet cssResultSet = new ResultSet();
        // The returned table maps each node name to that node's raw output string, read back per
        // node in the loop.
        Hashtable cssCheckOutput = globalExec.runExeWithOutput( validNodeArr,
                                                                 cmdSpec,
                                                                 cssResultSet );
        ReportUtil.blankln();
        // Headers are written once before the loop so each writeRecord row falls under them.
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS );
        for ( String node : validNodeArr )
        {
            if ( Trace.isLevelEnabled( 5 ) )
            Trace.out( "Checking the result of command execution on node: '" + node +"'" );
           Result result = cssResultSet.getResult( node );
           String etOutput = (String)cssCheckOutput.get( node );

           // The node-wise details of command execution (if any failure) are
           // displayed in the error description itself.
           String cmdDetailsMsg = VerificationUtil.fetchCommandDetailsMessage( node, etOutput );

           if ( Trace.isLevelEnabled( 5 ) )
           Trace.out( "exectask Output is:'" + etOutput + "'" );
           // Status 2 means the command could not be run on this node; it is reported as error
           // 5302 and, like the not-healthy case below, clears vfyResult.
           if ( result.getStatus() == 2 )
           {
              if ( Trace.isLevelEnabled( 5 ) )
                 Trace.out( "\nFailed to execute exectask command: " + cmdSpec +
                            "\n on node '" + node + "'" );
              ErrorDescription errDesc =
                           new ErrorDescription( "5302", new String[] { node }, s_msgBundle );
              errDesc.setErrorMessage( errDesc.getErrorMessage() + LSEP + cmdDetailsMsg );
              ReportUtil.printError( errDesc.getErrorMessage() );
              m_resultSet.addErrorDescription( errDesc );
              m_resultSet.addResult( node, 2 );
              vfyResult = false;
           }
           else
           {
              // The raw output carries both the command's value and its exit status; each is
              // pulled out separately.
              String cmdOutput   = VerificationUtil.fetchVerificationValue( etOutput );
              String cmdExitStat = VerificationUtil.fetchVerificationResult( etOutput );

              if ( Trace.isLevelEnabled( 5 ) )
                 Trace.out( "cmdExitStat is:'" + cmdExitStat + "'" + LSEP +
                            "cmdOutput is:'" + cmdOutput + "'" );
              // A non-zero exit status gets the same 5302 error and status 2 as a failed
              // execution, and likewise clears vfyResult.
              if ( !cmdExitStat.equals( "0" ) )
              {
                 if ( Trace.isLevelEnabled( 5 ) )
                    Trace.out( "\nExectask command: " +cmdSpec +
                               "\n on node '" + node + "'" +
                               "\n encountered the following error: " + cmdOutput );
                 ErrorDescription errDesc =
                              new ErrorDescription( "5302", new String[] { node }, s_msgBundle );
                 errDesc.setErrorMessage( errDesc.getErrorMessage() + LSEP + cmdDetailsMsg );
                 ReportUtil.printError( errDesc.getErrorMessage() );
                 m_resultSet.addErrorDescription( errDesc );
                 m_resultSet.addResult( node, 2 );
                 vfyResult = false;
              }
              else if (cmdOutput.contains("CRS-4529")){
                 if ( Trace.isLevelEnabled( 5 ) )
                     Trace.out(
                         "Oracle clusterware in a healthy state on node '"+
                         node+"'" );
                 ReportUtil.writeRecord(
                        node,
                        ReportUtil.ALIVE);
                 // The only outcome that leaves vfyResult untouched.
                 m_resultSet.addResult( node, 1 );
              }
              else
              {
                 if ( Trace.isLevelEnabled( 5 ) )
                     Trace.out(
                         "Oracle clusterware not in a healthy state on node '"+
                         node+"'" + LSEP + "Command output is: '"+cmdOutput+"'" );
                 // Unlike 5302 this error takes no node argument; it is attached through the
                 // node-keyed overload and not printed per node, so the node shows only as a
                 // NOTALIVE row until the summary prints 5319 once.
                 ErrorDescription errDesc =
                     new ErrorDescription( "5319", s_msgBundle );
                 ReportUtil.writeRecord(
                                         node,
                                         ReportUtil.NOTALIVE);
                 m_resultSet.addErrorDescription(
                     node,
                     errDesc );
                 // Status 3 sets this case apart from the status 2 used for failed or non-zero
                 // runs.
                 m_resultSet.addResult( node, 3 );
                 vfyResult = false;
              }
           }
        }

        ReportUtil.blankln();

        // vfyResult turns false when a node could not run the command, exited non-zero, or
        // lacked CRS-4529, so this summary reflects every node failure.
        if(vfyResult){
            ReportUtil.sureprintln(
                    s_msgBundle.getMessage("5320", false) );
            ReportUtil.sureblankln();
            ReportUtil.sureprintln(
                    s_msgBundle.getMessage("4802", false) );
        } else {
            ReportUtil.printError(
                    s_msgBundle.getMessage("5319", true));
            ReportUtil.sureblankln();
            ReportUtil.sureprintln(
                    s_msgBundle.getMessage("4803", false));
        }
        ReportUtil.sureblankln();
        // Callers get false if even one node failed, though healthy nodes keep their status 1 in
        // m_resultSet.
        return vfyResult;
    }
    else{
        if ( Trace.isLevelEnabled( 5 ) ){
            Trace.out( "Checking Cluster Mgr Integrity PRE 11.2" );
        }
        // The delegate receives this task instance, and its performCheck result is returned as-is
        // without the summary lines printed on the other path.
        sTaskClusterMgrIntegrity sTask = new sTaskClusterMgrIntegrity(this);
        boolean status = sTask.performCheck();
        return status;
    }
  }

  public String getDefaultElementName()
  {
        // Both the element name and the description come from the message bundle, so they follow
        // its localisation.
        return s_msgBundle.getMessage( "4431", false );
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage( "4482", false );
  }

  public String toString()
  {
    // Only the current node list is shown, which after performTask is the filtered list.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: "+VerificationUtil.strArr2List(m_nodeList));
    return sb.toString();
  }
}
