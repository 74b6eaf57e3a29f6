/*
 * Checks whether one node has enough free space on the mount point that holds a group of
 * locations, and reports the outcome as table rows, summary lines and entries in m_resultSet. The
 * constructor only stores the locations, node, mount point and sizes. performTask then may
 * re-query the available space, may resolve an UNKNOWN mount point by walking each location up to
 * an existing writable parent and querying space there, and finally compares available against
 * required space. m_mountPoint and m_availMntSize are shared state that the refresh, the UNKNOWN
 * search and the bootstrap adjustment overwrite in that order, so that order decides what gets
 * reported.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * One instance checks one node, and all its locations are judged against a single mount point and
 * a single required size.
 */
public class TaskFreeSpace extends TaskContainerFreeSpace
{
   /**
    * Locations checked together; each gets its own report row and, on failure, its own error
    * description.
    */
   Vector<String>  m_locations;       /* Location information */
   /**
    * The single node checked; it is the only entry of getNodeList and the key under which results
    * are stored in m_resultSet.
    */
   String   m_nodeFreeSpc;             /* node information */
   /**
    * May hold the literal UNKNOWN, which performTask treats as "not yet resolved"; the UNKNOWN
    * search replaces it with parsed command output.
    */
   String      m_mountPoint;            /* Mount point information */
   /**
    * Per-location sizes, formatted with unitizeSize for the trace listings.
    */
   Vector<StorageSize> m_reqdLocSize;         /* Size of required space */
   /**
    * Filled from the constructor's totalNdSize argument but used as the requirement: the check
    * passes only when available compareTo this is zero or more.
    */
   StorageSize m_reqdMntSize;           /* Size of mount point */
   /**
    * Replaced by parsed query output in MB, zeroed when a refresh gets no usable result, and
    * possibly raised by the bootstrap adjustment.
    */
   StorageSize m_availMntSize;          /* Size of available space */
   /**
    * Shared text inserted into the header, the pass and fail summary messages.
    */
   private static String CONSTRAINT_NAME =  s_msgBundle.getMessage("1056", false);

   /**
    * Constructor. 
    *  
    * @param locations  - locations of free space
    * @param node - nodename 
    * @param mountPoint - mount point of location
    * @param reqdSize - required size at location
    * @param totalNdSize - total size on mount point
    * @param availNdSize - available size on mount point
    */
   public TaskFreeSpace(Vector<String> locations,
                        String     node,
                        String     mountPoint,
                        Vector<StorageSize> reqdSize,
                        StorageSize totalNdSize,
                        StorageSize availNdSize)
   {
      if (Trace.isLevelEnabled(2)) {Trace.out("Entry");}
      m_locations     = locations ;
      m_nodeFreeSpc   = node ;
      m_mountPoint    = mountPoint ;
      m_reqdLocSize   = reqdSize;
      m_reqdMntSize   = totalNdSize ;
      m_availMntSize  = availNdSize ;

      // The size list is built only when tracing is on, so m_reqdLocSize is dereferenced here only
      // in that case.
      if(Trace.isLevelEnabled(1))
      {
         String[] sizes = new String[m_reqdLocSize.size()];
         for(int i=0;i<m_reqdLocSize.size();i++)
         {
            StorageSize size = m_reqdLocSize.elementAt(i);
            sizes[i] = ReportUtil.unitizeSize(size,1);
         }
         
         Trace.out("\n\n"
              +"    Location: "
              +getDisplayLocations(m_nodeFreeSpc, m_locations)
              +"\n    Node: "
              +m_nodeFreeSpc 
              +"\n    Mount Point: "
              +m_mountPoint 
              +"\n    Size(s): "
              +VerificationUtil.strArr2List(sizes)
              +"\n    Total Size: "
              +ReportUtil.unitizeSize(m_reqdMntSize,1)
              +"\n    Avail Size: "
              +ReportUtil.unitizeSize(m_availMntSize,1)
              +"\n\n");
      }
      if (Trace.isLevelEnabled(2)) {Trace.out("Exit");}
   }

   /**
    * Exactly one node, since an instance checks a single node.
    */
   @Override
   public String[] getNodeList()
   {
       String[] nodeList = {m_nodeFreeSpc}; 
       return nodeList;
   }

   /**
    * Performs the free space task. 
    */
   @Override
   public boolean performTask()
   {
    
      if(Trace.isLevelEnabled(2)) {Trace.out("Entry");}

      // On a repeat run the stored size may be stale, so it is re-queried first; a failed query
      // sets m_mountPoint to UNKNOWN, which sends control into the parent search below.
      if(hasRunBefore())
      {
         // Determine current available size on the mountPoint (if updated)...
         // Note that m_mountPoint may equal UNKNOWN at this point
         refreshAvailableSize(m_mountPoint);
      }

      if(Trace.isLevelEnabled(5))
      {
         String[] sizes = new String[m_reqdLocSize.size()];
         for(int i=0;i<m_reqdLocSize.size();i++)
         {
            StorageSize size = m_reqdLocSize.elementAt(i);
            sizes[i] = ReportUtil.unitizeSize(size,1);
         }
         
         Trace.out("\n\n Performing Task for: \n"
              +"    Location: "
              +getDisplayLocations(m_nodeFreeSpc, m_locations)
              +"\n    Node: "
              +m_nodeFreeSpc 
              +"\n    Mount Point: "
              +m_mountPoint 
              +"\n    Size(s): "
              +VerificationUtil.strArr2List(sizes)
              +"\n    Total Size: "
              +ReportUtil.unitizeSize(m_reqdMntSize,1)
              +"\n    Avail Size: "
              +ReportUtil.unitizeSize(m_availMntSize,1)
              +"\n\n");
      }

      // The header and column titles are written before any check, so the rows written per
      // location further down appear under them.
      ReportUtil.blankln();
      ReportUtil.println(
       s_msgBundle.getMessage("1012",
                         false,
                         new String[] { CONSTRAINT_NAME,
                                        getDisplayLocations(m_nodeFreeSpc, 
                                                            m_locations)
                                        }));
      ReportUtil.writeColHeaders(   ReportUtil.PATH, 
                                    ReportUtil.NODENAME,
                                    ReportUtil.MNTPNT,
                                    ReportUtil.AVAILABLE,
                                    ReportUtil.REQUIRED,
                                    ReportUtil.STATUS);

      if(m_mountPoint.contentEquals("UNKNOWN"))
      {
         // it could be a new location ...
         /*
           we've got to track the loc backwards ...
           something like /tmp/some_dir
           if that does not exist chop it to /tmp/
           if that does not exist chop it to hopefully /
           
           then continue on and search for the mountpoint
         */
         sTaskFreeSpace sTask = null;
         
         // One executor, one helper and one ResultSet serve every location in the loop below.
         GlobalExecution globalExec = new GlobalExecution();
         
         sTask = new sTaskFreeSpace (this);
         
         ResultSet rsltSet = new ResultSet();
         
         String[]     parentNodeList = {m_nodeFreeSpc};
         Collection succNodes = new Vector();
         Collection failNodes = new Vector();

         if(Trace.isLevelEnabled(5))
         {
            Trace.out("\nThere are " + m_locations.size() + " locations to process.");
         }
        
         // Each location is resolved on its own; a later success overwrites the m_mountPoint and
         // m_availMntSize set by an earlier one.
         for( int i = 0;i<m_locations.size();i++ )
         {
            boolean found = false; 
            String loc = m_locations.elementAt(i);
            String newLoc =  loc;
            String saveLoc = null;
            
            /* we've got to track the loc backwards ... */ 
            while(!found)
            {      
               // An existing path ends the walk whether or not it is writable; only a writable one
               // sets found, so an existing read-only parent leads to the trace in the else branch
               // instead of a space query.
               if(VerificationUtil.pathExists(parentNodeList, 
                                            newLoc,
                                            0,
                                            succNodes,
                                            failNodes) )
               {    
                  if(VerificationUtil.isDirPathWritable(parentNodeList, 
                                                      newLoc, 
                                                      succNodes, 
                                                      failNodes ))
                  { 
                     found = true; 
                  }
                  
                  break; 
               }
               
               Trace.out("saveLoc: " + saveLoc + " newLoc: " + newLoc);
               /* 
                  if we haven't found the location of the freespace
                  and if the last iteration and this iteration are the same
                  it means we are at the "/" and we cannot proceed from here
               
                  otherwise back off the last leaf from loc and try ...
               */
               saveLoc = newLoc;
               
               // With FSEP as /, the walk goes /u01/app/new to /u01/app to /u01 to an empty
               // string, which becomes /; cutting / gives empty again, reset to /, which equals
               // saveLoc and stops the loop.
               if(-1 != newLoc.lastIndexOf(FSEP))
               {
                  newLoc = newLoc.substring(0,newLoc.lastIndexOf(FSEP));
               }
               
               if(newLoc.length()==0)
               {
                  newLoc = new String(FSEP); 
               }
               
               // Without this check the walk would repeat on the root forever once it stops
               // changing.
               if(saveLoc.contentEquals(newLoc)) break;
               
            }
            
            if(found)
            {
               if(Trace.isLevelEnabled(5)){
                  Trace.out("\nProcessing old location: " + loc + "\n"+ "into new location: " + newLoc);
               }
               // The query is built for the found parent rather than the original location, which
               // may not exist yet.
               String cmd = sTask.getCommand(newLoc);
               NativeSystem nativeSystem = new SystemFactory().CreateSystem();
               // Unix systems run the generic command and other systems use getSpaceCmd; both fill
               // rsltSet, so the parsing below is shared.
               if(nativeSystem.isUnixSystem())
               {
                  if (Trace.isLevelEnabled(5))
                  {
                     Trace.out("\nExecuting command: " + cmd);
                  }
                  
                  globalExec.runGenericCmd(parentNodeList, cmd, rsltSet);
               }
               else
               {
                  if (Trace.isLevelEnabled(5))
                  {
                     Trace.out("\nRunning exectask command : exectask -getspaceavail "+newLoc);
                  }
               
                  globalExec.getSpaceCmd(parentNodeList, newLoc, rsltSet);
               }
               
               Hashtable resultTable = rsltSet.getResultTable();
               Enumeration e = resultTable.keys();
               // only the first successful result is used
               while(e.hasMoreElements()) 
               {
                  String node =(String) e.nextElement();
                  Result  result = (Result)resultTable.get(node); 
                  // Only status 1 is parsed; getData reads field 4 of the joined output as
                  // available MB and field 6 as the mount point.
                  if(result.getStatus()==1)
                  {  
                     String[] cmdOut1 = (String[])result.getResultInfoSet().get(1);
                     String  cmdOut = VerificationUtil.strArr2List(cmdOut1,
                                                                         System.getProperty("line.separator"));
                     String sizeTxt = sTask.getData(cmdOut,4);
                     m_mountPoint   = sTask.getData(cmdOut,6);
                     
                     /*
                       sizeTxt is in MBytes
                       convert it to StorageSize ...
                       this is the available space in the mount point ...
                     */
                     m_availMntSize  = new StorageSize(new Double(sizeTxt),StorageUnit.MBYTE);
            
                     if(Trace.isLevelEnabled(5)) 
                     {
                        Trace.out("\nNEW Parent path Processing: " 
                                  + " \n"
                                  + "    Node:        "
                                  + node 
                                  + "\n"
                                  + "    Location:    " 
                                  + loc 
                                  + "\n"
                                  + "    Size:        " 
                                  + sizeTxt
                                  + "\n" 
                                  + "    Mount Point: " 
                                  + m_mountPoint);
                     }
                     break;
                  }
               }
               
            }
            else
            {
               // Reached when the walk stopped at a non-writable path or at the root; m_mountPoint
               // stays UNKNOWN unless another location resolved it.
               Trace.out("Location: " + loc + " or Parent location: " + newLoc + " does not exist on node: " + m_nodeFreeSpc);
            }
         }
         
      }
      
      String nodeStatus;
      // Still UNKNOWN means neither the refresh nor any parent search produced a mount point: each
      // location gets error 4001, addResult is called for the node once per location, and no
      // expected or actual values are attached.
      if(m_mountPoint.contentEquals("UNKNOWN"))
      {
         for( int i = 0;i<m_locations.size();i++ )
         {
            String loc = m_locations.elementAt(i);
            ErrorDescription errDesc = null;
              
            errDesc = new ErrorDescription(
                s_msgBundle.getMessage ("4001",
                                     true,  new String[] { loc }),s_msgBundle,"4001");
            m_resultSet.addResult(m_nodeFreeSpc, 2);
            m_resultSet.addErrorDescription(errDesc);
         }
         
         nodeStatus = ReportUtil.FAILED;
      }
      else
      {
         /*
           if the available size is at least the required size
           then it is ok to install
         */
         if(m_availMntSize.compareTo(m_reqdMntSize)>=0)
         {
            m_resultSet.addResult(m_nodeFreeSpc, 1);
            nodeStatus = ReportUtil.PASSED;       
         }
         else
         {
            // This status differs from the one used for an unresolved mount point.
            m_resultSet.addResult(m_nodeFreeSpc, 3);
               
            // One 7501 description per location, each quoting the same whole-mount requirement.
            for( int i = 0;i<m_locations.size();i++ )
            {
            
               String loc = m_locations.elementAt(i);
               ErrorDescription errDesc = null;
               
               errDesc = new ErrorDescription(
                  s_msgBundle.getMessage ("7501",
                     true,
                     new String[] { loc, m_nodeFreeSpc, ReportUtil.unitizeSize(m_reqdMntSize, 1) }),s_msgBundle,"7501");
                  
                  m_resultSet.addErrorDescription(errDesc);
            }
           
            nodeStatus = ReportUtil.FAILED;                
         }
         // addResult above has just created the node's entry, so getResult finds it; expected and
         // actual values exist only when the mount point is known.
         m_resultSet.getResult(m_nodeFreeSpc).setHasResultValues(true);
         m_resultSet.getResult(m_nodeFreeSpc).setExpectedValue( 
                                          ReportUtil.unitizeSize(m_reqdMntSize, 1));
         m_resultSet.getResult(m_nodeFreeSpc).setActualValue(
                                          ReportUtil.unitizeSize(m_availMntSize, 1));
      }

      // All rows share node, mount point, sizes and status, because every location was judged
      // against the one mount point.
      for( int i = 0;i<m_locations.size();i++ )
      {
         String loc = m_locations.elementAt(i);
         String availSize = null;

         if(m_mountPoint.contentEquals("UNKNOWN"))
         {
            // With an UNKNOWN mount point a zero size, as set by a failed refresh, prints as
            // NOTAVAIL; a non-zero size prints normally.
            if(m_availMntSize.sizeIn(StorageUnit.KBYTE) == 0.0D)
               availSize = "NOTAVAIL";
            else{
               availSize = ReportUtil.unitizeSize(
                                          m_availMntSize, 
                                          1);
            }
         }else{
            availSize = ReportUtil.unitizeSize(
                                          m_availMntSize, 
                                          1);
         }

         ReportUtil.writeRecord(  loc, 
                                  m_nodeFreeSpc, 
                                  m_mountPoint, 
                                  availSize,
                                  ReportUtil.unitizeSize(m_reqdMntSize, 1),
                                  nodeStatus);
         if(Trace.isLevelEnabled(5)){
          Trace.out("\n\n"
              +"    Node:      " 
              +m_nodeFreeSpc 
              +"\n"
              +"    Location:  " 
              +loc 
              +"\n"
              +"    Available: " + availSize
              +"\n"
              +"    Required:  " + ReportUtil.unitizeSize(m_reqdMntSize, 1)
              +"\n\n");
         }
      }

      // allSuccess over the collected results picks the summary message and the return value; on
      // failure the failing nodes are listed too.
      if(m_resultSet.allSuccess())
      {
          ReportUtil.printResult(
             s_msgBundle.getMessage ("1002", 
                                  false, 
                                  new String[]{ CONSTRAINT_NAME, 
                                             getDisplayLocations(m_nodeFreeSpc, 
                                                   m_locations)
                                  }));
          if (Trace.isLevelEnabled(2)) { Trace.out("Exit"); }
          return true;
       }
       else
       {
          ReportUtil.printResult(
             s_msgBundle.getMessage ("1004", 
                                  false, 
                                  new String[]{ CONSTRAINT_NAME, 
                                             getDisplayLocations(m_nodeFreeSpc, 
                                                   m_locations)
                                  }));
          ReportUtil.printErrorNodes(m_resultSet);
          if(Trace.isLevelEnabled(2)) { Trace.out("Exit");}
          return false; 
       }

   }


   /**
    * 
    * This is a wrapper to short circuit around various
    * "how to get the size of a mount point" variations for
    * various OSs.
    *  
    * The net effect will be the mountPoint in context will 
    * have updated available space value on successful return
    * from this routine
    * 
    * @param loc - location
    */
   private void refreshAvailableSize(String loc)
   {
      // Runs the same space query as the UNKNOWN search, but against loc directly on the single
      // node.
      sTaskFreeSpace sTask = null;
      GlobalExecution          globalExec = new GlobalExecution();
      sTask = new sTaskFreeSpace (this);
      String cmd = sTask.getCommand(loc);
      ResultSet rsltSet = new ResultSet();
      if(Trace.isLevelEnabled(1))
         Trace.out("\n\n    Executing command: " +cmd+"\n"+
           "    on node:      " + m_nodeFreeSpc);

      /*
        command line runs on Unix or Linux hence returns something 
        which we will parse
        
        GET API returns something different on Windows...
       */
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      if(nativeSystem.isUnixSystem())
      {
         globalExec.runGenericCmd(new String[]{ m_nodeFreeSpc }, 
                                  cmd, rsltSet);
      }
      else
      {
         globalExec.getSpaceCmd(new String[]{ m_nodeFreeSpc }, loc, rsltSet);
      }
               
      Hashtable resultTable = rsltSet.getResultTable();
      String node = m_nodeFreeSpc;
      // Looked up by node name; a missing entry counts as failure.
      Result  result = (Result)resultTable.get(node); 
      
      // Any status other than 2 is parsed here, whereas the UNKNOWN search in performTask accepts
      // only status 1.
      if((result!=null) && (result.getStatus()!=2))
      {
         /*
           extract the content of available size
           information from str...
         */
         String[] cmdOut1 = (String[])result.getResultInfoSet().get(1);
         String  cmdOut = VerificationUtil.strArr2List(cmdOut1, 
               System.getProperty("line.separator"));
         // Field 4 is read as MB, the same as in performTask; the mount point itself is left
         // unchanged on this path.
         String sizeTxt = sTask.getData(cmdOut,4);
         
         /*
           sizeTxt is in MBytes
           convert it to StorageSize ...
           this is the available space in the mount point ...
         */
         
         m_availMntSize  = new StorageSize(new Double(sizeTxt),StorageUnit.MBYTE);
      }
      else
      {
         // no usable result: assume zero size and an unknown mount point
         m_availMntSize = new StorageSize(0.0, StorageUnit.BYTE);
         // Setting UNKNOWN makes performTask's following check run the parent-path search.
         m_mountPoint   = "UNKNOWN";
      }
    
      /*
       * Count the space of the CVU home as available.
       */
      if (ParamManager.isRuncluvfy()) {
      	// Runs after either branch, so it may add to a size that was just zeroed; it changes
      	// nothing unless the CVU home lies on m_mountPoint.
      	bootStrapSizeAdjustment();
      }

   }


   /*
    * Adds the size of the CVU home to the available space
    * when it lies on this mount point of the local node
    */
   private void bootStrapSizeAdjustment()
   {
      if (Trace.isLevelEnabled(2)) {
         Trace.out("Entry bootStrapSizeAdjustment()..");
      }
      Trace.out("In bootStrapSizeAdjustment..");
      String localNode = null;
      try {
         localNode = VerificationUtil.getLocalHost();        
         // Only the local node is adjusted, because addBootStrapSpace runs its command on
         // m_localNode.
         if(localNode.equals(m_nodeFreeSpc))
         {
            // Set here for addBootStrapSpace, which reads it when building and reading its
            // command.
            m_localNode = VerificationUtil.getLocalHost();
            String bootStrapPath = CVUAutoUpdateManager.getDerivedCVUHome();
            String mntPnt = getMntPnt(bootStrapPath);
            if (Trace.isLevelEnabled(1)) {
               Trace.out("\nMount Point "+mntPnt+"\n"+"Location   "+bootStrapPath);
            }        
            // Plain string equality; the CVU home's space counts only when its mount point text
            // matches exactly.
            if(m_mountPoint.equals(mntPnt)) {
               if (Trace.isLevelEnabled(1)) {
                  Trace.out("    Before adding bootstrap size \n" +
                        "    Mount Point: "+m_mountPoint +
                        "    Avail size : "+ReportUtil.unitizeSize(m_availMntSize,1));
               }        
               // Call function to add size...
               addBootStrapSpace(bootStrapPath);
               if (Trace.isLevelEnabled(1)) {
                  Trace.out("    After adding bootstrap size \n" +
                        "    Mount Point: "+m_mountPoint +                         
                        "    Avail size : "+ ReportUtil.unitizeSize(m_availMntSize,1) );
               }                                 
            } // if mountPoint -> CVU home mount point
         } // if node is localhost..
      } catch (UnknownHostException uhe) { 
         // A host lookup failure is only traced, leaving the available size unchanged.
         Trace.out(uhe.getMessage());
      }

      if (Trace.isLevelEnabled(2)) {
         Trace.out(" Exit ");
      }
   } // end of bootStrapSizeAdjustment()

   
   /*
    * Takes size of the given location and adds it to the available space
    */    
   public boolean addBootStrapSpace(String bsLoc)
   {
      // Returns true only after adding the size; every false return leaves m_availMntSize
      // untouched.
      Trace.out("Inside addBootStrapSpace().....");
      ResultSet rsltSet = new ResultSet();      
      String[] arg = {"-getdirsize", bsLoc};
      String[] env = null;      
      // One command, run on the local node, asking for the directory size of bsLoc.
      VerificationCommand[] cmd = {new VerificationCommand(m_localNode, arg, env)};
      boolean cmdResult = (new GlobalHandler()).submit(cmd,0,rsltSet);

      // The size is used only if submission succeeds, the local node reports status 1 and the
      // command's verification code is 0.
      if(cmdResult)
      {
         Result result = rsltSet.getResultTable().get(m_localNode);
         if (result.getStatus() == 1) 
         {
            VerificationCommand cmdOP = cmd[0];
            if (cmdOP.getVfyCode()==0)
            {
               String cmdOut = cmdOP.getOutput();
               if ( cmdOut != null) {
                  cmdOut = cmdOut.trim();
                  // Only the first output line is read as a byte count, e.g. "2147483648" followed
                  // by other lines adds 2 GiB.
                  String[] op = cmdOut.split("\n");
                  if (op.length>0)
                    cmdOut = op[0];
                  StorageSize sizeAvail = new StorageSize(new Double(cmdOut),StorageUnit.BYTE);
                  m_availMntSize.add(sizeAvail);
                  return true;
               } else {
                  return false;
               }
            } // if no error command output
         } // if command executed on local node..      
      } // if cmdResult...
                              
      return false;
   }// End of addBootStrapSpace() function..


   /** 
    * @param node   - node name
    * @param location - location names
    * @return - name of the location at the required nodes
    */
   private String getDisplayLocations(String        node,
                                      Vector<String> location)
   {
     StringBuffer strBuf = new StringBuffer("");
     if (location != null)
     {
       // Skips the comma before the first printed entry, so null entries never leave stray
       // separators.
       boolean leadingBlank = true;
       for (int i =0; i <location.size(); i++)
       {
           if (location.elementAt(i) != null) 
           {
               if (leadingBlank)
               {
                  leadingBlank = false;
               }
               else
               {
                   strBuf.append(",");
               }
            // E.g. node n1 with [/a, null, /b] gives "n1:/a,n1:/b"; a null vector gives an empty
            // string.
            strBuf.append(node+":"+location.elementAt(i));
            }
       }
     }
     return strBuf.toString();
   }


   @Override
   public String getDefaultElementName()
   {
      // Message 4408 followed by the node-qualified location list, as used elsewhere in this
      // class.
      return s_msgBundle.getMessage("4408", false) +
             ": " +
             getDisplayLocations(m_nodeFreeSpc, m_locations);
   }

   
   @Override
   public String getDefaultDescription()
   {
      // A fixed message, the same for every instance.
      return s_msgBundle.getMessage("4458", false);
   }

}
