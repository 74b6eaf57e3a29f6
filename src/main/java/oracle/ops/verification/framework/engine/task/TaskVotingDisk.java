/*
 * Runs the voting disk verification task. It picks the nodes to check and finds the active CRS
 * version. It then gathers voting disk locations, either from ClusterInfo or, in prerequisite
 * mode, from the VoteDiskInfo list or paths set by the caller, and checks each non-ASM location.
 * For each such location it resolves ASM disk stamps, asks TypeFinder for the storage each node
 * sees, requires every node to agree on path and type, counts distinct file systems, and checks
 * sharedness and file attributes. ASM-hosted disks lead instead to checks that ASM is running and
 * that their disk groups exist. Results and error descriptions build up in the inherited
 * m_resultSet, and the setters must be called before performTask, which reads their values when it
 * runs.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.NoSuchCRSHomeException;
import oracle.ops.mgmt.cluster.NoSuchExecutableException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * <p>
 * Title: TaskVotingDisk
 * </p>
 * <p>
 * Description: This task performs checks on the CRS Voting Disk.
 * </p>
 */

public class TaskVotingDisk extends Task
{
  /**
   * Voting disks as VoteDiskInfo objects. setDiskList supplies them for prerequisite runs, and
   * performTask replaces them with the ClusterInfo list otherwise. The list is read again later to
   * spot ASM paths and offline disks.
   */
  private VoteDiskInfo[] m_voteDiskList;

  /**
   * When true, performTask takes disk locations from the setters instead of ClusterInfo. It also
   * uses m_nodeList as is unless m_isUpgrade is set, and leaves the expected owner, group and
   * permissions unset.
   */
  private boolean m_isPreReq = false;

  /**
   * Read only together with m_isUpgrade: a rolling upgrade that uses ASM still runs the ASM
   * running and disk group checks.
   */
  private boolean m_isRolling = false;

  private boolean m_isUpgrade = false;

  /**
   * Set only by setAddNode. On a non-Unix system it limits the storage lookup to m_localHost and
   * turns off the sharedness check for storage types 2 and 7.
   */
  private boolean m_isAddNode = false;

  /**
   * Used in prerequisite mode only when m_voteDiskList is null. Each path is classified with
   * VerificationUtil.isASMPath.
   */
  private String[] m_voteDiskPaths = null;

  /**
   * Set just before performTask returns false because no active CRS version was found, so callers
   * can tell this failure from others.
   */
  private boolean m_couldNotFindCRSVersion = false;

  /**
   * Runs the task without a MultiTaskHandler.
   * 
   * @param nodeList String []
   */
  public TaskVotingDisk(String[] nodeList)
  {
    // Delegates with no MultiTaskHandler and the CONTINUE completion action, then stores the nodes
    // to check.
    this(null, CONTINUE);
    m_nodeList = nodeList;
  }
  
  public TaskVotingDisk(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(null, CONTINUE);
    m_nodeList = nodeList;
  }

  /**
   * Passes along a MultiTaskHandler instance.
   * 
   * @param multiTaskHandler MultiTaskHandler
   */
  public TaskVotingDisk(MultiTaskHandler multiTaskHandler)
  {
    this(multiTaskHandler, CONTINUE);
  }

  /**
   * Used by the other constructors.
   * 
   * @param multiTaskHandler MultiTaskHandler
   * @param actionOnCompletion int
   */
  public TaskVotingDisk(MultiTaskHandler multiTaskHandler,
                        int actionOnCompletion)
  {
    super(multiTaskHandler, actionOnCompletion);
  }

  /**
   * Used to denote that this is pre requisite task instance
   * 
   * @param isPreReq boolean
   */
  public void setPreReq(boolean isPreReq)
  {
    m_isPreReq = isPreReq;
  }

  /**
   * 
   * @param vdPaths String[]
   */
  public void setDiskPaths(String[] vdPaths)
  {
    // Read only in prerequisite mode, and only when no VoteDiskInfo list has been set.
    m_voteDiskPaths = vdPaths;
  }

  /**
   * 
   * @param vdList VoteDiskInfo[]
   */
  public void setDiskList(VoteDiskInfo[] vdList)
  {
    // In prerequisite mode this list takes precedence over setDiskPaths. Outside it, performTask
    // overwrites the list from ClusterInfo.
    m_voteDiskList = vdList;
  }
/**
 * if is a rolling upgrade
 * @param isRolling
 */
  public void setisRolling(boolean isRolling)
  {
    m_isRolling = isRolling;
  }
/**
 * is an upgrade
 * @param isUpgrade
 */
  public void setisUpgrade(boolean isUpgrade)
  {
    m_isUpgrade = isUpgrade;
  }
/**
 * Tells the calling class whether the active CRS version could not be found.
 * @return true if the active CRS version could not be found
 */
  public boolean isM_couldNotFindCRSVersion()
  {
    return m_couldNotFindCRSVersion;
  }
/**
 * Check VotingDisk
 */
  @Override
  public boolean performTask()
  {
    // A local variable despite its prefix. Results and errors that are not tied to a specific node
    // are recorded against this name.
    String m_localName = null;

    String cause = null;

    boolean status = true;

    ErrorDescription errDesc = null;

    StorageInfo stInfo = null;

    // Nodes that all later checks run on. It stays null when no node qualifies, and that ends the
    // task.
    String[] validNodes = null; 

    boolean nlnfeException = false;

    String notSharedMsg = null;

    // Non-ASM locations. Entries are replaced by resolved device paths and then by storage paths
    // as the checks run. voteDskLocs_orig keeps the paths as found so failure messages can show
    // both forms.
    List<String> voteDskLocs = new ArrayList<String>();

    List<String> voteDskLocs_orig = new ArrayList<String>();

    List<String> asmGroups = new ArrayList<String>();

    // Maps each ASM disk group name to the voting disk paths it holds. Only the ClusterInfo branch
    // fills it, and it is later compared with the disk groups ASM reports.
    Hashtable<String, List<String>> vdiGroups = new Hashtable<String, List<String>>();

    boolean usingASM = false;

    Vector<String> failNodeVect = new Vector<String>();

    Vector<String> succNodeVect = new Vector<String>();
    
    // Becomes true when a type 2 or 7 location is found on a non-Unix system during add-node. From
    // then on the attribute loop skips failure reporting for the rest of the locations.
    boolean isNTAddNodeOCFS = false;

    if (Trace.isLevelEnabled(2))
    {
      Trace.out("ENTRY");
    }

    ReportUtil.sureprintln(LSEP
                           + s_msgBundle.getMessage("5429",
                                                    false));

    // Determine local node name ...

    try
    {
      // If the local host name cannot be found, every requested node gets result code 2 with
      // message 0002 and the task ends.
      m_localName = VerificationUtil.getNodeName(VerificationUtil.getLocalHost());

      Trace.out("\nm_localName set to NODE NAME of: " + m_localName);
    }

    catch (UnknownHostException uhe)
    {
      Trace.out("UNKNOWNHOSTEXCEPTION: \n" + uhe);

      String errMsg = s_msgBundle.getMessage("0002",
                                             true);

      ErrorDescription errorDesc = new ErrorDescription(errMsg);

      m_resultSet.addResult(m_nodeList, 2);
      
      m_resultSet.addErrorDescription(m_nodeList,
                                      errorDesc);

      ReportUtil.printError(errMsg);

      return false;
    }

    // Find CRS Installed nodes
    if ((!m_isPreReq) || (m_isUpgrade))
    {
        // Outside plain prerequisite runs, only nodes that isCRSInstalled puts in succNodeVect are
        // checked. For example, nodes a, b, c with CRS on a and c give validNodes {a, c}. If no
        // node qualifies, validNodes stays null.
        VerificationUtil.isCRSInstalled(m_nodeList,
                                    succNodeVect,
                                    failNodeVect);

        if (succNodeVect.size() != 0)
        {
              validNodes = succNodeVect.toArray(new String[succNodeVect.size()]);
        }
    }
    else
    {
        // Plain prerequisite runs take every requested node without checking for CRS.
        validNodes = m_nodeList;
    }
    if (validNodes == null)
    {
      // No usable node: messages 4037 and 5447 are reported, the local node gets code 2, and the
      // task fails.
      notSharedMsg = LSEP
                     + s_msgBundle.getMessage("4037",
                                              true) + LSEP
                     + s_msgBundle.getMessage("5447",
                                              true);

      ReportUtil.printError(notSharedMsg);

      errDesc = new ErrorDescription(notSharedMsg);

      m_resultSet.addErrorDescription(errDesc);

      m_resultSet.addResult(m_localName,
                            2);

      Trace.out("No valid nodes found.");

      return false;
    }

    // Initialize default description for ErrorDescription
    errDesc = new ErrorDescription("5431",
                                   s_msgBundle);

    // The active version is needed to build ClusterInfo. It also decides which recommendation
    // message, 5430 or 5435, is used later.
    Version verCRSActive = VerificationUtil.getCRSActiveVersionObj();

    if (verCRSActive == null)
    {
      cause = s_msgBundle.getMessage("5434",
                                     true);

      ReportUtil.printError(cause);

      ReportUtil.sureprintln(LSEP
                             + s_msgBundle.getMessage("5431",
                                                      true));

      m_resultSet.addResult(m_localName,
                            2);

      errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cause);

      m_resultSet.addErrorDescription(errDesc);

      Trace.out("No active CRS version found.");

      m_couldNotFindCRSVersion = true;

      return false;
    }
    // Get Voting Disk file locations ...
    if (!m_isPreReq)
    {
        try
        {
          Trace.out("Getting Voting Disk locations from 'ClusterInfo'");

          // The list from ClusterInfo replaces any list set through setDiskList, so later ASM and
          // offline checks see the cluster's own view.
          ClusterInfo ci = new ClusterInfo(VerificationUtil.getCRSHome(),
                                           verCRSActive);

          m_voteDiskList = ci.getVoteDiskLocations();

          for (VoteDiskInfo vdiL : m_voteDiskList)
          {
            if (vdiL.isASMPath() == 1)
            {
              Trace.out("Voting Disk location on ASM: " + vdiL.toString());

              usingASM = true;

              List<String> vlPaths = null;

              // Adds the path to its group's existing list. The remove and put leave that same
              // list under the same key. For example, two disks in group DATA end up as DATA ->
              // [p1, p2].
              if (vdiGroups.containsKey(vdiL.getGroup()))
              {
                vlPaths = vdiGroups.get(vdiL.getGroup());

                vlPaths.add(vdiL.getPath());

                vdiGroups.remove(vdiL.getGroup());

                vdiGroups.put(vdiL.getGroup(),
                              vlPaths);
              }
              else
              {
                vlPaths = new ArrayList<String>();

                vlPaths.add(vdiL.getPath());

                vdiGroups.put(vdiL.getGroup(),
                              vlPaths);
              }
            }
            else
            {
              // Only non-ASM paths go on to the storage, sharedness and attribute checks.
              voteDskLocs.add(vdiL.getPath());
            }
          }
        }
        catch (NoSuchCRSHomeException nocrsh)
        {
          // Each of the three ClusterInfo failures works the same way. It appends the exception
          // message to the default 5431 description, records code 2 for the local node, prints the
          // error and ends the task.
          m_resultSet.addResult(m_localName,
                                2);
    
          errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP
                                  + nocrsh.getMessage());
    
          m_resultSet.addErrorDescription(errDesc);
    
          if (Trace.isLevelEnabled(5))
          {
            Trace.out("NOSUCHCRSHOMEEXCEPTION: \n" + errDesc.getErrorMessage());
            Trace.stackTrace();
          }
    
          ReportUtil.printError(errDesc.getErrorMessage());
    
          return false;
        }
        catch (NoSuchExecutableException nsee)
        {
          m_resultSet.addResult(m_localName,
                                2);
    
          errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP
                                  + nsee.getMessage());
    
          m_resultSet.addErrorDescription(errDesc);
    
          if (Trace.isLevelEnabled(5))
          {
            Trace.out("NOSUCHEXECUTABLEEXCEPTION: \n"
                      + errDesc.getErrorMessage());
            Trace.stackTrace();
          }
    
          ReportUtil.printError(errDesc.getErrorMessage());
    
          return false;
        }
        catch (ClusterInfoException cie)
        {
          m_resultSet.addResult(m_localName,
                                2);
    
          errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP
                                  + cie.getMessage());
    
          m_resultSet.addErrorDescription(errDesc);
    
          if (Trace.isLevelEnabled(5))
          {
            Trace.out("CLUSTERINFOEXCEPTION: \n" + errDesc.getErrorMessage());
            Trace.stackTrace();
          }
    
          ReportUtil.printError(errDesc.getErrorMessage());
    
          return false;
        }
    }
    else
    {
      // In prerequisite mode ASM entries only set usingASM. vdiGroups stays empty, so the later
      // disk group comparison has nothing to check.
      if (m_voteDiskList != null)
      {
        Trace.out("Processing m_voteDiskList of size: " + m_voteDiskList.length);

        for (VoteDiskInfo vdiLobj : m_voteDiskList)
        {
          if (vdiLobj.isASMPath() == 1)
          {
            usingASM = true;
          }
          else
          {
            voteDskLocs.add(vdiLobj.getPath());
          }
        }
      }
      else if (m_voteDiskPaths == null)
      {
        // With neither a list nor paths there is nothing to verify. The local node gets code 1 and
        // the task passes.
        m_resultSet.addResult(m_localName,
                              1);

        ReportUtil.sureprintln(LSEP
                               + s_msgBundle.getMessage("5432",
                                                        false));

        return true;
      }
      else
      {
        Trace.out("Processing m_voteDiskPaths of size: "
                  + m_voteDiskPaths.length);

        for (String vdPath : m_voteDiskPaths)
        {
          if (VerificationUtil.isASMPath(vdPath))
          {
            usingASM = true;
          }
          else
          {
            voteDskLocs.add(vdPath);
          }
        }
      }
    }

    // Swaps the description for the version-specific recommendation message. It is added to the
    // results only if the layout rule after the location loop fails.
    if (!Version.isPre112(verCRSActive))
    {
      errDesc = new ErrorDescription("5430",
                                     s_msgBundle);
    }
    else
    {
      errDesc = new ErrorDescription("5435",
                                     s_msgBundle);
    }

    Vector<String> uniqueLocs = new Vector<String>();

    String voteDILoc = null;

    String shareLoc = null;

    if (voteDskLocs.size() == 0)
    {
      status = true;
    }

    List<StorageInfo> stInfoLst = null;
    
    // Taken before stamp resolution, so voteDskLocs_orig.get(k) can later be shown next to the
    // k-th checked path.
    voteDskLocs_orig.addAll(voteDskLocs);
    
    // Resolve ASM disk stamps to the real device paths
    if (validNodes != null && validNodes.length > 0 && voteDskLocs != null && voteDskLocs.size() > 0)
    {
    	// Stamps are resolved on the first valid node only. A non-1 status or a null list records
    	// that node's Result and ends the task. Otherwise the resolved list replaces voteDskLocs.
    	List<String> deviceList = new ArrayList<String>();
    	deviceList.addAll(voteDskLocs);
    	Result resolveDiskRes = new Result(validNodes[0]);
		deviceList = VerificationUtil.resolveASMDiskStamps(validNodes[0], deviceList, resolveDiskRes);
    	if (resolveDiskRes.getStatus() != 1 || deviceList == null)
    	{
      	  m_resultSet.addResult(validNodes[0], resolveDiskRes);
      	  Trace.out("Failed to resolve one or more of the ASM stamps to the real device path");
      	  return false;
    	}
    	voteDskLocs.clear();
    	voteDskLocs.addAll(deviceList);
    	Trace.out("After resolving the voting disk locs is " + voteDskLocs);
    }
    
    // For each location: find the storage on each node, confirm all nodes agree, record a unique
    // location, then check sharedness. A failed comparison skips the rest for that location.
    for (int i = 0; i < voteDskLocs.size(); i++)
    {
      String voteLoc = voteDskLocs.get(i);
      
      try
      {
    	NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    	// On non-Unix add-node runs, storage is looked up only for m_localHost. The list then has
    	// one entry, so the cross-node comparison below finds nothing to compare.
    	if (!nativeSystem.isUnixSystem() && m_isAddNode) {
    		 Trace.out("performing voting disk check on existing cluster node on NT during addnode");
    		 
    		 StorageInfo	sInfo = new TypeFinder().getStorageInstance(voteLoc, m_localHost); 
    		 stInfoLst = new ArrayList<StorageInfo>();
    		 stInfoLst.add(sInfo);
    		 
    	} else {
    		stInfoLst = new TypeFinder().getStorageInstance(voteLoc, validNodes); 
    	}
      }

      catch (StorageException e)
      {
        // A location whose storage cannot be found still counts once toward uniqueLocs but gets no
        // further storage checks.
        Trace.out("StorageException attempting to get storage type for: "
                  + voteLoc);
        if (!uniqueLocs.contains(voteLoc))
        {
          uniqueLocs.add(voteLoc);
        }
        continue;
      }

      boolean locFail = false;

      String stInfoPath = null;
      int stInfoType = 0;
      for (StorageInfo stInfoChk : stInfoLst)
      {
    	  
    	  // Report a policy or lock set on the storage
	      stInfo = stInfoChk;
	      
	      // A policy uses message 7037 and a lock uses 7038, each followed by the node name. The
	      // error is recorded, but the location's checks go on.
	      if (stInfo.isPolicySet() || stInfo.isLockSet())
	      {
	        String msgID = stInfo.isPolicySet() ? 
	                         "7037" :
	                           "7038";
	         
	        String policyErrMsg = LSEP + 
	        			     s_msgBundle.getMessage(msgID, 
	        			    		                true, 
	        			    		                new String[] {voteLoc}) +
	        				 stInfo.getNode();
	      
	        ReportUtil.printError(policyErrMsg);
	      
	        errDesc = new ErrorDescription(policyErrMsg);
	      
	        m_resultSet.addErrorDescription(errDesc);
	      
	      }
	      
	      // The first entry sets the reference path and type. For TYPE_DISK the original path is
	      // used instead of getPath, and later entries are compared the same way.
	      if (stInfoPath == null)
	      {
	    	  stInfoType = stInfoChk.getType();
		      if (stInfoType == StorageConstants.TYPE_DISK)
		      {
		        stInfoPath = stInfoChk.getOrigPath();
		      }
		      else
		      {
		        stInfoPath = stInfoChk.getPath();
		      }
	      }
	      else
	      {
	    	  // Every node must see the same path and storage type
	    	  if (stInfoType == 0)
	    	  {
	    		  // When the reference type is 0, the next entry's type becomes the reference
	    		  // instead of being compared, and its path is not checked.
	    		  stInfoType = stInfoChk.getType();
	    	  }
	    	  else if (!stInfoPath.equals(stInfoChk.getType() == StorageConstants.TYPE_DISK ?
	    			  stInfoChk.getOrigPath() : stInfoChk.getPath())
	    			  || stInfoType != stInfoChk.getType())
		      {
		        // A path or type mismatch records message 5448 and code 3 on every valid node. It
		        // sets locFail so the location is skipped, and stops comparing.
		        notSharedMsg = LSEP
		                       + s_msgBundle.getMessage("5448",
		                                                true, new String[] {voteLoc});
		
		        ReportUtil.printError(notSharedMsg);
		
		        errDesc = new ErrorDescription(notSharedMsg);
		
		        m_resultSet.addErrorDescription(errDesc);
		
		        m_resultSet.addResult(validNodes,
		                              3);
		        locFail = true;
		        Trace.out("stInfoPath: " + stInfoPath + " stInfoChk path: " + ((stInfoChk.getType() == StorageConstants.TYPE_DISK) ? stInfoChk.getOrigPath() : stInfoChk.getPath()) + " stInfoType: " + stInfoType + " stInfoChk type: " + stInfoChk.getType());
		        break;
		      }
	      }
      }
      if (!locFail)
      {
      
	      if (voteLoc != stInfoPath)
	      {
	        // The storage path replaces the location in voteDskLocs, so the later attribute check
	        // uses the path the storage layer reports.
	        voteLoc = stInfoPath;
	
	        voteDskLocs.set(i,
	                        voteLoc);
	      }
	      
	      // stInfo now holds the last per-node entry. Raw disks count by their own path and skip
	      // the file system and sharedness checks.
	      if (stInfo.getType() == StorageConstants.TYPE_DISK)
	      {
	        if (!uniqueLocs.contains(voteLoc))
	        {
	          uniqueLocs.add(voteLoc);
	        }
	        continue;
	      }
	      // The sTaskFreeSpace command runs on the local node only, through GlobalHandler. Field 1
	      // of its output is taken as the file system. With several results, whichever key is
	      // enumerated last decides, and a code 2 result resets the value to UNKNOWN.
	      sTaskFreeSpace sTask = new sTaskFreeSpace();
	      Command[] cmdArray = new Command[1];
	      ResultSet rsltSet = new ResultSet();
	      boolean verifySharedness = true;
	      String cmd = sTask.getCommand(voteLoc);
	      cmdArray[0] = new RunGenericCommand(m_localName,
	                                          cmd);
	      new GlobalHandler().submit(cmdArray,
	                                 0,
	                                 rsltSet);
	      Hashtable t = rsltSet.getResultTable();
	      Enumeration e = t.keys();
	      String fileSystem = "UNKNOWN";
	      while (e.hasMoreElements())
	      {
	        String node = (String) e.nextElement();
	        Result result = (Result) t.get(node);
	        if (result.getStatus() == 2)
	        {
	          fileSystem = "UNKNOWN";
	          continue;
	        }
	        else
	        {
	          String cmdOut = VerificationUtil.fetchVerificationValue((String) result.getResultInfoSet()
	                                                                                 .firstElement());
	          fileSystem = sTask.getData(cmdOut,
	                                     1);
	        }
	      }
	      // An unknown file system falls back to the path itself. A file system that is already
	      // recorded adds nothing.
	      if (!fileSystem.contentEquals("UNKNOWN"))
	      {
	        // For example, three disks on one file system give one unique entry, while three disks
	        // whose file system stays UNKNOWN give three.
	        if (!uniqueLocs.contains(fileSystem))
	        {
	          uniqueLocs.add(fileSystem);
	        }
	      }
	      else
	      {
	        uniqueLocs.add(voteLoc);
	      }
	      VerifyStorage vsVoteDisk = new VerifyStorage();
	
	      int storageType = stInfo.getType();
	      Trace.out("_st_ = " + stInfo.getType());
		  // Types 1, 8 and 13 keep the sharedness check. Types 2 and 7 keep it except on non-Unix
		  // add-node runs. Every other type skips it.
		  switch (storageType)
			{
				case 1:
					break;
				case 2:
				case 7:
				{
					NativeSystem nativeSystem = new SystemFactory().CreateSystem();
					if (!nativeSystem.isUnixSystem() && m_isAddNode) {
						Trace.out("type determined as ocfs on nt in add node");
						verifySharedness = false;
						isNTAddNodeOCFS = true;
					}
					break;
				}
				case 8:
				case 13:
					break;						
				default:
				{
					verifySharedness = false;
					break;
				}
			}
		  try
	      { 
		      // isShared is asked about all valid nodes for the RAC_OCR_VDISK file type. A false
		      // answer records message 5448 and code 3 on every valid node but does not change
		      // status.
		      if (validNodes != null && verifySharedness
		          && !(vsVoteDisk.isShared(voteLoc,
		                                   validNodes,
		                                   OracleFileType.RAC_OCR_VDISK)))
		      {
		        notSharedMsg = LSEP
		                       + s_msgBundle.getMessage("5448",
		                                                false, new String[] {voteLoc});
		
		        ReportUtil.printError(notSharedMsg);
		
		        errDesc = new ErrorDescription(notSharedMsg);
		
		        m_resultSet.addErrorDescription(errDesc);
		
		        m_resultSet.addResult(validNodes,
		                              3);
		
		        Trace.out("Vote Disk location not shared: " + voteLoc);
		      }
	      }
	      catch (StorageException se)
	      {
	        // If sharedness cannot be checked, message 7020 names the location and nodes and adds
	        // the exception message when there is one. Every valid node gets code 2, and the loop
	        // moves to the next location. The MultiNodeException handler below does the same.
	        Trace.out("STORAGEEXCEPTION:(could not check voting disk sharedness\n"
	                  + se);
	
	        if (null != se.getMessage())
	        {
	          Trace.out("StorageException message: " + se.getMessage());
	
	          notSharedMsg = LSEP
	                         + s_msgBundle.getMessage("7020",
	                                                  false, new String[] {voteLoc})
	                         + " "
	                         + VerificationUtil.strArr2List(validNodes) + LSEP
	                         + se.getMessage();
	        }
	        else
	        {
	          notSharedMsg = LSEP
	                         + s_msgBundle.getMessage("7020",
	                                                  false, new String[] {voteLoc})
	                         + " "
	                         + VerificationUtil.strArr2List(validNodes);
	        }
	
	        ReportUtil.printError(notSharedMsg);
	
	        errDesc = new ErrorDescription(notSharedMsg);
	
	        m_resultSet.addErrorDescription(errDesc);
	
	        m_resultSet.addResult(validNodes,
	                              2);
	      }
	      catch (MultiNodeException mne)
	      {
	        Trace.out("MULTINODEEXCEPTION:(could not check voting disk sharedness\n"
	                  + mne);
	
	        if (null != mne.getMessage())
	        {
	          Trace.out("MultiNodeException message: " + mne.getMessage());
	
	          notSharedMsg = LSEP
	                         + s_msgBundle.getMessage("7020",
	                                                  false, new String[] {voteLoc})
	                         + " "
	                         + VerificationUtil.strArr2List(validNodes) + LSEP
	                         + mne.getMessage();
	        }
	        else
	        {
	          notSharedMsg = LSEP
	                         + s_msgBundle.getMessage("7020",
	                                                  false, new String[] {voteLoc})
	                         + " "
	                         + VerificationUtil.strArr2List(validNodes);
	        }
	
	        ReportUtil.printError(notSharedMsg);
	
	        errDesc = new ErrorDescription(notSharedMsg);
	
	        m_resultSet.addErrorDescription(errDesc);
	
	        m_resultSet.addResult(validNodes,
	                              2);
	      }
      }
    }

    // The layout rule applies only when no ASM disk was seen. It fails on zero disks, on exactly
    // two, or on fewer unique locations than disks when that count is under three. For example,
    // three disks on one file system fail (1<3, 1<3), four disks on three file systems pass (3 is
    // not under 3), and one disk passes.
    if (!usingASM
        && ((voteDskLocs.size() == 0) || (voteDskLocs.size() == 2) || ((uniqueLocs.size() < voteDskLocs.size()) && (uniqueLocs.size() < 3))))
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("\n **"
                  + " Voting disk configuration does not meet oracle recommendations. **"
                  + "\n **" + " Number of voting disk(s) found: "
                  + voteDskLocs.size() + " **"
                  + " Number of uniqueLocs found: " + uniqueLocs.size());

        Trace.out("\n **" + " Voting disk location(s) checked: ");

        if (voteDskLocs.size() != 0)
        {
          for (String vdl : voteDskLocs)
          {
            Trace.out(vdl);
          }
        }

        Trace.out("\n **" + " Unique location(s) checked: ");

        if (uniqueLocs.size() != 0)
        {
          for (String ul : uniqueLocs)
          {
            Trace.out(ul);
          }
        }
      }
      // A failed layout records code 4 for the local node, adds the version-specific description
      // and sets status false, which later adds the overall 5431 failure.
      m_resultSet.addResult(m_localName,
                            4);
      m_resultSet.addErrorDescription(errDesc);

      if (!Version.isPre112(verCRSActive))
      {
        ReportUtil.printWarning(s_msgBundle.getMessage("5430",
                                                       true));
      }
      else
      {
        ReportUtil.printWarning(s_msgBundle.getMessage("5435",
                                                       true));
      }
      status = false;
    }

    if (voteDskLocs.size() > 0)
    {
      // k tracks the position in voteDskLocs so the matching original path can be shown in the
      // 5449 message.
      int k = -1;
      for (String vdLoc : voteDskLocs)
      {
        k++;
        // When a VoteDiskInfo list exists, a location whose exact path matches an ASM entry is
        // skipped. usingASM is reset for each location and ends up holding the result for the last
        // one, which the ASM check below reads.
        if (m_voteDiskList != null && m_voteDiskList.length > 0) {
        	usingASM = false;
	        for (VoteDiskInfo vdiL : m_voteDiskList)
	        {
	          Trace.out("Checking VD path: '" + vdLoc
	                    + "' against VoteDiskInfo path: '" + vdiL.getPath() + "'");
	
	          if ((vdiL.getPath().contentEquals(vdLoc) && (vdiL.isASMPath() == 1)))
	          {
	            Trace.out("Path: '" + vdLoc + "' is on ASM");
	            usingASM = true;
	          }
	        }
	        if (usingASM)
	        {
	          continue;
	        }
        }
        ResultSet fileInfoResultSet = new ResultSet();
        // File attributes are collected per node. A null or empty answer uploads the collection's
        // own result set, and no attribute comparison is made.
        Hashtable<String, Hashtable<String, FileInfo>> nodeFileInfo =
          VerificationUtil.getFileAttributes(validNodes,
                                             vdLoc,
                                             fileInfoResultSet);

        if ((nodeFileInfo == null) || nodeFileInfo.isEmpty())
        {
          m_resultSet.uploadResultSet(fileInfoResultSet);
        }
        else
        {
          String owner = null;

          String group = null;

          String perms = null;

          // Check the voting disk's owner, group and permissions on each node
          if (!m_isPreReq && !m_isUpgrade)
          {
            // Expected owner, group and permissions are fetched only outside prerequisite and
            // upgrade runs. Otherwise all three stay null when passed to checkFileAttributes.
            Trace.out("Getting owner, group, perms");

            owner = TaskUSMUdevChecks.getVDiskOwner();

            group = VerificationUtil.getOraInventoryGroup();

            perms = VDMUtil.getDefaultVDiskPermissions();
          }
          Trace.out("Checking vdLoc: '" + vdLoc + "' Owner: '" + owner
                    + "' Group: '" + group + "' Perms: '" + perms + "'");

          ResultSet chkFileAttRes = new ResultSet();
          // Maps each node that fails the attribute check to its list of error strings. An empty
          // map means every node passed.
          Hashtable<String, List<String>> failedNodes =
            VerificationUtil.checkFileAttributes(validNodes,
                                                 vdLoc,
                                                 nodeFileInfo,
                                                 owner,
                                                 group,
                                                 perms,
                                                 chkFileAttRes);

          // After a non-Unix add-node type 2 or 7 location, attribute failures are not reported
          // for this or any later location.
          if (isNTAddNodeOCFS) {
        	  continue;
          }
          
          if (failedNodes.keySet().size() != 0)
          {
            // The message names the original path with the checked path in parentheses, for
            // example /vd1(/dev/sdb). Each failing node then gets code 3, this message and one
            // description for each of its errors.
            String mesg = s_msgBundle.getMessage("5449",
                                                 true, new String[] {voteDskLocs_orig.get(k) + "(" + vdLoc + ")"});

            status = false;

            ReportUtil.printError(mesg);

            ReportUtil.sureprintNodelist(failedNodes.keySet().toArray(new String[0]));

            for (String node : failedNodes.keySet())
            {
              List<String> failedNodeErrors = failedNodes.get(node);

              ReportUtil.sureprintln(LSEP + "\t" + node + ":"
                                     + VerificationUtil.strCollection2String(failedNodeErrors,
                                                                             ";"));

              m_resultSet.addResult(node,
                                    3);

              m_resultSet.addErrorDescription(node,
                                              new ErrorDescription(mesg));

              for (String error : failedNodeErrors)
              {
                m_resultSet.addErrorDescription(node,
                                                new ErrorDescription(error));
              }
            }
          }
        }
      }
    }

    // If the voting disks are on ASM, check that ASM is running on the
    // cluster nodes and that the disk groups holding the voting disks exist.
    // This is done when not a pre requisite check, or during a rolling upgrade.
    if (((usingASM && !m_isPreReq && !m_isUpgrade)) || 
    	((usingASM && m_isUpgrade && m_isRolling)))
    {
      // Runs when ASM holds a voting disk and this is either a normal run or a rolling upgrade.
      // Fresh vectors keep the earlier CRS results out of the ASM check.
      failNodeVect = new Vector<String>();

      succNodeVect = new Vector<String>();

      String[] validNodeArr = validNodes;

      String errMsg = null;

      ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();

      try
      {
        Trace.out("Checking if ASM is running on node all nodes");

        asmdg.checkASMRunning(validNodes,
                              succNodeVect,
                              failNodeVect);
      }
      catch (ASMDiskGroupsUtilException e1)
      {
        // If the ASM check throws, every valid node gets code 2 and is added to failNodeVect, so
        // the block below treats them all as failed.
        m_resultSet.addResult(validNodes,
                              2);

        for (String node : validNodes)
        {
          failNodeVect.add(node);
        }

        Trace.out("Error checking if ASM is running on all nodes "
                  + e1.getMessage());
      }

      if (failNodeVect.size() > 0)
      {
        String[] failedNodeArr = failNodeVect.toArray(new String[0]);

        // Nodes without ASM get code 3. If some nodes succeeded, only those are queried for disk
        // groups, with message 1140 on upgrades or 4193 otherwise. If none succeeded, message 4194
        // is reported and validNodeArr stays as all valid nodes.
        m_resultSet.addResult(failedNodeArr,
                              3);

        if (succNodeVect.size() > 0)
        {
          validNodeArr = succNodeVect.toArray(new String[0]);

          if (m_isUpgrade)
          {
            errMsg = LSEP
                     + s_gMsgBundle.getMessage("1140",
                                               true)
                     + LSEP
                     + VerificationUtil.strArr2List(failNodeVect.toArray(new String[0]));
          }
          else
          {
            errMsg = LSEP
                     + s_msgBundle.getMessage("4193",
                                              true)
                     + LSEP
                     + VerificationUtil.strArr2List(failNodeVect.toArray(new String[0]));
          }

          ReportUtil.printError(errMsg);

          m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        }
        else
        {
          errMsg = LSEP
                   + s_msgBundle.getMessage("4194", true)
                   + LSEP;

          ReportUtil.printError(errMsg);

          m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        }
      }
      else
      {
        ReportUtil.sureprintln(LSEP
                               + s_msgBundle.getMessage("5108",
                                                        false));
      }

      for (String node : succNodeVect)
      {
        // Each node where ASM runs gets code 1.
        m_resultSet.addResult(node,
                              1);
      }

      // The disk group comparison needs vdiGroups, which only the ClusterInfo branch fills.
      if ((validNodeArr != null) && (vdiGroups.size() != 0))
      {
        ASMDiskGroupsUtil dgutil = new ASMDiskGroupsUtil();

        Hashtable<String, List<ASMDiskGroup>> asmDiskGroupHT =
          new Hashtable<String, List<ASMDiskGroup>>();

        try
        {
          dgutil.getDiskGroups(validNodeArr,
                               m_resultSet,
                               asmDiskGroupHT);

          // Disk groups from every queried node are merged into one list. A voting disk group
          // found on any node counts as present, and duplicates do not affect contains.
          for (String node : validNodeArr)
          {
            List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
            if ((dgl != null) && (dgl.size() > 0))
            {
              for (ASMDiskGroup dg1 : dgl)
              {
                asmGroups.add(dg1.getName());
              }
            }
          }

          for (String vdGroup : vdiGroups.keySet())
          {
            if (!asmGroups.contains(vdGroup))
            {
              List<String> noGrpLocs = vdiGroups.get(vdGroup);
              for (String vdPathLoc : noGrpLocs)
              {
                // Message 5157 is reported once for each voting disk path in a missing group, and
                // status is set to false.
                errMsg = LSEP
                         + s_msgBundle.getMessage("5157",
                                                  true, new String[] {vdGroup, vdPathLoc})
                         + LSEP;

                ReportUtil.printError(errMsg);

                m_resultSet.addErrorDescription(new ErrorDescription(errMsg));

                status = false;
              }
            }
          }
        }
        catch (ASMDiskGroupsUtilException e2)
        {
          // If disk groups cannot be listed, message 5131 with the exception message is recorded
          // and status is set to false.
          errMsg = LSEP
                   + s_msgBundle.getMessage("5131",
                                            true) + LSEP + e2.getMessage();

          ReportUtil.printError(errMsg);

          m_resultSet.addErrorDescription(new ErrorDescription(errMsg));

          status = false;
        }
      }
    }

    List<String> offLineVotingDiskList = new ArrayList<String>();

    if (m_voteDiskList != null && m_voteDiskList.length > 0)
    {
      for (VoteDiskInfo voteDiskInfo : m_voteDiskList)
      {
        // Offline disks are matched against the value that VoteDiskInfo.mapStatusToInt gives for
        // OFFLINE. They produce a 1050 warning listing their paths but do not change status.
        if (voteDiskInfo.getStatus() == VoteDiskInfo.mapStatusToInt("OFFLINE"))
        {
          offLineVotingDiskList.add(voteDiskInfo.getPath());
        }
      }
    }

    if (offLineVotingDiskList.size() > 0)
    {
      ReportUtil.printWarning(LSEP
                              + s_gMsgBundle.getMessage("1050",
                                                        true, new String[] {VerificationUtil.strCollection2String(offLineVotingDiskList)}));
    }

    if (Trace.isLevelEnabled(2))
    {
      Trace.out("EXIT");
    }

    // The local node's final code is 1 if status held and 3 otherwise. Sharedness failures earlier
    // record codes on the valid nodes but leave status unchanged, so they do not affect this
    // outcome.
    if (status)
    {
      m_resultSet.addResult(m_localName,
                            1);

      ReportUtil.sureprintln(LSEP
                             + s_msgBundle.getMessage("5432",
                                                      false));
    }
    else
    {
      m_resultSet.addResult(m_localName,
                            3);

      ReportUtil.sureprintln(LSEP
                             + s_msgBundle.getMessage("5431",
                                                      true));

      errDesc = new ErrorDescription("5431",
                                     s_msgBundle);

      m_resultSet.addErrorDescription(errDesc);
    }

    return status;
  }

  /**
   * Method to return the default task name for this task instance.
   * 
   * @return String
   */
  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9502",
                                  false);
  }

  /**
   * Method to return the default task description for this task instance.
   * 
   * @return String
   */
  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9603", false);
  }

  /**
   * Marks the run as add-node. No method clears the flag once set.
   */
  public void setAddNode()
  {
    m_isAddNode = true;
  }

};
