/*
 * Runs verification commands on a list of cluster nodes and gathers their per-node outcomes into a
 * caller-supplied ResultSet keyed by node name. The common shape is to build one command object
 * per node, pass the whole array to a new GlobalHandler through submit with a second argument of
 * 0, and then print each node's trace lines. Most methods return true only when submit returned
 * true and the ResultSet's overall status is 1 afterwards. A few add steps around that core:
 * getFileInfo copies a locally written file list to the nodes before querying them and removes the
 * copies afterwards, runExeFromCRSHome resolves each node's CRS home first, and checkUserEquiv and
 * checkNTPPort rewrite node statuses after submission. No instance state is kept, so calls depend
 * on each other only through a ResultSet the caller reuses.
 */
package oracle.ops.verification.framework.global;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.CheckArchitectureCommand;
import oracle.ops.verification.framework.command.CheckAvailMemoryCommand;
import oracle.ops.verification.framework.command.CheckCRShealthCommand;
import oracle.ops.verification.framework.command.CheckDaemonAliveCommand;
import oracle.ops.verification.framework.command.CheckDirStructure;
import oracle.ops.verification.framework.command.CheckFileCommand;
import oracle.ops.verification.framework.command.CheckFileInSysPathCommand;
import oracle.ops.verification.framework.command.CheckGroupCommand;
import oracle.ops.verification.framework.command.CheckHostnameLengthCommand;
import oracle.ops.verification.framework.command.CheckHostsFileCommand;
import oracle.ops.verification.framework.command.CheckIsLocalOnlyCommand;
import oracle.ops.verification.framework.command.CheckKernelParamCommand;
import oracle.ops.verification.framework.command.CheckKernelVerCommand;
import oracle.ops.verification.framework.command.CheckMemoryCommand;
import oracle.ops.verification.framework.command.CheckMultUIDCommand;
import oracle.ops.verification.framework.command.CheckOCRIntegrityCommand;
import oracle.ops.verification.framework.command.CheckOCRLocationCommand;
import oracle.ops.verification.framework.command.CheckOSPatchCommand;
import oracle.ops.verification.framework.command.CheckOSVerCommand;
import oracle.ops.verification.framework.command.CheckPackageCommand;
import oracle.ops.verification.framework.command.CheckPortCommand;
import oracle.ops.verification.framework.command.CheckProcessAliveCommand;
import oracle.ops.verification.framework.command.CheckRootGidConsistencyCommand;
import oracle.ops.verification.framework.command.CheckRunlevelCommand;
import oracle.ops.verification.framework.command.CheckSameTimeZoneCommand;
import oracle.ops.verification.framework.command.CheckSwapSpaceCommand;
import oracle.ops.verification.framework.command.CheckUserCommand;
import oracle.ops.verification.framework.command.CheckUserEquivCommand;
import oracle.ops.verification.framework.command.CheckUserMaskCommand;
import oracle.ops.verification.framework.command.CheckUsrInGrpCommand;
import oracle.ops.verification.framework.command.CopyFileCommand;
import oracle.ops.verification.framework.command.DeleteFileCommand;
import oracle.ops.verification.framework.command.GetAsmDevPathCommand;
import oracle.ops.verification.framework.command.GetBugSymbolCommand;
import oracle.ops.verification.framework.command.GetExectaskVerCommand;
import oracle.ops.verification.framework.command.GetFileInfoCommand;
import oracle.ops.verification.framework.command.GetFileVerCommand;
import oracle.ops.verification.framework.command.GetKernelParamCommand;
import oracle.ops.verification.framework.command.GetKernelVerCommand;
import oracle.ops.verification.framework.command.GetLongestValidPathCommand;
import oracle.ops.verification.framework.command.GetNumProcessorCommand;
import oracle.ops.verification.framework.command.GetPackageCommand;
import oracle.ops.verification.framework.command.GetRLimitCommand;
import oracle.ops.verification.framework.command.GetRegKeyCommand;
import oracle.ops.verification.framework.command.GetSpaceAvailCommand;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.command.GetSysParamCommand;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.RunKillProcCommand;
import oracle.ops.verification.framework.config.PackageConstraint;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class GlobalExecution
{
   /**
    * Platform line separator, read once when the class loads.
    */
   private final static String LSEP = System.getProperty("line.separator");
   
   /**
    * Resolves the storage behind location once, on the local side, and then sends every node a
    * GetSpaceCommand carrying that storage's name and type. If resolution throws StorageException,
    * no command is sent: the set gets status 2, a message 4125 error that names location, and a
    * status-2 Result for every node, and the method returns false.
    */
   public boolean getFreeSpace(String nodeList[], String location, ResultSet resultSet)
   {
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      // stInfo is left null only when the lookup throws, and that path returns, so the loop below
      // never dereferences null.
      StorageInfo stInfo = null;
      try
      {
        stInfo = (new TypeFinder()).getStorageInstance(location);
      }
      catch(StorageException e)
      {
        // The message bundle is loaded only on this error path.
        MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
        Trace.out("StorageException encountered: " +e);
        String mesg = s_msgBundle.getMessage("4125", false, new String[] {location});
        ErrorDescription errorDesc = new ErrorDescription(mesg);
        resultSet.setStatus(2);
        resultSet.addErrorDescription(errorDesc);
        // Records a Result for every requested node so the report has one row per node even though
        // none was contacted.
        for (int i = 0; i < nodeCount; i++)
        {
          Result rslt = new Result(nodeList[i], 2);
          resultSet.addResult(nodeList[i], rslt);
        }
        return false;
      }
      for (int i = 0; i < nodeCount; i++)
      {
         // All nodes receive the same storage name and type, because the type was found once for
         // the location and not per node.
         cmdArray[i] = new GetSpaceCommand(nodeList[i], location, stInfo.getName(), stInfo.getType());
      }

      // submit fills resultSet with one Result per node; its boolean return is combined with the
      // set's status at the end.
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);

      //Trace results
      if ( cmdResult )
      {
        // Hashtable keys come back in no defined order, so the per-node trace blocks are not
        // printed in nodeList order.
        Enumeration e = (resultSet.getResultTable()).keys();
        Enumeration t;
        String node;
        Result result;
        Vector traceSet;
        while ( e.hasMoreElements() )
        {
           node = (String)e.nextElement();
            Trace.out("--------- Execution Trace for GetSpaceCommand from node: " + node + " ------------");
           result = (resultSet.getResultTable()).get(node);
           traceSet = result.getTraceInfoSet();
           t = traceSet.elements();
           while ( t.hasMoreElements() )
         Trace.out((String)t.nextElement());
        }
      }
// Both conditions must hold: a true submit with a set status other than 1 still yields false.
return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Passes override=false, so the xwinCheck value of true is never read and each command is built
    * with its one-argument constructor, which leaves the X-window check to the command's own
    * settings.
    */
   public boolean checkUserEquiv(String[] nodeList, ResultSet resultSet)
   {
   return this.checkUserEquiv(nodeList, false, true, resultSet);
   }
   
   /**
    * Runs CheckUserEquivCommand on every node, prints the trace, then walks the result table again
    * and records each node as either 1 or 3.
    */
   public boolean checkUserEquiv(String nodeList[], boolean overrideXWinCheckConfigSettings, boolean xwinCheck,
                                 ResultSet resultSet)
   {
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
       // With override set, the caller's xwinCheck is passed to every command; without it, the
       // one-argument constructor is used.
       if ( overrideXWinCheckConfigSettings )
       cmdArray[i] = new CheckUserEquivCommand(nodeList[i], xwinCheck);
       else
       cmdArray[i] = new CheckUserEquivCommand(nodeList[i]);
      }

      // The submit result is kept and combined with the set status only after the statuses are
      // rewritten below.
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      //Trace results
      Enumeration e = (resultSet.getResultTable()).keys();
      Enumeration t;
      String node;
      Result result;
      Vector traceSet;
      while ( e.hasMoreElements() )
      {
       node = (String)e.nextElement();
       Trace.out("--------- Execution Trace for CheckUserEquivCommand from node: " + node + " ------------");
       result = (resultSet.getResultTable()).get(node);
       traceSet = result.getTraceInfoSet();
       t = traceSet.elements();
       while ( t.hasMoreElements() )
         Trace.out((String)t.nextElement());
      }

      // Second pass: a node whose Result has status 1 is re-added as 1, and any other status is
      // re-added as 3. For example, a node that came back with status 2 is recorded as 3, so
      // callers only ever see these two values for this check.
      Hashtable resultTable = resultSet.getResultTable();
      e = resultTable.keys();
      while (e.hasMoreElements())
      {
         node = (String)e.nextElement();
         result = (Result)resultTable.get(node);
         if (result.getStatus() == 1)
         {
            Trace.out("User Equivalence exists on node: " + node);
            resultSet.addResult(node, 1);
         }
         else
         {
            Trace.out("User Equivalence doesn't exist on node: " + node);
            resultSet.addResult(node, 3);
         }   
      }

      // The set status is read after the rewrite above, so it reflects the 1/3 values added there.
      return (cmdResult && (1 == resultSet.getStatus()));
  }

   /**
    * Sends CheckOCRIntegrityCommand to every node, prints the traces, and passes only if submit
    * succeeded and the set status is 1.
    */
   public boolean checkOCRIntegrity(String[] nodeList, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkOCRIntegrity...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckOCRIntegrityCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkOCRIntegrity", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }


   /**
    * Same flow as checkOCRIntegrity, using CheckOCRLocationCommand with only the node name as
    * input.
    */
   public boolean checkOCRLocation(String[] nodeList, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkOCRLocation...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckOCRLocationCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkOCRLocation", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }
   
   /**
    * Same flow, using CheckIsLocalOnlyCommand for each node.
    */
   public boolean checkIsLocalOnly(String[] nodeList, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkIsLocalOnly...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckIsLocalOnlyCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkIsLocalOnly", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }
   
   /**
    * Sends the same uid to every node's CheckMultUIDCommand; the entry trace is written at level
    * 2.
    */
   public boolean checkMultipleUID(String[] nodeList, String uid, ResultSet resultSet)
   {
      Trace.out(2, "GlobalExecution: inside checkMultipleUID...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckMultUIDCommand(nodeList[i], uid);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkMultipleUID", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Looks up each node's configuration file path in cfgFilePaths by node name. A node that has no
    * entry gets null passed to its command. A value that is not a String raises
    * ClassCastException. A null node name makes Hashtable.get throw NullPointerException before
    * anything is submitted.
    */
   public boolean timeZoneConsistency(String[] nodeList, ResultSet resultSet, Hashtable cfgFilePaths)
   {
      Trace.out(2, "GlobalExecution: inside timeZoneConsistency...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckSameTimeZoneCommand(nodeList[i], (String)cfgFilePaths.get(nodeList[i]));
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      // The trace header uses the label "sameTimeZone" rather than the method name, for both
      // overloads.
      dumpTraceInfo("sameTimeZone", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Uses the one-argument CheckSameTimeZoneCommand, so no per-node configuration path is
    * supplied.
    */
   public boolean timeZoneConsistency(String[] nodeList, ResultSet resultSet)
   {
      Trace.out(2, "GlobalExecution: inside timeZoneConsistency...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckSameTimeZoneCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("sameTimeZone", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Same flow, using CheckCRShealthCommand per node.
    */
   public boolean checkCRShealth(String[] nodeList, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkCRShealth...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckCRShealthCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkCRShealth", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Every node checks the same userName.
    */
   public boolean checkUser(String[] nodeList, String userName, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkUser...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckUserCommand(nodeList[i], userName);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkUser", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Every node checks the same groupName.
    */
   public boolean checkGroup(String[] nodeList, String groupName, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkGroup...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckGroupCommand(nodeList[i], groupName);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkGroup", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Same flow, using CheckHostsFileCommand per node.
    */
   public boolean checkHostsFile(String[] nodeList, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkHostsFile...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckHostsFileCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkHostsFile", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * chkprim is passed through unchanged to every command; this class does not interpret its
    * value.
    */
   public boolean checkUsrInGrp(String[] nodeList, String userName, String groupName, int chkprim, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside checkUsrInGrp...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckUsrInGrpCommand(nodeList[i], userName, groupName, chkprim);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkUsrInGrp", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Same flow, using GetExectaskVerCommand; any version data comes back inside each node's Result
    * in resultSet.
    */
   public boolean getExectaskVer(String[] nodeList, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside getExectaskVer...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new GetExectaskVerCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getExectaskVer", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Each node receives the same location and isWritable flag; the per-node answer is carried in
    * its Result.
    */
   public boolean getLongestValidPath(String[] nodeList, String location, boolean isWritable, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside getLongestValidPath...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new GetLongestValidPathCommand(nodeList[i], location, isWritable);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getLongestValidPath", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Wraps a raw byte count in a StorageSize in BYTE units; for example, 1073741824 becomes
    * StorageSize(1073741824, BYTE). It then delegates with forSwapCalc=false.
    */
   public boolean checkMemory(String[] nodeList, long memReqd, ResultSet resultSet)
   {
      return this.checkMemory(nodeList, new StorageSize(memReqd, StorageUnit.BYTE), resultSet);
   }
   /**
    * Same byte wrapping as above, but the caller's forSwapCalc flag is passed on instead of the
    * default.
    */
   public boolean checkMemory(String[] nodeList, long memReqd, ResultSet resultSet, boolean forSwapCalc)
   {
      return this.checkMemory(nodeList, new StorageSize(memReqd, StorageUnit.BYTE), 
    		                  resultSet, forSwapCalc);
   }   
   /**
    * Default forSwapCalc is false.
    */
   public boolean checkMemory(String[] nodeList, StorageSize memReqd, ResultSet resultSet)
   {
      return this.checkMemory(nodeList, memReqd, resultSet, false); 
   }
   /**
    * Every overload ends here. The same StorageSize object and flag are given to every node's
    * CheckMemoryCommand.
    */
   public boolean checkMemory(String[] nodeList, StorageSize memReqd, ResultSet resultSet, boolean forSwapCalc)
   {
      Trace.out("GlobalExecution: inside checkMemory...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckMemoryCommand(nodeList[i], memReqd, forSwapCalc);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkMemory", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Treats memReqd as bytes, the same way checkMemory does.
    */
   public boolean checkAvailMemory(String[] nodeList, long memReqd, ResultSet resultSet)
   {
      return this.checkAvailMemory(nodeList, new StorageSize(memReqd, StorageUnit.BYTE), resultSet);
   }
   /**
    * Both the entry trace and the trace dump are skipped when tracing is off, which avoids walking
    * the result table for nothing.
    */
   public boolean checkAvailMemory(String[] nodeList, StorageSize memReqd, ResultSet resultSet)
   {
      if(Trace.isTraceEnabled())
         Trace.out("GlobalExecution: inside checkAvailMemory...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckAvailMemoryCommand(nodeList[i], memReqd);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      if(Trace.isTraceEnabled())
         dumpTraceInfo("checkAvailMemory", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Every node is held to the same runLvlReqd; the trace is guarded the same way as in
    * checkAvailMemory.
    */
   public boolean checkRunlevel(String[] nodeList, int runLvlReqd, ResultSet resultSet)
   {
      if(Trace.isTraceEnabled())
         Trace.out("GlobalExecution: inside checkRunlevel...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckRunlevelCommand(nodeList[i], runLvlReqd);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      if(Trace.isTraceEnabled())
         dumpTraceInfo("checkRunlevel", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Every node looks for the same procName.
    */
   public boolean checkProcessAlive(String[] nodeList, String procName, ResultSet resultSet)
   {
      if(Trace.isTraceEnabled())
         Trace.out("GlobalExecution: inside checkProcessAlive...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckProcessAliveCommand(nodeList[i], procName);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      if(Trace.isTraceEnabled())
         dumpTraceInfo("checkProcessAlive", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Prints a header and then every trace line for each node found in rset's result table. Because
    * it walks the whole table, a ResultSet reused across several calls will show earlier nodes'
    * traces again. Each Result must have a non-null trace set, because elements() is called on it
    * directly.
    */
   private void dumpTraceInfo(String methodName, ResultSet rset)
   {
      Enumeration e = (rset.getResultTable()).keys();
      Enumeration t;
      String node;
      Result result;
      Vector traceSet;
      while ( e.hasMoreElements() )
      {
        node = (String)e.nextElement();
        Trace.out("---- Execution Trace for " + methodName + " from node: " + node + " -----");
        result = (rset.getResultTable()).get(node);
        traceSet = result.getTraceInfoSet();
        t = traceSet.elements();
        while ( t.hasMoreElements() )
          Trace.out((String)t.nextElement());
    }
   }

   /**
    * Wraps the single value in a fixed-size one-element list and delegates.
    */
   public boolean checkArchitecture(String[] nodeList, String archVal, ResultSet resultSet)
   {
      return this.checkArchitecture(nodeList, Arrays.asList(new String[]{archVal}), resultSet);
   }
   
   /**
    * Every node's CheckArchitectureCommand receives the same archVals list object, so mutating the
    * list while commands run would affect all of them.
    */
   public boolean checkArchitecture(String[] nodeList, List<String> archVals, ResultSet resultSet)
   {
   Trace.out("GlobalExecution::inside checkArchitecture...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckArchitectureCommand(nodeList[i], archVals);
      }
        boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
        dumpTraceInfo("checkArchitecture", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

  /**
   * Every node is checked against the same umask string.
   */
  public boolean checkUserMask(String[] nodeList, String umask, ResultSet resultSet)
  {
      Trace.out("GlobalExecution::inside checkUserMask...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckUserMaskCommand(nodeList[i], umask);
      }

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);

      dumpTraceInfo("checkUserMask", resultSet);

      return (cmdResult && (1 == resultSet.getStatus()));
  }

  /**
   * Every node is checked against the same osver string.
   */
  public boolean checkOSVersion(String[] nodeList, String osver, ResultSet resultSet)
  {
   Trace.out("GlobalExecution::inside checkOSVersion...");
   int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckOSVerCommand(nodeList[i], osver);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkOSVersion", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
  }

   /**
    * The same PackageConstraint object is shared by all node commands.
    */
   public boolean checkPackage(String[] nodeList, PackageConstraint pkgCon, ResultSet resultSet)
   {
   Trace.out("GlobalExecution::inside checkPackage...");
   int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckPackageCommand(nodeList[i], pkgCon);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkPackage", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

  /**
   * Same flow, using GetPackageCommand with one package name for every node.
   */
  public boolean getPackage(String[] nodeList, String pkgName, ResultSet resultSet)
  {
   Trace.out("GlobalExecution::inside getPackage...");
   int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new GetPackageCommand(nodeList[i], pkgName);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getPackage", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
  }

   /**
    * Every node is checked against the same krnver string.
    */
   public boolean checkKernelVersion(String[] nodeList, String krnver, ResultSet resultSet)
   {
   Trace.out("GlobalExecution::inside checkKernelVersion...");
   int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckKernelVerCommand(nodeList[i], krnver);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkKernelVersion", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Same flow, using GetKernelVerCommand per node.
    */
   public boolean getKernelVersion(String[] nodeList, ResultSet resultSet)
   {
   Trace.out("GlobalExecution::inside getKernelVersion...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new GetKernelVerCommand(nodeList[i]);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getKernelVersion", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

   /**
    * Every node compares param against the same reqval.
    */
   public boolean checkKerParam(String[] nodeList, String param, long reqval, ResultSet resultSet)
   {
   Trace.out("GlobalExecution::inside checkKerParam...");
   int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new CheckKernelParamCommand(nodeList[i], param, reqval);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkKerParam", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

  /**
   * Entry and Exit are traced only at level 2, and the per-node dump only at level 1, so the dump
   * can appear without the Entry/Exit lines.
   */
  public boolean getKerParam(String[] nodeList, String param, ResultSet resultSet)
  {
      if(Trace.isLevelEnabled(2))
         Trace.out("Entry");
   int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for(int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new GetKernelParamCommand(nodeList[i], param);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      if(Trace.isLevelEnabled(1))
         dumpTraceInfo("getKerParam", resultSet);
      if(Trace.isLevelEnabled(2))
         Trace.out("Exit");
      return (cmdResult && (1 == resultSet.getStatus()));
  }

  /**
   * Every node queries the same userName, limitType and resourceType; tracing uses the same levels
   * as getKerParam.
   */
  public boolean getRLimit(String nodeList[], String userName, String limitType, String resourceType, ResultSet resultSet) {
    if(Trace.isLevelEnabled(2))
            Trace.out("Entry");
    int nodeCount;
    // nodeCount is assigned inside the array-size expression and serves as the loop bound.
    Command cmdArray[] = new Command[nodeCount = nodeList.length];
    for(int i = 0; i < nodeCount; i++)
      cmdArray[i] = new GetRLimitCommand(nodeList[i], userName, limitType, resourceType);

    boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
    if(Trace.isLevelEnabled(1))
      dumpTraceInfo("getRLimit", resultSet);
    if(Trace.isLevelEnabled(2))
      Trace.out("Exit");
    return cmdResult && (1 == resultSet.getStatus());
  }
  
  /**
   * Passes the long straight to CheckSwapSpaceCommand; unlike checkMemory, this overload does not
   * wrap it in a StorageSize here, so its unit is decided by the command.
   */
  public boolean checkSwapSpace(String[] nodeList, long swspace, ResultSet resultSet)
  {
    Trace.out("GlobalExecution::inside checkSwapSpace...");
    int nodeCount = nodeList.length;
    Command cmdArray[] = new Command[nodeCount];
    for (int i = 0; i < nodeCount; i++)
    {
      cmdArray[i] = new CheckSwapSpaceCommand(nodeList[i], swspace);
    }

    boolean cmdResult =
      (new GlobalHandler()).submit(cmdArray, 0,
                                   resultSet);
    dumpTraceInfo("checkSwapSpace", resultSet);
    return (cmdResult && (1 == resultSet.getStatus()));
  }
  /**
   * StorageSize variant; the same object is shared by all node commands.
   */
  public boolean checkSwapSpace(String[] nodeList, StorageSize swspace, ResultSet resultSet)
  {
    Trace.out("GlobalExecution::inside checkSwapSpace...");
    int nodeCount = nodeList.length;
    Command cmdArray[] = new Command[nodeCount];
    for (int i = 0; i < nodeCount; i++)
    {
      cmdArray[i] = new CheckSwapSpaceCommand(nodeList[i], swspace);
    }

    boolean cmdResult =
      (new GlobalHandler()).submit(cmdArray, 0, resultSet);
    dumpTraceInfo("checkSwapSpace", resultSet);
    return (cmdResult && (1 == resultSet.getStatus()));
  }

  /**
   * Every node checks the same oraBase and crsHome pair.
   */
  public boolean checkDirStructure(String[] nodeList, String oraBase, String crsHome, ResultSet resultSet)
  {
   Trace.out("GlobalExecution::inside checkDirStructure...");
      int numOfNodes = nodeList.length;
      Command cmdArray[] = new Command[numOfNodes];
      for (int i = 0; i < numOfNodes; i++)
      {
         cmdArray[i] = new CheckDirStructure(nodeList[i], oraBase, crsHome);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkDirStructure", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

  /**
   * Same flow, using GetSysParamCommand with the same param for every node.
   */
  public boolean getSysParam(String nodeList[], String param, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside getSysParam...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new GetSysParamCommand(nodeList[i], param);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getSysParam", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Every node is checked for the same patch string.
   */
  public boolean checkOSPatch(String nodeList[], String patch, ResultSet resultSet) {
    Trace.out("GlobalExecution::inside checkOSPatch...");
    int nodeCount;
    Command cmdArray[] = new Command[nodeCount = nodeList.length];
    for(int i = 0; i < nodeCount; i++)
      cmdArray[i] = new CheckOSPatchCommand(nodeList[i], patch);

    boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
    dumpTraceInfo("checkOSPatch", resultSet);
    return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Same flow, using GetNumProcessorCommand per node.
   */
  public boolean getNumProcessor(String nodeList[], ResultSet resultSet) {
   Trace.out("GlobalExecution::inside getNumProcessor...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new GetNumProcessorCommand(nodeList[i]);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getNumProcessor", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Every node is checked for the same port number.
   */
  public boolean checkPort(String nodeList[], int port, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside checkPort...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new CheckPortCommand(nodeList[i], port);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkPort", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Every node is checked for the same daemon name.
   */
  public boolean checkDaemonLiveliness(String nodeList[], String dmnname, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside checkDaemonLiveliness...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new CheckDaemonAliveCommand(nodeList[i], dmnname);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkDaemonLiveliness", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Defaults discardErrOut to false.
   */
  public boolean runExe(String nodeList[], String cmd, ResultSet resultSet)
  {
    return this.runExe(nodeList, cmd, resultSet, false); 
  }
  /**
   * Runs the same cmd string on every node; only the pass/fail outcome is returned, and the
   * command output stays in the Result objects.
   */
  public boolean runExe(String nodeList[], String cmd, ResultSet resultSet, boolean discardErrOut)
  {
   Trace.out("GlobalExecution::inside runExe...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new RunExeCommand(nodeList[i], cmd, discardErrOut);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("runExe", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Defaults discardErrOut to false.
   */
  public Hashtable runExeWithOutput(String nodeList[], String cmd, ResultSet resultSet) {
     return runExeWithOutput(nodeList,cmd,resultSet,false); 
  }
  /**
   * Turns the single command into a per-node array so that the array overload can pair entry i
   * with nodeList[i].
   */
  public Hashtable runExeWithOutput(String nodeList[], String cmd, ResultSet resultSet, boolean discardErrOut) {
       Trace.out("Inside runExeWithOutput...");
       int nodeCount = nodeList.length;
       String cmdList[] = new String[nodeCount];
       for (int i = 0; i < nodeCount; i++)
       	   cmdList[i] = new String(cmd); //Pass new copy of cmd to the Command
       Hashtable ht = new Hashtable(nodeCount);
       // The table returned by the array overload replaces the one built on the previous line.
       ht = runExeWithOutput(nodeList,cmdList,resultSet,discardErrOut);
       Trace.out("Exiting runExeWithOutput");
       return ht;
  }

  public Hashtable runExeWithOutput(String[] nodeList, String[] cmdList, ResultSet resultSet) {
      return this.runExeWithOutput(nodeList, cmdList, resultSet, false);
  }   
      
  /**
   * Pairs cmdList[i] with nodeList[i], so cmdList must have at least as many entries as nodeList.
   * The return value does not depend on submit or on the set status: the caller gets the output
   * table whether the commands passed or not. Pass/fail must be read from resultSet.
   */
  public Hashtable runExeWithOutput(String[] nodeList, String[] cmdList, ResultSet resultSet, boolean discardErrOut) {
   Trace.out("GlobalExecution::inside runExeWithOutput[cmdarray]...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++) {
         RunExeCommand rexecmd = new RunExeCommand(nodeList[i],cmdList[i], discardErrOut);
         cmdArray[i] = rexecmd;
      }
      (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("runExeWithOutput", resultSet);
      Hashtable ht = new Hashtable(nodeCount);
      for (int i = 0; i < nodeCount; i++)
      {
      	 // Output is read from each command object's own result, not from resultSet, so it is
      	 // available even when the ResultSet merged or reordered entries.
      	 String rsltStr[] = cmdArray[i].getCommandResult().getResultString();
      	 // Joins the output lines with the platform line separator into one string per node.
      	 String reoutput = VerificationUtil.strArr2List
      	                                (rsltStr, System.getProperty("line.separator"));
      	 // Keyed by node name: if nodeList has duplicates, the later node's output replaces the
      	 // earlier one.
      	 ht.put(nodeList[i], reoutput);
      	 Trace.out("==== ET output["+ nodeList[i] + "]: " + reoutput);
      }
      Trace.out("Exiting runExeWithOutput[cmdarray]");
      return ht;
  }

  /**
   * Every node reads the same registry key; the values come back in each node's Result.
   */
  public boolean getRegKeyData(String nodeList[], String key, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside getRegKeyData...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new GetRegKeyCommand(nodeList[i], key);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getRegKeyData", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Passes both filename and the expected filever to GetFileVerCommand, so the comparison happens
   * inside the command.
   */
  public boolean checkFileVersion(String nodeList[], String filename, String filever, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside checkFileVersion...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new GetFileVerCommand(nodeList[i], filename, filever);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkFileVersion", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Same flow, using CheckFileCommand with one filename for every node.
   */
  public boolean checkFileExistence(String nodeList[], String filename, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside checkFileExistence...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new CheckFileCommand(nodeList[i], filename);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkFileExistence", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Same flow, using CheckFileInSysPathCommand with one filename for every node.
   */
  public boolean checkFileInSysPath(String nodeList[], String filename, ResultSet resultSet) {
  
   Trace.out("GlobalExecution::inside checkFileInSysPath...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new CheckFileInSysPathCommand(nodeList[i], filename);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("checkFileInSysPath", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }


  /**
   * Runs without extra environment variables by passing env as null.
   */
  public boolean runGenericCmd(String nodeList[], String command, ResultSet resultSet) {
    return this.runGenericCmd(nodeList, command, null, resultSet);
  }

  /**
   * Node list and command are traced at level 1, the per-node dump at level 3, and Entry/Exit at
   * level 2. Each RunGenericCommand gets null as its third argument plus the caller's env.
   */
  public boolean runGenericCmd(String nodeList[], String command, String[] env, ResultSet resultSet) {
      if(Trace.isLevelEnabled(2))
            Trace.out("Entry");
      if(Trace.isLevelEnabled(1))
      {
                 Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
                 Trace.out("Command: " + command);
      }
    int nodeCount;
    Command cmdArray[] = new Command[nodeCount = nodeList.length];
    for(int i = 0; i < nodeCount; i++)
      cmdArray[i] = new RunGenericCommand(nodeList[i], command, null, env);

    boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
    if(Trace.isLevelEnabled(3))
      dumpTraceInfo("RunGenericCommand", resultSet);
    if(Trace.isLevelEnabled(2))
      Trace.out("Exit");
    return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Runs a program from each node's CRS home bin directory. Nodes whose home cannot be resolved
   * are recorded in resultSet from their lookup Result and are left out of the submission.
   */
  public boolean runExeFromCRSHome(String nodeList[], String exeWithOptions, String[] env, ResultSet resultSet)
  {
    if(Trace.isLevelEnabled(2))
            Trace.out("Entry");
    if(Trace.isLevelEnabled(1))
      {
                 Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
                 Trace.out("exeWithOptions: " + exeWithOptions);
      }

    // Maps node name to resolved CRS home; only nodes in this map receive a command.
    Hashtable nodeCrsHomePair = new  Hashtable();

    for(int i=0;i<nodeList.length;i++)
    {
      String node = nodeList[i];
      Result result = new Result(node);
      // Each lookup writes into its own fresh Result, so one node's failure does not affect
      // another.
      String crsHome = VerificationUtil.getCRSHome(node,result);
      // A node is excluded either when the lookup status is not 1 or when the returned home fails
      // isStringGood; in both cases its lookup Result goes straight into the caller's set.
      if( result.getStatus() != 1 || !VerificationUtil.isStringGood(crsHome))
      {
         resultSet.addResult(node,result);
      }
      else
      {
         nodeCrsHomePair.put(node,crsHome);
      }
    }

    int nodeCount = nodeCrsHomePair.size();
    // When no node resolved, the method returns false without submitting anything, and resultSet
    // holds only the lookup failures.
    if(nodeCount == 0)
     return false;
    
    Command cmdArray[]  = new Command[nodeCount];

    // Walks nodeList in order and fills the array densely. The cmdCnt bound matters for duplicate
    // names: for nodeList [a, b, a] with both resolved, the map has size 2, so the array has 2
    // slots; a fills slot 0, b fills slot 1, and the loop stops before the second a.
    for(int i=0,cmdCnt = 0;i<nodeList.length && cmdCnt < nodeCount; i++)
    { 
      if(nodeCrsHomePair.containsKey(nodeList[i]))
      {
        String crsHome = (String)nodeCrsHomePair.get(nodeList[i]);
        // Builds home + separator + "bin" + separator + exeWithOptions; for example, home "/h"
        // with "/" as separator and exeWithOptions "tool -v" gives "/h/bin/tool -v".
        String completeCommandPath = crsHome+ VerificationConstants.FILE_SEPARATOR
                  +"bin"+VerificationConstants.FILE_SEPARATOR+exeWithOptions;
        cmdArray[cmdCnt] = new RunGenericCommand(nodeList[i], completeCommandPath, null, env);
        ++cmdCnt;
      }
    }

    // Submits into a separate set and merges it afterwards, so the caller's set gets the run
    // results on top of the lookup failures recorded above.
    ResultSet runExeCrsHomeResSet = new ResultSet();

    boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, runExeCrsHomeResSet);

    if(Trace.isLevelEnabled(3))
      dumpTraceInfo("runExeFromCRSHome", runExeCrsHomeResSet);

    resultSet.uploadResultSet(runExeCrsHomeResSet);

    if(Trace.isLevelEnabled(2))
      Trace.out("Exit");

    // Status is read from the caller's set after the merge, so it covers both lookup failures and
    // run outcomes.
    return cmdResult && (1 == resultSet.getStatus());
  }


  /**
   * Queries available space with the raw location string; unlike getFreeSpace, no storage type is
   * resolved first. Tracing uses levels 1, 2 and 3 as in runGenericCmd.
   */
  public boolean getSpaceCmd(String nodeList[], String location, ResultSet resultSet)
  {
      if(Trace.isLevelEnabled(2))
         Trace.out("Entry");
      if(Trace.isLevelEnabled(1))
      {
         Trace.out("Node list: " + VerificationUtil.strArr2List(nodeList));
         Trace.out("Location: " + location);
      }

      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];

      for(int i = 0; i < nodeCount; i ++)
      {
         cmdArray[i] = new GetSpaceAvailCommand(nodeList[i], location);
      }

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      if(Trace.isLevelEnabled(3))
         dumpTraceInfo("getSpaceAvailCommand", resultSet);

      if(Trace.isLevelEnabled(2))
         Trace.out("Exit");

      return (cmdResult && (1 == resultSet.getStatus()));
  }

  /**
   * Copies sourceFile to destinationfile on every node; getFileInfo uses this to distribute its
   * file list.
   */
  public boolean copyFile(String nodeList[], String sourceFile, String destinationfile, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside checkFileExistence...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new CopyFileCommand(nodeList[i], sourceFile, destinationfile);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("copyFile",resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Removes filename on every node; getFileInfo uses this to clean up after itself.
   */
  public boolean deleteFile(String nodeList[], String filename, ResultSet resultSet) {
   Trace.out("GlobalExecution::inside checkFileExistence...");
      int nodeCount;
      Command cmdArray[] = new Command[nodeCount = nodeList.length];
      for(int i = 0; i < nodeCount; i++)
          cmdArray[i] = new DeleteFileCommand(nodeList[i], filename);

      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("copyFile", resultSet);
      return cmdResult && (1 == resultSet.getStatus());
  }

  /**
   * Targets the node literally named "localnode".
   */
  public boolean killProc(String pid)
  {
    return this.killProc("localnode", pid);
  }

  /**
   * Uses a throwaway ResultSet, so only the boolean outcome reaches the caller.
   */
  public boolean killProc(String node, String pid)
  {
    ResultSet resultSet = new ResultSet();
    return this.killProc(node, pid, resultSet);
  }

   /**
    * Submits a one-element command array, so exactly one node is contacted.
    */
   public boolean killProc(String node, String pid, ResultSet resultSet)
   {
      Trace.out("GlobalExecution::inside killProc...");
      Command cmdArray[] = new Command[1];
      cmdArray[0] = new RunKillProcCommand(node, pid);
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("copyFile", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }
   
   /**
    * Every node receives the same oracleHome.
    */
   public boolean getBugSym(String nodeList[], String oracleHome, ResultSet resultSet)
   {
      Trace.out("GlobalExecution: inside getBugSym...");
      int nodeCount = nodeList.length;
      Command cmdArray[] = new Command[nodeCount];
      for (int i = 0; i < nodeCount; i++)
      {
         cmdArray[i] = new GetBugSymbolCommand(nodeList[i], oracleHome);
      }
      boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0, resultSet);
      dumpTraceInfo("getBugSym", resultSet);
      return (cmdResult && (1 == resultSet.getStatus()));
   }

	/**
	 * getFileInfo
	 * 
	 * @param nodeList array of nodes in the cluster
	 * @param fileList List of Files
	 * @param resultSet container for results of verification
	 * @return true on success; false otherwise
	 */
	public boolean getFileInfo(String nodeList[], List<String> fileList,
			ResultSet resultSet) {
		Trace.out("GlobalExecution: inside getFileInfo...");
		// Both paths are set only inside the try; every failure there returns before they are
		// used.
		String destinationfileName = null;
		String sourceFile = null;
    	String FILE_LIST_SUFFIX = ".txt"; 
        String FILE_LIST_PREFIX = "getfileinfoconfigfile_";
        MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

		// The list file is created in VerificationUtil.getDestLoc() with a unique generated name;
		// deleteOnExit removes the local copy when the JVM ends.
		try {
			File tmpFile = File.createTempFile(FILE_LIST_PREFIX,
					FILE_LIST_SUFFIX, new File(VerificationUtil.getDestLoc()));
			tmpFile.deleteOnExit();
			FileWriter tmpFileWriter = new FileWriter(tmpFile);
			BufferedWriter writer = new BufferedWriter(tmpFileWriter);
			// Writes one path per line using the platform separator; an empty fileList produces an
			// empty file that is still copied.
			for (int i = 0; i < fileList.size(); i++) {
				writer.write(fileList.get(i)
						+ System.getProperty("line.separator"));
			}
			// Closing flushes the buffered writer, so the file is complete before it is copied.
			writer.close();
			sourceFile = tmpFile.getAbsolutePath();

			// This second temp file only reserves a unique name; its absolute path is reused as
			// the destination path on every node.
			File destFile = File.createTempFile(FILE_LIST_PREFIX,
					FILE_LIST_SUFFIX, new File(VerificationUtil.getDestLoc()));
			destFile.deleteOnExit();
			destinationfileName = destFile.getAbsolutePath();
		} catch (IOException e) {
			// Any I/O failure marks every node with status 2 and attaches message 5000 before
			// returning false.
			resultSet.addResult(nodeList, 2);
			ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage(
                    "5000", false));
                resultSet.addErrorDescription(nodeList, errorDesc);
                ReportUtil.printError(e.getMessage());
			Trace.out("==== Error while reading software distribution configuration: "
					+ e);
			return false;
		}

		// Copies into a separate set that is then merged into the caller's set; the copy set is
		// kept so its successful nodes can be read below.
		ResultSet copyRS = new ResultSet();
		copyFile(nodeList, sourceFile, destinationfileName, copyRS);
		resultSet.uploadResultSet(copyRS);
		// anySuccess is evaluated on the merged set; when no node succeeded, message 5001 is added
		// for all nodes and the method stops.
		if (!resultSet.anySuccess()) {
            String message = s_msgBundle.getMessage("5001", false);
            ErrorDescription errorDesc = new ErrorDescription(message);
            resultSet.addErrorDescription(nodeList, errorDesc);
            ReportUtil.printError(message);
			return false;
		}
		// Only nodes where the copy succeeded are queried. For example, if the copy worked on n1
		// and n3 but not on n2, two GetFileInfoCommands are built, and n2 keeps only its copy
		// failure.
		String copySuccefulNodes[] = copyRS.getSuccessfulNodes()
				.toArray(new String[0]);
		int nodeCount = copySuccefulNodes.length;
		GetFileInfoCommand fileInfoCmdArray[] = new GetFileInfoCommand[copySuccefulNodes.length];
		for (int j = 0; j < nodeCount; j++) {
			fileInfoCmdArray[j] = new GetFileInfoCommand(copySuccefulNodes[j],
					destinationfileName);
		}
		// The info results are merged into the caller's set; the submit return value is not used
		// here.
		ResultSet fileInfoRS = new ResultSet();
		(new GlobalHandler()).submit(fileInfoCmdArray,
				0, fileInfoRS);
		resultSet.uploadResultSet(fileInfoRS);

		ResultSet tmpfileDeleteRS = new ResultSet();
		// Removes the remote copy from the same copy-successful nodes, and the delete outcomes are
		// merged as well.
		deleteFile(copySuccefulNodes, destinationfileName, tmpfileDeleteRS);
		resultSet.uploadResultSet(tmpfileDeleteRS);
		// Once the copy step has succeeded on at least one node, the method returns true; per-node
		// info and delete outcomes are found only in resultSet.
		return true;
	}

/**
 * Runs a grep for lines beginning with "ntp" in ntpCfg on each node, then records status 3 for any
 * node whose first output line lacks "123/udp". Note the argument order: config path, ResultSet,
 * then node list.
 */
public boolean checkNTPPort(String ntpCfg,ResultSet rs, String nodeList[]) 
{
	Trace.out("GlobalExecution: inside CheckNTPPort..");	
	
	// The remote form of the pattern carries extra levels of backslash escaping compared with the
	// local form below.
	String remoteNodeCmdStr = new CommandsUtil().getGrep() + " \\\\\\\"\\^ntp\\\\\\\" " + ntpCfg;
	String localNodeCmdStr = new CommandsUtil().getGrep() + " \\\"\\^ntp\\\" " + ntpCfg;
	int nodeCount = nodeList.length;
  	RunGenericCommand cmdArray[] = new RunGenericCommand[nodeCount];
  	
  	String cmdStr;
  	for (int i = 0; i < nodeList.length ; i++)
  	{
  		// A node counts as local if it is the literal "localnode" or VerificationUtil.isLocalNode
  		// says so; all other nodes get the remote command string.
  		if (!nodeList[i].equals("localnode") && !VerificationUtil.isLocalNode(nodeList[i]))
  			cmdStr = remoteNodeCmdStr;
  		else
  			cmdStr = localNodeCmdStr;
  		cmdArray[i] = new RunGenericCommand(nodeList[i],cmdStr);
  	}
   	
  	// The submit result is kept and combined with the set status after the output checks below.
  	boolean cmdResult = (new GlobalHandler()).submit(cmdArray, 0,rs);
  	String toCompare = "123/udp";
  	// check each node's command output against the comparison string
  	for (int i = 0; i < nodeList.length ; i++)
  	{
  		// Reads each command's own Result, so cmdArray[i] lines up with nodeList[i].
  		Result r = cmdArray[i].getResult();
  		// Only nodes with status 1 have their output inspected; any other node keeps the status
  		// recorded by submit.
  		if(r.getStatus() == 1)
	    {
		    // Only the first output line is examined. For example, a first line "ntp 123/tcp" does
		    // not contain "123/udp", so the node is marked 3.
		    String op = (String) r.getResultInfoSet().firstElement();
		    
		    Trace.out("op=" + op);
		    
		    if(op == null || op.length() == 0 || !op.contains(toCompare))
		    {
		      rs.addResult(nodeList[i],  3);
		    }
	    }
  	}
  	
  	Trace.out("GlobalExecution: Leaving CheckNTPPort..");
  	// The set status is read after any 3 values were added above.
  	return (cmdResult && (1 == rs.getStatus()));  	
}

  /** Check hostname length of input nodes
   * @param nodeList list of nodes to check
   * @param rs ResultSet
   * @return true if all nodes pass, otherwise false
   * */
  public boolean checkHostnameLength(String[] nodeList, ResultSet rs)
  {
    Trace.out("GlobalExecution: Begin checkHostnameLength.. ");
    int nodeCount = nodeList.length;
    Command cmdArray[] = new Command[nodeCount];
    for (int i = 0; i < nodeCount; i++)
    {
      cmdArray[i] =
          new CheckHostnameLengthCommand(nodeList[i]);
    }
    // Each node's command is built from its name alone; results go straight into rs.
    boolean cmdResult =
      (new GlobalHandler()).submit(cmdArray, 0,
                                   rs);
    dumpTraceInfo("checkHostnameLength", rs);
    return (cmdResult && (1 == rs.getStatus()));
  }
  
  /*Calling Method for getting Asm Disk device path from the Asm Stamps */
  /**
	 * @param nodeList nodes to query
	 * @param stamp ASM disk stamp
	 * @param resultSet container for results
	 * @return true if all nodes succeed
	 */
  public boolean getDevicePathForAsmStamp(String nodeList[], String stamp, ResultSet resultSet) {
   Trace.out("GlobalExecution: inside getDevicePathForAsmStamp...");
   int nodeCount = nodeList.length;
   GetAsmDevPathCommand asmDevPathCmd[] = new GetAsmDevPathCommand[nodeCount];
   for(int cnt=0;cnt < nodeCount; cnt++)
   {
    asmDevPathCmd[cnt] = new GetAsmDevPathCommand(nodeList[cnt], stamp);
   }
   
   // The results are collected in a separate set and merged into resultSet.
   ResultSet asmDevResSet = new ResultSet();
   
   (new GlobalHandler()).submit(asmDevPathCmd, 0, asmDevResSet);
   
   resultSet.uploadResultSet(asmDevResSet);
   
   // Success here is resultSet.allSuccess() on the merged set, not the usual status-1 test, and
   // the submit return value is not used.
   return resultSet.allSuccess();
  }
  
/**
 * Returns only the submit result; it does not check the set status and prints no trace dump.
 */
public boolean checkRootGidConsistency(String[] nodeList, ResultSet rs, boolean useg) {
  	Trace.out("GlobalExecution:: Inside checkRootConsistency");
  	boolean cmdResult;
  	String refPGID = "";
  	int nodeCount = nodeList.length;
	Command cmdArray[] = new Command[nodeCount];
	for (int i = 0; i < nodeCount; i++)
    {
		cmdArray[i] = new CheckRootGidConsistencyCommand(nodeList[i]);
		// setUseGroupsCmd is called only when useg is true; with false, each command keeps its
		// default.
		if (useg) ((CheckRootGidConsistencyCommand)cmdArray[i]).setUseGroupsCmd(useg);
	}
	cmdResult = (new GlobalHandler()).submit(cmdArray, 0, rs);
	return cmdResult;  	
  }

}
