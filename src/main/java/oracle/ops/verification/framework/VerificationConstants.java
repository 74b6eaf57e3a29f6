/*
 * Holds the shared keywords, numeric codes and tag texts of the verification framework. As
 * interface fields they are implicitly public, static and final, and the literal values are
 * compiled into each class that uses them. Several values are repeated: "cfs" is both a component
 * and a stage, "nodeadd" has two stage names, and the separator and version constants duplicate
 * other fields here and in VerificationVersion. The numeric codes are small ints that start at 1.
 */
package oracle.ops.verification.framework;

/**
 * Constants shared by the verification framework.
 */
public interface VerificationConstants
{
	/**
	 * These are read from system properties when the interface is initialised, so unlike the
	 * literals they are not inlined; LINE_SEPARATOR and FILE_SEPARATOR below hold the same values.
	 */
	String LSEP = java.lang.System.getProperty("line.separator");
    String FSEP = java.lang.System.getProperty("file.separator");
    /**
     * This is the four-letter text NULL, not a null reference, so compare it with equals.
     */
    String NULL = "NULL"; 

	String COMP_NODE_CONNECTIVITY = "nodecon";
    String COMP_NODE_REACHABILITY     = "nodereach";
    String COMP_SPACE_AVAILABILITY    = "space";
    String COMP_SHARED_STORAGE_ACCESS = "ssa";
    String COMP_SYSTEM_REQUIREMENTS   = "sys";
    String COMP_ADMIN_PRIVILEGES      = "admprv";
    /**
     * This has the same text as STAGE_CFS_SETUP, so the keyword alone does not tell a component
     * from a stage; the caller's mode decides.
     */
    String COMP_CFS_INTEGRITY         = "cfs";
    String COMP_CLUSTER_MGR_INTEGRITY = "clumgr";
    String COMP_CLUSTER_INTEGRITY     = "clu";
    String COMP_OCR_INTEGRITY         = "ocr";
    String COMP_CRS_INTEGRITY         = "crs";

    String COMP_PEER_COMPATIBILITY = "peer";
    String COMP_NODEAPP_EXISTENCE = "nodeapp";
    String COMP_OLR_INTEGRITY = "olr";
    /**
     * This has the same text as PROD_HA.
     */
    String COMP_HA_INTEGRITY = "ha";
    String COMP_SOFTWARE = "software";
    String COMP_ASM_INTEGRITY = "asm";
    String COMP_USM_INTEGRITY = "acfs";
    String COMP_GPNP_INTEGRITY = "gpnp";
    String COMP_GNS_INTEGRITY = "gns";
    String COMP_SCAN = "scan";
    String COMP_OHASD_INTEGRITY = "ohasd";
    String COMP_NTP_INTEGRITY = "ntp";
    String COMP_CTSS_INTEGRITY="clocksync";
    String COMP_VDISK_INTEGRITY = "vdisk";
    String COMP_HEALTH = "health";
    String COMP_DNS_INTEGRITY = "dns";
    String COMP_DHCP_INTEGRITY = "dhcp";
    String COMP_HEALTH_CHECK = "healthcheck";
    String COMP_FREE_SPACE = "freespace";

    String STAGE_HW_OS_SETUP        = "hwos";
    String STAGE_CFS_SETUP          = "cfs";
    String STAGE_VENDOR_CM_SETUP    = "vndrcm";
    String STAGE_CLUSTER_SVC_SETUP  = "crsinst";
    String STAGE_HACONFIG           = "hacfg";
    String STAGE_RDBMS_INSTALL      = "dbinst";
    String STAGE_DB_CONFIG          = "dbcfg";
    
    String STAGE_NODE_ADDITION      = "nodeadd";
    String STAGE_STORAGE_ADDITION   = "storadd";
    String STAGE_NETWORK_MODIFICATION = "netmod";
    
    /**
     * STAGE_NODE_ADDITION and STAGE_NODE_ADD both hold "nodeadd", so either name selects the same
     * stage.
     */
    String STAGE_NODE_ADD = "nodeadd";
    String STAGE_NODE_DEL = "nodedel";
    
    //USM stage
    String STAGE_USM_CONFIG = "acfscfg";
   
    /**
     * The driver passes 1 for a run with the pre option and 2 otherwise, which matches these two
     * values.
     */
    int PRE_STAGE_CHECK = 1;
    int POST_STAGE_CHECK = 2;

    int PRIMARY_GROUP = 1;
    int SECONDARY_GROUP = 2;
    int ANY_GROUP = 3;

	/**
	 * These underscore forms, such as crs_inst, differ from the stage keywords such as crsinst, so
	 * the two sets cannot be swapped.
	 */
	String USER_EQUIV = "user_equiv";
	String CFS_INSTALL = "cfs_inst";
	String RDBMS_INSTALL = "db_inst";
	String CRS_INSTALL = "crs_inst";
	String HA_CONFIG = "ha_config";
	String DB_CONFIG = "db_config";
    String NODE_ADD = "node_add";
    String NODE_DEL = "node_del"; 
    String USM_CONFIG = "acfs_config"; 
    
    /**
     * Each START and END pair brackets one value in XML-style tagged text, and both members of a
     * pair share the same CV_ name.
     */
    String TAG_ERES_START = "<CV_ERES>";
    String TAG_ERES_END = "</CV_ERES>";

	String TAG_VRES_START = "<CV_VRES>";
	String TAG_VRES_END = "</CV_VRES>";

	String TAG_VAL_START = "<CV_VAL>";
	String TAG_VAL_END = "</CV_VAL>";

	String TAG_ERR_START = "<CV_ERR>";
	String TAG_ERR_END = "</CV_ERR>";

	String TAG_LOG_START = "<CV_LOG>";
	String TAG_LOG_END = "</CV_LOG>";

	String TAG_PTXT_START = "<CV_PTXT>";
	String TAG_PTXT_END = "</CV_PTXT>";

	String TAG_TRC_START = "<CV_TRC>";
	String TAG_TRC_END = "</CV_TRC>";

    String TAG_CMD_START = "<CV_CMD>";
	String TAG_CMD_END = "</CV_CMD>";

    String TAG_CUR_START = "<CV_CUR>";
	String TAG_CUR_END = "</CV_CUR>";

    String TAG_CFG_START = "<CV_CFG>";
	String TAG_CFG_END = "</CV_CFG>";

    //daemon names
    String DAEMON_CRSD = "crsd";
    String DAEMON_OHASD = "ohasd";
    String DAEMON_CSSD = "ocssd";
    String DAEMON_EVMD = "evmd";
    String DAEMON_ONSD = "onsd";

    //product string
    String PROD_CRS="crs"; 
    String PROD_HA="ha"; 
    String PROD_DATABASE="database"; 
    
    String REL_10GR1="10gR1"; 
    String REL_10GR2="10gR2"; 
    String REL_11GR1="11gR1"; 
    String REL_11GR2="11gR2"; 
    /**
     * This refers to REL_11GR2 instead of repeating the text, so both hold 11gR2 and change
     * together in source.
     */
    String CUR_RELEASE=REL_11GR2; 
    
    //file type
    String FILE_TYPE_SOFTWARE="software"; 
    String FILE_TYPE_DATA="data"; 
    String FILE_TYPE_OCR_VDISK="ocr_vdisk"; 
    
    //outcome types
    int SUC=1; 
    int PART_SUC=2; 
    int FAIL=3; 
    int PART_FAIL=4; 
    int UNDEFINED=5; 
    
    //node run on info
    int RUN_ON_ALL=1; 
    /**
     * Node coverage codes run from 1 to 3.
     */
    int RUN_ON_SOME=2; 
    int RUN_ON_NONE=3; 
 
    //nodeapp text names
    String NODEAPP_TXT_VIP		= "VIP"; 
    String NODEAPP_TXT_GSD		= "GSD"; 
    String NODEAPP_TXT_ONS		= "ONS"; 
    String NODEAPP_TXT_EONS		= "EONS"; 
    String NODEAPP_TXT_NETWORK	= "NETWORK"; 
    
    /**
     * These repeat the three values in VerificationVersion, and the two sets are not linked in
     * code, so one can change without the other.
     */
    String CVF_VERSION = "09_25_13_nt";
    String SETUID_PROGRAM_VERSION = "1.0.9-1"; 
    String FRAMEWORK_VERSION = "11.2.0.4.0"; 
    
    String USM_TXT = "USM"; 
    String USM_TXT_EXP = "Universal Storage Management"; 
	String ASM_TXT = "ASM";
    String ASM_TXT_EXP = "Automatic Storage Management";
    
    long ASM_DG_MIN_SIZE_FOR_DB = 400;
    /**
     * These are sentinels for an unsupported value: -2 for long results and the text UNSUPPORTED
     * for strings.
     */
    long LONG_UNSUPPORTED = -2;
    String STR_UNSUPPORTED = "UNSUPPORTED";

    String FILE_SEPARATOR = System.getProperty("file.separator");
    String LINE_SEPARATOR = System.getProperty("line.separator");
 

    //Names of system wide variable 
    String VAR_OCR_LOCATIONS 	= "OCR_LOCATIONS";
    String VAR_VOTING_LOCATIONS = "VOTING_LOCATIONS"; 
	
    String NTPD_QUERY_OPTION_MODE_COMMANDLINE = "commandline";
    String NTPD_QUERY_OPTION_MODE_BOOTTIME    = "startup";
    
    String LOCAL_USER_CHECK = "user"; 
    String LOCAL_GROUP_CHECK = "group";
    
    String CRS_HOME = "CRS_HOME";
    String ORACLE_BASE = "ORACLE_BASE";
    String ORACLE_HOME = "ORACLE_HOME";
    String GNS_DOMAIN_NAME = "GNS_SUB_DOMAIN";
    String GNS_VIP_ADDRESS = "GNS_VIP_ADDRESS";
    String SCAN_NAME = "SCAN_NAME";
    
    //configuration receiver (ODNSD) service 
    String ODNSD_ALIVE_REQUEST = "areYouAliveD6677FD387F7";
    /**
     * Request and reply texts for an alive probe to the configuration receiver; both ends must use
     * exactly these strings.
     */
    String ODNSD_ALIVE_RESPONSE = "yesAliveD6677FD387F7";

    int MAX_ALERT_MSGLENGTH = 750;
    
    String VAR_HA_CONFIG = "HA_CONFIG"; 
    String VAR_CRS_CONFIG = "CRS_CONFIG";
    String VAR_ISROLLING = "ISROLLING";
    String VAR_INSTALL_OPTION = "INSTALL_OPTION";
    String VAR_POST_SW_INSTALL_API_MODE = "POST_SW_INSTALL_API_MODE";
    String CHM_OS = "CHM_OS"; 
    

}
