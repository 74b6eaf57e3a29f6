/*
 * Collects required space per location, then finds where each location would live on every node
 * and builds one TaskFreeSpace subtask per node and mount point pair. Callers first feed locations
 * through addPathDetails, either directly or through the four-argument constructor; each call
 * fills three index-aligned vectors. getTaskFreeSpaceList then walks each location up to an
 * existing writable ancestor and runs a space query on m_nodeList. It groups the results into
 * m_nodeMntPnt and turns each group into a subtask. getTaskFreeSpaceList needs at least one prior
 * addPathDetails call, because it reads the vectors that call creates.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
 * Collects required space per location and groups it by node and
 * mount point, so that the free space can be checked per mount point.
 */

public class TaskContainerFreeSpace extends Task
{
  /**
   * Host name of this machine. It is set by getTaskFreeSpaceList only in cluvfy mode before the
   * bootstrap credit is made, and getMntPnt and ignoreBootStrapSpace send their commands to this
   * node.
   */
  public String m_localNode = null;
  /**
   * Static, so it is shared by every instance. It becomes true after the first successful
   * bootstrap credit and is never reset here, so the CVU home size is added to available space at
   * most once per class load.
   */
  private static boolean m_visited = false;
  /**
   * Class for maintaining details of location(s), node(s), mount point(s), and size(s)
   */
  private class nodeMntPnt
  {
    private Vector<String> nmp_locations;          // locations on this mount point
    private String nmp_node;				 // node name to which this object relates
    private String nmp_mountPoint;			 // mount point to which this object relates
    /**
     * Parallel to nmp_locations: element i is the required size of location i.
     */
    private Vector<StorageSize> nmp_reqdLocSize; 
    private StorageSize nmp_reqdMntPntSize = new StorageSize(0.0, StorageUnit.BYTE); // cumulative required size for this mount point across locations		 
    private StorageSize nmp_availMntPntSize = new StorageSize(0.0, StorageUnit.BYTE);// available size for this mount point
    /**
     * Severity taken from the first location grouped here; later locations added through
     * addNodeMntPnt do not change it.
     */
    private SeverityType nmp_severity;

    /**
     * Both totals start at zero bytes and have the sizes added into them, so they are separate
     * objects from the arguments, while nmp_reqdLocSize keeps the passed size object itself.
     */
    private nodeMntPnt(String loc, String node, String mntPnt, StorageSize size, StorageSize availSize, SeverityType severity)
      {
        nmp_locations = new Vector<String>();
        nmp_reqdLocSize = new Vector<StorageSize>();

        nmp_locations.add(loc);
        nmp_node = node;
        nmp_mountPoint = mntPnt;
        nmp_reqdLocSize.add(size);	
        nmp_reqdMntPntSize.add(size);
        nmp_availMntPntSize.add(availSize);
        nmp_severity = severity;

        Trace.out("Constructor: "+toString());
      }

    /**
     * @param loc - location path
     * @param size  - size of location
     */
    private void addNodeMntPnt(String loc, StorageSize size)
      {
        Trace.out("Before: "+toString());

        nmp_locations.add(loc);
        nmp_reqdLocSize.add(size);
        nmp_reqdMntPntSize.add(size);

        Trace.out("After: "+toString());
      }

    /**
     * Used only for trace output; it lists each per-location size plus the totals, rounded by
     * ReportUtil.unitizeSize to one place.
     */
    public String toString()
      {
        StringBuffer sb = new StringBuffer();
        String[] sizes = new String[nmp_reqdLocSize.size()];

        for (int i=0; i<nmp_reqdLocSize.size(); i++)
        {
          StorageSize locSize = nmp_reqdLocSize.elementAt(i);
          sizes[i] = ReportUtil.unitizeSize(locSize, 1);
          sb.append("\n    StorageSize obj. addr: '"+locSize.hashCode()+
              " size: '"+sizes[i]+"'");
        }

        sb.append("\n    Memory addr:      "+this.hashCode()+
            "\n    Location(s):      "+VerificationUtil.strVect2List(nmp_locations)+
            "\n    Node:             "+nmp_node+
            "\n    Mount Point:      "+nmp_mountPoint+
            "\n    Reqd Size:        "+VerificationUtil.strArr2List(sizes)+
            "\n    Req. Mnt Size:    "+ReportUtil.unitizeSize(nmp_reqdMntPntSize, 1)+
            "\n    Avail Size:       "+ReportUtil.unitizeSize(nmp_availMntPntSize, 1)+
            "\n    Severity:         "+nmp_severity);

        return sb.toString();
      }
  }

  // used in msg bundle entries
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1056",false);

  // Global vectors
  private Vector<String> m_location;        // locations of node(s)/mntPnt combo 
  /**
   * Index i of m_location, m_reqdSpaceSize and m_severities always describes the same location;
   * addPathDetails appends to all three together or to none.
   */
  private Vector<StorageSize> m_reqdSpaceSize;    // size requirement for each location
  /**
   * Filled by getTaskFreeSpaceList with at most one entry per distinct node and mount point string
   * pair.
   */
  private Vector<nodeMntPnt> m_nodeMntPnt;    // node(s)/Mount Point(s) for locations 
  private Vector<SeverityType> m_severities;    // severities

  public TaskContainerFreeSpace()
    {
      if (Trace.isLevelEnabled(2))
        Trace.out("Constructor");
    }

  /**
   * Marks this container as having subtasks and stores the array; it returns true in every case.
   */
  public boolean setSubTasks(TaskFreeSpace[] subtaskArr)
    {
      if (Trace.isLevelEnabled(2))
        Trace.out("Entry");

      setHasSubtasks(true);
      setSubtasks(subtaskArr);

      if (Trace.isLevelEnabled(2))
        Trace.out("Exit");

      return true;
    }

  /**
   * Records the first location; further locations can be added later with addPathDetails.
   */
  public TaskContainerFreeSpace(String location,
      StorageSize size, boolean temp,
      SeverityType severity)
  {
    if (Trace.isLevelEnabled(2))
      Trace.out("Instantiation entry (Double)");

    addPathDetails(location,size,temp,severity);

    if (Trace.isLevelEnabled(2))
      Trace.out("Instantiation exit (Double)");
  }

  /**
   * populate TaskContainerFreeSpace.
   *
   * @param  location  - location
   * @param  size      - required size
   * @param  temp      - create the location on nodes where it is missing
   * @param  severity  - severity
   */
  public void addPathDetails(String location, StorageSize size,
      boolean temp, SeverityType severity)
  {
    if (Trace.isLevelEnabled(2))
      Trace.out("ENTRY");

    Trace.out("\n\n    Updating location vectors with: "+
        "\n    Location:  "+location+
        "\n    Size:      "+ReportUtil.unitizeSize(size,1));

    // For temporary locations, the directory is checked on m_nodeList and created on nodes where
    // it is missing before the size is recorded.
    if(temp)
    {
      Trace.out("checking if temp dir exists");
      ClusterCmd clusterCmd = new ClusterCmd();
      boolean allFailed = false;
      Vector failedNodes = null;

      try  
      {
        // With no node list, nothing is checked, failedNodes stays null and no directory is
        // created.
        if (m_nodeList != null)
        {
          clusterCmd.dirExists(m_nodeList, location);
        }
      }
      catch (ClusterException e)
      {
        // A ClusterException is taken to mean the check failed everywhere, so every node is queued
        // for creation.
        Trace.out("temp dir doesn't exist on all nodes"+e.getMessage());
        // add all nodes to failed list      
        failedNodes = new Vector<String>(m_nodeList.length);
        for (int i=0; i<m_nodeList.length; i++)
        {
          failedNodes.add(m_nodeList[i]);
        }
      }
      catch (ClusterOperationException e)
      {
        // A ClusterOperationException carries a status per node. Nodes with a nonzero status are
        // queued, and nodes it has no status for are only traced.
        Trace.out("temp dir doesn't exist on some nodes"+e.getMessage());

        failedNodes = new Vector<String>();
        for (int i=0; i<m_nodeList.length; i++)
        {
          try 
          {
            if (e.getStatus(m_nodeList[i]) != 0)
              failedNodes.add(m_nodeList[i]);
          }
          catch (NoSuchNodeException ne)
          {
            Trace.out("no such node exception for node"+m_nodeList[i]);
            Trace.out(ne);
          }
        }

      }
      if (failedNodes != null && failedNodes.size() >0)
      {
        try 
        {
          // create dir in failed nodes
          clusterCmd.createDirInNodes((String[])failedNodes.toArray(new String[0])
              , location);	
        }  
        catch (ClusterException e)
        {
          Trace.out("error creating temp dir in failed nodes"+e.getMessage());
          // Failure to create the directory is printed but not thrown; the location is still
          // recorded below.
          String msg = s_msgBundle.getMessage("7509", true, new String[]{
            location});
          ReportUtil.sureprintln(msg);
        }
      } 
    }

    // If this is 1st time, instantiate all the vectors
    if (m_location == null)
    {
      if (Trace.isLevelEnabled(5))
        Trace.out("New Vectors");

      // The vectors are created lazily on the first call, so all of them stay null until a
      // location is added.
      m_location = new Vector<String>();
      m_reqdSpaceSize = new Vector<StorageSize>();
      m_nodeMntPnt = new Vector<nodeMntPnt>();
      m_severities = new Vector<SeverityType>();
    }

    // If the location is already processed, just increase size ...
    if(m_location.contains(location))
    {
      // Duplicate location: the size is added in place to the StorageSize stored on the first
      // call, and the first call's severity is kept. Example: /tmp with 100 MB, then /tmp with 50
      // MB, leaves one entry of 150 MB.
      int elemIdx = m_location.indexOf(location,0);
      StorageSize prevSize = m_reqdSpaceSize.elementAt(elemIdx);
      if (Trace.isLevelEnabled(5))
        Trace.out("Increasing size for Location: "+location+" from: "+ReportUtil.unitizeSize(prevSize, 1));
      prevSize.add(size);
      if (Trace.isLevelEnabled(5))
        Trace.out(" Size increased to: "+ReportUtil.unitizeSize(prevSize, 1));
    }
    // ... otherwise add a location entry
    else
    {
      if (Trace.isLevelEnabled(5))
        Trace.out("Adding to existing Vectors");

      // add location to vector
      m_location.add(location);
      // The caller's StorageSize object is stored as is, so a later duplicate call grows that same
      // object.
      m_reqdSpaceSize.add(size);
      m_severities.add(severity);
    }

    if (Trace.isLevelEnabled(5))
      Trace.out("Location: "+location+
          " Size: "+ReportUtil.unitizeSize(size, 1));
    if (Trace.isLevelEnabled(2))
      Trace.out("EXIT");

  }

  /**
   * Get an array of objects that can be used to perform a TaskFreeSpace.
   * @return TaskFreeSpace[]
   */

  public TaskFreeSpace[] getTaskFreeSpaceList()
  {
    GlobalExecution globalExec = new GlobalExecution();
    sTaskFreeSpace sTask = new sTaskFreeSpace(this);
    String saveLoc;	// stores current vector descent directory location
    ResultSet rsltSet = new ResultSet();

    if (Trace.isLevelEnabled(2))
      Trace.out("Entry");

    if (Trace.isLevelEnabled(5))
      Trace.out("\n\n    There are "+m_location.size()+" locations to process.");

    // go thru' locations and prepare vectors for results
    for (int i = 0; i< (m_location.size()) ;i++)
    {
      // Per location, the steps are: resolve it to an existing path, run the space query on all
      // nodes, then merge each node's result into m_nodeMntPnt.
      StorageSize locSize = m_reqdSpaceSize.elementAt(i);
      SeverityType severity = m_severities.elementAt(i);
      boolean found = false;
      String loc = m_location.elementAt(i);
      String originalLoc = loc;


      if (Trace.isLevelEnabled(5))
        Trace.out("\n\n    Processing location: "+i+
            " location: "+loc);

      boolean foundPath = false;
      String newLoc = loc;

      Collection succNodes = new Vector();
      Collection failNodes = new Vector();

      // Traverse the given file location to find first existing directory
      // Example: /oradbpath/stage/crs doesn't exist but /oradbpath/stage/
      // and /oradbpath does exist. Looking at / will certainly fail.
      // so look at /oradbpath.

      while (!foundPath)
      {
        // Stops at the first path that exists. foundPath is only true if that path is also
        // writable, but the loop breaks either way, so an existing read-only ancestor is still
        // used.
        if(VerificationUtil.pathExists(m_nodeList, newLoc, 
              0, succNodes, failNodes))
        {
          // Further, check if it is writable dir
          if (VerificationUtil.isDirPathWritable(m_nodeList, newLoc, 
                succNodes, failNodes))
            foundPath = true;
          break; 
        }

        // Remove rightmost file/dir level and try again ...
        saveLoc = newLoc;
        // Example: /a/b/c becomes /a/b, then /a. From /a the substring is empty and turns into
        // FSEP. From FSEP itself the result is FSEP again, which matches saveLoc and ends the
        // loop. A name with no separator also ends the loop unchanged.
        if (-1 != newLoc.lastIndexOf(FSEP))
          newLoc = newLoc.substring(0, newLoc.lastIndexOf(FSEP));

        if (newLoc.length() == 0)
          newLoc = new String(FSEP);

        // ... until left with nothing
        if (saveLoc.contentEquals(newLoc))
          break;
      }

      // Only the query uses the resolved ancestor; originalLoc is what gets recorded in the node
      // and mount point groups.
      if (!newLoc.contentEquals(loc) )
      {
        if (Trace.isLevelEnabled(5))
          Trace.out("\nProcessing old location: "+loc+
              "\ninto new location: "+newLoc);
        loc = newLoc;
      }

      // This is the same object held in m_reqdSpaceSize, with whatever unit it was given, and it
      // is shared into every node's group for this location.
      StorageSize sizeReqKB = locSize;

      // Get command
      String cmd = sTask.getCommand(loc);

      if (Trace.isLevelEnabled(5))
        Trace.out("\n\n    Executing command: "+cmd+
            "\n    on nodeList:      "+VerificationUtil.strArr2List(m_nodeList));
      // Execute command
      
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      // Unix nodes run the generic command built by sTaskFreeSpace; other systems use getSpaceCmd
      // on the resolved location.
      if (nativeSystem.isUnixSystem())
        globalExec.runGenericCmd(m_nodeList, cmd, rsltSet);
      else
        globalExec.getSpaceCmd(m_nodeList, loc, rsltSet);
      

      Hashtable t = rsltSet.getResultTable();
      Enumeration e = t.keys();

      // process each node of the resultset
      while (e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result = (Result) t.get(node);
        String mountPoint;
        StorageSize sizeAvailKB;

        // Failed node: no available size, unknown mount point
        if(result.getStatus() == 2)
        {
          // Status 2 marks a failed node. It gets zero available bytes and the mount point
          // "UNKNOWN", so all failed locations on that node share one group.
          sizeAvailKB = new StorageSize(0.0, StorageUnit.BYTE);
          mountPoint = "UNKNOWN";
        }
        else
        {
          // The output lines are joined with the platform line separator. Field 4 is parsed as
          // megabytes of free space and field 6 as the mount point, and a non-numeric field 4
          // throws NumberFormatException out of this method.
          String cmdOut = 
            VerificationUtil.strArr2List(
                (String[])result.getResultInfoSet().get(1), 
                System.getProperty("line.separator"));

          String sizeTxt = sTask.getData(cmdOut, 4);
          mountPoint = sTask.getData(cmdOut, 6);

          sizeAvailKB = new StorageSize(new Double(sizeTxt).doubleValue(), StorageUnit.MBYTE);
          Trace.out("cmdOut: '"+cmdOut+"' sizeTxt: '"+sizeTxt+"' sizeAvailKB: '"+sizeAvailKB+"'");
        }


        if (Trace.isLevelEnabled(5))
          Trace.out("\n\n    Processing:  "+
              "\n    Node:        "+node+
              "\n    Location:    "+loc+
              "\n    Original Location:    "+originalLoc+
              "\n    Mount Point: "+mountPoint);

        // If current node & mount point have been processed, just increase size
        // by adding new location & size ...
        if (Trace.isLevelEnabled(5))
          Trace.out("\n\n    Number of elements in m_nodeMntPnt vector: "+m_nodeMntPnt.size());

        // The first entry is created directly; afterwards an existing group is searched by exact
        // node and mount point strings.
        if(m_nodeMntPnt.size() < 1)
        {
          if (Trace.isLevelEnabled(5))
            Trace.out("\n\n    Adding first vector element for m_nodeMntPnt");

          found = true;
          nodeMntPnt newNodeMntPnt = new nodeMntPnt(originalLoc,
              node,mountPoint,sizeReqKB,sizeAvailKB,
              severity);
          m_nodeMntPnt.add(newNodeMntPnt);
        }
        else
        {
          if (Trace.isLevelEnabled(5))
            Trace.out("\n\n    Searching vector m_nodeMntPnt for node: "+node+
                " and mount point: "+mountPoint);

          for (int j = 0; j < (m_nodeMntPnt.size()) ;j++)
          {
            nodeMntPnt nodeMP = m_nodeMntPnt.elementAt(j);

            if (Trace.isLevelEnabled(5))
              Trace.out("\n\n    Processing m_nodeMntPnt for node: "+nodeMP.nmp_node+
                  " and mount point: "+nodeMP.nmp_mountPoint);

            if(nodeMP.nmp_node.contentEquals(node)
                && nodeMP.nmp_mountPoint.contentEquals(mountPoint) )
            {
              found = true;
              // On a match, the location and its size are appended, and the available size
              // recorded when the group was created is kept.
              nodeMP.addNodeMntPnt(originalLoc,sizeReqKB);
              break;
            }
          }
        }
        // ... else add a node/mount point entry
        if (!found)
        {
          nodeMntPnt newNodeMntPnt = new nodeMntPnt(originalLoc,
              node,mountPoint,sizeReqKB,sizeAvailKB,
              severity);
          m_nodeMntPnt.add(newNodeMntPnt);		
        }

        // Reset for the next node, since found tells whether this node's result joined an existing
        // group.
        found = false;
      }
    }

    // Create task with data from node/mount point vector

    String bootStrapPath = null;
    String mntPnt = null;

    // Only in cluvfy mode, and only before any credit has been made, does it look up the local
    // host, the derived CVU home and that home's mount point. On UnknownHostException, mntPnt
    // stays null and no credit is made.
    if(ParamManager.isRuncluvfy() && !m_visited)
    {
      try
      {
        m_localNode = VerificationUtil.getLocalHost();
        bootStrapPath = CVUAutoUpdateManager.getDerivedCVUHome();
        mntPnt = getMntPnt(bootStrapPath);
      }
      catch(UnknownHostException uhe)
      {
        Trace.out(uhe.getMessage());
      }
    }



    TaskFreeSpace[] taskFS = new TaskFreeSpace[m_nodeMntPnt.size()];
    for (int i = 0; i < (m_nodeMntPnt.size()); i++)
    {
      nodeMntPnt nodeMP = m_nodeMntPnt.elementAt(i);

      if(ParamManager.isRuncluvfy() && !m_visited)
      {
        // The credit applies only to the group whose node equals the local host, ignoring case,
        // and whose mount point matches the CVU home's known mount point.
        if (m_localNode != null && m_localNode.equalsIgnoreCase(nodeMP.nmp_node) 
            && mntPnt != null && !mntPnt.equals("UNKNOWN") 
            && mntPnt.equals(nodeMP.nmp_mountPoint))
        {
          if (Trace.isLevelEnabled(5))
            Trace.out("    Before adding bootstrap size "+
                "\n    Mount Point: "+nodeMP.nmp_mountPoint+
                "    Avail size : "+ReportUtil.unitizeSize(nodeMP.nmp_availMntPntSize, 1));

          // The CVU home's size is added to the group's available space. A true result stops the
          // check for later groups and later calls.
          m_visited = ignoreBootStrapSpace(nodeMP, bootStrapPath);

          if (Trace.isLevelEnabled(5))
            Trace.out("    After adding bootstrap size "+
                "\n    Mount Point: "+nodeMP.nmp_mountPoint+
                "    Avail size : "+ReportUtil.unitizeSize(nodeMP.nmp_availMntPntSize, 1));
        }
      }
      Trace.out("\n    Building Task List with: "+nodeMP.toString());  
      // The subtask receives this group's vectors and size objects directly rather than copies
      // made here.
      taskFS[i] = new TaskFreeSpace(nodeMP.nmp_locations, 
          nodeMP.nmp_node,
          nodeMP.nmp_mountPoint,
          nodeMP.nmp_reqdLocSize,
          nodeMP.nmp_reqdMntPntSize,
          nodeMP.nmp_availMntPntSize);
      taskFS[i].setSeverity(nodeMP.nmp_severity);
    }
    return(taskFS);

  }

  /**
   * Runs the same space command on m_localNode alone, so m_localNode must be set first. Field 6 of
   * the output is returned when the status is 1, and "UNKNOWN" otherwise.
   */
  public String getMntPnt(String loc)
  {
    GlobalExecution globalExec = new GlobalExecution();
    sTaskFreeSpace sTask = new sTaskFreeSpace();
    String cmd = sTask.getCommand(loc);
    ResultSet rsltSet = new ResultSet();
    String mountPoint = "UNKNOWN";	

    globalExec.runGenericCmd(new String[] {m_localNode}, cmd, rsltSet);

    Hashtable t = rsltSet.getResultTable();	

    Result result = (Result) t.get(m_localNode);

    if(result.getStatus() == 1)
    {		
      String cmdOut =
        VerificationUtil.strArr2List(
            (String[])result.getResultInfoSet().get(1),
            System.getProperty("line.separator"));

      mountPoint = sTask.getData(cmdOut, 6);			
    }

    if(Trace.isLevelEnabled(5))
      Trace.out("   Location  :"+loc+"\n"+
          "   Mnt Point :"+mountPoint);	
    return mountPoint;	
  }

  /**
   * Asks the local node for the size of bsLoc with -getdirsize. On status 1, verification code 0
   * and non-null output, the first output line is parsed as bytes and added to
   * nmp_availMntPntSize, and the method returns true. Example: output "1048576" adds 1 MB of
   * available space. Every other outcome returns false and changes nothing.
   */
  public boolean ignoreBootStrapSpace(nodeMntPnt nodeMP, String bsLoc)
  {
    Trace.out("Inside ignoreBootStrapSpace().....");

    ResultSet rsltSet = new ResultSet();
    String[] arg = {
      "-getdirsize",bsLoc };
    String[] env = null;
    VerificationCommand[] cmd = {
      new VerificationCommand(m_localNode, arg, env) };
    boolean cmdResult = new GlobalHandler().submit( cmd, 0 , rsltSet);


    if (cmdResult)
    {
      Result result = rsltSet.getResultTable().get(m_localNode);
      if(result.getStatus() == 1)
      {
        VerificationCommand cmdOP = cmd[0];
        if(cmdOP.getVfyCode() == 0)
        {		
          String cmdOut = cmdOP.getOutput();
          if(cmdOut == null)
            return false;
          cmdOut = cmdOut.trim();
          String[] op = cmdOut.split("\n");
          if(op.length > 0)
          {
            cmdOut = op[0];
          }
          StorageSize sizeAvail = new StorageSize(new Double(cmdOut).doubleValue(), StorageUnit.BYTE);          
          nodeMP.nmp_availMntPntSize.add(sizeAvail);
          return true;
        }

      }

    }
    return false; 
  }


  /**
   * The container itself performs no check.
   * @return boolean
   */
  public boolean performTask()
  {
    // Always succeeds; the space comparisons are done by the TaskFreeSpace subtasks.
    return true;
  }

  /**
   * Return the default element name.  
   * @return String
   */
  public String getDefaultElementName()
  {
    return(s_msgBundle.getMessage("4438",false));
  }

  /**
   * Return the default description.  
   * @return String
   */
  public String getDefaultDescription()
  {
    return(s_msgBundle.getMessage("4491",false));
  }  
}
