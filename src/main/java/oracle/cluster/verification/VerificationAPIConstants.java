/*
 * Declares only string constants, grouped into keys prefixed VAR_, keys prefixed COND_, and one
 * lone user-name value. Because fields in an interface are implicitly static and final, any class
 * can read them as VerificationAPIConstants.NAME, or unqualified if it implements the interface.
 */
package oracle.cluster.verification;

public interface VerificationAPIConstants {

  /**
   * Local Variables
   */
  public static final String VAR_ORACLE_HOME           = "ORACLE_HOME";
  /**
   * VAR_DEST_RAC_HOME has this same string as its value, so a lookup with either constant reaches
   * the same entry.
   */
  public static final String VAR_RAC_HOME              = "RAC_HOME";

  public static final String VAR_CRS_HOME              = "CRS_HOME";
  public static final String VAR_ASM_HOME              = "ASM_HOME";
  public static final String VAR_SIHA_HOME             = "SIHA_HOME";

  /**
   * Unlike its neighbours, this value is not the upper-case form of the constant's own name, so
   * code must use this exact text.
   */
  public static final String VAR_SRC_CRS_HOME          = "oracle_install_crs_configuredCRSHome";

  public static final String VAR_SRC_RAC_HOME          = "SRC_RAC_HOME";
  /**
   * This duplicates VAR_RAC_HOME's value, so two keys meant to differ can never both be stored
   * separately in one map.
   */
  public static final String VAR_DEST_RAC_HOME         = "RAC_HOME";
  public static final String VAR_CV_RAC_HOME           = "CV_RAC_HOME";

  public static final String VAR_RAC_VERSION           = "RAC_VERSION";
  public static final String VAR_DEST_VERSION          = "DEST_VERSION";
  public static final String VAR_GRID_SOFTWARE_VERSION = "GRID_SOFTWARE_VERSION";
  public static final String VAR_GRID_ACTIVE_VERSION   = "GRID_ACTIVE_VERSION";
  public static final String VAR_GRID_RELEASE_VERSION  = "GRID_RELEASE_VERSION";
  /**
   * The source and destination release keys differ only in their SRC_ and DEST_ prefixes, so
   * swapping them silently compares the wrong pair of homes.
   */
  public static final String VAR_SRC_HOME_RELEASE_VERSION = "SRC_HOME_RELEASE_VERSION";
  public static final String VAR_DEST_HOME_RELEASE_VERSION = "DEST_HOME_RELEASE_VERSION";
  public static final String VAR_SRC_RAC_HOME_VERSION  = "SRC_RAC_HOME_VERSION";
  public static final String VAR_DEST_RAC_HOME_VERSION = "DEST_RAC_HOME_VERSION";
  public static final String VAR_DBA_GROUP             = "DBA_GROUP"; 
  public static final String VAR_INSTALL_GROUP         = "INSTALL_GROUP";
  public static final String VAR_ASM_GROUP             = "ASM_GROUP";

  public static final String VAR_ISROLLING             = "ISROLLING";
  public static final String VAR_INSTALL_OPTION        = "INSTALL_OPTION";
  public static final String VAR_CLIENT_INSTALL        = "CLIENT_INSTALL";
  public static final String VAR_IGNORE_DBA_CHECK      = "IGNORE_DBA_CHECK";

  public static final String VAR_INSTALL_USER          = "INSTALL_USER";
  public static final String VAR_BACKUP_USER           = "BACKUP_USER";
  public static final String VAR_HA_HOME               = "HA_HOME";
  public static final String VAR_TEMP_AREA             = "TEMP_AREA";
  public static final String VAR_SHELL                 = "SHELL";
  public static final String VAR_PROCESSOR_NAME        = "PROCESSOR_NAME";
  public static final String VAR_KERNEL_RELEASE        = "KERNEL_RELEASE";
  public static final String VAR_KERNEL_VER            = "KERNEL_VER";

  public static final String VAR_CONFIGURE_GNS         = "CONFIGURE_GNS";
  public static final String VAR_HOST_VIP_NAMES        = "HOST_VIP_NAMES"; 
  public static final String VAR_INTERCONNECT_LIST     = "INTERCONNECT_LIST";
  /**
   * The VAL_ part appears only in the constant name; its value is the plain CRS_CONFIG.
   */
  public static final String VAR_VAL_CRS_CONFIG        = "CRS_CONFIG";
  /**
   * As on the line above, the value drops the VAL_ from the name and is just UPGRADE.
   */
  public static final String VAR_VAL_UPGRADE           = "UPGRADE";
  public static final String VAR_USE_IPMI              = "USE_IPMI";
  public static final String VAR_ASM_DISKGROUP_DISKS   = "ASM_DISKGROUP_DISKS";
  public static final String VAR_ASM_DISK_DISCOVERY_STRING = "ASM_DISK_DISCOVERY_STRING";
  public static final String VAR_OCR_LOCATIONS         = "OCR_LOCATIONS";
  public static final String VAR_VOTING_LOCATIONS      = "VOTING_LOCATIONS";
  public static final String VAR_ORACLE_BASE           = "ORACLE_BASE";

  public static final String VAR_NODE_NAME_LIST        = "NODE_NAME_LIST";
  public static final String VAR_DB_FILE_LOCATION      = "DB_FILE_LOCATION"; 
  public static final String VAR_DB_CONNECT_LIST       = "DB_CONNECT_LIST";

  public static final String VAR_SUSE_PATCHLEVEL       = "SUSE_PATCHLEVEL";

  /**
   * COND_ASM's value is a prefix of this one, and COND_OCFS's value is a prefix of COND_OCFS2's,
   * so a startsWith test would confuse each pair; only exact equality tells them apart.
   */
  public static final String COND_ASM_RUNNING          = "ASM_RUNNING";
  public static final String COND_ASM                  = "ASM";
  public static final String COND_OCFS                 = "OCFS";
  public static final String COND_OCFS2                = "OCFS2";
  public static final String COND_CRS                  = "CRS";
  public static final String COND_HA                   = "HA";
  /**
   * This is the one constant with neither a VAR_ nor a COND_ prefix, and its value is lower case.
   * Java string equality is case sensitive, so it matches only this exact spelling.
   */
  public static final String DB_CVUSYS_USER            = "cvusys";
}
