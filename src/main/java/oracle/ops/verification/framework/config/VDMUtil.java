package oracle.ops.verification.framework.config;

import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

public class VDMUtil {
  static String s_fsep = System.getProperty("file.separator");
  static String BRANCH_PEER = "peer_compatibility";
  static String TAG_10gR1 = "10gR1";
  static String TAG_10gR2 = "10gR2";
  
  public static enum FreeSpaceValueType{ ABSOLUTE, PERCENT};
  
  static AdminDataSegment s_admDataSeg;
  /**
   * Every lookup in this class depends on s_admDataSeg. If the "admin_data" segment cannot be
   * built, class loading fails with InvalidDataFileException and no method can be used.
   */
  static 
  {
    VerificationDataManager vdm = VerificationDataManager.getInstance();
    try
    {
      s_admDataSeg = 
          (AdminDataSegment) vdm.getDataSegment("admin_data");
    }
    catch(InvalidDataSegmentException e)
    {
      Trace.out(e.getClass().getName() + ": " + e.getMessage());
      Trace.out("==== Can not proceed without adminDataSegment");
      // even if trace setting is not enabled print error on the console
      String err = "ERROR!! Unable to construct admin data segment. ";
      // Printed directly so the failure is seen even when tracing is off.
      System.out.println(err);
      throw new InvalidDataFileException(err + e.getMessage());
    }
  }
  
  /**
   * ADMIN DATA FILE Property: Returns the command string to be used for remote
   * command execution.
   * 
   * @return String
   */
  public static String getCmd4RemExec()
  {
    Trace.out("==== getCmd4RemExec() called...");
    String remCmd = null;
    remCmd = s_admDataSeg.getProperty("rem_command");
    Trace.out("==== PROP_REM_COMMAND = '" + remCmd + "'");
    return remCmd;
  }
  
  /**
   * ADMIN DATA FILE Property: Returns an array of command files that needs
   * to be copies on remote nodes for remote command execution.
   * The comma separated entries of the property are expanded recursively.
   * 
   * @return String[]
   */
  public static String[] getCmdFiles4RemExec()
  {
    String filesStr = null;
    Trace.out("==== getCmdFiles4RemExec() called...");
    filesStr = s_admDataSeg.getProperty("rem_cmd_files");
    Trace.out("==== PROP_REM_CDMFILES = '" + filesStr + "'");
    // Returns null when the property is absent, and an empty array when the expanded file list is
    // null. Callers must handle both.
    if(filesStr == null)
      return null;
    Vector vector = VerificationUtil.listRecursiveFiles(VerificationUtil.getTokens(filesStr, ","));
    String[] cmdFiles;
    if(vector != null)
    {
      cmdFiles = new String[vector.size()];
      for(int i = 0; i < vector.size(); i++)
      {
        cmdFiles[i] = (String) vector.elementAt(i);
      }
    }
    else
    {
      cmdFiles = new String[0];
    }
    return cmdFiles;
  }
  
  public static String getAdminDataFilename()
  {
    String fullpath = CVUAutoUpdateManager.getCVUFileLocation("cv" + s_fsep + "cvdata" + s_fsep + "admin.xml");
    Trace.out("==== Admin data file: "+fullpath);
    return fullpath;
  }
  
  public static String getSoftwareConfigDataFilename()
  {
    String fullpath = CVUAutoUpdateManager.getCVUFileLocation("cv" + s_fsep + "cvdata" + s_fsep
        + "ora_software_cfg.xml");
    Trace.out("==== Software Config data file: "+fullpath);
    return fullpath;
  }
  
  public static String getConstraintDataFilename()
  {
    String confile = s_admDataSeg.getProperty("file_constraints_xml");
    // Strips a leading separator so the join below does not double it. For example "/cons.xml"
    // becomes cv/cvdata/cons.xml under the CVU location.
    confile = confile.startsWith(s_fsep) ? confile.substring(s_fsep.length()) : confile;  
    String fullpath = 
        CVUAutoUpdateManager.getCVUFileLocation("cv" + s_fsep + "cvdata" + s_fsep + confile);
    Trace.out("==== Constraint data file: "+fullpath);
    return fullpath;
  }
 
  public static String getDefaultOCRVersion()
  {
    Trace.out("==== getDefaultOCRVersion() called...");
    String ocrVer = getVersionSpecificKeyValue("def_ocr_ver");
    return ocrVer;
  }
  
  /**
   * ADMIN DATA FILE Property: 
   * Retrieves the value for the given key by postfixing it with the
   * release details. The release is the SIHA release version when HA is
   * configured, the CRS active version when CRS is configured, and the
   * current software version otherwise.
   * 
   * <tt>baseKey</tt> is postfixed with "_11_2_0_2", "_11_2", "_11" and finally
   * nothing, until a key with a non-null value is found.
   * 
   * If a property value starts with '$' then the rest of the value is
   * resolved as a variable.
   * 
   * @param baseKey : Base key on which release eartags needs to be appended
   *                  (e.g. def_ocr_ver, def_ocr_size etc.)
   * 
   * @return String : Value in the admin data file.
   */
  private static String getVersionSpecificKeyValue(String baseKey)
  {
    String keyValue = null;
    
    String gridVersion = null;
    if (VerificationUtil.isHAConfigured()) {
        gridVersion = VerificationUtil.getSIHAReleaseVersion(true);
    } else if (VerificationUtil.isCRSConfigured()) {
        gridVersion = VerificationUtil.getCRSActiveVersion(true);
    }
    
    // With neither HA nor CRS configured, or no version returned, the current software version is
    // used.
    if (gridVersion == null) {
        gridVersion = new Version().toString();
    }
    
    String versionedKey = baseKey;
    // Pattern.quote is needed because split takes a regex and a bare "." would match every
    // character.
    String[] versionParts = gridVersion.split(Pattern.quote("."));

    int prevCount;
    int partCount = versionParts.length;
    
    do
    {
      versionedKey = baseKey;
      for (int j = 0; j < partCount; j++)
      {
        versionedKey += "_";
        versionedKey += versionParts[j];
      }

      // Retrieving the value for modified key from admin data file.
      keyValue = s_admDataSeg.getProperty(versionedKey);

      prevCount = partCount;
      partCount = prevCount - 1;
    } while (prevCount > 0 && (keyValue == null));

    // A value starting with '$' is resolved as a variable.
    if (keyValue != null && keyValue.startsWith("$"))
      keyValue = VerificationUtil.getVariableValue(keyValue.substring(1));

    return keyValue;

  }

  /**
   * ADMIN DATA FILE Property: Returns the option string to be used for NFS mount.
   * 
   * This will use RAC_DATA_FILES as the default file type
   * 
   * @return NFSOptions
   * @throws InvalidDataFileException
   */
  public static String getNFSOptionsRegExp() throws InvalidDataFileException
  {
    return getNFSOptionsRegExp(OracleFileType.RAC_DATA_FILES);
  }

  /**
   * ADMIN DATA FILE Property: Returns the option string to be used for NFS mount.
   * 
   * @param oracleFileType which version of OracleFileType to use
   * 
   * @return NFSOptions
   * @throws InvalidDataFileException
   */
  public static String getNFSOptionsRegExp(OracleFileType oracleFileType)
    throws InvalidDataFileException
  {
    Trace.out("==== getNFSOptionsRegExp() called...");
    String nfsOptions = null;
    
    nfsOptions = s_admDataSeg.getProperty(oracleFileType.getAdminDataPropertyName());
    
    // Any entry that fails the syntax check rejects the whole property, and an exception is thrown
    // instead of returning a partial value.
    if ( verifyNfsOptions( nfsOptions ) )
    {
      Trace.out("==== PROP_DEF_NFS_OPTIONS = '" + nfsOptions + "'");
      return nfsOptions;
    }
    
    Trace.out("==== Invalid NFS options in admin.xml = '" + nfsOptions + "'");
    throw new InvalidDataFileException("NFS Options specified in admin,xml has invalid syntax");  
    
  }

  /**
   * To verify the constraints given in NfsOptions tag in admin.xml
   * Currentlt the supported syntax is:
   * "constraint_string1 , constraint_string2 [,]"
   * 1) "," represents the logical AND operation between constraint_strings
   * "option(relation)value" is the format of constraint_string
   *  Valid relations are =, >, <, <=, >=
   * 2) "&" represents the logical AND operation between individual constraints
   *    mentioned in a constraint_string
   * 3) "|" represents the logical OR operation between individual constraints
   *    mentioned in a constraint string
   *    
   *    
   * @param xmlOptions
   * @return boolean true if constraint can be parsed successfully else false
   */
  private static boolean verifyNfsOptions(String xmlOptions)
  {
    // Assuming that the the input string is comma (,) separated
    // any other delimeters will lead to improper results
    
    String[] xmlOptionsArray = xmlOptions.split(",");
    
    if (xmlOptionsArray == null)
      return false;
    
    for (int i=0 ; i < xmlOptionsArray.length ; i++)
    {
      if (!verifyXmlConstraints(xmlOptionsArray[i]))
        return false;
    }
    
    return true;
  }
  
  
  /**
   * To verify the syntax of the contraints specified in NfsOptions tag of admin.xml
   * @param xmlOptionsStr
   * @return boolean, true - if syntax is following all the rules specified for NfsOptions
   *                       else returns false
   *             
   */
  private static boolean verifyXmlConstraints(String xmlOptionsStr)
  {
    String[] condsArray = new String[2];

    // '|' is split before '&', so OR binds looser than AND. For "a=1&b=2|c=3" this checks
    // "a=1&b=2" OR "c=3". The limit of 2 leaves the rest of the string to the recursive call.
    if (xmlOptionsStr.indexOf("|") != -1)
    {
      condsArray = xmlOptionsStr.split("\\|", 2);
      if (verifyXmlConstraints(condsArray[0]) || 
          verifyXmlConstraints(condsArray[1]))
        return true;
      else
        return false;
    }
    else if (xmlOptionsStr.indexOf("&") != -1)
    {
      condsArray = xmlOptionsStr.split("\\&", 2);
      if (verifyXmlConstraints(condsArray[0]) &&
          verifyXmlConstraints(condsArray[1]))
        return true;
      else
        return false;
    }
    else
      return verifyXmlOption(xmlOptionsStr);
    
  }
  
  
  /**
   * To verify the syntax of the xml option:
   * 
   * @param xmlOption
   * @return boolean, true if the syntax is followed else return false
   */
  private static boolean verifyXmlOption(String xmlOption)
  {
    String optionKey = new String("");
    
    // "<=" and ">=" must be tested before "<" and ">", or "rsize<=10" would be split at "<" and
    // leave "=10" as the value.
    if (xmlOption.indexOf("<=") != -1)
    {
      optionKey = (xmlOption.split("<="))[0].trim();
      if ( verifyOptionValue(xmlOption, optionKey, "<=") != null )
        return true;
    }
    else if (xmlOption.indexOf(">=") != -1)
    {
      optionKey = (xmlOption.split(">="))[0].trim();
      if ( verifyOptionValue(xmlOption, optionKey, ">=") != null )
        return true;
    }
    else if (xmlOption.indexOf("<") != -1)
    {
      optionKey = (xmlOption.split("<"))[0].trim();
      if ( verifyOptionValue(xmlOption, optionKey, "<") != null )
        return true;
    }
    else if (xmlOption.indexOf(">") != -1)
    {
      optionKey = (xmlOption.split(">"))[0].trim();
      if ( verifyOptionValue(xmlOption, optionKey, ">") != null )
        return true;
    }
    else if (xmlOption.indexOf("=") != -1)
    {
      optionKey = (xmlOption.split("="))[0].trim();
      if ( verifyOptionValue(xmlOption, optionKey, "=") != null )
        return true;
    }
    else
    {
      return true;
    }
    
    return false;
  }

  /**
   * method verifyOptionValue to verify the option values
   * Gives syntax error if the specified option key does not have a value.
   * 
   * @param mntOpts
   * @param optionKey
   * @param condition
   * @return Object, corresponding value to optionKey
   *          null if error occurs, or if multiple values are specified
   */
  private static Object verifyOptionValue(String mntOpts, String optionKey, String condition)
  {
    try {
      if ( -1 == mntOpts.indexOf(optionKey))
        return null;
 
      Object optValue = null;
      int startIndex = mntOpts.indexOf(optionKey);

      if (startIndex == -1)
        return null;

      // The value for optionKey ends at the next comma after the first occurrence of the key, or
      // at the end of the string.
      int endIndex = mntOpts.indexOf(',', startIndex);

      if (endIndex == -1)
        endIndex = mntOpts.length();

      String optionsString = new String(mntOpts.substring(startIndex, endIndex));
      
      // The condition is used as a regex. A missing right-hand side makes optParts[1] throw
      // IndexOutOfBoundsException, which yields null and so a syntax failure.
      String[] optParts = optionsString.split(condition, 2);
      try
      {
        // A numeric value becomes an Integer, for example "rsize>=32768" gives 32768. Anything
        // else is kept as the trimmed string.
        optValue = (Object) new Integer(optParts[1].trim());
      }
      catch (NumberFormatException e)
      {
        optValue = (Object) ((optParts[1]).trim());
      }
      
      return optValue;
    }
    catch (IndexOutOfBoundsException ioobe)
    {
      return null;
    }
    catch (PatternSyntaxException pse)
    {
      return null;
    }
  }

  /**
   * Method that will return the name of the system requirement branch name that
   * applies to the version of the software being installed. A release tag is
   * appended unless the requested release is the current one.
   * 
   * @return String
   */
  public static String getSysReqBranchNameForDatabase()
  {
    String disTag = VerificationUtil.getUniqueDistributionID();
    String brnName = "SystemRequirement_db_" + disTag + getReleaseTag();
    Trace.out("==== SysReq branch name for Database: "+brnName);   
    return brnName;
  }
  
  public static String getSysReqBranchNameForCrs()
  {
    String disTag = VerificationUtil.getUniqueDistributionID();
    String brnName = "SystemRequirement_crs_" + disTag + getReleaseTag(); 
    Trace.out("==== SysReq branch name for CRS: "+brnName);
    return brnName;
  }
  
  public static String getPeerBranchName()
  {
    String disTag = VerificationUtil.getUniqueDistributionID();
    String brnName = VDMUtil.BRANCH_PEER + "_" + disTag + getReleaseTag();
    Trace.out("==== Peer branch name: "+brnName);
    return brnName;
  }

  static String getReleaseTag()
  {
    String relTag = "";
    
    String reqRel = VerificationUtil.getRequestedRelease();
    
    // No tag is added for a null release or for "11gR2" (case-insensitive). For example "10gR2"
    // gives "_10gR2", so the branch name becomes SystemRequirement_db_<id>_10gR2.
    if (reqRel != null && 
        !reqRel.equalsIgnoreCase("11gR2"))
      relTag = relTag + "_" + reqRel;

    return relTag;
  }
 
   /**
   * ADMIN DATA FILE Property: Returns the branch name for the given branchID.
   * This branch name is used for searching the constraints.
   * 
   * @return String
   */
  public static String getBranchName(String branchID)
  {
    String brName = null;
    // A null branchID returns null instead of being looked up.
    if(null == branchID) {
      Trace.out("==== Received requeste for brach with null brachID");
      return null;
    }
    
    brName = s_admDataSeg.getProperty(branchID);
    Trace.out("==== PROP '"+branchID+"' = '" + brName + "'");
    return brName;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default Oracle Central Inventry Group for the
   * current platform.
   * 
   * @return String
   */
  public static String getDefaultOraInvGroup()
  {
    String oraInvGrp = s_admDataSeg.getProperty("def_group_oinstall");
    Trace.out("==== PROP_DEF_GROUP_OINSTALL = '" + oraInvGrp + "'");    
    return oraInvGrp;
  }

  /**
   * ADMIN DATA: Returns the default umask for the current platform.
   * 
   * @return String
   */
  public static String getDefaultUmask()
  {
    String umask = s_admDataSeg.getProperty("def_umask");
    Trace.out("==== PROP_DEF_UMASK = '" + umask + "'");    
    return umask;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default database administrator group for the
   * current platform.
   * 
   * @return String
   */
  public static String getDefaultDbaGroup()
  {
    String dbaGrp = s_admDataSeg.getProperty("def_group_dba");
    Trace.out("==== PROP_DEF_GROUP_DBA = '" + dbaGrp + "'");        
    return dbaGrp;
  }
  
  public static String getDefaultAsmGroup()
  {
    String asmGrp = s_admDataSeg.getProperty("def_group_asmadmin");
    Trace.out("==== PROP_DEF_GROUP_ASM = '" + asmGrp + "'");            
    return asmGrp;
  }

  public static String getDefaultAsmDisksPermissions()
  {
    String asmDisksPermissions = s_admDataSeg.getProperty("def_asm_disks_permissions");
    Trace.out("==== PROP_DEF_ASM_DISKS_PERMISSIONS = '" + asmDisksPermissions + "'");            
    return asmDisksPermissions;
  }
  
  /**
   * ADMIN DATA FILE Property: Returns the default db operator group for the
   * current platform.
   * 
   * @return String
   */
  public static String getDefaultOperGroup()
  {
    String operGrp = s_admDataSeg.getProperty("def_group_oper");
    Trace.out("==== PROP_DEF_GROUP_OPER = '" + operGrp + "'");            
    return operGrp;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default temp directory for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultTmpDir()
  {
    String tmpdir = s_admDataSeg.getProperty("def_dir_temp");
    Trace.out("==== PROP_DEF_DIR_TEMP = '" + tmpdir + "'");                
    return tmpdir;
  }

  /**
   * ADMIN DATA FILE Property: Returns the binary directory where ssh, scp, rsh,
   * etc binaries are installed for the current platform.
   * 
   * @return String
   */
  public static String getXCheckAppLoc()
  {
    String xChkAppLoc = null;
    xChkAppLoc = s_admDataSeg.getProperty("xcheck_app_location");
    Trace.out("==== PROP_XCHK_APP_LOC = '" + xChkAppLoc + "'");                
    return xChkAppLoc;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default shh app name for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultSsh()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_ssh_app");
    Trace.out("==== PROP_DEF_SSH_APP = '" + app + "'");                    
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default rsh app name for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultRsh()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_rsh_app");
    Trace.out("==== PROP_DEF_RSH_APP = '" + app + "'");                    
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default scp app name for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultScp()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_scp_app");
    Trace.out("==== PROP_DEF_SCP_APP = '" + app + "'");                    
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OCR owner for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrOwner()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_ocr_owner");    
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OCR group for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrGroup()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_ocr_group");        
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OCR permissions for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrPermissions()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_ocr_permissions");    
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OCR size for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrSize()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_ocr_size");
    return app;
  }

 
  /**
   * ADMIN DATA FILE Property: Returns the default OCR Location owner settings for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrLocOwner()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_ocr_loc_owner");
    Trace.out("==== PROP_OCR_LOC_OWNER = '" + app + "'");                
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OCR Location group settings for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrLocGroup()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_ocr_loc_group");
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OCR Location permissions settings for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOcrLocPermissions()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_ocr_loc_permissions");
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OLR Owner at CRS|GI|RAC for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrOwnerCRS()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_olr_owner_crs");
    return app;
  }
  
  /**
   * ADMIN DATA FILE Property: Returns the default OLR Owner at DB or HA (without CRS) for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrOwnerSIHA()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_olr_owner_siha");
    return app;
  }
  
  /**
   * ADMIN DATA FILE Property: Returns the default OLR Group for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrGroup()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_olr_group");
    Trace.out("==== PROP_OLR_GROUP = '" + app + "'");         
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OLR Permissions for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrPermissions()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_olr_permissions");
    Trace.out("==== PROP_OLR_PERMISSIONS = '" + app + "'");             
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OLR Location owner for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrLocOwner()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_olr_loc_owner");
    Trace.out("==== PROP_OLR_LOC_OWNER = '" + app + "'");   
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OLR Location group for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrLocGroup()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_olr_loc_group");
    Trace.out("==== PROP_OLR_LOC_GROUP = '" + app + "'"); 
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default OLR Location permissions for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrLocPermissions()
  {
    String app = null;
    app = s_admDataSeg.getProperty("def_olr_loc_permissions");
    Trace.out("==== PROP_OLR_LOC_PERMISSIONS = '" + app + "'");   
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the default SIHA OLR Location permissions for the current
   * platform.
   * 
   * @return String
   */
  public static String getDefaultOlrLocSIHAPermissions()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_olr_loc_siha_permissions");
    Trace.out("==== PROP_OLR_LOC_SIHA_PERMISSIONS = '" + app + "'");   
    return app;
  }

  /**
   * Returns the default VNDR Disk permission on the storage for the current release
   * @return String
   */
  public static String getDefaultVDiskPermissions()
  {
    String app = null;
    app = getVersionSpecificKeyValue("def_vdisk_permissions");
    return app;
  }

  /**
   * ADMIN DATA FILE Property: Returns the internal name of the daemon
   * (crsd, ocssd, evmd or ohasd), or null for any other daemon.
   * 
   * @return String
   */
  public static String getDaemonInternalName(String daemon_name)
  {
    String intr_name = null;
    
    // daemon_name must not be null. Matching ignores case, and names other than the four listed
    // return null.
    if(daemon_name.equalsIgnoreCase("crsd"))
    {
      intr_name = s_admDataSeg.getProperty("DAEMON_INAME_CRS");
    }
    else if(daemon_name.equalsIgnoreCase("ocssd"))
    {
      intr_name = s_admDataSeg.getProperty("DAEMON_INAME_CSS");
    }
    else if(daemon_name.equalsIgnoreCase("evmd"))
    {
      intr_name = s_admDataSeg.getProperty("DAEMON_INAME_EVM");
    }
    else if(daemon_name.equalsIgnoreCase("ohasd"))
    {
      intr_name = s_admDataSeg.getProperty("DAEMON_INAME_OHASD");
    }
    Trace.out("==== Internal name for daemon '"+daemon_name+"' is: "+intr_name);
    
    return intr_name;
  }
  
  /**
   * ADMIN DATA FILE Property: Returns the display name of the daemon
   * (crsd, ocssd, evmd or ohasd), or null for any other daemon.
   * 
   * @return String
   */
  public static String getDaemonDisplayName(String daemon_name)
  {
    String disp_name = null;
    
    // daemon_name must not be null. Matching ignores case, and names other than the four listed
    // return null.
    if(daemon_name.equalsIgnoreCase("crsd"))
    {
      disp_name = s_admDataSeg.getProperty("DAEMON_DNAME_CRS");
    }
    else if(daemon_name.equalsIgnoreCase("ocssd"))
    {
      disp_name = s_admDataSeg.getProperty("DAEMON_DNAME_CSS");
    }
    else if(daemon_name.equalsIgnoreCase("evmd"))
    {
      disp_name = s_admDataSeg.getProperty("DAEMON_DNAME_EVM");
    }
    else if(daemon_name.equalsIgnoreCase("ohasd"))
    {
      disp_name = s_admDataSeg.getProperty("DAEMON_DNAME_OHASD");
    }
    Trace.out("==== Display name for daemon '"+daemon_name+"' is: "+disp_name);
    
    return disp_name;
  }
  
  /**
   * <p>Retrieves the default alert log minimum size from admin data file
   * </p>
   * @param freeSpaceValueType
   * @return String
   */
  public static String getCRSHomeDefMinSpaceAlertLog(FreeSpaceValueType freeSpaceValueType)
  {
    
    // Any value other than PERCENT reads the absolute limit.
    switch(freeSpaceValueType) 
    {
      case ABSOLUTE: 
        return s_admDataSeg.getProperty("def_crshome_freespace_default_limit");
      case PERCENT:
        return s_admDataSeg.getProperty("def_crshome_freespace_percentage_limit");
      default:
        return s_admDataSeg.getProperty("def_crshome_freespace_default_limit");
    }
    
    
  }
}
