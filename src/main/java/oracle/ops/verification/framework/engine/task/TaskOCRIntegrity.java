/*
 * Verifies the cluster registry (OCR) locations across a node list, printing progress through
 * ReportUtil and recording per-node statuses and error descriptions in the inherited m_resultSet.
 * performTask first resolves any ASM stamps in ocrLocArr to device paths, then takes one of two
 * paths chosen by isPreReq. performOCRLocValidity checks caller-supplied locations for a
 * consistent path and storage type, then sharedness and size. performOCRIntegrityChecks finds the
 * configured locations and checks CSS configuration, ASM availability, file ownership and
 * permissions, storage validity, sharedness, size and, for active versions before 11.2, the
 * consistency of ocrcheck output. Most sub-checks fill their own ResultSet, which the caller
 * merges into m_resultSet, and performTask's verdict comes from m_resultSet.allSuccess().
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.GetSpaceCommand;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.FixupUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Inherited members used throughout, such as m_nodeList, m_resultSet, m_localHost, s_msgBundle,
 * s_gMsgBundle, LSEP and FSEP, come from Task or CVUHelperConstants. Every success test in this
 * class compares a status with 1, mismatches and shortfalls are recorded as 3, and checks that
 * cannot finish record VERIFICATION_FAIL.
 */
public class TaskOCRIntegrity extends Task implements CVUHelperConstants
{
  // Some constants
  public final static String OCR_VERSION = "Version";
  /**
   * Together with OCR_VERSION above, these are keys matched case-insensitively in the per-node
   * table from checkOCRIntegrity; performOcrcheckBasedChecks groups nodes by the value found under
   * each key, and the two integrity constants are compared with the Integrity value.
   */
  public final static String OCR_TOTAL_SPACE = "TotalSpace";
  public final static String OCR_ID = "ID";
  public final static String OCR_INTEGRITY = "Integrity";
  public final static String OCR_DEVICESTATUS = "DeviceStatus";
  public final static String OCR_INTEGRITY_TRUE = "True";
  public final static String OCR_INTEGRITY_FALSE = "False";

  /**
   * Set once in the static initializer; it switches between Unix-only steps (ocr.loc and file
   * attribute checks) and Windows-only steps (drive prefix probing, parent-directory space lookup,
   * signature-based space command, add-node skips).
   */
  private static boolean s_unix;

  /**
   * Value of FileInfo.getStatus() that checkFileAttributes treats as a failed lookup on a node;
   * the FileInfo's error string is then reported and no attributes are compared.
   */
  private static final String FILE_STATUS_FAILED = "1";
  
  /**
   * Passed to addResult where a check cannot be completed, for example a failed storage lookup,
   * remote fetch or command submission; mismatches pass the literal 3 instead.
   */
  private final int VERIFICATION_FAIL = 2;
  private final int OPERATION_FAIL = 1;
  private final int OPERATION_SUCC = 0;

  /**
   * Read once by performTask: true runs performOCRLocValidity over ocrLocArr, false finds
   * locations from the active stack and runs performOCRIntegrityChecks.
   */
  private boolean   isPreReq = false;
  /**
   * Caller-supplied locations, set through setOcrLocArr. performTask may replace them with
   * resolved device paths, and only performOCRLocValidity iterates them, so the prerequisite path
   * needs them set beforehand.
   */
  String[] ocrLocArr = null;
  
  /**
   * First argument given to the helper executable by isValidStorage; the location being checked
   * follows it as the second argument.
   */
  private String OCR_VALID_STORAGE_HELPER = "-isValidOCRStorage";
  private boolean m_rolling;
  /**
   * When true, performOCRConfigurationChecks passes null reference owner, group and permissions,
   * so checkFileAttributes compares none of them. performOCRSizeCheck also reports a space
   * shortfall on storage type 1 as status 4 with a warning rather than status 3 with an error.
   */
  private boolean m_upgrade;
  
  /**
   * Turned on by setAddNode. On Windows it limits the per-node storage lookup in
   * performOCRLocValidity to m_localHost, and performOCRSharednessCheck skips drive-letter paths.
   */
  private boolean m_isAddNode=false;
  /**
   * Compared with the exact class name of a StorageException's cause in performOCRSharednessCheck.
   * Because the match is on the name string, a subclass of that exception does not match.
   */
  private static final String s_ExecutableNotFoundException = "oracle.ops.verification.util.ExecutableNotFoundException";
  /**
   * Evaluated once when the class loads, so every instance shares the same platform answer.
   */
  static
  {
    s_unix = (new SystemFactory()).CreateSystem().isUnixSystem();
  }

  public TaskOCRIntegrity(String nodeList[])
  {
    // Delegates with no MultiTaskHandler and CONTINUE as the completion action.
    this(nodeList, null, CONTINUE);
  }

  public TaskOCRIntegrity(String nodeList[], MultiTaskHandler multiTaskHandler)
  {
    // Delegates with the given handler and CONTINUE as the completion action.
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  /**
   * Only stores the arguments through Task; no check runs until performTask.
   */
  public TaskOCRIntegrity(String nodeList[], MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }
  
  
  /**
   * Takes effect only if called before performTask, which reads the flag once to pick the path;
   * performOCRLocValidity also reads it to gate the validity helper.
   */
  public void setPreReq(boolean isPreReq) {
      this.isPreReq = isPreReq;
  }
  
  /**
   * Stores the array reference as given. When nodes and locations are both present, performTask
   * reassigns the field to a new array built from the resolved path list.
   */
  public void setOcrLocArr(String[] ocrLoc) {
      this.ocrLocArr=ocrLoc;
  }

  @Override
  public boolean performTask()
  {
    Trace.out("Performing OCR Integrity verification task... ");

    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4039", false));

    // Stamp resolution runs only when both a node list and caller locations exist, and only on the
    // first node. Its Result is created for that node, so a failure is filed under it. A status
    // other than 1 or a null list returns false before the overall status is set, so the header is
    // printed but neither verdict message is.
    if (m_nodeList != null && m_nodeList.length > 0 && ocrLocArr != null && ocrLocArr.length > 0) {
        // Resolve stamps to device path for verifications
        List<String> deviceList = Arrays.asList(ocrLocArr);
        Result resolveDiskRes = new Result(m_nodeList[0]);
        deviceList = VerificationUtil.resolveASMDiskStamps(m_nodeList[0], deviceList, resolveDiskRes);
        
        if (resolveDiskRes.getStatus() != 1 || deviceList == null) {
            m_resultSet.addResult(m_nodeList[0], resolveDiskRes);
            Trace.out("Failed to resolve one or more of the ASM stamps to the real device path");
            return false;
        }else {
            ocrLocArr = deviceList.toArray(new String[0]); 
        }
    }
     
    // Seeds the overall status at 1. Sub-checks then lower it through setStatus or through failing
    // per-node results, which allSuccess takes into account.
    m_resultSet.setStatus(1);
    if (isPreReq) {
        performOCRLocValidity();
    }else {
        performOCRIntegrityChecks();
    }
    
    // Runs after either path so that fixup-generation errors are reported.
    // performOCRSharednessCheck can add such errors to m_fixupGenErrors when it generates cvuqdisk
    // fixups.
    reportFixupGenErrors();
    // The verdict covers everything merged into m_resultSet, including results written directly by
    // helpers such as isValidStorage.
    if(m_resultSet.allSuccess())
    {
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4207", false));
      return true;
    }

    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4208", false));
    return false;
  }
  
  /**
   * For each caller location other than ASM paths, the method gets storage info from each node and
   * groups nodes by reported path and by storage type. It stops that location at the first
   * inconsistency. A consistent location then gets the gated validity check, a sharedness check
   * for selected storage types and, if every node passes, a size check. Findings are written
   * straight into m_resultSet.
   */
  void performOCRLocValidity() {
      
      // Declared outside the loop, so it keeps an earlier location's value until the storage loop
      // assigns it again. After that loop it holds the path taken from the last StorageInfo in
      // listStInfo.
      String new_ocrLoc = null;
      for(String ocrLoc : ocrLocArr){

          // Rebuilt for every location. checkPath and checkType map each reported path or storage
          // type to the nodes that reported it, and listStInfo keeps each node's StorageInfo in
          // node order.
          Hashtable checkPath = new Hashtable();
          Hashtable checkType = new Hashtable();
          Vector listStInfo = new Vector();

          // On Windows the drive prefix is probed on all nodes before any per-node storage lookup.
          // If no node can see it, the location is skipped and nothing is recorded for it.
          if (!s_unix) {
              // check if the location is valid, before sending cluster wide commands to it
              Collection succNodes = new Vector();
              Collection failNodes = new Vector();

              // Keeps everything up to and including the first FSEP. With a separator of "\", the
              // location "C:\ocr\file" gives "C:\". A location without the separator gives indexOf
              // -1, so the substring becomes empty.
              String drvPath = ocrLoc.substring(0, ocrLoc.indexOf(FSEP) + 1);
              NativeSystem nSystem = (new SystemFactory()).CreateSystem();
              // pathExists sorts nodes into succNodes and failNodes by whether each node sees
              // drvPath; only succNodes is read below.
              VerificationUtil.pathExists(m_nodeList, drvPath, 0, succNodes, failNodes);

              if (succNodes.size() == 0) continue;
          }

          // ASM locations get only a trace. None of the consistency, validity, sharedness or size
          // checks below apply to them on this path.
          if(VerificationUtil.isASMPath(ocrLoc)) {
            Trace.out( "Found ocr location '" + ocrLoc + "' on ASM");             
          }else {
              ReportUtil.sureprintln(s_msgBundle.getMessage("10030", false, new String[]{ocrLoc}) + LSEP);
              for(String nodeName : m_nodeList) {
                // During add node on Windows only the local host is queried. Other nodes
                // contribute no StorageInfo, so the grouping maps reflect the local node alone.
                if (m_isAddNode && s_unix == false && !nodeName.equalsIgnoreCase(m_localHost)) {
                    Trace.out("skipping shared storage check on NT on node " + nodeName);
                }else {
                    StorageInfo sInfo;
                    try {
                        // A StorageException on any node fails the whole node list and sets status
                        // 2. The loop still goes on to the remaining nodes, and the later checks
                        // use whatever infos were collected.
                        sInfo = (new TypeFinder()).getStorageInstance(ocrLoc,nodeName);                           

                        listStInfo.add(sInfo);

                    } catch(StorageException e1) {
                        Trace.out("StorageException encountered: " + e1);
                        Trace.out("Path does not exist " + ocrLoc +" on node " + nodeName);	                   
                        String mesg = s_msgBundle.
                        getMessage("10037", true, new String[] { ocrLoc, nodeName });
                        mesg = mesg + LSEP + e1.getMessage();
                        ErrorDescription errorDesc = new ErrorDescription(mesg);
                        m_resultSet.setStatus(2);
                        m_resultSet.addErrorDescription(errorDesc);
                        m_resultSet.addResult(m_nodeList,VERIFICATION_FAIL);
                        ReportUtil.printError(mesg + LSEP);	                     
                    }
                }  
              }//end for nodes
              
              // Builds the grouping maps. Storage type 1 contributes getOrigPath and every other
              // type getPath. A null path is left out of checkPath but is still assigned to
              // new_ocrLoc. Example: n1 and n2 both reporting "/dev/raw1" with type 2 give
              // checkPath {"/dev/raw1"=[n1,n2]} and checkType {2=[n1,n2]}.
              for(int i=0; i<listStInfo.size(); i++)
              {
                  // For storage type 1 the original path is used instead of the node's path
                  StorageInfo sInfo =  (StorageInfo)listStInfo.get(i);
                  if (sInfo.getType() != 1)
                  {
                      if(null != sInfo.getPath())
                         VerificationUtil.updateResultMap(checkPath, sInfo.getPath(), sInfo.getNode());
                     new_ocrLoc = sInfo.getPath();
                  }
                  else
                  {
                     if(null != sInfo.getOrigPath())
                         VerificationUtil.updateResultMap(checkPath, sInfo.getOrigPath(), sInfo.getNode());
                     new_ocrLoc = sInfo.getOrigPath();
                  }
                  VerificationUtil.updateResultMap(checkType, sInfo.getType(), sInfo.getNode());                   
              }

              // Two or more distinct paths mean the nodes disagree. Each path is printed with its
              // nodes, every node gets status 3, and the location is abandoned. The path test
              // comes first, so a location that differs in both path and type reports only the
              // path mismatch.
              if(checkPath.size() > 1) {
                  Trace.out("OCR Path is not same on all the nodes.");
                  Enumeration e = checkPath.keys();
                  StringBuffer detailMsg = new StringBuffer();          	  
                  while(e.hasMoreElements())	  
                  {
                      String key = (String)e.nextElement();
                      String nodeLst = checkPath.get(key).toString();
                      Trace.out("OCR Path is " + key + "on nodes " + nodeLst);
                      detailMsg = detailMsg.append(
                          s_gMsgBundle.getMessage("1014", false, new String[]{key, nodeLst})+ LSEP);	
                  }

                  String mesg = s_msgBundle.getMessage("10035", true, new String[] {ocrLoc}) + LSEP + detailMsg;
                  ErrorDescription errorDesc = new ErrorDescription(mesg);
                  m_resultSet.setStatus(3);	            
                  m_resultSet.addErrorDescription(errorDesc);
                  m_resultSet.addResult(m_nodeList,3);

                  ReportUtil.printError(mesg);   
                  continue;	  
              }
              else if(checkType.size()>1)
              {
                  // Reached when paths agree but storage types differ. The types appear only in
                  // the trace, not in the printed error, and every node gets status 3.
                  Trace.out("OCR storage type is not consistent across all the ndoes.");
                  Enumeration e = checkType.keys();	             
                  while(e.hasMoreElements())	  
                  {
                      int key = ((Integer)e.nextElement()).intValue();
                      Trace.out("OCR Path is " + key + "on nodes " + checkType.get(Integer.valueOf(key)).toString());
                  }

                  String mesg = s_msgBundle.getMessage("10036", true, new String[] {ocrLoc} );
                  ErrorDescription errorDesc = new ErrorDescription(mesg);
                  m_resultSet.setStatus(3);
                  m_resultSet.addErrorDescription(errorDesc);
                  m_resultSet.addResult(m_nodeList,3);

                  ReportUtil.printError(mesg + LSEP);
                  continue;
              }
              
              
              else if(checkPath.size() == 1 && checkType.size() == 1) {
                      // This branch needs exactly one path and one type. If every node's lookup
                      // failed, both maps are empty and nothing more happens for this location.
                      // From here on, ocrLoc is the node-reported path, not the caller's string.
                      if (new_ocrLoc != null) {
                         ocrLoc = new_ocrLoc; 
                      }
                    // Check OCR location validity only from 11.2.0.2 onwards
                    String softwareVersion = VerificationUtil.getCRSSoftwareVersion(m_nodeList[0]);
                    if (!VerificationUtil.isVersionPre(softwareVersion, "11.2.0.2")) {
                        Trace.out("about to check if ocr storage type is valid storage type");
                        //check if ocr location is for a valid storage
                        ResultSet validRsltSet = new ResultSet();
                        if(!isPreReq && !isValidStorage(m_nodeList, ocrLoc, validRsltSet))
                        {                             
                          m_resultSet.uploadResultSet(validRsltSet);                              
                          continue;
                        }
                    } else {
                        Trace.out("skipping ocr location validity check");
                    }
                       
                        // The single checkType key is the common type. Only types 1, 2, 5, 7 and 8
                        // go on to the sharedness and size checks here; the list in
                        // performOCRIntegrityChecks includes 13 and leaves out 5.
                        boolean verifySharedness = true;
                        Enumeration e = checkType.keys();	             
                         int storageType = ((Integer)e.nextElement()).intValue();
                         Trace.out("_st_ = "+storageType);
                         switch(storageType)
                         {
                             case 1:
                             case 2:
                             case 5:
                             case 7:
                             case 8:
                                 break;
                             default:
                                 verifySharedness = false;
                                 break;
                         }
                         if (!verifySharedness) {
                             Trace.out("not checking sharedness for " + ocrLoc);
                         }else {

                             // Perform sharedness check for the location
                             ResultSet ocrSharednessRS = new ResultSet();
                             // Sharedness results are merged first, and the size check runs only
                             // if no node failed them.
                             performOCRSharednessCheck(m_nodeList, ocrLoc, ocrSharednessRS);
                             m_resultSet.uploadResultSet(ocrSharednessRS);

                             if(!ocrSharednessRS.anyFailure())
                             {
                                 // The size check uses the first collected StorageInfo and no
                                 // disk-group map. performOCRSizeCheck reads that map only for
                                 // storage type 13, which the switch above keeps from reaching
                                 // this point.
                                 StorageInfo stInfo = (StorageInfo)listStInfo.get(0);
                                 // Perform size check for the location
                                 ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4163", false, new String[] {ocrLoc}) + LSEP);

                                 ResultSet ocrSizeRS = new ResultSet();
                                 Trace.out("\nNodes: " + VerificationUtil.strArr2List(m_nodeList)
                                            + "\nocrLocation: " + ocrLoc
                                            + "\nStorageType: " + storageType);
                                  performOCRSizeCheck(m_nodeList, ocrLoc, stInfo, ocrSizeRS, null);
                                  m_resultSet.uploadResultSet(ocrSizeRS);
                             }
                         }         
              }
              
              
            }

      }
  }

  /**
   * The order narrows validNodeArr step by step: nodes without a CRS install go first, then nodes
   * where CSS is local-only, then nodes without running ASM, and each later check works on the
   * narrowed array. Several failures return early, so the checks after them do not run.
   * ocrCheckResultSet collects the ocrcheck output, which is read only for active versions before
   * 11.2.
   */
  void performOCRIntegrityChecks() {
    ResultSet ocrCheckResultSet= new ResultSet();
    Vector failNodeVect = new Vector();
    Vector succNodeVect = new Vector();
    
    GlobalExecution globalExec = new GlobalExecution();
    
    // A null return ends all checks. getNodesWithCRSInstall is given m_resultSet, and nothing else
    // is recorded here for that case.
    String validNodeArr[] = VerificationUtil.
                                getNodesWithCRSInstall(
                                    m_nodeList, m_resultSet);
    if(validNodeArr == null)
    {
      return;
    }
    
    // Check CSS specific constraints when cssd is configured on
    // multiple instances
    ResultSet isLocalOnlyResultSet = new ResultSet();
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4040", false));
 
    succNodeVect.clear();
    failNodeVect.clear();
 
    globalExec.checkIsLocalOnly(validNodeArr, isLocalOnlyResultSet);
    Trace.out("\n>>>> TaskOCRIntegrity:: Upload isLocalOnlyResultSet >>>>\n");
    m_resultSet.uploadResultSet(isLocalOnlyResultSet);
    Trace.out("AFTER CSS multi-instance verification ... ");
        
    // Only nodes whose local-only probe returned status 1 are sorted; the first info element is
    // the Boolean answer. Nodes whose probe failed fall into neither vector. They stay in
    // validNodeArr when no node is local-only, and drop out when validNodeArr is replaced by
    // succNodeVect below.
    Hashtable t = isLocalOnlyResultSet.getResultTable();
    Enumeration e = t.keys();
    while(e.hasMoreElements())
    {
        String node = (String)e.nextElement();
        Result result = (Result)t.get(node);
        if(result.getStatus() == 1)
        {
            boolean isLocalOnly = ((Boolean)result.getResultInfoSet().firstElement()).booleanValue();
            if(isLocalOnly)
            {
                failNodeVect.add(node);
                Trace.out("CSS is probably configured as Local Instance Only on node: " + node); 
            }
            else
            {
                succNodeVect.add(node);
                Trace.out("CSS correctly configured for multi Instance on node: " + node); 
            }
         }
    } // End while()
    
    // Example: with n1, n2 and n3 where only n2 is local-only, n2 is warned about, gets
    // VERIFICATION_FAIL and message 7596, and checks go on with [n1, n3]. If every sorted node is
    // local-only, all of validNodeArr fails and the method returns.
    if (failNodeVect.size() != 0)
    {
    	if(succNodeVect.size()==0)
        {
    		ReportUtil.printError(s_msgBundle.getMessage("4041", false) + LSEP +s_msgBundle.getMessage("0007", false)+LSEP);
    		m_resultSet.addResult(validNodeArr,VERIFICATION_FAIL);
    		ErrorDescription errDesc = new ErrorDescription("4041",s_msgBundle);
			m_resultSet.addErrorDescription(errDesc);
			for(int i = 0; i < validNodeArr.length; i++)
			{
			    String node = validNodeArr[i];
			    errDesc = new ErrorDescription(s_msgBundle.getMessage("7596", true,
			    							   new String[] {node}), s_msgBundle, "7596");
			    m_resultSet.addErrorDescription(node, errDesc);
			}    		
    		return;
        }
    	else
    	{
    		ReportUtil.printWarning(s_msgBundle.getMessage("4042", false));    	
    		ReportUtil.sureprintNodelist(failNodeVect);
    		ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
    		ReportUtil.sureprintNodelist(succNodeVect);
    	
    		String[] invalidNodeArr = (String[])failNodeVect.toArray(new String[failNodeVect.size()]);
    		if(invalidNodeArr != null && invalidNodeArr.length != 0)
    		{
    			m_resultSet.addResult(invalidNodeArr,VERIFICATION_FAIL);
    			for(int i = 0; i < invalidNodeArr.length; i++)
    			{
    				String node = invalidNodeArr[i];
    				ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7596", true,
    						new String[] {node}), s_msgBundle, "7596");
    				m_resultSet.addErrorDescription(node, errDesc);
    			}
    		}
    		validNodeArr = (String[])succNodeVect.toArray(new String[succNodeVect.size()]);    		
    	}
      
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("4200", false) + LSEP);
    }
    
    // ************** Perform Checks on OCR locations, if CRS is alive
    
    // get active CRS version
    String activeCRSVer = VerificationUtil.getCRSActiveVersion();
    // Without an active version neither the registry locations nor the final ocrcheck gating can
    // be decided. Failure is recorded against all of m_nodeList, not only validNodeArr.
    if(activeCRSVer == null)
    {
      if(Trace.isLevelEnabled(5))
        Trace.out("Failed to retrieve active version for CRS");
      ErrorDescription errDesc = new ErrorDescription("5300",s_msgBundle);
      ReportUtil.printError(errDesc.getErrorMessage());
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.addResult(m_nodeList,VERIFICATION_FAIL);
      return;
    }
    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    Version activeVersion = VerificationUtil.getCRSActiveVersionObj();
    // Config-file location for the active version. It is checked on Unix only, and it is passed
    // into the configuration checks.
    String ocrConfigLocation = nativeSystem.getConfigLocation(activeVersion);
    boolean ocrOnASM = false;
    ResultSet resultSet = new ResultSet();    
    // getOCRLocations reports into its own resultSet. A status other than 1 or a null array ends
    // the checks with status 2 and message 5196. Entries inside the array may be null, and every
    // loop below skips them.
    String[] ocrLocations = VerificationUtil.getOCRLocations(activeVersion,
                                                             resultSet);
   
    if((resultSet.getStatus() != 1)
        || (ocrLocations == null) )
    {
      String msg = s_msgBundle.getMessage("5196", true);
      ReportUtil.printError(msg);
      m_resultSet.addErrorDescription(new
                    ErrorDescription("5196",s_msgBundle));
      m_resultSet.setStatus(2);

      return;
    }
    
    // check if ocr is on ASM
    for (String ocrLocation : ocrLocations) {
    // One ASM entry is enough to trigger the ASM running check and the disk-group query below.
    if(ocrLocation != null 
              && VerificationUtil.isASMPath(ocrLocation))
      {        
        ocrOnASM = true;
        break;
      } 
    
    }
     // Map the nodes to their diskgroups
    Hashtable<String,List<ASMDiskGroup>> asmDiskGroupHT = new Hashtable();
    // Filled only when some location is on ASM, and left empty otherwise. It maps each node to its
    // disk groups and is read by performOCRConfigurationChecks and by the size check for storage
    // type 13.
    if(ocrOnASM == true) {
        List<String> runningASMNodes = new ArrayList<String>(); 
        List<String> failedASMNodes = new ArrayList<String>();
        ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
        // checkASMRunning is given m_nodeList, not validNodeArr. If it throws, every node is
        // failed and added to failedASMNodes, and since runningASMNodes stays empty, the branch
        // below returns.
        try{
            Trace.out(5, "Checking if ASM is running on nodes");
            asmdg.checkASMRunning(m_nodeList, runningASMNodes, failedASMNodes);
        }catch(ASMDiskGroupsUtilException e1)
        {
            m_resultSet.addResult(m_nodeList,VERIFICATION_FAIL);
            for(String node : m_nodeList)
                failedASMNodes.add(node);
            Trace.out(5, "Error checking if ASM is running " +
                     "on all nodes " + e1.getMessage());        	
        }
        // Example: failed [n2] and running [n1, n3] give n2 status 3, and validNodeArr becomes
        // [n1, n3]. Because the running list comes from m_nodeList, it replaces whatever earlier
        // steps had narrowed. With no node running ASM, all valid nodes get status 3 and the
        // method returns.
        if(failedASMNodes.size()>0)
        {
             if(runningASMNodes.size() <=0 ) 
             {
            	ReportUtil.printError(LSEP + s_msgBundle.getMessage("4194", true) + LSEP);
            	m_resultSet.addResult(validNodeArr, 3);
            	// no point in running other ASM check unless atleast 1 node is running
            	// ASM
                return;
             }
             else
            {
        	    //continue with remaining nodes which has ASM running
                ReportUtil.printError(LSEP + s_msgBundle.getMessage("4193", true) + LSEP);
                String[] faileNodeArr = failedASMNodes.toArray(new String[0]);
                ReportUtil.sureprintNodelist(faileNodeArr);
                validNodeArr = runningASMNodes.toArray(new String[0]);
                m_resultSet.addResult(validNodeArr, 1);                
                m_resultSet.addResult(faileNodeArr, 3);
            }
         }else {
             ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5108", false));
             m_resultSet.addResult(validNodeArr, 1);
         }
    

        // Disk groups are fetched for the current validNodeArr. An exception prints message 5131,
        // resets the overall status through setStatus() and ends the checks.
        ASMDiskGroupsUtil dgutil = new ASMDiskGroupsUtil();
        try {
            dgutil.getDiskGroups(validNodeArr,m_resultSet,asmDiskGroupHT);
        }catch (ASMDiskGroupsUtilException e2) {
            ReportUtil.sureprintln(s_msgBundle.getMessage("5131", true));
            m_resultSet.setStatus();
            return;
        }
    }
    
    // Perform ocr location checks
    if (s_unix) {
        // The ocr.loc file check is Unix-only, and its results go through a separate ResultSet
        // into m_resultSet.
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4173", false, new String[]{ocrConfigLocation}));
        ResultSet ocrConfigLocRS = new ResultSet();
        performOCRLocCheck(validNodeArr, ocrConfigLocation, ocrConfigLocRS);
        m_resultSet.uploadResultSet(ocrConfigLocRS);
    }
    
    ResultSet ocrConfigRS = new ResultSet();
    // Runs for every location, ASM or not. It records ownership, permission and disk-group
    // findings before the per-location storage checks below.
    performOCRConfigurationChecks(validNodeArr, ocrConfigLocation, ocrLocations, ocrConfigRS, asmDiskGroupHT);
    m_resultSet.uploadResultSet(ocrConfigRS);
  
    // determine the storage type for each OCR location    
    for (String ocrLocation : ocrLocations) {

        // Non-ASM locations go through a storage lookup, a policy or lock report, a version-gated
        // validity check, then sharedness and size for selected storage types. ASM locations are
        // only traced here.
        if(ocrLocation!=null) {
            if (VerificationUtil.isASMPath(ocrLocation)) {
                Trace.out("OCR Location is on ASM: '" + ocrLocation + "'");

            } else {
                Trace.out("Checking storage/sharedness for OCR Location: '" + ocrLocation + "'");
                // not ASM, perform storage checks
                boolean verifySharedness = true;
                StorageInfo stInfo = null;
                try {
                    // Single-argument lookup, unlike the per-node lookup in performOCRLocValidity.
                    // A failure records status 2 for validNodeArr and skips this location.
                    stInfo = (new TypeFinder()).getStorageInstance(ocrLocation);                         
                } catch (StorageException e1) {
                    Trace.out("StorageException encountered: \n" + e1.getMessage());              
                    String mesg = s_msgBundle.getMessage("4125", true, new String[]{ocrLocation});
                    mesg = mesg + LSEP + e1.getMessage();
                    ErrorDescription errorDesc = new ErrorDescription(mesg);
                    m_resultSet.setStatus(2);
                    m_resultSet.addErrorDescription(errorDesc);
                    m_resultSet.addResult(validNodeArr, 2);
                    ReportUtil.printError(mesg + LSEP);
                    m_resultSet.setStatus(2);
                    continue;
                }

                // When both are set, the policy message wins over the lock message. It is only an
                // error description with no failing node result, and the checks go on.
                if (stInfo.isPolicySet() || stInfo.isLockSet() ) {
                    String msgID;
                    if (stInfo.isPolicySet())
                    {
                       msgID = "7037";
                    }
                    else
                    {
                        msgID = "7038";
                    }

                    String policyErrMsg = LSEP + s_msgBundle.getMessage(msgID, true,
                            new String[] {ocrLocation}) + stInfo.getNode();
                    ReportUtil.printError(policyErrMsg);
                    ErrorDescription errDesc = new ErrorDescription(policyErrMsg);
                    m_resultSet.addErrorDescription(errDesc);
                }
                // Check OCR location validity only from 11.2.0.2 onwards
                String softwareVersion = VerificationUtil.getCRSSoftwareVersion(m_nodeList[0]);
                // Version is read from m_nodeList[0] even when validNodeArr no longer holds that
                // node. Validity results are uploaded either way, and a false result skips
                // sharedness and size for this location.
                if (!VerificationUtil.isVersionPre(softwareVersion, "11.2.0.2")) {
                    //check if ocr location is for a valid storage
                    ResultSet validRsltSet = new ResultSet();
                    ReportUtil.sureprintln(s_msgBundle.getMessage("10030", false, new String[]{ocrLocation}) + LSEP);
                    Trace.out("checking if ocr storage location is valid");
                    if(!isValidStorage(validNodeArr, ocrLocation, validRsltSet))
                    {                             
                       m_resultSet.uploadResultSet(validRsltSet);                              
                        continue;
                    }
                    m_resultSet.uploadResultSet(validRsltSet);
                }else {
                    Trace.out("skipping ocr storage location check");
                }
                int storageType = stInfo.getType();
                Trace.out("_st_ = "+stInfo.getType());

                // Types 1, 2, 7, 8 and 13 get the sharedness and size checks; any other type stops
                // after validity.
                switch(storageType)
                {
                    case 1:
                    case 2:
                    case 7:
                    case 8:
                    case 13:
                        break;
                    default:
                        verifySharedness = false;
                        break;
                }

                if (!verifySharedness) {
                    Trace.out("not checking sharedness for " + ocrLocation);
                }else {

                    // Perform sharedness check for the location
                    ResultSet ocrSharednessRS = new ResultSet();
                    performOCRSharednessCheck(validNodeArr, ocrLocation, ocrSharednessRS);
                    m_resultSet.uploadResultSet(ocrSharednessRS);

                    // Size is checked only after every node passes sharedness. The disk-group map
                    // is passed here so that type 13 can be matched against ASM disk groups.
                    if(!ocrSharednessRS.anyFailure())
                    {
                        // Perform size check for the location
                        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4163", false, new String[] {ocrLocation}) + LSEP);

                        ResultSet ocrSizeRS = new ResultSet();
                        Trace.out("\nNodes: " + VerificationUtil.strArr2List(validNodeArr)
                                   + "\nocrLocation: " + ocrLocation
                                   + "\nStorageType: " + storageType
                                   + "\nasmDiskGroupHT: " + asmDiskGroupHT.toString()
                                   + "\n" );
                       performOCRSizeCheck(validNodeArr, ocrLocation, stInfo, 
                                            ocrSizeRS, asmDiskGroupHT);
                       m_resultSet.uploadResultSet(ocrSizeRS);
                    }
                }

             }
        }
    } 
    
    // ocrcheck based checks are run only for active versions before 11.2
    if(VerificationUtil.isVersionPre(activeCRSVer, "11.2"))
    {        
        // Before 11.2, the ocrcheck comparisons run on validNodeArr. From 11.2 on, only note 4197
        // is printed. A version that neither helper reports as before or after 11.2 gets neither
        // branch.
        performOcrcheckBasedChecks(validNodeArr, ocrCheckResultSet);
        m_resultSet.uploadResultSet(ocrCheckResultSet);
    }
    else if(VerificationUtil.isVersionPost(activeCRSVer, "11.2"))
    {
        ReportUtil.printNote(s_msgBundle.getMessage("4197", false));
    }	    	
  }
  
  
  /**
   * Compares available space with VDMUtil.getDefaultOcrSize() read as kilobytes; a default of
   * "1024" needs 1024 KB. Storage type 13 uses each node's matching ASM disk group size. Every
   * other type submits one GetSpaceCommand for the node named in stInfo and compares the total
   * space reported. Findings go into resultSet, except a failed parent lookup, which writes to
   * m_resultSet.
   */
  private void performOCRSizeCheck(String[] nodeList, String ocrLocation,
                                       StorageInfo stInfo, ResultSet resultSet, 
                                       Hashtable<String,List<ASMDiskGroup>> asmDiskGroupHT)
  {
    Command[] cmdArray = null;
    int nodeCount =1;
      
    cmdArray = new Command[nodeCount];
    StorageSize requiredOCRSize = new StorageSize(Long.parseLong(VDMUtil.getDefaultOcrSize()), StorageUnit.KBYTE);

    boolean cmdResult=false;

    // Location "+DATA" matches a disk group named "data", because the comparison prefixes "+" and
    // ignores case. Each match records its outcome against the whole nodeList, not just the
    // current node. A node with no matching group fails the list and sets status 2.
    if(stInfo.getType() == 13) {
        
        for(String node : nodeList) {

            List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node);
            boolean founddg=false;
            if(dgl!=null && dgl.size()>0) {
                for(ASMDiskGroup dg1:dgl)
                    if(ocrLocation.equalsIgnoreCase("+"+dg1.getName())) {
                        founddg = true;
                        StorageSize totalSpace = dg1.getSize();
                        Trace.out("OCR size required="+requiredOCRSize+" available="+totalSpace);
                        // compareTo >= 0, so space exactly equal to the requirement passes.
                        if(totalSpace.compareTo(requiredOCRSize) >= 0)
                        {
                            String mesg = s_msgBundle.
                                        getMessage("4161" , false,
                                          new String[] { ocrLocation});
                            ReportUtil.sureprintln(node + ":" + mesg);
                            resultSet.addResult(nodeList, 1);    
                        }
                        else
                        {   //not enough space
                            String mesg = s_msgBundle.
                                            getMessage("4164", true,
                                              new String[] { ocrLocation,
                                              ReportUtil.unitizeSize(requiredOCRSize,1),
                                              ReportUtil.unitizeSize(totalSpace,1) });

                            ErrorDescription errorDesc = new ErrorDescription(mesg);
                            resultSet.setStatus(3);
                            resultSet.addErrorDescription(errorDesc);
                            resultSet.addResult(nodeList, 3);
                            ReportUtil.printError(node + ":" + mesg + LSEP);
                        }             
                        
                    }
                
            }
            if(founddg==false) {
                 //disk group not found on the node
                String mesg = s_msgBundle.getMessage("4162", true, new String[] {ocrLocation});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                resultSet.setStatus(2);
                resultSet.addErrorDescription(errorDesc);
                resultSet.addResult(nodeList, VERIFICATION_FAIL);
                ReportUtil.printError(mesg + LSEP);
  
            }

        }
         
    } else {
        
    // locationTocheck starts as the OCR path and is switched to the parent directory in the
    // Windows case below.
    String locationTocheck = ocrLocation;
    File ocrFile = new File(locationTocheck);

    // On Windows, for storage types 5 and 7 the space of the parent
    // path of the OCR file is checked
    int storageType = stInfo.getType();
    // On Windows, for types 5 and 7 with a path that is not a directory, the parent directory's
    // storage is looked up and measured instead; "D:\ocr\file" is measured through "D:\ocr". A
    // failed lookup writes to m_resultSet and returns without submitting a command.
    if (!s_unix &&  (storageType == 5
                     || storageType == 7 ))
    {
      if(!ocrFile.isDirectory())
      {
        try
        {
          stInfo = (new TypeFinder()).getStorageInstance(ocrFile.getParent());
          locationTocheck = ocrFile.getParent();
        } catch(StorageException e1) {
          Trace.out("StorageException encountered: " + e1);
          String mesg = s_msgBundle.getMessage("4125", true, new String[] {ocrLocation}) +
                          LSEP + e1.getMessage();
          ErrorDescription errorDesc = new ErrorDescription(mesg);
          m_resultSet.addErrorDescription(errorDesc);
          m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
          ReportUtil.printError(mesg + LSEP);

          return;
        }
      }
    }
    
    // nodeCount is 1, so exactly one command is built, aimed at stInfo's node. On Windows, type 1
    // addresses the disk by signature; everything else is addressed by path.
    for(int i=0;i<nodeCount;i++)
    {
        if (!s_unix && stInfo.getType() == 1)
        {
          cmdArray[i] = new GetSpaceCommand(
                               stInfo.getNode(),
                               stInfo.getSignature(),
                               stInfo.getType());

        }else {

          Trace.out("stInfo.getPath()="+stInfo.getPath());
          cmdArray[i] = new GetSpaceCommand(
                               stInfo.getNode(),
                               stInfo.getPath(),
                               stInfo.getPath(),
                               stInfo.getType());
        }
    }

    // A false return means the command could not be run. Message 4162 is recorded for all nodes,
    // and the method returns without reading any result.
    cmdResult = (new GlobalHandler()).submit(cmdArray,
                                             0,
                                             resultSet);
    if(cmdResult == false)
    {
      String mesg = s_msgBundle.getMessage("4162", true, new String[] {ocrLocation});
      ErrorDescription errorDesc = new ErrorDescription(mesg);
      resultSet.addErrorDescription(errorDesc);
      resultSet.addResult(nodeList, VERIFICATION_FAIL);
      ReportUtil.printError(mesg + LSEP);

      return;
    }

    // Each node's result is read separately. A status other than 1 fails the whole nodeList with
    // 4162 and moves on to the next node.
    Hashtable t = resultSet.getResultTable();
    Enumeration nodeKeys = t.keys();

    while(nodeKeys.hasMoreElements())
    {
        String node = (String)nodeKeys.nextElement();
        Result result = (Result)t.get(node);
        if (result.getStatus() != 1)
        {
          String mesg = s_msgBundle.getMessage("4162", true, new String[] {ocrLocation});
          ErrorDescription errorDesc = new ErrorDescription(mesg);
          resultSet.setStatus(2);
          resultSet.addErrorDescription(errorDesc);
          resultSet.addResult(nodeList, VERIFICATION_FAIL);
          ReportUtil.printError(mesg + LSEP);

          continue;
        }

        StorageSize totalSpace = new StorageSize(0.0,StorageUnit.BYTE);
        try
        {
            // The second element of the result info set carries the StorageInfo with total space.
            // The zero-byte default is never compared: the catch branches report 4165 instead.
            StorageInfo st = (StorageInfo)result.getResultInfoSet().get(1); //get total space
            
            totalSpace = st.getSize();

            Trace.out("StorageInfoType.getTypeStr() = " + st.getTypeStr() + 
                "StorageInfoType.getType() = " + st.getType()); 
            
            Trace.out("OCR size required=" + requiredOCRSize + " available=" + totalSpace);
            
            if(totalSpace.compareTo(requiredOCRSize) >= 0)
            {
                String mesg = s_msgBundle.
                            getMessage("4161" , false,
                              new String[] { ocrLocation});

                ReportUtil.sureprintln(mesg);
            }
            else
            {
                String mesg = s_msgBundle.
                                getMessage("4164", true,
                                    new String[] { ocrLocation,
                                                      ReportUtil.unitizeSize(requiredOCRSize,1),
                                                      ReportUtil.unitizeSize(totalSpace,1) });

              ErrorDescription errorDesc = new ErrorDescription(mesg);
              resultSet.setStatus(3);
              resultSet.addErrorDescription(errorDesc);
              // A shortfall sets the set's status to 3 in both branches. Only the per-node entry
              // and the output differ: status 4 with a warning during upgrade on type 1, status 3
              // with an error otherwise.
              if (m_upgrade && st.getType() == 1)
              {
                resultSet.addResult(nodeList, 4);
                ReportUtil.printWarning(mesg + LSEP);
              }
              else
              {
                resultSet.addResult(nodeList, 3);
                ReportUtil.printError(mesg + LSEP);
              }
            }  
        } catch(NoSuchElementException e)
        {
            Trace.out(e.getMessage());
            String mesg = s_msgBundle.
                            getMessage("4165" , true,
                                  new String[] { ocrLocation});

            ErrorDescription errorDesc = new ErrorDescription(mesg);
            resultSet.setStatus(2);
            resultSet.addErrorDescription(errorDesc);
            resultSet.addResult(nodeList, VERIFICATION_FAIL);
            ReportUtil.printError(mesg + LSEP);

        } catch(NumberFormatException e)
        {
            Trace.out(e.getMessage());
            String mesg = s_msgBundle.
                            getMessage("4165" , true,
                                  new String[] { ocrLocation});

            ErrorDescription errorDesc = new ErrorDescription(mesg);
            resultSet.setStatus(2);
            resultSet.addErrorDescription(errorDesc);
            resultSet.addResult(nodeList, VERIFICATION_FAIL);
            ReportUtil.printError(mesg + LSEP);
        }

    }
 }
                     
}
  

  /**
   * Runs the helper with OCR_VALID_STORAGE_HELPER and the location, then maps its reported status
   * to a verdict, returning true only when the helper reports 0. Launch failures, exit value 2 and
   * empty output record status 2 in m_resultSet and return false. Helper verdicts go into the
   * caller's resultSet, which callers upload. Example: a reported status of 1 gives resultSet
   * status 2 and message 10031 plus the helper's error string.
   */
  private boolean isValidStorage(String[] nodeList, String ocrLocation, ResultSet resultSet)
  {
      int isSupported = 2;
      
      String args[] = new String[2];
      args[0] = OCR_VALID_STORAGE_HELPER;
      args[1] = ocrLocation;
      String[] env = null;
      
      CVUHelperExec helperExec = null;
      try
      {
          helperExec = CVUHelperUtil.runCVUHelper(args, env);
      } catch(CVUHelperException e)
      {
          Trace.out("cvuhelper couldn't be executed");
          String errMsg = 
            s_gMsgBundle.getMessage("1003", true, new String[] {"cvuhelper"}) + LSEP +
                                        e.getMessage();
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          m_resultSet.addResult(nodeList, 2);
          m_resultSet.addErrorDescription(nodeList, errorDesc);
          ReportUtil.printError(errMsg);
          return false;
      }

      // Exit value 2 counts as failure before any output is read; any other exit value falls
      // through to output parsing.
      if(helperExec.getExitValue() == 2)
      {
          Trace.out("cvuhelper failed to execute");
          String errMsg = 
              s_gMsgBundle.getMessage("1003", true, 
                                      new String[] {helperExec.getCommandString()}) + LSEP +
                                      helperExec.getErrorString();
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          m_resultSet.addResult(nodeList, 2);
          m_resultSet.addErrorDescription(nodeList, errorDesc);
          ReportUtil.printError(errMsg);
          return false;
      }
      
      String output[]; 
      String errorArray[] = null;
      boolean displayError = true;

      // Only the presence of output is tested. The verdict comes from fetchVerificationStatus on
      // the joined output string: 2 maps to invalid, 1 to unable to check, anything else to valid.
      if(helperExec.getOutput().length != 0)
      {
          String outputStr = helperExec.getOutputString();
          Trace.out(outputStr);
          int status = CVUHelperUtil.fetchVerificationStatus(outputStr);
          if (status == 2)
          {
            Trace.out("error during cvu helper execution");
            output = helperExec.getOutput();
            errorArray = CVUHelperUtil.fetchError(output);
            // An error string of "unknown" stops it from being appended; displayError is read only
            // in case 1.
            if ("unknown".equalsIgnoreCase(helperExec.getErrorString()))
            {
              displayError = false;
            }
            isSupported = 2;
          }
          else if (status == 1)
          {
              isSupported = 1;
          }else //0
          {
              isSupported = 0;
          }
      }else {   
     
          Trace.out("cvuhelper failed to produce output");
          String errMsg = s_gMsgBundle.getMessage("1003", true, 
                                                new String[] {helperExec.getCommandString()});
          String errStr = helperExec.getErrorString();
          if(errStr != null && errStr.length()!=0)
              errMsg = errMsg + LSEP + helperExec.getErrorString();
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          
          m_resultSet.addResult(nodeList, 2);          
          m_resultSet.addErrorDescription(nodeList, errorDesc);
          ReportUtil.printError(errMsg);
          return false;          
      }

      String errMsg;
      ErrorDescription errorDesc;
      
      switch(isSupported)
      {
          case 0:
              resultSet.addResult(nodeList, 1);
              Trace.out(" OCR location " + ocrLocation + " is on valid Storage.");
              errMsg = s_msgBundle.getMessage("10034", false, new String[]{ocrLocation});
              ReportUtil.sureprintln(errMsg);
              return true;
           case 1:    
              Trace.out(" Unable to check vaidity of OCR location storage type.");
              resultSet.addResult(nodeList, 2);
              errMsg = s_msgBundle.getMessage("10031", true, new String[]{ocrLocation});
              if (displayError)
                errMsg = errMsg + LSEP + helperExec.getErrorString();
              ReportUtil.printError(errMsg);
              errorDesc = new ErrorDescription(errMsg);
              resultSet.addErrorDescription(nodeList, errorDesc);
              return false;
           case 2:
               resultSet.addResult(nodeList, 3);
               Trace.out(" OCR location " + ocrLocation + " is on invalid Storage.");
               errMsg = s_msgBundle.getMessage("10031", true, new String[]{ocrLocation});
               ReportUtil.printError(errMsg);
               errorDesc = new ErrorDescription(errMsg);
               resultSet.addErrorDescription(nodeList, errorDesc);
               return false;
      }
     
      // Reached only if isSupported holds something other than 0, 1 or 2, which the assignments
      // above never produce.
      return false;
  }
  private void performOCRSharednessCheck(String[] nodeList,
                                          String ocrLocation,
                                          ResultSet resultSet)
  {

    // ASM paths pass at once for every node, with no storage query.
    if(VerificationUtil.isASMPath(ocrLocation)) {
         resultSet.addResult(nodeList, 1);
         return;
    }
    
    // Skip the sharedness check for drive letter paths on Windows during add node
    if (!s_unix && m_isAddNode && ocrLocation.charAt(1) == ':')
    {
      // Example: "D:\ocr" has ':' at index 1, so on Windows during add node it is recorded as
      // success without a query.
      Trace.out("skipping ocr location sharedness check for ocr location on ocfs on NT");
      resultSet.addResult(nodeList, 1);
      return;
    }

    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4166", false, new String[] {ocrLocation}) + LSEP);

    VerifyStorage checkPathSt = new VerifyStorage();
    try
    {     
      // VerifyStorage decides whether the one path is shared by all of nodeList for the
      // RAC_OCR_VDISK file type. The outcome is recorded for the whole list, not per node.
      if (checkPathSt.isShared(ocrLocation, nodeList, OracleFileType.RAC_OCR_VDISK))
      {
          String mesg = s_msgBundle.
          getMessage("4167" , false,
                  new String[] { ocrLocation});
        ReportUtil.sureprintln(mesg + LSEP);

        resultSet.addResult(nodeList, 1);
      } else {
        String mesg = s_msgBundle.
        getMessage("4168", true,
          new String[] { ocrLocation});

        ErrorDescription errorDesc = new ErrorDescription(mesg);
        
        resultSet.addErrorDescription(errorDesc);
        resultSet.addResult(nodeList, 3);
        ReportUtil.printError(mesg + LSEP);
      }
    } catch(StorageException e) {
      Trace.out(e);
      String mesg = s_msgBundle.getMessage("4172", true,
                       new String[] {ocrLocation}) + LSEP +
                       e.getMessage();

      ErrorDescription errorDesc = new ErrorDescription(mesg);
      resultSet.addErrorDescription(errorDesc);
      resultSet.addResult(nodeList,VERIFICATION_FAIL);
      ReportUtil.printError(mesg + LSEP);
      // The cvuqdisk executable was not found, generate its fixup
      if(isFixupReqd() && e.getCause() != null &&
          s_ExecutableNotFoundException.equals(e.getCause().getClass().getName())) {
          // A fixup is generated only when isFixupReqd() holds and the cause's class name equals
          // s_ExecutableNotFoundException exactly. Each node gets one cvuqdisk fixup, recorded in
          // m_resultSet and m_fixupGenErrors.
          for(String node: nodeList) {
              // Generate CVUQDisk Fixup on this node
              FixupUtil.generateCVUQDiskFixup(node, m_resultSet, m_fixupGenErrors);
          }
      }
    } catch(MultiNodeException e) {
        // Reported the same way as a StorageException, but no fixup is generated.
        Trace.out(e);
        String mesg = s_msgBundle.getMessage("4172", true,
                       new String[] {ocrLocation}) + LSEP +
                       e.getMessage();

        ErrorDescription errorDesc = new ErrorDescription(mesg);
        resultSet.addErrorDescription(errorDesc);
        resultSet.addResult(nodeList,VERIFICATION_FAIL);
        ReportUtil.printError(mesg + LSEP);
    }
  }

  private void performOCRConfigurationChecks(String[] validNodeArr, String ocrConfigLocation, String[] ocrLocations, ResultSet ocrConfigCheckResultSet,
                                             Hashtable<String,List<ASMDiskGroup>> asmDiskGroupHT) {
    List<String> fileList = new ArrayList<String>();
    // Seeds every valid node with status 1 before any comparison; failures then add status 3
    // entries for individual nodes. Only non-ASM locations go into fileList for the attribute
    // fetch.
    ocrConfigCheckResultSet.addResult(validNodeArr,1);
    
    // Add ocr locations which are not ASM, these files will be checked
    for(String ocrLocation : ocrLocations) {
      if(ocrLocation!=null && VerificationUtil.isASMPath(ocrLocation) == false)
        fileList.add(ocrLocation);
    }
    Hashtable<String,Hashtable<String,FileInfo>> nodeFileInfo =
                                        new Hashtable<String,Hashtable<String,FileInfo>>();
    
    // On Unix, file info for all non-ASM locations is fetched in one call. A false return records
    // 4160 and returns before any location is checked, ASM ones included. Nodes without a status-1
    // result get no entry in nodeFileInfo, which checkFileAttributes reports as 4160 for that
    // node.
    if(s_unix && fileList.size()>0) {
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet fileInfoResultSet = new ResultSet();
        boolean fileInfoResult = globalExec.getFileInfo(validNodeArr, fileList, fileInfoResultSet);

        Trace.out("After calling globalExec.getFileInfo() ... ");          
        if(!fileInfoResult)
        {
          ReportUtil.printError(s_msgBundle.getMessage("4160", false));
          fileInfoResultSet.addResult(validNodeArr,VERIFICATION_FAIL);          
          ErrorDescription errDesc = new ErrorDescription("4160",s_msgBundle);          
          fileInfoResultSet.addErrorDescription(errDesc);
          ocrConfigCheckResultSet.uploadResultSet(fileInfoResultSet);
          return; 
        }

        Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
        for(String node : validNodeArr)
        {
            Result result = (Result)fileInforResultTable.get(node);
            if((result == null) || (result.getStatus() != 1))
                    continue;
    
            Hashtable<String,FileInfo> nodeFileList = 
                (Hashtable<String,FileInfo>)result.getResultInfoSet().elementAt(0);
            nodeFileInfo.put(node, nodeFileList);
        }//end for nodes
    }//end if unix
    
    for(String ocrLocation : ocrLocations) {        
        boolean failed = false;
        if(ocrLocation!=null && !VerificationUtil.isASMPath(ocrLocation))
        {
          
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4176", false, new String[] {ocrLocation}));

            String refPermission = null;
            String refGroup = null;
            String refOwner = null;

            // Outside upgrade, the references come from the defaults and the inventory group.
            // During upgrade all three stay null, so checkFileAttributes compares nothing, and
            // only a failed file lookup can fail a node.
            if(!m_upgrade)
            {
              refPermission = VDMUtil.getDefaultOcrPermissions();
              refGroup = VerificationUtil.getOraInventoryGroup();
              refOwner = VDMUtil.getDefaultOcrOwner();
            }

            if(s_unix)
            {
                Hashtable<String,List<String>> failedOcrNodes = checkFileAttributes(validNodeArr,
                                        ocrLocation,
                                        nodeFileInfo,
                                        refOwner, refGroup, refPermission, ocrConfigCheckResultSet);
                // Failed nodes are printed with their messages joined by ";" and each gets status
                // 3. checkFileAttributes has already added the error descriptions to this same
                // result set.
                if(failedOcrNodes.keySet().size() != 0)
                {           
                        failed = true;
                        String mesg = s_msgBundle.getMessage("4178", true, new String[] {ocrLocation});        
                        ReportUtil.printError(mesg);
                        ReportUtil.sureprintNodelist(failedOcrNodes.keySet().toArray(new String[0]));
                        for(String node: failedOcrNodes.keySet())
                        {
                           List<String> failedNodeErrors = failedOcrNodes.get(node);
                           ReportUtil.sureprintln(LSEP + "\t" + node + ":" + 
                               VerificationUtil.strCollection2String(failedNodeErrors,";"));
                           ocrConfigCheckResultSet.addResult(node, 3);
                        }
                }
            }else {
            // On Windows, only whether the storage lookup succeeds is tested; the StorageInfo is
            // not used. On failure every valid node gets status 3.
            try
            {
                StorageInfo stInfo = (new TypeFinder()).getStorageInstance(ocrLocation);
            } catch(StorageException e1) {
                Trace.out("StorageException encountered: " + e1);

                failed = true;
                String mesg = s_msgBundle.
                getMessage("4178", true, new String[] { ocrLocation }) + LSEP +
                e1.getMessage();
        
                ReportUtil.printError(mesg);
                ReportUtil.sureprintNodelist(validNodeArr);

                for(String node: validNodeArr)
                {
                    ReportUtil.sureprintln(LSEP + "\t" + node + ":" + 
                                VerificationUtil.strArr2List(validNodeArr,";"));
                    ocrConfigCheckResultSet.addResult(node, 3);
                    for(String error: validNodeArr)
                        ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(error));
                }
             }
                             
            }

            if(!failed)
            {
                String mesg = s_msgBundle.getMessage("4177", false, new String[] {ocrLocation});
                ReportUtil.sureprintln(LSEP + mesg + LSEP);
            }        
        }
        else if(ocrLocation != null)
        {
            // verify ASMDISKGROUP exists on the relevant nodes
              Vector<String> dgUnavailNodes = new Vector<String>();
              // Every node of m_nodeList, not just validNodeArr, needs a disk group whose name
              // with "+" prefixed matches the location, ignoring case. Nodes with no group list or
              // no match are listed. This branch only prints and adds no result entries.
              for (String node:m_nodeList)
              {                  
                  List<ASMDiskGroup> dgl = asmDiskGroupHT.get(node); 
                  if(dgl!=null && dgl.size()>=1)
                  {
                	  boolean founddg = false;
                	  for(ASMDiskGroup dg1: dgl)
                	  {
                		  if(ocrLocation.equalsIgnoreCase("+"+dg1.getName()))
                			  founddg = true;
                	  }
                	  if(founddg == false)
                		  dgUnavailNodes.add(node);
                  }
                  else
                  {
                      dgUnavailNodes.add(node);
                  } 
              }
              if (dgUnavailNodes.size() > 0)
              {
                  ReportUtil.printError(LSEP + s_msgBundle.getMessage("4195", true,new String[] {ocrLocation}) + LSEP);
                  ReportUtil.sureprintNodelist(dgUnavailNodes);                  
              }
              else
              {
                  ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4196", false,
                                                     new String[] {ocrLocation}) + LSEP);
              }           
        }    

        
    }//end for(ocrLocation
 }
  

  /**
   * Checks the attributes of the OCR configuration location file on the given nodes.
   * @param validNodeArr
   * @param ocrConfigLocation
   * @param ocrConfigCheckResultSet
   */
  private void performOCRLocCheck(String[] validNodeArr,
                                  String ocrConfigLocation,
                                  ResultSet ocrConfigCheckResultSet)
  {
    // Fetches file info for the single config file on every node, then compares owner, group and
    // permissions with the ocr.loc defaults. Each failing node gets status 3 and one error
    // description per message. With no failure, every node in validNodeArr gets status 1.
    List<String> fileList = new ArrayList<String>();
    fileList.add(ocrConfigLocation);
    
    GlobalExecution globalExec = new GlobalExecution();
    ResultSet fileInfoResultSet = new ResultSet();
    boolean fileInfoResult = globalExec.getFileInfo(validNodeArr, fileList, fileInfoResultSet);

    Hashtable<String,Hashtable<String,FileInfo>> nodeFileInfo = 
                                        new Hashtable<String,Hashtable<String,FileInfo>>();

    Trace.out("After calling globalExec.getFileInfo() ... ");          
    // A failed remote fetch records 4160 for all nodes in its own set, merges it, and returns
    // before any attribute comparison.
    if(!fileInfoResult)
    {
      ReportUtil.printError(s_msgBundle.getMessage("4160", false));
      fileInfoResultSet.addResult(validNodeArr,VERIFICATION_FAIL);          
      ErrorDescription errDesc = new ErrorDescription("4160",s_msgBundle);          
      fileInfoResultSet.addErrorDescription(errDesc);
      ocrConfigCheckResultSet.uploadResultSet(fileInfoResultSet);
      return; 
    }

    Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();
    for(String node : validNodeArr)
    {
        Result result = (Result)fileInforResultTable.get(node);
        if((result == null) || (result.getStatus() != 1))
                continue;
        
        Hashtable<String,FileInfo> nodeFileList = 
            (Hashtable<String,FileInfo>)result.getResultInfoSet().elementAt(0);
        nodeFileInfo.put(node, nodeFileList);
    }

    Trace.out("Checking ocr.loc attributes");
    // The references here are always the ocr.loc defaults; unlike the OCR file checks, m_upgrade
    // does not clear them.
    Hashtable<String,List<String>> failedOcrLocNodes =
        checkFileAttributes(validNodeArr,
                            ocrConfigLocation, 
                            nodeFileInfo,
                            VDMUtil.getDefaultOcrLocOwner(),
                            VerificationUtil.getOraInventoryGroup(),
                            VDMUtil.getDefaultOcrLocPermissions(), ocrConfigCheckResultSet);
    
    if(failedOcrLocNodes.keySet().size() != 0)
    {           
        String mesg = s_msgBundle.getMessage("4175", true, new String[] {ocrConfigLocation});        
        ReportUtil.printError(mesg);
        ReportUtil.sureprintNodelist(failedOcrLocNodes.keySet().toArray(new String[0]));
        for(String node: failedOcrLocNodes.keySet())
        {
           List<String> failedNodeErrors = failedOcrLocNodes.get(node);
           ReportUtil.sureprintln(LSEP + "\t" + node + ":" + 
               VerificationUtil.strCollection2String(failedNodeErrors, ";"));
           ocrConfigCheckResultSet.addResult(node, 3);
           for(String error: failedNodeErrors)
               ocrConfigCheckResultSet.addErrorDescription(node, new ErrorDescription(error));

        }
    }
    else
    {
        ocrConfigCheckResultSet.addResult(validNodeArr, 1);           
        String mesg = s_msgBundle.getMessage("4174", false, new String[] {ocrConfigLocation});
        ReportUtil.sureprintln(LSEP + mesg + LSEP);
    }        

  }

  /**
   * Checks owner, group and permissions of the given file on each node.
   * @param validNodeArr
   * @param ocrLocation
   * @param nodeFileInfoTable
   * @param refOwner
   * @param refGroup
   * @param refPermissions
   * @param resultSet
   * @return the failed nodes mapped to their error messages
   */
  private Hashtable<String,List<String>> checkFileAttributes(String[] validNodeArr,
                                                String ocrLocation,
                                                Hashtable<String,
                                                          Hashtable<String,FileInfo>> nodeFileInfoTable,
                                                String refOwner, String refGroup,
                                                String refPermissions, ResultSet resultSet)
  {
    // Returns only failing nodes, each with its own fresh message list. Findings are also recorded
    // in resultSet as status 3 with an error description, except for nodes missing from
    // nodeFileInfoTable.
    Hashtable<String,List<String>> failedNodes = new Hashtable<String,List<String>>();
    List<String> nodeErrors = null;

    for(String node: validNodeArr)
    {
        nodeErrors = new ArrayList<String>();
        Hashtable<String,FileInfo> nodeFileList = nodeFileInfoTable.get(node);        
        if(nodeFileList != null)
        {            
            // check attributes of the file
            boolean nodeFailed = false;
            FileInfo nodeFileInfo =  nodeFileList.get(ocrLocation);
            
            // A status of "1" means the file could not be examined on that node. Its error string
            // is recorded, and owner, group and permission checks are skipped.
            if(FILE_STATUS_FAILED.equals(nodeFileInfo.getStatus()))
            {
                resultSet.addResult(node, 3);
                ErrorDescription error = new ErrorDescription(nodeFileInfo.getErrorString());
                resultSet.addErrorDescription(node, error);
                nodeErrors.add(nodeFileInfo.getErrorString());
                failedNodes.put(node, nodeErrors);
                
                 nodeFailed = true;
            }
            else
            {                    
                // Each reference is compared only when it is non-null and non-empty. Owner and
                // group compare without case, and one node can collect up to three messages.
                if ( (refOwner != null) && (refOwner.length() > 0) && (!nodeFileInfo.getFileOwner().equalsIgnoreCase(refOwner)) )
                {
                    resultSet.addResult(node, 3);
                    String errorMessage = s_msgBundle.getMessage("5005", false, 
                        new String[] {nodeFileInfo.getFileName(), refOwner, nodeFileInfo.getFileOwner()});
                    ErrorDescription error = new ErrorDescription(errorMessage);
                    resultSet.addErrorDescription(node, error);
                    nodeErrors.add(errorMessage);
                    nodeFailed = true;
                }

                if ( (refGroup != null) && (refGroup.length() > 0) && (!nodeFileInfo.getFileGroup().equalsIgnoreCase(refGroup)) ) 
                {
                    resultSet.addResult(node, 3);
                    String errorMessage = s_msgBundle.getMessage("5007", false, 
                        new String[] {nodeFileInfo.getFileName(), refGroup, nodeFileInfo.getFileGroup()});
                    ErrorDescription error = new ErrorDescription(errorMessage);
                    resultSet.addErrorDescription(node, error);
                    nodeErrors.add(errorMessage);
                    nodeFailed = true;
                }

                // Permissions are compared as octal numbers, so "640" and "0640" both parse to 416
                // and match, while "644" parses to 420 and does not. A string that is not octal
                // throws NumberFormatException out of this method.
                if ( (refPermissions != null) && (refPermissions.length() > 0) && 
                      ((Integer.parseInt(refPermissions, 8) != Integer.parseInt(nodeFileInfo.getFilePermissions(), 8))) )
                {
                    resultSet.addResult(node, 3);
                    String errorMessage = s_msgBundle.getMessage("5009", false, 
                        new String[] {nodeFileInfo.getFileName(), 
                            refPermissions, nodeFileInfo.getFilePermissions()});
                    ErrorDescription error = new ErrorDescription(errorMessage);
                    resultSet.addErrorDescription(node, error);
                    nodeErrors.add(errorMessage);
                    nodeFailed = true;
                }

                if (nodeFailed)
                {
                    failedNodes.put(node, nodeErrors);
                }                    
            } 
        }
        else
        {
            // A node with no file info gets message 4160 in the returned map only; no result entry
            // or error description is added to resultSet here.
            String error = s_msgBundle.getMessage("4160", false);
            nodeErrors.add(error);
            failedNodes.put(node, nodeErrors);
        }                
    }
      
    return failedNodes;  
  }
  /**
   * Runs ocrcheck on every node, groups nodes by each reported value, and requires a single common
   * ID, version, total space and integrity value, in that order. The first failed comparison fails
   * every node and returns. Device status messages are only warned about.
   */
  private void performOcrcheckBasedChecks(String[] nodeList, ResultSet ocrCheckResultSet)
  {
       // Perform OCR Integrity Check
      GlobalExecution globalExec = new GlobalExecution();
      Hashtable versionTable = new Hashtable();
      Hashtable idTable = new Hashtable();
      Hashtable totalSpaceTable = new Hashtable();
      Hashtable integrityTable = new Hashtable();
      Hashtable deviceTable = new Hashtable();
      Vector failNodeVect = new Vector(), succNodeVect = new Vector();
      
      // Merged into m_resultSet right away; performOCRIntegrityChecks merges the same set again
      // after this returns.
      boolean ocrCheckResult = globalExec.checkOCRIntegrity(nodeList, ocrCheckResultSet);
      Trace.out("\n>>>> TaskOCRIntegrity:: Upload ocrCheckResultSet >>>>\n");
      m_resultSet.uploadResultSet(ocrCheckResultSet);
      Trace.out("TaskOCRIntegrity: After calling checkOCRIntegrity() ... ");
      // A false return, or no node succeeding, fails the whole list with 4043 and adds message
      // 7597 for each node.
      if(!ocrCheckResult || !ocrCheckResultSet.anySuccess())
      {
          ReportUtil.printError(s_msgBundle.getMessage("4043", false) + LSEP);          
          m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
          ErrorDescription errDesc = new ErrorDescription("4043",s_msgBundle);          
          m_resultSet.addErrorDescription(errDesc);
          for(int i = 0; i < nodeList.length; i++)
          {
              String node = nodeList[i];
              errDesc = new ErrorDescription(s_msgBundle.getMessage("7597", true,
                                             new String[] {node}), s_msgBundle, "7597");
              m_resultSet.addErrorDescription(node, errDesc);
          }
          return;        
      }
     
     Hashtable t = ocrCheckResultSet.getResultTable();
     Enumeration e = t.keys();

     succNodeVect.clear();
     failNodeVect.clear();

     // DeviceStatus maps to a Vector of messages and every other key to a String; val is assigned
     // before the non-DeviceStatus branches that read it. Example: ID "123" from n1 and n2 gives
     // idTable {"123"=[n1,n2]}.
     while(e.hasMoreElements())
     {
          String node = (String)e.nextElement();
          Result result = (Result)t.get(node);
          String val = null;          
          Vector devStat = null;
          
          if(result.getStatus() == 1)
          {
              Trace.out("Checking 'ocrcheck'output for node: '" + node + "'");
              succNodeVect.add(node);
            
              Hashtable rt = (Hashtable)result.getResultInfoSet().firstElement();
              Enumeration e_rt = rt.keys();
              while(e_rt.hasMoreElements())
              {
                String key = (String)e_rt.nextElement();
                if(key.equalsIgnoreCase(OCR_DEVICESTATUS))
                {
                    devStat = (Vector)rt.get(key);
                    Trace.out("\t" + key + "==>" + VerificationUtil.strVect2List(devStat));
                }
                else
                {
                    val = (String)rt.get(key);
                    Trace.out("\t" + key + "==>" + val);
                }
                if(key.equalsIgnoreCase(OCR_VERSION))
                    VerificationUtil.updateResultMap(versionTable, val, node);
                else if(key.equalsIgnoreCase(OCR_TOTAL_SPACE))
                    VerificationUtil.updateResultMap(totalSpaceTable, val, node);
                else if(key.equalsIgnoreCase(OCR_ID))
                    VerificationUtil.updateResultMap(idTable, val, node);
                else if(key.equalsIgnoreCase(OCR_INTEGRITY))
                    VerificationUtil.updateResultMap(integrityTable, val, node);
                else if(key.equalsIgnoreCase(OCR_DEVICESTATUS) && devStat.size()>0)
                {
                    for(int i=0; i < devStat.size(); i++)  
                       VerificationUtil.updateResultMap(deviceTable, devStat.elementAt(i), node);
                }
              }    
          }
          else
          {
              failNodeVect.add(node);          
              Trace.out("OCR details couldn't be obtained from node: '" + node + "'");
          }    
        }

       // Nodes where ocrcheck failed get VERIFICATION_FAIL and message 7597. If no node succeeded,
       // the whole list fails and the comparisons are skipped.
       if(failNodeVect.size() == 0)
       {         
           Trace.out("'ocrcheck' successfully run on all the nodes");
       }
       else
       {
           Trace.out("Failure in running 'ocrcheck' on the nodes: " + VerificationUtil.strVect2List(failNodeVect));
           ReportUtil.printError(s_msgBundle.getMessage("4044", false));
           ReportUtil.sureprintNodelist(failNodeVect);

           String[] invalidNodeArr = (String[])failNodeVect.toArray(new String[failNodeVect.size()]);
           if(invalidNodeArr != null && invalidNodeArr.length != 0)
           {           
                m_resultSet.addResult(invalidNodeArr,VERIFICATION_FAIL);
                for(int i = 0; i < invalidNodeArr.length; i++)
                {
                    String node = invalidNodeArr[i];
                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7597", true,
                                              new String[] {node}), s_msgBundle, "7597");
                    m_resultSet.addErrorDescription(node, errDesc);
               }
           }
           if(succNodeVect.size()==0)
           {
               // no ocr check was successful
               m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
               return;
           }
           ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
 	       ReportUtil.sureprintNodelist(succNodeVect);
       }

      Trace.out("Result of OCR Integrity check for nodes: " + VerificationUtil.strVect2List(succNodeVect) + " >>>>>>");
        
      // Messages are map keys, so a message reported by several nodes is printed once. These
      // warnings add no failing result.
      if(deviceTable.size() != 0)
      {
          ReportUtil.printWarning(s_msgBundle.getMessage("4213", false));
          e = deviceTable.keys();
          while(e.hasMoreElements())
          {
              String devMsg = (String)e.nextElement();
              ReportUtil.sureprintln(devMsg);
          }
      }
        
        
        Trace.out("idTable.size() = " + idTable.size());
        // One ID passes, no ID skips the test, and two or more fail every node and list each ID
        // with its nodes.
        if(idTable.size() == 1)
        {
            Trace.out("Same ID ('" + idTable.keys().nextElement() + "') obtained from all the nodes");
            ReportUtil.sureprintln(s_msgBundle.getMessage("4204", false));
        }
        else if(idTable.size() == 0)
        {
            ;
        }
        else
        {
            ReportUtil.printError(s_msgBundle.getMessage("4046", true) + LSEP);
            ErrorDescription errDesc = new ErrorDescription("4046",s_msgBundle);          
            m_resultSet.addErrorDescription(errDesc);
            e = idTable.keys();
            while(e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                String nodeListStr = VerificationUtil.strVect2List((Vector)idTable.get(key));
                ReportUtil.sureprintln(s_msgBundle.getMessage("4047", false, new String[]{key, nodeListStr}));
            }
            m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
            return;
        }

        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4201", false));
        // A single common version must also equal VDMUtil.getDefaultOCRVersion(), ignoring case.
        // With several versions, each one is listed with 4050 if it equals the default, or with
        // 4051 otherwise.
        String correctVersion = VDMUtil.getDefaultOCRVersion();
        if(versionTable.size() == 1)
        {
            String versionFound = (String)versionTable.keys().nextElement();
            Trace.out("Same Version ('" + versionFound + "') obtained from for all the nodes");
            if(!versionFound.equalsIgnoreCase(correctVersion))
            {
                String errMsg = s_msgBundle.getMessage("4048", true, new String[]{versionFound, correctVersion});
                Trace.out("Incorrect Version of OCR found for all the nodes (versionFound=" + versionFound + " ; correctVersion=" + correctVersion);
                ReportUtil.printError(errMsg);
                m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
                ErrorDescription errDesc = new ErrorDescription(errMsg, s_msgBundle, "4048");          
                m_resultSet.addErrorDescription(errDesc);
                return;
            }

            Trace.out("Correct Version of OCR ('" + versionFound + "') found for all the nodes");
            ReportUtil.sureprintln(s_msgBundle.getMessage("4202", false, new String[]{versionFound}));
        }
        else
        {
            ReportUtil.printError(s_msgBundle.getMessage("4049", true) + LSEP);
            ErrorDescription errDesc = new ErrorDescription("4049",s_msgBundle);          
            m_resultSet.addErrorDescription(errDesc);
            e = versionTable.keys();
            while(e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                String nodeListStr = VerificationUtil.strVect2List((Vector)versionTable.get(key));
                if(key.equalsIgnoreCase(correctVersion))
                    ReportUtil.sureprintln(s_msgBundle.getMessage("4050", false, new String[]{key, nodeListStr}));
                else
                    ReportUtil.sureprintln(s_msgBundle.getMessage("4051", false, new String[]{key, nodeListStr}));
            }
            m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
            return;
        }
                
        // Total space only has to be the same on all nodes; no size threshold is applied here.
        if(totalSpaceTable.size() == 1)
        {
            String totalSpaceFound = (String)totalSpaceTable.keys().nextElement();
            Trace.out("Same total space ('" + totalSpaceFound + "') obtained from for all the nodes");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4205", false));            
        }
        else
        {
            ReportUtil.printError(s_msgBundle.getMessage("4052", true) + LSEP);
            
            e = totalSpaceTable.keys();
            while(e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                String nodeListStr = VerificationUtil.strVect2List((Vector)totalSpaceTable.get(key));
                ReportUtil.sureprintln(s_msgBundle.getMessage("4053", false, new String[]{key, nodeListStr}));
            }
            m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
            return;
        }
        
        // The single common value must equal "True", ignoring case. With mixed values, nodes are
        // listed under True or False, and any other value is not printed.
        if(integrityTable.size() == 1)
        {
            String key = (String)integrityTable.keys().nextElement();
            boolean validIntegrity = key.equalsIgnoreCase(OCR_INTEGRITY_TRUE);
            if(!validIntegrity)
            {
                ReportUtil.printError(s_msgBundle.getMessage("4055", true) + LSEP);
                ErrorDescription errDesc = new ErrorDescription("4055",s_msgBundle);          
                m_resultSet.addErrorDescription(errDesc);
                m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
                return;
            }
            ReportUtil.sureprintln(s_msgBundle.getMessage("4206", false));
        }
        else
        {
            ReportUtil.printError(s_msgBundle.getMessage("4056", true));
            ErrorDescription errDesc = new ErrorDescription("4056",s_msgBundle);          
            m_resultSet.addErrorDescription(errDesc);
            e = integrityTable.keys();
            while(e.hasMoreElements())
            {
                String key = (String)e.nextElement();
                Vector keyVal = (Vector)integrityTable.get(key);                
                String nodeListStr = VerificationUtil.strVect2List(keyVal);
                if(key.equalsIgnoreCase(OCR_INTEGRITY_TRUE))
                    ReportUtil.sureprintln(s_msgBundle.getMessage("4057", false, new String[]{nodeListStr}));
                else if(key.equalsIgnoreCase(OCR_INTEGRITY_FALSE))
                    ReportUtil.sureprintln(s_msgBundle.getMessage("4058", false, new String[]{nodeListStr}));
            }
            m_resultSet.addResult(nodeList,VERIFICATION_FAIL);
            return;
        }
  }
  
  /**
   * get element name
  */
  @Override
  public String getDefaultElementName()
  {
    // Taken from the message bundle, so the name follows the bundle's locale.
    return s_msgBundle.getMessage("4424", false);
  }
  
  /**
   * get default description 
  */
  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4475", false);
  }

  //for better debugging for tasks
  @Override
  public String toString()
  {
    // Only the node list is included; flags and locations are left out.
    StringBuffer sb = new StringBuffer();
    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));    
    return sb.toString();
  }
  

  public void setRolling(boolean rolling)
  {
      // Stored only; no method shown here reads it.
      m_rolling = rolling;
  }
  
  public void setUpgrade(boolean upgrade)
  {
      m_upgrade = upgrade;
  }
 
  
  /**
   * One-way flag: there is no way to turn add-node mode off once set.
   */
  public void setAddNode()
  {
      m_isAddNode = true;
  }

}//end class
