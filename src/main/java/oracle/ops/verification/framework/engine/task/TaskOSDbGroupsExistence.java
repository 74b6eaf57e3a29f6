/*
 * Checks, for each database, that the SYSDBA, SYSOPER and SYSASM group names reported by osdbagrp
 * from the database's home match across all of its nodes, and that those groups exist there.
 * performTask walks the databases, looks up each one's nodes and home through DBUtils, and calls
 * verifyGroupConsistency. For each group, that method collects the names through getOSDBGrp and,
 * when they match, runs a TaskGroupExistence for each name. Results and errors are keyed by
 * database name on a DatabaseResultSet, and the group-existence results are merged into it.
 * m_groupnames is overwritten for each group, so it holds only the names of the group being
 * checked.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Collection;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.DatabaseResultSet;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskOSDbGroupsExistence extends Task { 

  private Version                     m_crsVer       =  null;
  private String[]                    m_databases    =  null; // on which checks are performed
  /**
   * Package-visible; built from m_crsVer in the constructor and used to find each database's nodes
   * and home.
   */
  DBUtils                             m_dbUtils      =  null;
  /**
   * Parallel to m_oskeys: index i pairs a group label with the osdbagrp option that reports it,
   * e.g. SYSASM with -a. Both arrays must keep the same length and order.
   */
  private static final String[]       m_osgroups = { "SYSDBA", "SYSOPER", "SYSASM"};
  private static final String[]       m_oskeys = {"-d", "-o", "-a"};
  /**
   * Overwritten for each group in verifyGroupConsistency; entry j is the name reported by node j.
   */
  private String[]                    m_groupnames;


  /**
   * Collects each entry's unique database name in the collection's iteration order; an empty
   * collection gives an empty array.
   */
  private static String[] getDatabases(Collection<DatabaseConnectInfo> dbConInfos)
  { 
    String[] databases = new String[dbConInfos.size()];
    
    int i=0;
    for (DatabaseConnectInfo dbConInfo: dbConInfos)
    {
        databases[i] = dbConInfo.dbUniqueName(); 
        i++;
    }
    return databases;
  }
      
/**
 * constructs a task to check the OSDB groups of the given databases.
 */
  public TaskOSDbGroupsExistence(Version crsVer, Collection<DatabaseConnectInfo> dbConInfo)
         {
    // The database names are passed where the base class takes a node list. getDatabases runs a
    // second time for the field because the super call must come first.
    super(getDatabases(dbConInfo), null, CONTINUE);

    this.m_databases = getDatabases(dbConInfo);
    this.m_crsVer = crsVer;
    this.m_dbUtils = new DBUtils(m_crsVer);
    // Replaces the result set so results can be keyed by database name.
    this.m_resultSet = new DatabaseResultSet();
  }
  
/**
 * performs the task.
 */
  @Override
  public boolean performTask() {
    boolean retVal = true;
    ArrayList<String> failedDBList = new ArrayList<String>();
    String failedDB = "";
    String commaString = "";
    String oraHome = "";
    String[] nodeList = null;
    Trace.out("Performing OSDB groups consistency check...");
    ReportUtil.sureprintln(s_gMsgBundle.getMessage("11313", false));

 
    for (String database : m_databases)
    {
      // earlierPassed carries the outcome of all earlier databases, while retVal is reused for
      // this one.
      boolean earlierPassed = retVal;
      retVal = true;
    try{	  
          // A DBUtilsException from these lookups goes to the first handler and any other
          // exception to the second; both mark the database with code 2.
          nodeList = m_dbUtils.getNodes(database);
          DatabaseInfo dbInfo = m_dbUtils.getDatabaseInfo(database);
          oraHome = dbInfo.getHome();
          if (!verifyGroupConsistency(nodeList, oraHome, database))
          {
        	// retVal is reset for each database, so only failing databases are added to failedDBList
        	// and failedDB. Earlier failures are combined back in after the list update.
        	retVal &= false;  
            Trace.out("Check for consistency failed for database " + database + ".");
            String errMsg = s_gMsgBundle.getMessage("11317", false, new String[] { database });
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(database ,errDesc);
            m_resultSet.addResult(database,3);
          } else
              {
                Trace.out("Check for OSDB consistency passed for database " + database + ".");
                ReportUtil.sureprintln(s_gMsgBundle.getMessage("11316", false, new String[] {database}));
                m_resultSet.addResult(database,1);
              }
    } catch (DBUtilsException duEx)
          { Trace.out("DBUtilsException while verifying OSDB groups for database " + database + ". message :" + duEx.getMessage());
            String errMsg = s_gMsgBundle.getMessage("11318", true);
            errMsg += LSEP + duEx.getMessage();
            ReportUtil.sureprintln(errMsg);
            m_resultSet.addResult(database, 2);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(database, errDesc);
            Trace.out(errMsg);
            retVal &= false;
          } catch (Exception ex)
          {
            Trace.out("DatabaseTaskException while verifying OSDB groups for database " + database + ". message :" + ex.getMessage());
            String errMsg = s_gMsgBundle.getMessage("11318", true);
            errMsg += LSEP + ex.getMessage();
            ReportUtil.sureprintln(errMsg);
            m_resultSet.addResult(database, 2);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(database, errDesc);
            Trace.out(errMsg);
            retVal &= false;
          }       
          if (!retVal)
          {
            failedDBList.add(database);
            failedDB += commaString + database;
            commaString = ", ";
          }
          // Example: db1 fails and db2 passes. While db2 is checked retVal is true, so db2 is not
          // listed, and this line restores false from earlierPassed, giving failedDB "db1" and an
          // overall false.
          retVal &= earlierPassed;
      } 

      // Success records code 1 for all databases at once; failure records code 3 only for the
      // listed databases and adds an error description not tied to any database.
      if (retVal)
      {
        Trace.out("Check for OSDB groups consistency passed");
        ReportUtil.sureprintln(s_gMsgBundle.getMessage("11315", false));
        m_resultSet.addResult(m_databases, 1);
      } else
      {
            Trace.out("Check for OSDB groups consistency failed");
            failedDBList.trimToSize();
            String errMsg = s_gMsgBundle.getMessage("11314", true, new String[] { failedDB});
            ReportUtil.sureprintln(errMsg);
            m_resultSet.addResult(failedDBList.toArray(new String[0]), 3);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            Trace.out(errMsg);
            m_resultSet.addErrorDescription(errDesc);
          }
      return retVal;
  }

/**
 * Verifies consistency between the OSDBA OSOPER and OSASM groups
 * for a given database
  */
  private boolean verifyGroupConsistency(String[] nodeList, String oraHome, String database)
  {
    // Returns false if any of the three groups is inconsistent or missing on some node, reporting
    // the nodes at fault for each group. It goes through all groups instead of stopping at the
    // first failure.
    Trace.out("Start consistency  check...");
    boolean retVal = true;
    boolean groupCheckPassed = true;
    String groupResult  = "";
    ArrayList<String >failedNodeList  = new ArrayList<String >();
    TaskGroupExistence tGrpExistence = null;
 
    for (int i = 0; i < m_osgroups.length; i++)
    {
      Trace.out("Starting consistency check for group " + m_osgroups[i]);
      m_groupnames = getOSDBGrp(nodeList, oraHome, m_oskeys[i], database);
      
      for (int j =0; j < m_groupnames.length; j++)
      {
        // Node 0's name is the reference; a node fails if its name differs from it, or if node 0
        // reported an empty name, which fails every node for that group.
        if (j == 0)
          groupResult = m_groupnames[j];
        if ((!m_groupnames[j].equals(groupResult)) || ("".equals(groupResult)))
        {
          Trace.out("Group " + m_osgroups[i] + " not consistent in node " + nodeList[j]);
          retVal = false; 
          groupCheckPassed = false;
          // Duplicates are skipped because a node can fail more than one check for the same group.
          if (!failedNodeList.contains(nodeList[j])) failedNodeList.add(nodeList[j]);
        }
      }
      // Existence is checked only for consistent groups. Each node's name is checked over the
      // whole node list, so with matching names the same group is checked once per node.
      if (groupCheckPassed)
      {
        for (int j =0; j < m_groupnames.length;j++)
        {
          tGrpExistence = new TaskGroupExistence(m_groupnames[j]);
          tGrpExistence.setNodeList(nodeList);
          if (!tGrpExistence.performTask())
          {
                // The sub-task's results are merged into the shared result set, and failure nodes
                // are then read from that merged set, not only from the sub-task.
                m_resultSet.uploadResultSet(tGrpExistence.getResultSet());
                for(String failNode : m_resultSet.getFailureNodes())
                  if (!failedNodeList.contains(failNode)) failedNodeList.add(failNode);
                retVal = false;
                groupCheckPassed = false;
          } else
          {
            Trace.out("Check for existance of group " + m_osgroups[i] + " for database " + database + " passed");
          }
        }
      }
      if (groupCheckPassed)
      {
        Trace.out("Group " + m_osgroups[i] + " passed consistency check for database " + database + "." );
        ReportUtil.sureprintln(s_gMsgBundle.getMessage("11319", false, new String[] { m_osgroups[i], database}));
      } else
      {
      // The report lists failing nodes joined by ", ", e.g. {n2, n3} gives "n2, n3"; the list is
      // cleared afterwards so the next group starts empty.
      failedNodeList.trimToSize();
      String failNodes  = "";
      String commaString = "";

      for(String node :  failedNodeList.toArray(new String[0]))
      {
        failNodes += commaString + node;
        commaString = ", ";
      }
      String errMsg = s_gMsgBundle.getMessage("11320", false, new String[] { m_osgroups[i], failNodes, database});
      ReportUtil.sureprintln(errMsg);
      m_resultSet.addResult(database, 3);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(database, errDesc);
      failedNodeList.clear();
      }
      // Reset so each group's verdict stands alone; retVal is not reset, so one failing group
      // fails the database.
      groupCheckPassed = true;
    }
    return retVal;
  }


/**
 * Returns the group name reported by osdbagrp for the given key
 * on each of the specified nodes.
 */
  private String[] getOSDBGrp(String[] nodeList, String oraHome, String keyArg, String database)
  {
    // Runs osdbagrp with the given option on every node and returns the outputs in node order. If
    // any command fails, each error is recorded with code 2 against the database and the returned
    // entries are left null.
    String[] dbaGrp = new String[nodeList.length];
    VerificationCommand[] command = new VerificationCommand[nodeList.length];

    // One args array serves every node, since all nodes run the same command from the same home.
    String[] args = new String[] {
        "-rungencmd", oraHome + FSEP + "bin" + FSEP + "osdbagrp", keyArg
    };

    ResultSet rs = new ResultSet();
    //  Initialize command object to be sent to each node;

    for (int i =0; i < nodeList.length; i++)
      command[i] = new VerificationCommand(nodeList[i], args, null);

    Trace.out("Command sent: osdbagrp " + keyArg);
    // Run the command at global level
    new GlobalHandler().submit(command, 0, rs);

    if (rs.allSuccess())
    {  
     for (int i =0; i < command.length; i++)
     { 
       dbaGrp[i] = command[i].getOutput();
       Trace.out("Response from osdbagrp for node  " + nodeList[i] + ": " + dbaGrp[i]);
     }
    } else
    { 
     String cause = "";
     VerificationError[] errors = rs.getErrors().toArray(new VerificationError[0]);

     for (VerificationError vfe : errors) 
     {
       String errMsg = vfe.getErrorMessage().replace("|", LSEP);
       cause += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
       ErrorDescription errDesc = new ErrorDescription(errMsg);
       m_resultSet.addResult(database , 2);
       m_resultSet.addErrorDescription(database ,errDesc);
       Trace.out("Error message from osdbagrp:" + cause);
     }
    }
    return dbaGrp;
  }


 @Override
 public String getDefaultDescription() {
   return s_gMsgBundle.getMessage("11312", false);
 }

 @Override
 public String getDefaultElementName() {
   return s_gMsgBundle.getMessage("11311", false);
 }
}
