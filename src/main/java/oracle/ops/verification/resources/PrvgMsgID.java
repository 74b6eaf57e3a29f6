/*
 * Holds a fixed catalog of string constants: one facility string plus many short, numeric-looking
 * message ID strings, grouped in blocks by value range with a shared name prefix for each check.
 * There are no methods and no state; every field of an interface is implicitly public, static and
 * final, so each one is a compile-time constant that the Java compiler copies into any class
 * reading it, and a changed value reaches callers only once they are recompiled. Values below
 * 10000 are zero-padded to four characters, higher ones have five digits, and no value appears
 * twice.
 */
package oracle.ops.verification.resources;

/**
 * The <i>message ID</i> for Verification Component messages
 *
 */

public interface PrvgMsgID
{
   /**
     * The product specific <i>id</i> string
     */

    public static final String facility = "Prvg";

    /* Report prefix for printing nodewise health check report */
    public final static String REPORT_HEALTH_CHECK                      = "0205";
    /* Component health check summary report pre- and post- task summary displayed identifier */
    public final static String COMP_HEALTH_CHECK_DISP_NAME              = "0206";
    /* Generic message for Best Practices checks common 'Verifying <task name> best practice' text */
    public final static String VERIFYING_TASK_TEMPLATE                  = "0207";
    /* Verifying best practice for <OS> */
    public final static String VERIFYING_OS_BEST_PRACTICE               = "0208";
    /* Verifying best practice for <Clusterware> */
    public final static String VERIFYING_CLUSTERWARE_BEST_PRACTICE      = "0209";
    /* Verifying best practice for <Database> */
    public final static String VERIFYING_DATABASE_BEST_PRACTICE         = "0210";
    /* HTML report title */
    public final static String BEST_PRACTICE_HTML_REPORT_TITLE          = "0211";
    /* HTML report owner */
    public final static String BEST_PRACTICE_HTML_REPORT_OWNER          = "0212";
    /* DB objects discovery failed  */
    public final static String DB_DISCOVERY_ERROR                      = "0213";
    /**
     * Takes 0214, filling the slot between DB_DISCOVERY_ERROR at 0213 and the OS mandatory
     * requirements ID at 0215, so the 02xx block stays gapless here.
     */
    public final static String BEST_PRACTICE_DB_USER_PASSWORD          = "0214";
    /* Verifying mandatory requirements for <OS> */
    public final static String VERIFYING_OS_MANDATORY_REQUIREMENTS = "0215";
    /* Verifying mandatory requirements for <CRS> */
    public final static String VERIFYING_CLUSTERWARE_MANDATORY_REQUIREMENTS = "0216";
    /* Verifying mandatory requirements for <DATABASE> */
    public final static String VERIFYING_DATABASE_MANDATORY_REQUIREMENTS = "0217";
    /* Verifying Database Requirement. */
    public final static String VERIFYING_DATABASE                        = "0218";

    /**
     * 0219 through 0222 extend the 02xx block one value at a time after VERIFYING_DATABASE at
     * 0218; the block spans 0205 to 0222 with no gaps, so the next free value in it is 0223.
     */
    public static final String DB_CREDENTIAL_ERROR          = "0219";

    /**
     * Sits between the credential ID (0219) and the display ID (0221), so declaration order
     * matches numeric order in this run.
     */
    public static final String BEST_PRACTICE_DB_PORT        = "0220";

    public static final String BEST_PRACTICE_DISPLAY_NOT_SET = "0221";

    /**
     * 0222 is the highest value of the 02xx block; the next block starts at 0300, leaving 0223 to
     * 0299 unused in this interface.
     */
    public static final String DB_CONNECT_ERROR             = "0222";

    /* Physical memory test summary - passed */
    public static final String PHYSICAL_MEMORY_SUMMARY_PASSED               = "0300";
    /* Physical memory test summary - failed */
    public static final String PHYSICAL_MEMORY_SUMMARY_FAILED               = "0301";
    /* Available memory test summary - passed */
    public static final String AVAILABLE_MEMORY_SUMMARY_PASSED              = "0302";
    /* Available memory test summary - failed */
    public static final String AVAILABLE_MEMORY_SUMMARY_FAILED              = "0303";
    /* Swap space test summary - passed */
    public static final String SWAP_SPACE_SUMMARY_PASSED                    = "0304";
    /* Swap space test summary - failed */
    public static final String SWAP_SPACE_SUMMARY_FAILED                    = "0305";
    /* Existence of the required users test summary - passed */
    public static final String USER_EXISTENCE_SUMMARY_PASSED                = "0306";
    /* Existence of the required users test summary - failed */
    public static final String USER_EXISTENCE_SUMMARY_FAILED                = "0307";
    /* Existence of the required groups test summary - passed */
    public static final String GROUP_EXISTENCE_SUMMARY_PASSED               = "0308";
    /* Existence of the required groups test summary - failed */
    public static final String GROUP_EXISTENCE_SUMMARY_FAILED               = "0309";
    /* Runlevel test summary - passed */
    public static final String RUN_LEVEL_SUMMARY_PASSED                     = "0310";
    /* Runlevel test summary - failed */
    public static final String RUN_LEVEL_SUMMARY_FAILED                     = "0311";
    /* Software Architecture test summary - passed */
    public static final String ARCHITECTURE_SUMMARY_PASSED                  = "0312";
    /* Software Architecture test summary - failed */
    public static final String ARCHITECTURE_SUMMARY_FAILED                  = "0313";
    /* Patch test summary - passed */
    public static final String PATCH_SUMMARY_PASSED                         = "0314";
    /* Patch test summary - failed */
    public static final String PATCH_SUMMARY_FAILED                         = "0315";
    /* Kernel parameter test summary - passed */
    public static final String KERNEL_PARAMETER_SUMMARY_PASSED              = "0316";
    /* Kernel parameter test summary - failed */
    public static final String KERNEL_PARAMETER_SUMMARY_FAILED              = "0317";
    /* Softwareproduct test summary - passed */
    public static final String PACKAGE_SUMMARY_PASSED                       = "0318";
    /* Softwareproduct test summary - failed */
    public static final String PACKAGE_SUMMARY_FAILED                       = "0319";
    /* User/Group Membership test summary - passed */
    public static final String GROUP_MEMBERSHIP_SUMMARY_PASSED              = "0320";
    /* User/Group Membership test summary - failed */
    public static final String GROUP_MEMBERSHIP_SUMMARY_FAILED              = "0321";
    /* User/Group Membership Primary Group test summary - passed */
    public static final String GROUP_MEMBERSHIP_PRIMARY_SUMMARY_PASSED      = "0322";
    /* User/Group Membership Primary Group test summary - failed */
    public static final String GROUP_MEMBERSHIP_PRIMARY_SUMMARY_FAILED      = "0323";
    /* Kernel version test summary - passed */
    public static final String KERNEL_VERSION_SUMMARY_PASSED                = "0324";
    /* Kernel version test summary - failed */
    public static final String KERNEL_VERSION_SUMMARY_FAILED                = "0325";

    /**
     * 0326 breaks the pairing above: from 0300 to 0325 every passed summary ID is even and its
     * failed partner is the next odd value, for example 0316 and 0317 for kernel parameters, while
     * 0326 has no partner.
     */
    public final static String REPORT_TXT_FREE_SPACE                        = "0326";
    /* Non-NFS file system exists on location */
    public final static String NON_NFS_FILE_SYSTEM_EXIST_ON_LOCATION       = "0360";

    /**
     * 0400 is the only value in the 04xx range here.
     */
    public static final String HDR_CURRENT                                  = "0400";

    /**
     * 0500 is the lowest of the 05xx values; the only others are 0550 and 0551 below.
     */
    public static final String REPORT_TXT_UNDEFINED                         = "0500";

    /* Failed to read ocrdump keyword */
    public static final String FAILED_READ_OCRDUMP_KEY                      = "0550";
    /* ocrdump keyword not found */
    public static final String OCRDUMP_KEY_ABSENT                           = "0551";

    /* TSK_PATH_EXISTENCE_WRITABILITY */
    public static final String PATH_EXISTS_OR_CAN_BE_CREATED                = "0600";
    /**
     * 0601 and 0602 follow the path existence ID at 0600 and share the 06xx range with it.
     */
    public static final String ERROR_VERSION_EXISTS                         = "0601";
    public static final String ERROR_ACQUIRE_DATABASE_VERSION               = "0602";
    
    /**
     * The 07xx run holds exactly three values, 0700 to 0702.
     */
    public static final String INVALID_TARGET_HUB_SIZE                      = "0700";
    public static final String ROLLING_UPGRADE_STACK_NOT_UP                 = "0701";
    public static final String SPECIFY_NODELIST_ON_CLI                      = "0702";
    
    /**
     * The 10xx run starts at 1001, not 1000, and rises by one through 1015 with no gaps.
     */
    public static final String CVUHELPER_INSUFFICIENT_ARGUMENTS             = "1001";
    public static final String TASK_SCAN_CVUHELPER_FAILURE                  = "1002";
    public static final String TASK_OCR_LOC_VALID_CVUHELPER_ERR             = "1003";
    public static final String TASK_GNS_VIP_DOMAIN_CVUHELPER_ERR            = "1004";
    public static final String TASK_GNS_STATUS_CVUHELPER_ERR                = "1005";
    public static final String TASK_ASM_RUNNING_CVUHELPER_ERR               = "1006";
    public static final String TASK_ASM_DGCOUNT_CVUHELPER_ERR               = "1007";
    public static final String TASK_ASM_RUNCHECK_ERROR                      = "1008";
    public static final String TASK_GNS_SCANNAME_CVUHELPER_ERR              = "1009";
    public static final String TASK_NET_CONFIG_CVUHELPER_ERR                = "1010";
    public static final String TASK_NODEADD_FAIL_CRSVER                     = "1011";
    public static final String TASK_NODEADD_CRSHOME_FAIL                    = "1012";
    public static final String TASK_NODEADD_PATH_FAIL                       = "1013";
    /**
     * Sits at 1014 inside the run of TASK_ and helper error IDs; its place comes from its value,
     * not its name prefix.
     */
    public static final String OCR_LOC_FOUND                                = "1014";
    public static final String TASK_NTP_OFFSET_NOT_WITHIN_LIMITS            = "1015";
    
    // Voting disk
    public final static String TASK_VOTEDSK_OFFLINE_VOTEDISK_WARN          = "1050";

    // NameService task
    public final static String TASK_NAME_SERVICE_NETSVC_ERR                 = "1100";
    /**
     * 1101 pairs with 1100 above; both carry the TASK_NAME_SERVICE_ prefix.
     */
    public final static String TASK_NAME_SERVICE_NO_RESOLUTION              = "1101";
    
    // tasks for rollingupgrade
    public final static String ROLLING_UPGRADE_ASM_NOT_RUNNING_ON_NODES     = "1140";
    
    // EzConnect 
    public final static String TASK_ELEMENT_EZCONNECT                       = "1150";
    /**
     * The EzConnect IDs run 1150 to 1157: element ID, description ID, start ID, then five more,
     * with 1154 repeating the name of 1153 plus a _NODE suffix.
     */
    public final static String TASK_DESC_EZCONNECT                          = "1151";
    public final static String TASK_EZCONNECT_START                         = "1152";
    public final static String TASK_EZCONNECT_NOT_ENABLED                   = "1153";
    public final static String TASK_EZCONNECT_NOT_ENABLED_NODE              = "1154";
    public final static String TASK_EZCONNECT_FAILED                        = "1155";
    public final static String TASK_EZCONNECT_ENABLED                       = "1156";
    public final static String TASK_EZCONNECT_UNSUCCESSFUL                  = "1157";
    //NodeConnectivity
    public final static String TASK_NODECON_PRIVATE_IP_SUBNET_MISMATCH      = "1170";
    /**
     * 1171 follows 1170; both use the TASK_NODECON_PRIVATE_IP_ prefix.
     */
    public final static String TASK_NODECON_PRIVATE_IP_HOST_NOT_FOUND       = "1171";
    
    // DBUser check
    public final static String TASK_ELEMENT_DBUSER                          = "1180";
    /**
     * The DBUser run uses 1180 to 1186 in declaration order, element ID first at 1180 and
     * description ID next at 1181, the same first two slots the EzConnect run uses.
     */
    public final static String TASK_DESC_DBUSER                             = "1181";
    public final static String TASK_DBUSER_CONSISTENCY_CHECK_START          = "1182";
    public final static String TASK_DBUSER_CONSISTENCY_CHECK_SUCCESSFUL     = "1183";
    public final static String TASK_DBUSER_CONSISTENCY_CHECK_FAILED         = "1184";
    public final static String DBUSER_INCORRECT_USER                        = "1185";
    /**
     * 1186 ends the DBUser run; the next block starts at 1190.
     */
    public final static String FAIL_GET_EXISITING_DB_USER                   = "1186";
    // Asm CRS compatibility validation
    public final static String START_ASM_CRS_COMPATIBILITY                  = "1190";
    /**
     * 1190 to 1193 are consecutive; 1194 is not used, and 1195 follows on its own.
     */
    public final static String FAIL_CHECK_ASM_RES_EXISTENCE                 = "1191";
    public final static String ASM_CRS_COMPATIBILITY_FAILED                 = "1192";
    public final static String ASM_CRS_COMPATIBILITY_PASS                   = "1193";
    
    /**
     * Stands alone at 1195, between the 119x compatibility IDs and the 12xx kernel parameter IDs.
     */
    public final static String UPGRADE_CHECKS_ONLY_POST_TB                  = "1195";

    //Kernel param config
    public static final String OPERATION_SUPPORTED_ONLY_ON_WINDOWS          = "1200";
    /**
     * 1200 to 1204 form one consecutive run; the three _COMMENT IDs take 1202, 1203 and 1204.
     */
    public static final String IMPROPER_KERNEL_PARAM_CONFIG                 = "1201";
    public static final String IMPROPER_KERNEL_PARAM_CONFIG_COMMENT         = "1202"; 
    public static final String IMPROPER_KERNEL_PARAM_CURRENT_COMMENT        = "1203";
    public static final String UNKNOWN_KERNEL_PARAM_CONFIG_COMMENT          = "1204";
    
    //Oracle Patch 
    public final static String TASK_ORACLE_PATCH_START                      = "1250"; 
    /**
     * The patch run puts its start ID first at 1250, unlike the EzConnect and DBUser runs that
     * lead with the element ID; here the element ID is 1251 and the description ID 1252.
     */
    public final static String TASK_ELEMENT_ORACLE_PATCH                    = "1251";
    public final static String TASK_DESC_ORACLE_PATCH                       = "1252";
    public final static String ORACLE_PATCH_MISSING                         = "1253";
    public final static String ORACLE_PATCH_STATUS_FAILED                   = "1254";
    public final static String TASK_NO_ORACLE_PATCH_REGISTERED              = "1255";
    public final static String TASK_ORACLE_PATCH_PASSED                     = "1256";
    public final static String TASK_ORACLE_PATCH_FAILED                     = "1257";
    /**
     * The patch summary pair puts passed on the even value 1258 and failed on 1259, the same
     * layout as the 03xx summaries.
     */
    public final static String ORACLE_PATCH_SUMMARY_PASSED                  = "1258";
    public final static String ORACLE_PATCH_SUMMARY_FAILED                  = "1259";
    /**
     * 1260 closes the patch run; 1261 to 1299 are unused, and ACFS_NOT_SUPPORTED takes 1300.
     */
    public final static String ORACLE_PATCH_CVUHELPER_FAILURE               = "1260";
    
    public final static String ACFS_NOT_SUPPORTED                           = "1300";
    
    // ipmp/clusterInterface check
    public final static String  TASK_ELEM_IPMP_CHECK                        = "1500"; 
    /**
     * The IPMP run is the longest gapless block here, covering 1500 through 1545 across several
     * sub-checks separated only by blank lines and comments.
     */
    public final static String  TASK_DESC_IPMP                              = "1501"; 
    public final static String  TASK_IPMP_CHECK_START                       = "1502"; 
    public final static String  TASK_IPMP_CHECK_PASSED                      = "1503"; 
    public final static String  TASK_IPMP_CHECK_PASSED_NODE                 = "1504"; 
    public final static String  TASK_IPMP_CHECK_FAILED                      = "1505"; 
    public final static String  TASK_IPMP_INCOSISTENT_NODE_COMMENT          = "1506"; 
    public final static String  TASK_IPMP_NOT_CONFIGURED_COMMENT            = "1507"; 
    public final static String  TASK_IPMP_FAILED_MORE_PRIVATE_IF_IPMP_NODE  = "1508";
    public final static String  TASK_IPMP_FAILED_MORE_PUBLIC_IF_IPMP_NODE   = "1509";
    /**
     * 1510 to 1513 come as two _ALL/_NODE pairs, the _ALL form one value below its _NODE form.
     */
    public final static String  ERROR_IPMP_INFO_ALL                         = "1510";
    public final static String  ERROR_IPMP_INFO_NODE                        = "1511";
    public final static String  ERROR_CLUSTER_INTERFACE_INFO_ALL            = "1512";
    public final static String  ERROR_CLUSTER_INTERFACE_INFO_NODE           = "1513";
    /**
     * 1514 to 1517 are four consecutive IDs sharing the TASK_IPMP_ prefix and a DMN or DAEMON
     * token.
     */
    public final static String  TASK_IPMP_DAEMON_CHECK_PASS                 = "1514";
    public final static String  TASK_IPMP_DMN_NOT_ON_NODE                   = "1515";
    public final static String  TASK_IPMP_DMN_FAILED_NODE                   = "1516";
    public final static String  TASK_IPMP_DMNALIVE_FAIL_ON_NODES            = "1517";
    
    /**
     * Each sub-check from here to 1544 uses five slots in the order start, pass, failed, then two
     * more; the NIC configuration group takes 1518 to 1522.
     */
    public final static String  TASK_IPMP_NIC_CONF_CHECK_START              = "1518";
    public final static String  TASK_IPMP_NIC_CONF_CHECK_PASS               = "1519";
    public final static String  TASK_IPMP_NIC_CONF_CHECK_FAILED             = "1520";
    public final static String  TASK_IPMP_NIC_CONF_ABSENT_ON_NODE           = "1521";
    public final static String  TASK_IPMP_NIC_CONF_ABSENT_ON_NODES          = "1522";
    
    /**
     * 1523 to 1527 repeat the five-slot layout: start, pass, failed, a _NODE ID, and the same name
     * without _NODE.
     */
    public final static String  TASK_IPMP_DEPRECATED_INTERFACE_CHECK_START  = "1523";
    public final static String  TASK_IPMP_DEPRECATED_INTERFACE_CHECK_PASS   = "1524";
    public final static String  TASK_IPMP_DEPRECATED_INTERFACE_CHECK_FAILED = "1525";
    public final static String  TASK_IPMP_DEPRECATED_INTERFACE_NODE         = "1526";
    public final static String  TASK_IPMP_DEPRECATED_INTERFACE              = "1527";
    
    /**
     * 1528 and 1529 are a _NODE/plain pair with the _NODE form first, the same order the five-slot
     * groups use in their last two slots.
     */
    public final static String  TASK_IPMP_PVT_INTERFACE_IPMP_GRPMEM_ERROR_SOL11_NODE          = "1528";
    public final static String  TASK_IPMP_PVT_INTERFACE_IPMP_GRPMEM_ERROR_SOL11          = "1529";
    
    //   start check subnet masks of private and public interfaces
    public final static String  TASK_IPMP_PUB_INTERFACE_SUBNET_CHECK_START  = "1530";
    /**
     * Public subnet group: 1530 start, 1531 pass, 1532 failed, 1533 per-node, 1534 plain.
     */
    public final static String  TASK_IPMP_PUB_INTERFACE_SUBNET_CHECK_PASS  = "1531";
    public final static String  TASK_IPMP_PUB_INTERFACE_SUBNET_CHECK_FAILED = "1532";
    public final static String  TASK_IPMP_PUB_INTERFACE_SUBNET_NOTMATCH_NODE         = "1533";
    public final static String  TASK_IPMP_PUB_INTERFACE_SUBNET_NOTMATCH         = "1534";
    
    /**
     * The private subnet group mirrors the public one five values higher, 1535 to 1539, so
     * matching slots differ by exactly five, for example 1532 and 1537 for failed.
     */
    public final static String  TASK_IPMP_PVT_INTERFACE_SUBNET_CHECK_START  = "1535";
    public final static String  TASK_IPMP_PVT_INTERFACE_SUBNET_CHECK_PASS  = "1536";
    public final static String  TASK_IPMP_PVT_INTERFACE_SUBNET_CHECK_FAILED = "1537";
    public final static String  TASK_IPMP_PVT_INTERFACE_SUBNET_NOTMATCH_NODE         = "1538";
    public final static String  TASK_IPMP_PVT_INTERFACE_SUBNET_NOTMATCH         = "1539";
    // end of private and public interface subnet check
    
    //start non unique MAC address checks
    public final static String  TASK_IPMP_NON_UNIQUE_MAC_ADDRESS_CHECK_START  = "1540";
    /**
     * The MAC address group takes 1540 to 1544 in the same five-slot order.
     */
    public final static String  TASK_IPMP_NON_UNIQUE_MAC_ADDRESS_CHECK_PASS  = "1541";
    public final static String  TASK_IPMP_NON_UNIQUE_MAC_ADDRESS_CHECK_FAILED = "1542";
    public final static String  TASK_IPMP_NON_UNIQUE_MAC_ADDRESS_NODE         = "1543";
    public final static String  TASK_IPMP_NON_UNIQUE_MAC_ADDRESS         = "1544";
    //end non unique MAC address checks
    
    public final static String  TASK_IPMP_FAILED_INCONSISTENT_INTERFACES         = "1545";
    
    // *********** Task module command/property resolver errors(20XX) start ****************************
    public static final String RESOLV_CONF_COPY_FILE_ERR                        = "2002";
    /**
     * 2034 and 2035 share the COMMAND_EXEC_DETAILS name, the second with a _NO_OUTPUT suffix; with
     * 2002 they are the only values between the two banner comments.
     */
    public static final String COMMAND_EXEC_DETAILS                             = "2034";
    public static final String COMMAND_EXEC_DETAILS_NO_OUTPUT                   = "2035";
    // *********** Task module command/property resolver errors end ****************************
    
    // /etc/nsswitch.conf checks
    public static final String NSSWITCH_CONF_HOSTS_EXISTANCE_CHECK              = "2050";
    /**
     * 2050 to 2063 run without gaps; the start ID is 2051, after 2050, and the description and
     * element IDs come late at 2060 and 2061, description first.
     */
    public static final String TASK_NSSWITCH_CONF_CHECK_START                   = "2051";
    public static final String NSSWITCH_CONF_HOSTS_NON_EXISTANT                 = "2052";
    public static final String NSSWITCH_CONF_SINGLE_HOSTS_CHECK                 = "2053";
    public static final String NSSWITCH_CONF_MULTI_HOSTS_NODES                  = "2054";
    public static final String NSSWITCH_CONF_SINGLE_HOSTS_CHECK_PASSED          = "2055";
    
    public static final String NSSWITCH_CONF_HOSTS_DOESNOT_EXIST_ALL            = "2056";
    public static final String NSSWITCH_CONF_SAME_HOSTS_CHECK_PASSED            = "2057";
    public static final String NSSWITCH_CONF_INCONSISTENT_HOSTS                 = "2058";
    public static final String NSSWITCH_CONF_HOSTS_FOR_NODES                    = "2059";
    public final static String TASK_DESC_NSSWCONF                               = "2060"; 
    public final static String TASK_ELEMENT_NSSWCONF                            = "2061";    
    /**
     * 2062 and 2063 are the integrity pair, passed first on the even value.
     */
    public final static String TASK_NSSWITCH_CONF_INTEGRITY_PASSED              = "2062";
    public final static String TASK_NSSWITCH_CONF_INTEGRITY_FAILED              = "2063";
    
    // *********** registry key checks (40xx) start ****************************

    public final static String REG_KEY_ABSENT                               = "4000";
    /**
     * 4001 follows 4000 and is the only other value in the 40xx range marked by the banner
     * comments.
     */
    public final static String REG_KEY_EXISTANCE_FAILED_NODE                = "4001";

    // *********** registry key checks (40xx) end ****************************

    public final static String FAILED_GET_DISK_INFO_FOR_PATH                = "5500";
    /**
     * 5501 is the _NODE form of 5500, one value higher, like the _NODE pairs elsewhere in this
     * interface.
     */
    public final static String FAILED_GET_DISK_INFO_FOR_PATH_NODE           = "5501";
    
    /* DHCP network resource checks */
    public static final String DHCP_NETWORK_RES_CHECK                       = "5719";
    /**
     * 5719 to 5727 run without gaps, including the two constants whose names do not start with
     * DHCP or TASK_DHCP (5724 and 5725).
     */
    public static final String DHCP_NETWORK_RES_ONLINE                      = "5720";
    public static final String DHCP_NETWORK_RES_OFFLINE                     = "5721";
    public static final String DHCP_NETWORK_RES_USR_ORA_AUTO_CHECK          = "5722";
    public static final String TASK_DHCP_NETWORK_RUNNING                    = "5723";
    public static final String NETWORK_RES_NOT_DHCP                         = "5724";
    public static final String TCP_CON_EXIT_FAIL                            = "5725";
    public static final String TASK_DHCP_NO_SERVER                          = "5726";
    public static final String TASK_DHCP_CLIENTID_FAIL                      = "5727";

    //siha 
    public static final String SIHA_ENV_INVALID                             = "5740";
    /**
     * 5741 follows 5740; 5742 to 5744 are unused and CRS_ENV_CHECK_INVALID takes 5745.
     */
    public static final String SIHA_ENV_PREDBINST_NODELIST_INVALID          = "5741";
    
     public static final String CRS_ENV_CHECK_INVALID                       = "5745";
    
    /* DNS Checks */
    
    public final static String TASK_DNS_LOOK_AT_SERVER_OUTPUT               = "5800";
    /**
     * 5800 to 5803 are consecutive, then TASK_DNS_GNSD_RUNNING jumps to 5818, so 5804 to 5817 are
     * not defined here.
     */
    public final static String TASK_DNS_SERVER_RECIEVED_QUERY               = "5801";
    public final static String TASK_DNS_ODNSD_SERVER_CHECK                  = "5802";
    public final static String TASK_DNS_ODNSD_SERVER_SUCCESS                = "5803";
    public static final String TASK_DNS_GNSD_RUNNING                        = "5818";

    
    // Firewall check
  
    public final static String TASK_ELEMENT_FIREWALL                   = "5900";
    /**
     * Firewall IDs run 5900 to 5910, element at 5900 and description at 5901, then start, passed
     * and failed at 5902 to 5904, each of those three ending in _NT.
     */
    public final static String TASK_DESC_FIREWALL                      = "5901";
    public final static String TASK_FIREWALL_CHECK_START_NT            = "5902";
    public final static String TASK_FIREWALL_CHECK_PASSED_NT           = "5903";
    public final static String TASK_FIREWALL_CHECK_FAILED_NT           = "5904";
    public final static String IMPROPER_FIREWALL_SETTING               = "5905";
    /**
     * Pairs such as 5905/5906 and 5907/5908 put the plain form first and the _NODE form one value
     * higher.
     */
    public final static String IMPROPER_FIREWALL_SETTING_NODE          = "5906";
    public final static String ERR_CHECK_FIREWALL                      = "5907";
    public final static String ERR_CHECK_FIREWALL_NODE                 = "5908";
    public final static String ERR_READ_FIREWALL_REGISTRY_NODE         = "5909";
    public final static String ERR_READ_FIREWALL_REGISTRY_VALUE_NODE   = "5910";
    
    /**
     * 7040 stands alone in the 704x range; the next values are 7050 and 7051.
     */
    public static final String DISK_LV_INFO_UNAVAIL                    = "7040";
    
    public static final String FAIL_RESOLVE_LONGEST_PATH_NODE          = "7050";
    public static final String FAIL_RESOLVE_LONGEST_WRITABLE_PATH_NODE = "7051";
    /**
     * 7080 is the highest four-digit value in ascending order before the five-digit IDs begin at
     * 10120, apart from 5317 declared further down.
     */
    public static final String FAIL_GET_SRVCTL_VERSION                 = "7080";

    /**
     * From here values have five digits, so as strings they no longer sort numerically against
     * four-digit ones: "10120".compareTo("5500") is negative because '1' comes before '5'.
     */
    public static final String TASK_ASMLIB_CONFIGFILE_ABSENT_NODE               = "10120";
    public static final String TASK_ASMLIB_CONFIGFILE_READ_FAILED_NODE          = "10121";
    public static final String TASK_ASMLIB_CONFIG_PARAM_INCONSISTENT_NODE       = "10122";
    /**
     * The hostname length run is 10500 to 10506 with description at 10505 and element at 10506,
     * description before element as in the nsswitch run at 2060 and 2061, the reverse of most
     * other runs.
     */
    public static final String CONFIG_DEF_HOSTNAMELENGTH                        = "10500";
    public static final String ERR_CHECK_HOSTNAME                               = "10501";
    public static final String HOSTNAME_TOO_LONG                                = "10502";
    public static final String HOSTNAME_PASS_MSG                                = "10503";
    public static final String HOSTNAME_FAIL_MSG                                = "10504";
    public static final String TASK_DESC_HOSTNAMELENGTH                         = "10505";
    public static final String TASK_ELEMENT_HOSTNAMELENGTH                      = "10506";
    /**
     * 10510, 10520, 10521 and 10530 sit on their own after the hostname run, with 10520 and 10521
     * the two ASMSTAMP IDs.
     */
    public static final String TASK_ERROR_CURRENT_USER_DOMAIN_USER              = "10510";
    public static final String FAIL_RESOLVE_ASMSTAMP_NODE                       = "10520";
    public static final String ERROR_RESOLVE_ASMSTAMP_NODE                      = "10521";
    public static final String UNEXPECTED_INTERNAL_ERROR                        = "10530";
    /**
     * 10600 to 10606 take the element, description, pass, fail order, then three more IDs.
     */
    public static final String TASK_ELEMENT_CRS_VERSION_CONSISTENCY             = "10600";
    public static final String TASK_DESC_CRS_VERSION_CONSISTENCY                = "10601";
    public static final String TASK_CRS_VERSION_CONSISTENCY_PASS                = "10602";
    public static final String TASK_CRS_VERSION_CONSISTENCY_FAIL                = "10603";
    public static final String FAIL_GET_CRS_RELEASE_VERSION_NODES               = "10604";
    public static final String RELEASE_CONSISTENT_ACTVERS_MISMATCH              = "10605";
    public static final String RELEASEVER_INCONSISTENT                          = "10606";
    /**
     * 10700 to 10706 put the start ID last at 10706, where most other runs place it right after
     * the description ID.
     */
    public static final String TASK_ELEMENT_DB_CRS_VERSION_COMPATIBILITY =          "10700"; 
    public static final String TASK_DESC_DB_CRS_VERSION_COMPATIBILITY =             "10701"; 
    public static final String TASK_DB_CRS_VERSION_COMPATIBILITY_PASS =             "10702"; 
    public static final String TASK_DB_CRS_VERSION_COMPATIBILITY_FAIL =             "10703"; 
    public static final String DB_CRS_VERSION_COMPATIBILE =                         "10704"; 
    public static final String DB_CRS_VERSION_INCOMPATIBILE =                       "10705"; 
    public static final String TASK_START_DB_CRS_VERSION_COMPATIBILITY =            "10706"; 
    /**
     * Declared among the 107xx IDs, but 5317 is far lower and the only 53xx value here, so
     * declaration order and value order part ways at this point.
     */
    public static final String CRS_RELEASE_VERSION_CHECK                             ="5317";
    
    /**
     * The root consistency run takes 10957 to 10963, start ID first and primary group pass ID
     * last, so the element and description IDs fall in the middle at 10961 and 10962.
     */
    public static final String ROOT_PRIMARY_GROUP_CHECK_START                   ="10957";
    public static final String ROOT_CONSISTENCY_FAILED                          ="10958";
    public static final String ROOT_CONSISTENCY_ERR                             ="10959";
    public static final String ROOT_CONSISTENCY_SUCCESSFUL                      ="10960";
    public static final String TASK_ELEMENT_ROOT_CONSISTENCY                    ="10961";
    public static final String TASK_DESC_ROOT_CONSISTENCY                       ="10962";
    public static final String ROOT_PRIMARY_GROUP_CHECK_PASS                    ="10963";
    
    /**
     * 11000 and 11001 are consecutive, 11002 is skipped, and 11003 to 11007 follow.
     */
    public static final String DBUTIL_INVALID_API                               ="11000";
    public static final String CMD_EXEC_FAILED                                  ="11001";
    public static final String SCAN_NOT_DEFINED                                 ="11003";
    public static final String SCAN_LSNR_NOT_DEFINED                            ="11004";
    public static final String DB_NOT_DEFINED                                   ="11005";
    public static final String NODE_VIP_NOT_DEFINED                             ="11006";
    public static final String DB_INST_NOT_DEFINED                              ="11007";
    /**
     * 11049 to 11061 run without gaps: 11049 to 11056 carry the IF_ and NLIST_ names, 11057 to
     * 11060 the netmask check, and 11061 the MTU one.
     */
    public static final String IF_NO_MATCH                                      ="11049";
    public static final String IF_NO_MATCH_SUBNET                               ="11050";
    public static final String NLIST_INVALID_FORMAT                             ="11051";
    public static final String IF_INVALID_QUOTES                                ="11052";
    public static final String IF_INVALID_TYPE                                  ="11053";
    public static final String IF_NOT_FOUND                                     ="11054";
    public static final String IF_MULTIPLE_SUBNETMASKS                          ="11055";
    public static final String IF_SUBNETMASK                                    ="11056";
    public static final String NETMASK_CHECK_START                              ="11057";
    public static final String NETMASK_CHECK_PASS                               ="11058";
    public static final String NETMASK_CHECK_PASS_SUBNET                        ="11059";
    public static final String NETMASK_CHECK_FAIL                               ="11060";
    public static final String NODE_CON_MTU_DIFF_PRIV                           ="11061";
    
    /**
     * 11100 to 11103 are consecutive, followed by the lone values 11110 and 11115.
     */
    public final static String COMP_FREESPACE_DISP_NAME                         = "11100";
    public final static String COMP_FREESPACE_INT_FAIL                          = "11101";
    public final static String COMP_FREESPACE_ALERT                             = "11102";
    public final static String COMP_FREESPACE_FAIL                              = "11103";
    
    public final static String TASK_SSA_DBLOC_NO_ACCESS1                       = "11110";
    
    public final static String DBTASK_CONNECTION_ERROR                         = "11115";
    
    /**
     * The audit, multicast and stale schema groups each start on a multiple of ten (11120, 11130,
     * 11140) and use element, description, start in their first three slots.
     */
    public final static String TASK_ELEMENT_AUDIT_FILE_DEST_CHECK             = "11120";
    public final static String TASK_DESC_AUDIT_FILE_DEST_CHECK                = "11121";    
    public final static String TASK_AUDIT_FILE_DEST_CHECK_START               = "11122";
    public final static String TASK_AUDIT_FILE_DEST_CHECK_FAILED              = "11123";
    public final static String TASK_AUDIT_FILE_DEST_CHECK_PASSED              = "11124";
    public final static String TASK_AUDIT_FILE_DEST_CHECK_ERROR               = "11125";
    
    /**
     * The multicast group fills 11130 to 11137, the most slots of the three, with subnet start and
     * subnet passed IDs interleaved among the overall ones.
     */
    public final static String TASK_ELEMENT_MULTICAST_CHECK                   = "11130";
    public final static String TASK_DESC_MULTICAST_CHECK                      = "11131";    
    public final static String TASK_MULTICAST_CHECK_START                     = "11132";
    public final static String TASK_MULTICAST_CHECK_SUBNET_START              = "11133";
    public final static String TASK_MULTICAST_CHECK_FAILED                    = "11134";
    public final static String TASK_MULTICAST_CHECK_SUBNET_PASSED             = "11135";
    public final static String TASK_MULTICAST_CHECK_PASSED                    = "11136";
    public final static String TASK_MULTICAST_CHECK_ERROR                     = "11137";
    
    /**
     * The stale schema group uses 11140 to 11145, with error, fail and passed in that order in its
     * last three slots.
     */
    public final static String TASK_ELEMENT_STALE_SCHEMA_CHECK                = "11140";
    public final static String TASK_DESC_STALE_SCHEMA_CHECK                   = "11141";    
    public final static String TASK_STALE_SCHEMA_CHECK_START                  = "11142";
    public final static String TASK_STALE_SCHEMA_CHECK_ERROR                  = "11143";
    public final static String TASK_STALE_SCHEMA_CHECK_FAIL                   = "11144";
    public final static String TASK_STALE_SCHEMA_CHECK_PASSED                 = "11145";
    
    /**
     * 11150 and 11151 are the two prompt IDs; the next values jump to 11170 and 11171.
     */
    public final static String DB_PASSWORD_PROMPT                             = "11150";
    public final static String DB_PORT_PROMPT                                 = "11151";
    public final static String TASK_DHCP_IPv6                                 = "11170";    
    public final static String TASK_DHCP_CHECK_ERROR                          = "11171";    
    
    /**
     * 11300 to 11304 are consecutive; NO_SUCH_NODES takes 11310 and the OS database group starts
     * right after at 11311.
     */
    public static final String INVALID_PARAMETER_VALUE                        = "11300";
    public static final String ROOT_PASSWORD_INCORRECT                        = "11301";
    public static final String SUDO_CMD_EXISTENCE_FAIL                        = "11302";
    public static final String CMD_EXECUTION_USING_SUDO_FAIL                  = "11303";
    public static final String ROOT_EXEC_NOT_CONFIGURED                       = "11304"; 
    
    public static final String NO_SUCH_NODES                                  = "11310";
    
    
    /**
     * The OS database groups run 11311 to 11320 with no gaps: element, description and start
     * first, then pairs in mixed order, 11314/11315 failed then passed, 11316/11317 and
     * 11319/11320 passed then fail.
     */
    public final static String TASK_ELEMENT_OSDB_GROUPS_CHECK                 = "11311";
    public final static String TASK_DESC_OSDB_GROUPS_CHECK                    = "11312";    
    public final static String TASK_OSDB_GROUPS_CHECK_START                   = "11313";
    public final static String TASK_OSDB_GROUPS_CHECK_FAILED                  = "11314";
    public final static String TASK_OSDB_GROUPS_CHECK_PASSED                  = "11315";
    public final static String TASK_OSDB_GROUPS_DB_PASSED                     = "11316";
    public final static String TASK_OSDB_GROUPS_DB_FAIL                       = "11317";
    public final static String TASK_OSDB_GROUPS_CHECK_ERROR                   = "11318";
    public final static String TASK_OSDB_GROUPS_OSGRP_PASSED                  = "11319";
    public final static String TASK_OSDB_GROUPS_OSGRP_FAIL                    = "11320";
    
    //Broadcast Check
    public final static String TASK_BROADCAST_CHECK_START                     = "11350";
    /**
     * 11350 to 11356 open with overall and subnet start IDs, then failed, subnet failed, subnet
     * passed, passed and error.
     */
    public final static String TASK_BROADCAST_CHECK_SUBNET_START              = "11351";
    public final static String TASK_BROADCAST_CHECK_FAILED                    = "11352";
    public final static String TASK_BROADCAST_CHECK_SUBNET_FAILED             = "11353";
    public final static String TASK_BROADCAST_CHECK_SUBNET_PASSED             = "11354";
    public final static String TASK_BROADCAST_CHECK_PASSED                    = "11355";
    public final static String TASK_BROADCAST_CHECK_ERROR                     = "11356";
    
    
    /**
     * DUMMY holds 99999, the largest value here, far above the last group, which ends at 11356.
     */
    public static final String DUMMY                                     = "99999";
    
  
  
}
