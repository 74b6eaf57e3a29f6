/*
 * Finds the clusterware home and its release, builds a command line for the external cvuhelper
 * script, runs it and parses the tag-delimited lines it prints. runCVUHelper calls getCRSHomeInfo
 * when no home is cached yet; that call fills the shared static home, release and SIHA flag, and
 * the release then decides the script location and the leading arguments. getCRSUser,
 * getGNSDomainAndVIP, checkVIPExists and getNetworkConfig each run the helper, treat exit value 2
 * or a CVH_VRES status of 2 as failure, and read results from CVH_OUT lines. Their results are
 * returned, stored as verification variables, or reported through a ResultSet and ReportUtil.
 * checkASMRunning does not use the helper and works through ASMDiskGroupsUtil instead.
 */
package oracle.ops.verification.framework.util;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

public class CVUHelperUtil
  implements CVUHelperConstants
{
  /**
   * The first four values are helper class names that getHelperVersion returns for pre-12.1
   * releases; the last is passed as a plain version argument for the first 12.1 layout in
   * runCVUHelper.
   */
  private static String HELPER_VERSION_11201 = "helper11201.CVUHelper11201";
  private static String HELPER_VERSION_11202 = "helper11202.CVUHelper11202";
  private static String HELPER_VERSION_11107 = "helper11107.CVUHelper11107";
  private static String HELPER_VERSION_10205 = "helper10205.CVUHelper10205";
  private static String HELPER_VERSION_12101 = "12101";

  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  private static String GET_CRSUSER_HELPER_ARG = "-getCRSUser";
  private static String GET_GNS_DOMAIN_VIP_ARG = "-getGNSDomainAndVip";
  private static String CHECK_VIP_ARG = "-vipExists";
  private static String GET_NET_CONFIG_ARG = "-getNetworkInfo";

  /**
   * On non-Unix systems, an argument that contains any of these characters is wrapped in double
   * quotes before the helper runs.
   */
  private static final char[] cmdSepArrNT = { ',', ';' };

  /**
   * Set by getCRSHomeInfo, and true only when no CRS home exists but an HA home does; it decides
   * how the release version is read.
   */
  private static boolean m_isSIHA = false;

  /**
   * Both are filled by getCRSHomeInfo and shared by every later helper run; the version is stored
   * in lowercase.
   */
  private static String m_crsVersion = null;
  private static String m_crsHome = null;

  /**
   * Fills the cached home, SIHA flag and version. A CRS home wins; failing that, an HA home is
   * used and SIHA is set; if neither exists it throws with message 5301.
   */
  private static void getCRSHomeInfo()
    throws CVUHelperException
  {
    m_crsHome = VerificationUtil.getCRSHome();
    String errMsg;
    if (m_crsHome == null) {
      m_crsHome = VerificationUtil.getHAHome();

      if (m_crsHome != null) {
        m_isSIHA = true;
      }

    }

    if (m_crsHome == null) {
      Trace.out("Crshome couldn't be obtained");
      errMsg = s_msgBundle.getMessage("5301", true);
      throw new CVUHelperException(errMsg);
    }

    Trace.out("crshome obtained is " + m_crsHome);

    if (!(m_isSIHA))
    {
      m_crsVersion = VerificationUtil.getCRSReleaseVersion(m_crsHome, false);
    } else {
      m_crsVersion = VerificationUtil.getSIHAReleaseVersion(true);
    }

    // If no usable version is found it throws: message 5316 with the local host name for a cluster
    // home, 0002 if that name can't be resolved, and 5325 for an SIHA home.
    if (!(VerificationUtil.isStringGood(m_crsVersion))) {
      if (!(m_isSIHA))
        try {
          errMsg = s_msgBundle.getMessage("5316", true, new String[] { VerificationUtil.getLocalHost() });
        }
        catch (UnknownHostException e) {
          errMsg = s_msgBundle.getMessage("0002", true);
        }
      else {
        errMsg = s_msgBundle.getMessage("5325", true);
      }

      throw new CVUHelperException(errMsg);
    }
    m_crsVersion = m_crsVersion.toLowerCase();
  }

  public static String getHelperVersion(String methodName)
  {
    if (m_crsVersion == null) {
      Trace.out("unable to determine version");
      return HELPER_VERSION_11202;
    }

    if (VerificationUtil.isVersionPre(m_crsVersion, "11.1"))
      return HELPER_VERSION_10205;
    if (VerificationUtil.isVersionPre(m_crsVersion, "11.2"))
      return HELPER_VERSION_11107;
    if (m_crsVersion.startsWith("11.2.0.1"))
    {
      Trace.out("using cvuhelper 11.2.0.1");
      return HELPER_VERSION_11201;
    }

    return HELPER_VERSION_11202;
  }

  /**
   * Uses the cached home, loading it first if none is cached yet.
   */
  public static CVUHelperExec runCVUHelper(String[] args, String[] env)
    throws CVUHelperException
  {
    if (m_crsHome == null) {
      getCRSHomeInfo();
    }
    return runCVUHelper(args, env, m_crsHome);
  }

  /**
   * Builds the argv in this order: script path, release-specific leading arguments, then the
   * caller's args. Exit value and output are read from the returned object.
   */
  public static CVUHelperExec runCVUHelper(String[] args, String[] env, String crsHome)
    throws CVUHelperException
  {
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    boolean isUnix = nativeSystem.isUnixSystem();
    String cvuHelper = nativeSystem.getScriptFileName("cvuhelper");
    // args[0] is needed below for the helper version and the trace line, so an empty array is
    // rejected with message 1001.
    if (args.length < 1) {
      String errMsg = s_gMsgBundle.getMessage("1001", true, new String[] { cvuHelper });
      throw new CVUHelperException(errMsg);
    }

    // The release checks below read the cached version even when crsHome is passed in explicitly,
    // so the cached info must be loaded.
    if (m_crsHome == null) {
      getCRSHomeInfo();
    }

    String cvHome = VerificationUtil.getCVHome();
    String[] execArgs = null;

    int argCount = 0;
    if (VerificationUtil.isVersionPost(m_crsVersion, "12.1")) {
      String cvHelperLocation = crsHome + FSEP + "cv" + FSEP + "remenv" + FSEP + cvuHelper;
      if (!(VerificationUtil.isVersionPost(m_crsVersion, "12.1.0.2"))) {
        execArgs = new String[args.length + 5];
        argCount = 5;
        execArgs[0] = cvHelperLocation;
        execArgs[1] = crsHome;
        execArgs[2] = HELPER_VERSION_12101;
        execArgs[3] = crsHome + FSEP + "jlib" + FSEP + "cvuhelper121.jar";
        execArgs[4] = CVUAutoUpdateManager.getDerivedCVUHome();
        Trace.out("calling from 12.1.0.1 home");
      }
      else {
        execArgs = new String[args.length + 6];
        argCount = 6;
        execArgs[0] = cvHelperLocation;
        execArgs[1] = "-client";
        execArgs[2] = crsHome;
        execArgs[3] = m_crsVersion;
        execArgs[4] = CVUAutoUpdateManager.getDerivedCVUHome();
        execArgs[5] = new Version().toString();
        Trace.out("calling from " + m_crsVersion + " home");
      }
    } else {
      // Older releases run the script from the CV home instead. cvHome is joined straight to "cv"
      // with no separator added, and the helper class name picked for the release goes in slot 2.
      String m_cvuHelperCmd = cvHome + "cv" + FSEP + "remenv" + FSEP + cvuHelper;
      execArgs = new String[args.length + 4];
      execArgs[0] = m_cvuHelperCmd;
      execArgs[1] = crsHome;
      execArgs[2] = getHelperVersion(args[0]);
      execArgs[3] = VerificationUtil.getCVHome();
      argCount = 4;
      Trace.out("calling from cv home");
    }

    // argCount is the number of leading slots, so the caller's args fill the array from that index
    // to its end.
    if (isUnix) {
      for (int i = 0; i < args.length; ++i)
        execArgs[(i + argCount)] = args[i];
    }
    else {
      // Example: an argument a,b is passed as "a,b" with quotes, while nodeA is passed unchanged.
      for (int i = 0; i < args.length; ++i) {
        boolean addQuote = false;
        for (int j = 0; j < cmdSepArrNT.length; ++j) {
          if (args[i].indexOf(cmdSepArrNT[j]) != -1) {
            addQuote = true;
            break;
          }
        }

        if (addQuote)
          execArgs[(i + argCount)] = ("\"" + args[i] + "\"");
        else {
          execArgs[(i + argCount)] = args[i];
        }
      }
    }

    CVUHelperExec cvExec = new CVUHelperExec(execArgs, env);

    cvExec.runCommand();
    Trace.out("after execution of cvu helper for " + args[0]);

    return cvExec;
  }

  /**
   * Returns the CVH_VRES value as an int; callers treat 2 as failure and checkVIPExists treats 1
   * as no VIP. Integer.parseInt throws NumberFormatException when the extracted text is not an
   * integer.
   */
  public static int fetchVerificationStatus(String sfmtd)
  {
    String tagValue = VerificationUtil.fetchTextByTags(sfmtd, null, "<CVH_VRES>", "</CVH_VRES>");
    return Integer.parseInt(tagValue);
  }

  public static String[] fetchError(String[] sfmtd)
  {
    return fetchArrayByTags(sfmtd, "<CVH_EMSG>", "</CVH_EMSG>");
  }

  public static String[] fetchWarning(String[] sfmtd)
  {
    return fetchArrayByTags(sfmtd, "<CVH_WMSG>", "</CVH_WMSG>");
  }

  public static String[] fetchOutput(String[] sfmtd)
  {
    return fetchArrayByTags(sfmtd, "<CVH_OUT>", "</CVH_OUT>");
  }

  /**
   * Collects every line that lies strictly between a start-tag line and an end-tag line, over all
   * such blocks. Tag lines must match whole lines, ignoring case. Example: [x, <CVH_OUT>, a, b,
   * </CVH_OUT>, <CVH_OUT>, c] gives [a, b, c]; a block without an end tag collects up to the end
   * of the input, and input with no start tag gives an empty array.
   */
  public static String[] fetchArrayByTags(String[] sfmtd, String tagStart, String tagEnd)
  {
    int i = 0;
    List resultList = new ArrayList();

    while (i < sfmtd.length) {
      for (; i < sfmtd.length; ++i) {
        Trace.out("###" + sfmtd[i] + "###");
        if (sfmtd[i].equalsIgnoreCase(tagStart)) {
          ++i;
          Trace.out("Starting tag found : " + i);
          break;
        }
        Trace.out("starting tag not found : " + i);
      }

      for (; i < sfmtd.length; ++i) {
        if (sfmtd[i].equalsIgnoreCase(tagEnd)) {
          ++i;
          Trace.out("found end tag at : " + i);
          break;
        }
        Trace.out("adding " + sfmtd[i]);

        resultList.add(sfmtd[i]);
      }
    }

    return ((String[])resultList.toArray(new String[0]));
  }

  /**
   * Returns the first CVH_OUT line, or null when the helper can't be launched, exits with 2,
   * prints nothing, reports status 2 or has no CVH_OUT lines.
   */
  public static String getCRSUser()
  {
    String[] args = { GET_CRSUSER_HELPER_ARG };
    String[] env = null;
    CVUHelperExec helperExec = null;
    try {
      helperExec = runCVUHelper(args, env);
    }
    catch (CVUHelperException e) {
      Trace.out("cvuhelper couldn't be executed");
      return null;
    }

    if (helperExec.getExitValue() == 2) {
      Trace.out("cvuhelper failed to execute");
      return null;
    }

    String[] output = helperExec.getOutput();
    // The status is parsed only from non-empty output; empty output falls through to the final
    // null.
    if (output.length != 0) {
      String outputStr = helperExec.getOutputString();
      Trace.out(outputStr);
      int status = fetchVerificationStatus(outputStr);
      if (status == 2) {
        Trace.out("failed to get crsuser" + helperExec.getErrorString());
        return null;
      }

      String[] outArr = fetchOutput(output);
      if (outArr.length > 0) {
        return outArr[0];
      }
      Trace.out("no output from cvuhelper");
      return null;
    }

    Trace.out("cvuhelper produced no output");

    return null;
  }

  public static boolean getGNSDomainAndVIP(ResultSet rs, String node) {
    return getGNSDomainAndVIP(rs, node, false);
  }

  /**
   * With mute set, failures are only traced and neither rs nor the report is touched. When the
   * launch fails or the exit value is 2, the node gets result 2; a status of 2 reported by the
   * helper gives result 3 and its CVH_EMSG lines as the error text. Returns true only when both
   * values were stored.
   */
  public static boolean getGNSDomainAndVIP(ResultSet rs, String node, boolean mute) {
    String gnsDomainName = null;
    String gnsVIP = null;

    String[] args = { GET_GNS_DOMAIN_VIP_ARG };
    String[] env = null;
    CVUHelperExec helperExec = null;
    try {
      helperExec = runCVUHelper(args, env);
    }
    catch (CVUHelperException e) {
      Trace.out("cvuhelper couldn't be executed" + e.getMessage());
      if (!(mute)) {
        String errMsg = s_gMsgBundle.getMessage("1004", true, new String[] { "cvuhelper" }) + LSEP + e.getMessage();
        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        rs.addResult(node, 2);
        rs.addErrorDescription(errorDesc);
        ReportUtil.printError(errMsg);
      }
      return false;
    }

    if (helperExec.getExitValue() == 2) {
      Trace.out("cvuhelper failed to execute");
      if (!(mute)) {
        String errMsg = s_gMsgBundle.getMessage("1004", true, new String[] { helperExec.getCommandString() }) + LSEP + helperExec.getErrorString();

        ErrorDescription errorDesc = new ErrorDescription(errMsg);
        rs.addResult(node, 2);
        rs.addErrorDescription(errorDesc);
        ReportUtil.printError(errMsg);
      }
      return false;
    }

    String[] output = helperExec.getOutput();
    String[] errorArray = null;
    if (output.length != 0) {
      String outputStr = helperExec.getOutputString();
      Trace.out(outputStr);
      int status = fetchVerificationStatus(outputStr);
      if (status == 2) {
        Trace.out("error during cvu helper execution");
        if (!(mute)) {
          errorArray = fetchError(output);

          String errMsg = VerificationUtil.strArr2String(errorArray, LSEP);
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          rs.addResult(node, 3);
          rs.addErrorDescription(node, errorDesc);
          ReportUtil.printError(errMsg);
        }
        return false;
      }

      Trace.out("gns details collected");
      // Only the first CVH_OUT line is read; the domain and the VIP are both taken from inner tags
      // on that single line.
      String[] gnsDetails = fetchOutput(output);
      gnsDomainName = VerificationUtil.fetchTextByTags(gnsDetails[0], null, "<GNS_DOMAIN_NAME>", "</GNS_DOMAIN_NAME>");

      gnsVIP = VerificationUtil.fetchTextByTags(gnsDetails[0], null, "<GNS_VIP_NAME>", "</GNS_VIP_NAME>");

      // Stored as verification variables so that later checks can read the GNS values without
      // running the helper again.
      VerificationUtil.setVariableValue("GNS_SUB_DOMAIN", gnsDomainName);
      VerificationUtil.setVariableValue("GNS_VIP_ADDRESS", gnsVIP);
      Trace.out("domain=" + gnsDomainName);
      Trace.out("vip=" + gnsVIP);
      return true;
    }

    // The helper ran but printed nothing; its error stream is added to the message only when it
    // isn't empty.
    Trace.out("cvuhelper failed to produce output");
    if (!(mute)) {
      String errMsg = s_gMsgBundle.getMessage("1004", true, new String[] { helperExec.getCommandString() });

      String errStr = helperExec.getErrorString();

      if ((errStr != null) && (errStr.length() != 0)) {
        errMsg = errMsg + LSEP + helperExec.getErrorString();
      }

      ErrorDescription errorDesc = new ErrorDescription(errMsg);
      rs.addResult(node, 2);
      rs.addErrorDescription(node, errorDesc);
      ReportUtil.printError(errMsg);
    }

    return false;
  }

  /**
   * The two lists are filled by ASMDiskGroupsUtil, or, if it throws, every node is added to the
   * failed list and first given result 2. Example: for n1 and n2 with only n2 failed, n2 gets
   * result 3, message 4193 and the failed node list are printed, n1 gets result 1, and disk groups
   * are read only on n1. If every node failed, message 4194 is printed and false is returned.
   */
  public static boolean checkASMRunning(String[] nodeList, List<String> runningASMNodes, List<String> failedASMNodes, ResultSet resultSet)
  {
    String[] _nodeList = nodeList;

    Hashtable asmDiskGroupHT = new Hashtable();
    ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();

    try
    {
      asmdg.checkASMRunning(nodeList, runningASMNodes, failedASMNodes);
    }
    catch (ASMDiskGroupsUtilException e) {
      resultSet.addResult(nodeList, 2);

      for (String node : nodeList) {
        failedASMNodes.add(node);
      }
      Trace.out(5, "Error checking if ASM running on all nodes." + e);
    }

    // The failed nodes' result is set to 3 here, after the exception path may already have given
    // them 2.
    if (failedASMNodes.size() > 0) {
      String[] failedNodeArr = failedASMNodes.toArray(new String[0]);
      resultSet.addResult(failedNodeArr, 3);

      if (runningASMNodes.size() <= 0) {
        ReportUtil.printError(LSEP + s_msgBundle.getMessage("4194", true) + LSEP);
        return false;
      }

      ReportUtil.printError(LSEP + s_msgBundle.getMessage("4193", true) + LSEP);

      ReportUtil.sureprintNodelist(failedASMNodes.toArray(new String[0]));

      // From here on only the nodes where ASM is running are queried for disk groups.
      _nodeList = runningASMNodes.toArray(new String[0]);
      resultSet.addResult(_nodeList, 1);
    } else {
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5108", false));
      resultSet.addResult(_nodeList, 1);
    }

    try
    {
      // Returns false with message 5131 if the disk-group lookup throws; otherwise true.
      asmdg.getDiskGroups(_nodeList, resultSet, asmDiskGroupHT);
    } catch (ASMDiskGroupsUtilException e2) {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5131", true));
      return false;
    }

    return true;
  }

  /**
   * Launch failures, exit value 2 and a helper status of 2 are only traced and never reach
   * resultSet. Only status 1, meaning no VIP on the node, prints warning 4858 and records it as an
   * error description.
   */
  public static void checkVIPExists(String nodeName, ResultSet resultSet)
  {
    String[] args = { CHECK_VIP_ARG, nodeName };
    String[] env = null;
    CVUHelperExec helperExec = null;
    try {
      helperExec = runCVUHelper(args, env);
    }
    catch (CVUHelperException e) {
      Trace.out("cvuhelper couldn't be executed" + e.getMessage());

      return;
    }

    if (helperExec.getExitValue() == 2) {
      Trace.out("cvuhelper failed to execute");

      return;
    }

    String[] output = helperExec.getOutput();
    if ((output != null) && (output.length != 0)) {
      String outputStr = helperExec.getOutputString();
      Trace.out(outputStr);
      int status = fetchVerificationStatus(outputStr);
      if (status == 2) {
        Trace.out("failed to get vip" + helperExec.getErrorString());
      } else if (status == 1)
      {
        Trace.out("no vips exist on node " + nodeName);
        String errMsg = s_msgBundle.getMessage("4858", false, new String[] { nodeName });

        ReportUtil.printWarning(errMsg + LSEP);

        resultSet.addErrorDescription(new ErrorDescription(errMsg));
      }
      else {
        Trace.out("vips exists on the node" + nodeName);
      }
    } else {
      Trace.out("cvuhelper produced no output");
    }
  }

  public static boolean getNetworkConfig(int networkNumber, boolean mute)
  {
    String networkInterconnect = null;
    // The network number goes to the helper as a second, decimal string argument after the option.
    String[] args = { GET_NET_CONFIG_ARG, Integer.toString(networkNumber) };

    String[] env = null;
    CVUHelperExec helperExec = null;
    try {
      helperExec = runCVUHelper(args, env);
    }
    catch (CVUHelperException e) {
      Trace.out("cvuhelper couldn't be executed" + e.getMessage());
      if (!(mute)) {
        String errMsg = s_gMsgBundle.getMessage("1010", true, new String[] { "cvuhelper", Integer.toString(networkNumber) }) + LSEP + e.getMessage();

        ReportUtil.printError(errMsg);
      }
      return false;
    }

    if (helperExec.getExitValue() == 2) {
      Trace.out("cvuhelper failed to execute");
      if (!(mute)) {
        String errMsg = s_gMsgBundle.getMessage("1010", true, new String[] { helperExec.getCommandString(), Integer.toString(networkNumber) }) + LSEP + helperExec.getErrorString();

        ReportUtil.printError(errMsg);
      }
      return false;
    }

    String[] output = helperExec.getOutput();
    String[] errorArray = null;
    if ((output != null) && (output.length != 0)) {
      String outputStr = helperExec.getOutputString();
      Trace.out(outputStr);
      int status = fetchVerificationStatus(outputStr);
      if (status == 2) {
        Trace.out("error during cvu helper execution");
        if (!(mute)) {
          errorArray = fetchError(output);

          String errMsg = VerificationUtil.strArr2String(errorArray, LSEP);
          ReportUtil.printError(errMsg);
        }
        return false;
      }

      Trace.out("gns details collected");
      String[] gnsDetails = fetchOutput(output);
      String netSubDomain = VerificationUtil.fetchTextByTags(gnsDetails[0], null, "<NET_SUBDOMAIN>", "</NET_SUBDOMAIN>");

      String netInterface = VerificationUtil.fetchTextByTags(gnsDetails[0], null, "<NET_INTERFACE>", "</NET_INTERFACE>");

      String netClass = VerificationUtil.fetchTextByTags(gnsDetails[0], null, "<NET_CLASS>", "</NET_CLASS>");

      // An empty or missing interface becomes "*", so the stored value always has three
      // colon-separated fields.
      if ((netInterface != null) && (netInterface.length() != 0))
        networkInterconnect = "\"" + netInterface + "\":";
      else {
        networkInterconnect = "\"*\":";
      }

      networkInterconnect = networkInterconnect + netSubDomain + ":" + netClass;
      VerificationUtil.setVariableValue("INTERCONNECT_LIST", networkInterconnect);

      Trace.out("network interconnect=" + networkInterconnect);

      return true;
    }

    Trace.out("cvuhelper failed to produce output");
    if (!(mute)) {
      String errMsg = s_gMsgBundle.getMessage("1004", true, new String[] { helperExec.getCommandString() });

      String errStr = helperExec.getErrorString();

      if ((errStr != null) && (errStr.length() != 0)) {
        errMsg = errMsg + LSEP + helperExec.getErrorString();
      }

      ReportUtil.printError(errMsg);
    }

    return false;
  }
}
