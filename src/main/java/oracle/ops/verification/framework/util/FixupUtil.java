package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.prov.fixup.PackageFixes;

/**
 * FixupUtil
 * 
 * This is a utility class to perform common operations associated with
 * generating fixups.
 * 
 */
public class FixupUtil
{
  // Messagebundle for ResultSet Errors
  protected static MessageBundle s_msgBundle  = VerificationUtil.getMessageBundle("Prvf");

  protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  // The fixup files generated for 'cvuqdisk', per node on which they were generated
  private static Map<String, List<String>> s_fixupFiles = new LinkedHashMap<String, List<String>>();

  /**
   * This method performs the following:
   * <LI> Check if the fixup root directory is specified, if not return null
   * <LI> If fixup root directory is present, see if its specified with an absolute pathname, if not
   * returns null
   * <LI> If the fixup root directory is specified with absolute pathname, check if the directory
   * exists, if the directory exists, check if the path is a directory, if yes, check if the
   * directory is writable, if writable, then cleanout the contents of the directory if exists, else
   * return null
   * <LI> If fixup root directory doesnot exists, try to create the directory, on any error, return
   * null
   * <LI> If the fixup root directory got created successfully, mark it as settled for further
   * fixup root directory existence related checks
   * <LI> Create the per-node directory, if does not exists, else continue creating additional files 
   * <LI> Populate the list of file names corresponding to required fixup files to be generated
   * <LI> Create the required fixup files corresponding to each node
   * 
   * @param node node name
   * @param resultSet resultset into which to store the error message if any problem is encountered
   * in creating fixup files
   * @param fixupGenErrors HashMap to store fixup generation errors
   * @return ArrayList Returns list of file names [0], [1] from list corresponding to required
   * fixup files to be generated; Returns null if file creation failed for any reason
   */
  public static ArrayList<String> getFixupFiles(String node, ResultSet resultSet, HashMap<String, String> fixupGenErrors)
  {
    ErrorDescription errDesc;
    String errMsg;
    String fixupNodeDir;
    File fileRef;
    String fileName;
    ArrayList<String> fileList = new ArrayList<String>();

    // First do common operations for fixup root directory
    String fixupRootDir = VerificationUtil.getFixupRootDir();

    // The checks below run only until the root directory is marked settled, so an existing root is
    // emptied once per settlement and later nodes reuse it without being wiped again.
    if (!VerificationUtil.isFixupRootDirSettled(fixupRootDir)) {

      // 1) Check if the fixupRootDir is not NULL, not empty string
      if (fixupRootDir == null || fixupRootDir.length() == 0) {
        errMsg = s_msgBundle.getMessage("7508", false) + s_msgBundle.getMessage("7700", false);
        resultSet.addErrorDescription(new ErrorDescription(errMsg));
        // Root-directory failures are recorded under the key "-" because they are not tied to any
        // node.
        addFixupGenError("-",errMsg,fixupGenErrors);
        Trace.out(fixupRootDir == null ? "fixupRootDir is NULL" : "fixupRootDir is empty string");
        return null;
      }
      Trace.out("fixupRootDir is: '" + fixupRootDir + "'");
      fileRef = new File(fixupRootDir);

      // 2) Check if the fixup root dir is specified with an absolute pathname, if not fail
      if (!fileRef.isAbsolute()) {
        errMsg = s_msgBundle.getMessage("7508", false) + s_msgBundle.getMessage("7701", true);
        resultSet.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "7701"));
        addFixupGenError("-",errMsg,fixupGenErrors);
        Trace.out("fixupRootDir is not specified with an absolute pathname.");
        return null;
      }

      // 3) fixup root directory is specified with absolute pathname; So, Check if the directory
      // exists
      // If the fixup root dir already exists
      if (fileRef.exists()) {
        Trace.out("fixupRootDir: '" + fixupRootDir + "' exists.");
        // If the fixup root dir exists, then check if it is really a dir; if not fail
        if (!fileRef.isDirectory()) {
          errMsg = s_msgBundle.getMessage("7508", false)
              + s_msgBundle.getMessage("7702", true, new String[] { fixupRootDir });
          resultSet.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "7702"));
          addFixupGenError("-",errMsg,fixupGenErrors);
          Trace.out("fixupRootDir is not a directory.");
          return null;
        }
        // Fixup root dir exists and is a dir; Now check if its writable; If not writable, then fail
        if (!fileRef.canWrite()) {
          errMsg = s_msgBundle.getMessage("7508", false)
              + s_msgBundle.getMessage("7703", true, new String[] { fixupRootDir });
          resultSet.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "7703"));
          addFixupGenError("-",errMsg,fixupGenErrors);
          Trace.out("fixupRootDir is not writable.");
          return null;
        }
        // Need to cleanout the contents of the existing fixup root directory
        boolean dirCleaned = false;
        // The message is prepared before the call so either catch block can append the cause; if
        // removeDirectory simply returns false, the base message alone is reported.
        errMsg = s_msgBundle.getMessage("7555", false, new String[] { fixupRootDir });
        try {
          ClusterCmd cc = new ClusterCmd();
          // The whole root is removed here and recreated by the mkdir below, which is why the
          // existing branch also falls through to creation.
          dirCleaned = cc.removeDirectory(new String[] { VerificationUtil.getLocalHost() }, fixupRootDir, true);
        } catch (UnknownHostException uhe) { // Note: Not reachable as we send localhost
          errMsg += VerificationUtil.LSEP + uhe.getMessage();
          Trace.out("Error in cleaning directory '" + fixupRootDir + "' ::" + uhe.getMessage());
        } catch (ClusterException ce) {
          errMsg += VerificationUtil.LSEP + ce.getMessage();
          Trace.out("Error in cleaning directory '" + fixupRootDir + "' ::" + ce.getMessage());
        }
        if (!dirCleaned) {
          resultSet.addErrorDescription(new ErrorDescription(errMsg));
          addFixupGenError("-",errMsg,fixupGenErrors);
          Trace.out("Error in cleaning directory '" + fixupRootDir + "'");
          return null;
        }
        Trace.out("The contents of directory '" + fixupRootDir + "' were successfully deleted");
      }
      // If the fixup root dir doesn't exist, then create the fixup root dir; On failure, fail
      else {
        Trace.out("fixupRootDir: '" + fixupRootDir + "' doesnot exist; It will be created");
      }

      // Create the root directory
      boolean fixupRootDirCreated = false;
      errMsg = s_msgBundle.getMessage("7704", true, new String[] { fixupRootDir });
      try {
        // mkdir creates only the last path element, so a root whose parent is missing fails here
        // and the method returns null.
        fixupRootDirCreated = fileRef.mkdir();
      } catch (SecurityException e) {
        errMsg += VerificationUtil.LSEP + e.getMessage();
        Trace.out("fixupRootDir: '" + fixupRootDir + "' could not be created::" + e.getMessage());
      }
      if (!fixupRootDirCreated) {
        resultSet.addErrorDescription(new ErrorDescription(errMsg, s_msgBundle, "7704"));
        addFixupGenError("-",errMsg,fixupGenErrors);
        Trace.out("fixupRootDir: '" + fixupRootDir + "' could not be created");
        return null;
      }

      Trace.out("fixupRootDir: '" + fixupRootDir + "' was successfully created");

      // Mark the fixup root directory as being settled to avoid repeating above checks
      VerificationUtil.markFixupRootDirAsSettled(fixupRootDir);
    }

    // Now there are no failures with fixup root directory till now
    // Now do the common operations on per node directory
    // Formulate the fixup node directory name
    fixupNodeDir = fixupRootDir + VerificationUtil.FSEP + node;
    fileRef = new File(fixupNodeDir);
    // 4) If the node directory doesnot exist, then create the node directory
    if (!fileRef.exists()) {

      Trace.out("fixupNodeDir: '" + fixupNodeDir + "' doesnot exist; It will be created");

      boolean dirCreated = false;
      errDesc = new ErrorDescription("7705", new String[] { fixupNodeDir }, s_msgBundle);
      errMsg = errDesc.getErrorMessage();
      try {
        // An existing node directory is kept as is; only a missing one is created.
        dirCreated = fileRef.mkdir();
      } catch (SecurityException e) {
        errMsg += VerificationUtil.LSEP + e.getMessage();
        Trace.out("fixupNodeDir: '" + fixupNodeDir + "' could not be created::" + e.getMessage());
      }
      if (!dirCreated) {
        resultSet.addErrorDescription(node, errDesc);
        addFixupGenError(node,errMsg,fixupGenErrors);
        Trace.out("fixupNodeDir: '" + fixupNodeDir + "' could not be created");
        return null;
      }

      Trace.out("fixupNodeDir: '" + fixupNodeDir + "' was successfully created");
    } else {
      Trace.out("fixupNodeDir: '" + fixupNodeDir + "' exists");
    }

    // Now do the per-file creation

    // 5) populate the file names list corresponding to fixup.response and fixup.enable files
    // in that exact order

    String[] fixupFiles = { "fixup.response", "fixup.enable" };

    for (int i = 0; i < fixupFiles.length; i++) {
      fileName = fixupNodeDir + VerificationUtil.FSEP + fixupFiles[i];
      fileRef = new File(fileName);

      errDesc = new ErrorDescription("7706", new String[] { fileName }, s_msgBundle);
      Trace.out(1, "Checking the existence of fixup file : '" + fileName + "'");
      try {
        // Create the fixup file unless it already exists
        if (!fileRef.createNewFile()) {
          Trace.out("Fixup file '" + fileName + "' already exists");
        } 
        else {
          Trace.out("Fixup file '" + fileName + "' didn't exist; It was successfully created");
        }
      } catch (IOException e) {
        errMsg = errDesc.getErrorMessage() + VerificationUtil.LSEP + e.getMessage();
        errDesc.setErrorMessage(errMsg);
        resultSet.addErrorDescription(node, errDesc);
        addFixupGenError(node,errMsg, fixupGenErrors);
        Trace.out("Error with file '" + fileName + "' ::" + e.getMessage());
        // Any failure discards files already added, so the caller gets either both names or null.
        return null;
      } 
      catch (SecurityException e) {
        errMsg = errDesc.getErrorMessage() + VerificationUtil.LSEP + e.getMessage();
        errDesc.setErrorMessage(errMsg);
        resultSet.addErrorDescription(node, errDesc);
        addFixupGenError(node,errMsg, fixupGenErrors);
        Trace.out("Error with file '" + fileName + "' ::" + e.getMessage());
        return null;
      }

      Trace.out(1, "Adding file '" + fileName + "' to fileList");
      // Everything went fine and the file name can be added to the list
      fileList.add(fileName);

    } // for (int i = 0; i < fixupFiles.length; i++)

    // Fixup could be generated; So, return the file list
    Trace.out(1, "fileList[0]=" + fileList.get(0));
    Trace.out(1, "fileList[1]=" + fileList.get(1));
    return fileList;

  } // public static ArrayList<String> getFixupFiles(String node, ResultSet resultSet,
  // HashMap<String, String> fixupGenErrors)

  private static void addFixupGenError(String node, String errMsg, HashMap<String, String> fixupGenErrors)
  {
      // Keeps only the latest message per key; a repeated identical message leaves the map
      // unchanged, and a different one replaces the earlier entry.
      String curFixupErrMsg = fixupGenErrors.get(node);
      if (curFixupErrMsg == null || !curFixupErrMsg.equals(errMsg) )
      {
          // Note: putting the same key again in the map will overwrite the value with the new
          // message
          fixupGenErrors.put(node, errMsg);
      }
  }
    
  /**
   * Generates the cvuqdisk fixup at most once per node for the life of the class, since the files
   * generated per node are kept in a static map never cleared; later calls only mark the node
   * fixable in the given result set.
   */
  public static void generateCVUQDiskFixup(String node, ResultSet resultSet, HashMap<String, String> fixupGenErrors)
  {

    // Check if fixup is already generated for this node and found in resultSet
    if (s_fixupFiles.containsKey(node)) {
      Trace.out("Fixup is already generated for cvuqdisk on node " + node + " just marking the node as fixable");
      // A different result set may not yet hold a result for this node, so one is created before
      // flagging it.
      if (resultSet.getResult(node) == null) {
        Result r = new Result(node);
        resultSet.addResult(node, r);
      }
      resultSet.getResult(node).setFixupAvailable(true);
      return;
    }

    // Fixup is not already generated; attempting to generate fixup
    Trace.out("Attempting to generate fixup for package: cvuqdisk");
    
    // A null list means the failure has already been recorded in resultSet and fixupGenErrors, so
    // nothing more is reported here.
    ArrayList<String> fileList = getFixupFiles(node,resultSet,fixupGenErrors);
    if(fileList != null)
    {
        Map<String, String> groupEnv = Collections.synchronizedMap(new HashMap<String,String>());
        final String cvuqdiskgrpKey = "CVUQDISK_GRP";
        groupEnv.put(cvuqdiskgrpKey, VerificationUtil.getCurrentGroup());
        // Note the argument order: the enable file (index 1) is passed before the response file
        // (index 0).
        OipcfFixUpResult fixupRslt = PackageFixes.enableOraclePackages(
                                                    fileList.get(1),
                                                    fileList.get(0),
                                                    groupEnv,
                                                    VerificationUtil.getCVUSubDirPath(),
                                                    new String[] { VerificationUtil.getCvuqdiskRPMname() });

        // On failure the node is not added to the generated list, so a later call retries
        // generation.
        if (fixupRslt.getFixUpResult() != OipcfFixUpResult.PASSED) {

          String errMsg = s_msgBundle.getMessage("7727", false, new String[] {"cvuqdisk", node});
          OiixException oiEx = fixupRslt.getFixUpException();
          if(oiEx != null)
          {
            // The exception detail is appended only when one is returned; otherwise the message
            // has just the base text.
            errMsg += (VerificationConstants.LSEP+oiEx.getErrorMessage());
          }
          Trace.out("Fixup generation failed::"+ ((oiEx!=null)? oiEx.getErrorMessage() : ""));
          resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
          addFixupGenError(node,errMsg,fixupGenErrors);
        } else {
          // Fixup generation for 'cvuqdisk' was successful
          Trace.out("Fixup was successfully generated for installing package 'cvuqdisk' on node '"+node+"'");
          Result r = resultSet.getResult(node);
          if (r == null) {
            r = new Result(node); 
            resultSet.addResult(node, r);
          }
          r.setFixupAvailable(true);
          s_fixupFiles.put(node, fileList);
          VerificationUtil.setFixupGenerated(true);
        }
    } // if(fileList != null)
  } // public static void generateCVUQDiskFixup(String node, ResultSet resultSet,
  // HashMap<String, String> fixupGenErrors)

  /** Reports the fixup files generated on each node. */
  public static void reportGeneratedFixups()
  {
    for (Map.Entry<String, List<String>> e : s_fixupFiles.entrySet())
      ReportUtil.sureprintln(VerificationUtil.LSEP + s_msgBundle.getMessage("7707", true,
          new String[] { e.getKey(), VerificationUtil.strCollection2String(e.getValue()) })
          + VerificationUtil.LSEP + s_msgBundle.getAction("7707", false));
  }
  
} // public class FixupUtil
