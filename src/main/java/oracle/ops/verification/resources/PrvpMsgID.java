/*
 * Defines only string constants and no behavior: one facility name plus a long run of digit-string
 * ids, grouped by purpose into parse errors, option and component descriptions, stage
 * descriptions, usage text, command-line errors and upgrade descriptions. Callers refer to a named
 * constant instead of spelling out the digits, so each id is written in one place. Every field is
 * a compile-time constant, so Java copies its value into each class that uses it. A changed value
 * here reaches those classes only after they are recompiled too.
 */
package oracle.ops.verification.resources;

/**
 * The list of message ids used by framework.
 */

public interface PrvpMsgID
{

    /**
     * The facility is a word while every other constant is a digit string, so it is kept apart
     * from the ids. Fields of an interface are public, static and final even when the modifiers
     * are left out, so writing them out here changes nothing, and a class that implements this
     * interface can use every constant without qualifying it.
     */
    public static final String facility = "Prvp";

    /*
     * Argument Parsing and Validation Errors
     * "1000" to "1099" : Parse errors.
     * "2000" to "2099" : General Descriptions shared across components.
     */

    public static final String ERROR_UNINITIALIZED_PM = "1000";
    /**
     * Ids are strings, not ints. Checking whether one falls in a range such as 1000 to 1099, or
     * sorting them, needs a numeric parse first, because as text "2100" sorts before "3". Two ids
     * should be compared with equals rather than ==, since only identical literals are sure to
     * share one interned instance.
     */
    public static final String ERROR_INVALID_SYNTAX = "1001";
    public static final String ERROR_NO_NODELIST = "1002";
    public static final String ERROR_NO_STORAGEIDLIST = "1003";
    public static final String ERROR_NO_FILESYSTEM = "1004";
    public static final String ERROR_NO_CRSHOME = "1005";
    public static final String ERROR_NO_ORAHOME = "1006";
    public static final String ERROR_NO_PRODUCT = "1007";
    public static final String ERROR_IF_OR_IP = "1008";
    public static final String ERROR_NUM_IP_MISMATCH = "1009";
    public static final String ERROR_NO_STORAGELOC = "1010";
    public static final String ERROR_NO_DISKSPACE = "1011";
    public static final String ERROR_NO_OPERATION = "1012";
    public static final String ERROR_MULTI_REFNODE = "1013";
    public static final String ERROR_MULTI_STORAGELOC = "1014";
    public static final String ERROR_MULTI_OSDBAGRP = "1015";
    public static final String ERROR_MULTI_ORAINVGRP = "1016";
    public static final String ERROR_MULTI_SRCNODE = "1017";
    public static final String ERROR_MULTI_OPERATION = "1018";
    public static final String ERROR_INVALID_OPERATION = "1019";
    public static final String ERROR_MULTI_FILESYSTEM = "1020";
    public static final String ERROR_MULTI_OCRLOC = "1021";
    public static final String ERROR_MULTI_VOTINGDISK = "1022";
    public static final String ERROR_MULTI_CRSHOME = "1023";
    /**
     * Invalid port number and non-numeric port are separate ids, 1024 and 1041, so the two kinds
     * of port problem can be reported apart.
     */
    public static final String ERROR_INVALID_PORTNUM = "1024";
    public static final String ERROR_MULTI_ORAHOME = "1025";
    public static final String ERROR_INVALID_DISKSPACE = "1026";
    public static final String ERROR_INVALID_PRODUCT = "1027";
    public static final String ERROR_IP_AND_ALL = "1028";
    public static final String ERROR_DISKSPACE_MAXLIMIT = "1029";
    public static final String ERROR_NUMERIC_NODELIST = "1030";
    public static final String ERROR_MULTI_PRODUCT = "1031";
    public static final String ERROR_NO_ASMFLAG = "1033";
    /**
     * Names joining two options with OR, like this one and ERROR_IF_OR_IP, cover a pair of
     * options, not a single missing option.
     */
    public static final String ERROR_SERVICE_OR_PROFILE = "1034";
    public static final String ERROR_MULTI_FIXUPDIR = "1035";
    public static final String ERROR_NO_FIXUPFLAG = "1036";
    public static final String ERROR_MISSING_OPTION_VAL = "1037";
    public static final String ERROR_MULTI_ASMGRP = "1038";
    public static final String ERROR_STORAGE_FILE_TYPE = "1039";
    public static final String ERROR_NO_CLUSTERNAME = "1040";
    public static final String ERROR_PORT_NOT_NUMERIC = "1041";
    public static final String ERROR_GNS_VIP_ADDRESS = "1042";
    /**
     * Covers the case where both the node list and the configuration file are absent, and is
     * separate from ERROR_NO_NODELIST at 1002. Choose the id by which inputs the command accepts.
     */
    public static final String ERROR_NO_NODELIST_OR_CONFFILE = "1043";
    public static final String ERROR_CONFFILE_OPEN = "1044";
    public static final String ERROR_MULTI_SAVEDIR = "1045";
    public static final String ERROR_NO_SAVEFLAG = "1046";
    /**
     * Last id of the 1000 parse-error group. A new parse error would take the next free number
     * below 1100 to stay inside the range the header comment gives.
     */
    public static final String ERROR_CLUSTER_DBNAME_COMBINATION = "1047";

    /* Descriptions */

    public static final String DSC_NODELIST = "2000";
    /**
     * Descriptions start at 2000. The DSC_ prefix marks the short descriptions of options,
     * products, operations, stages and components.
     */
    public static final String DSC_NODELIST_ALL = "2001";
    public static final String DSC_REFNODE = "2002";
    public static final String DSC_SRCNODE = "2003";
    public static final String DSC_CFS_OH = "2004";
    public static final String DSC_STORAGELIST = "2005";
    public static final String DSC_STORAGELOCATION = "2006";
    public static final String DSC_DISKSPACE = "2007";
    public static final String DSC_VOTINGDISK = "2008";
    public static final String DSC_OCRLOCATION = "2009";
    public static final String DSC_CRSHOME = "2010";
    public static final String DSC_PROD_CRS = "2011";
    public static final String DSC_PROD_DATABASE = "2012";
    public static final String DSC_RELEASE = "2013";
    public static final String DSC_ORAHOME = "2014";
    public static final String DSC_OSDBAGRP = "2015";
    public static final String DSC_ORAINVGRP = "2016";
    public static final String DSC_INTERFACELIST = "2017";
    public static final String DSC_IPADDRESSLIST = "2018";
    public static final String DSC_FILESYSTEM = "2019";
    public static final String DSC_OPERATION_UE = "2020";
    public static final String DSC_OPERATION_CI = "2021";
    public static final String DSC_OPERATION_DI = "2022";
    public static final String DSC_OPERATION_DC = "2023";
    /**
     * Stage descriptions run from 2024 to 2035 in the order the stages are listed. Later stages
     * such as the HA and USM ones were given higher numbers further down, so a stage's id does not
     * show where it falls in the stage order.
     */
    public static final String DSC_STAGE_POST_HWOS = "2024";
    public static final String DSC_STAGE_PRE_CFS = "2025";
    public static final String DSC_STAGE_POST_CFS = "2026";
    public static final String DSC_STAGE_PRE_CLUSVC = "2027";
    public static final String DSC_STAGE_POST_CLUSVC = "2028";
    public static final String DSC_STAGE_PRE_DBINST = "2029";
    public static final String DSC_STAGE_PRE_NODEAPP = "2030";
    public static final String DSC_STAGE_PRE_DBCFG = "2031";
    public static final String DSC_STAGE_PRE_NODEADD = "2032";
    public static final String DSC_STAGE_POST_NODEADD = "2033";
    public static final String DSC_STAGE_POST_STORADD = "2034";
    public static final String DSC_STAGE_POST_NETMOD = "2035";

    /**
     * These two TXT_ ids use the same numbering as the DSC_ ids around them. Only the name prefix
     * separates list text from descriptions.
     */
    public static final String TXT_VALID_STAGES = "2036";
    public static final String TXT_VALID_COMPS = "2037";

    /**
     * Component short descriptions run from 2038. Each one pairs by name with a DESC_COMP_ id from
     * 2100 upward, for example DSC_COMP_NODEREACH 2038 and DESC_COMP_NODEREACH 2100. The pairing
     * exists only in the names, so adding a component means adding both constants.
     */
    public static final String DSC_COMP_NODEREACH = "2038";
    public static final String DSC_COMP_NODECON = "2039";
    public static final String DSC_COMP_CFS = "2040";
    public static final String DSC_COMP_SSA = "2041";
    public static final String DSC_COMP_SPACE = "2042";
    public static final String DSC_COMP_SYS = "2043";
    public static final String DSC_COMP_CLU = "2044";
    public static final String DSC_COMP_CLUMGR = "2045";
    public static final String DSC_COMP_OCR = "2046";
    public static final String DSC_COMP_CRS = "2047";
    public static final String DSC_COMP_ADMPRV = "2048";
    public static final String DSC_COMP_PEER = "2049";
    public static final String DSC_COMP_NODEAPP = "2050";

    /**
     * Carries the ERROR_ prefix but takes a number from the description sequence. In this block
     * the prefix, not the numeric range, shows which ids are errors.
     */
    public static final String ERROR_REFNODE_VS_REFNODE = "2051";

    public static final String DSC_COMP_OLR  = "2052";
    public static final String DSC_COMP_HA   = "2053";
    public static final String DSC_STAGE_PRE_HACONFIG  = "2054";
    public static final String DSC_STAGE_POST_HACONFIG = "2055";
    public static final String DSC_PROD_HA = "2056";

    public static final String DSC_COMP_SOFT = "2057";
    public static final String DSC_COMP_USM = "2058";

    public static final String DSC_ASMADMGRP = "2059";
    public static final String DSC_ASMDEVLIST = "2060";
    public static final String DSC_ASMDISKGRP = "2061";

    /**
     * The numbers jump from 2062 to 2066 here. A new id should be checked against every existing
     * value first, because nothing in an interface stops two constants from holding the same
     * string.
     */
    public static final String DSC_SSH_ONLY = "2062";

    public static final String DSC_ASMADMINGRP = "2066";
    public static final String DSC_STAGE_PRE_USMCFG = "2067";
    public static final String DSC_STAGE_POST_USMCFG = "2068";

    public static final String DSC_COMP_ASM = "2069";
    public static final String DSC_GPNP_SRV = "2070";
    public static final String DSC_GPNP_PRF = "2071";
    public static final String DSC_COMP_GPNP = "2072";

    public static final String DSC_GNS_SRV = "2073";
    public static final String DSC_GNS_PRF = "2074";
    public static final String DSC_COMP_GNS = "2075";
    public static final String DSC_COMP_SCAN = "2076";
    public static final String DSC_COMP_OHASD = "2077";
    public static final String DSC_COMP_CTSS = "2078";
    public static final String DSC_FIXUPDIR = "2079";
    public static final String DSC_STAGE_POST_NODEDEL = "2080";
    public static final String DSC_NOCTSS = "2081";
    public static final String DSC_COMP_VDISK = "2082";
    public static final String DSC_ORACLE_FILE_TYPE = "2083";
    public static final String DSC_COMP_DNS   = "2084";
    public static final String DSC_COMP_DHCP  = "2085";
    public static final String DSC_COMP_FREE_SPACE = "2086";

    /**
     * The DESC_COMP_ block starts a new hundred at 2100 and follows roughly the same component
     * order as the DSC_COMP_ block, so DESC_COMP_NODEREACH 2100 lines up with DSC_COMP_NODEREACH
     * 2038.
     */
    public static final String DESC_COMP_NODEREACH = "2100";
    public static final String DESC_COMP_NODECON = "2101";
    public static final String DESC_COMP_CFS = "2102";
    public static final String DESC_COMP_SSA = "2103";
    public static final String DESC_COMP_SPACE = "2104";
    public static final String DESC_COMP_SYS = "2105";
    public static final String DESC_COMP_CLU = "2106";
    public static final String DESC_COMP_CLUMGR = "2107";
    public static final String DESC_COMP_NODEAPP = "2108";
    public static final String DESC_COMP_OCR = "2109";
    public static final String DESC_COMP_CRS = "2110";
    public static final String DESC_COMP_ADMPRV = "2111";
    public static final String DESC_COMP_PEER = "2112";
    public static final String DESC_COMP_OLR = "2113";
    public static final String DESC_COMP_HA = "2114";
    public static final String DESC_COMP_SOFT = "2115";
    public static final String DESC_COMP_USM = "2116";
    public static final String DESC_COMP_ASM = "2117";
    public static final String DESC_COMP_GPNP = "2118";
    public static final String DESC_COMP_GNS_POST = "2119";
    public static final String DESC_COMP_SCAN = "2120";
    public static final String DESC_COMP_OHASD = "2121";
    public static final String DESC_COMP_CTSS = "2123";
    public static final String DESC_COMP_VDISK = "2124";

    /**
     * Ids from 2125 describe the settings checked by the DHCP, DNS and GNS components, such as
     * ports, domain, VIP and server or client role. Both DSC_ and DESC_ prefixes appear in this
     * block.
     */
    public static final String DESC_CLUSTER_NAME_DHCP = "2125";
    public static final String DESC_APP_VIP_RES_DESCRIPTION = "2126";
    public static final String DESC_DHCP_PORT_DESCRIPTION = "2127";
    public static final String DESC_DOMAINNAME_GNS = "2128";
    public static final String DESC_GNSVIP_GNS = "2129";
    public static final String DSC_DNS_PORT_DESCRIPTION = "2130";
    public static final String DESC_DNS_SERVER = "2131";
    public static final String DESC_DNS_CLIENT = "2132";
    public static final String DESC_POST_GNS = "2133";
    public static final String DESC_PRE_GNS = "2134";
    public static final String DESC_COMP_DNS   = "2135";
    public static final String DSC_DNS_SERVER = "2136";
    public static final String DSC_DNS_CLIENT = "2137";
    public static final String DSC_GNS_LAST_CLIENT_DESCRIPTION = "2138";
    public static final String DESC_COMP_DHCP = "2139";
    public static final String DSC_GNS_VIP_ADDRESS = "2140";
    public static final String DESC_COMP_GNS = "2141";
    public static final String DESC_NO_CTSS = "2142";
    public static final String DSC_GNS_VIP_DESCRIPTION = "2143";

    public static final String DSC_VIPLIST_DESCRIPTION = "2150";

    /**
     * The health-check ids keep the pairing used above: DESC_COMP_HEALTH_CHECK at 2151 and
     * DSC_COMP_HEALTH_CHECK at 2152 sit next to each other instead of in two separate blocks.
     */
    public static final String DESC_COMP_HEALTH_CHECK = "2151";
    public static final String DSC_COMP_HEALTH_CHECK = "2152";

    /**
     * Ids from 2153 to 2159 name the health-check options: database, deviations, HTML output,
     * save, collect, mandatory and best practice.
     */
    public static final String DSC_HEALTH_CHECK_DB_DESCRIPTION = "2153";
    public static final String DSC_HEALTH_CHECK_DEVIATIONS = "2154";
    public static final String DSC_HEALTH_CHECK_HTML_DESCRIPTION = "2155";
    public static final String DSC_HEALTH_CHECK_SAVE = "2156";
    public static final String DSC_HEALTH_CHECK_COLLECT = "2157";
    public static final String DSC_HEALTH_CHECK_MANDATORY = "2158";
    public static final String DSC_HEALTH_CHECK_BESTPRACTICE = "2159";

    public static final String DESC_COMP_FREE_SPACE = "2160";

    public static final String DESC_COMP_HEALTH = "2165";

    /* Stage Description */
    public static final String DESC_STAGE_POST_HWOS = "2200";
    /**
     * Long stage descriptions from 2200 pair by name with the short DSC_STAGE_ ids, for example
     * DSC_STAGE_PRE_CFS 2025 and DESC_STAGE_PRE_CFS 2201. Some stages here are named CRSINST where
     * the short ids say CLUSVC, so a pairing has to be matched by stage, not by exact name.
     */
    public static final String DESC_STAGE_PRE_CFS = "2201";
    public static final String DESC_STAGE_POST_CFS = "2202";
    public static final String DESC_STAGE_PRE_CRSINST = "2203";
    public static final String DESC_STAGE_POST_CRSINST = "2204";
    public static final String DESC_STAGE_PRE_DBINST = "2205";
    public static final String DESC_STAGE_PRE_DBCFG = "2206";
    public static final String DESC_STAGE_PRE_HACONFIG = "2207";
    public static final String DESC_STAGE_POST_HACONFIG = "2208";
    public static final String DESC_STAGE_PRE_NODEADD = "2209";
    public static final String DESC_STAGE_PRE_NODEDEL = "2210";
    public static final String DESC_STAGE_POST_NODEADD = "2211";
    public static final String DESC_STAGE_POST_NODEDEL = "2212";
    public static final String DESC_STAGE_PRE_USMCFG = "2213";
    public static final String DESC_STAGE_POST_USMCFG = "2214";

    /**
     * GNS descriptions for the pre-install stage continue the stage numbering from 2215 instead of
     * joining the DHCP, DNS and GNS ids at 2125.
     */
    public static final String DESC_COMP_GNS_PRECRSINST = "2215";
    public static final String DESC_GNS_DOMAIN_DESCRIPTION = "2216";
    public static final String DESC_GNS_VIP_DESCRIPTION = "2217";

    /*
     * Usage and Description messages
     */
    public static final String USAGE_TEXT = "3000";
    /**
     * Usage and description text start at 3000, and option descriptions shared across commands
     * follow from 3100.
     */
    public static final String DESCRIPTION_TEXT = "3001";

    public static final String DESC_COMMON_ORAINV = "3100";
    public static final String DESC_COMMON_OSDBA = "3101";
    public static final String DESC_FIXUP_GEN = "3102";
    public static final String DESC_CRS_HOME = "3103";
    public static final String DESC_ORA_HOME = "3104";
    public static final String DSC_PROD = "3105";
    public static final String DSC_NODELIST_DESCRIPTION = "3106";
    public static final String DSC_DHCP_NODELIST = "3107";
    public static final String DSC_CONFIGURATION_FILE = "3108";
    public static final String DSC_NODELIST_NOALL_DESCRIPTION = "3109";

    /*
     * Cluvfy commandline parsing and argument validation error messages.
     */

    public static final String TXT_VALID_COMMANDS = "3500";

    /**
     * Command-line parsing ids start at 3500. TXT_ ids hold list or heading text, and the ERROR_
     * ids that follow report individual parse failures.
     */
    public static final String TXT_SYNTAX_FOR = "3501";

    /**
     * Ids 3502 to 3513 each cover one kind of argument failure: an unknown or unexpected symbol, a
     * bad or non-numeric value, a missing option or value, repeated values, a missing parent
     * option, or choice options that cannot be combined.
     */
    public static final String ERROR_UNRECOGNIZED_SYMBOL = "3502";
    public static final String ERROR_INVALID_OPTION_VALUE = "3503";
    public static final String ERROR_REQUIRED_OPTION_MISSING = "3504";
    public static final String ERROR_REQUIRED_VALUE_MISSING = "3505";
    public static final String ERROR_MULTIPLE_OPTION_VALUES = "3506";
    public static final String ERROR_CONTAINS_IP_ADDRESS = "3507";
    public static final String ERROR_VALUE_NOT_NUMERIC = "3508";
    public static final String ERROR_UNEXPECTED_SYMBOL = "3509";
    public static final String ERROR_MISSING_REQUIRED_OPTION = "3510";
    public static final String ERROR_MISSING_PARENT_OPTION = "3511";
    public static final String ERROR_CANNOT_COMBINE_CHOICE_OPTIONS = "3512";
    public static final String ERROR_CONFLICTING_MISSING_ARGUMENTS = "3513";
    public static final String ERROR_MULTI_DBNAME = "1025";

    /*
     * Upgrade CRS verification descriptions
     * Upgrade Database verification descriptions
     */
    public static final String DSC_NETWORKLIST = "3520";

    /**
     * Upgrade ids from 3550 cover the source and destination homes, rolling upgrade, version and
     * database name options shared by the clusterware and database upgrade checks.
     */
    public static final String DSC_SRC_CRSHOME = "3550";
    public static final String DSC_DEST_CRSHOME = "3551";
    public static final String DSC_CRSINST_ROLLING = "3552";
    public static final String DSC_CRS_VERSION = "3553";
    public static final String ERROR_MULTI_VERSION = "3554";
    public static final String DSC_UPGRADE = "3555";
    public static final String DSC_DB_VERSION = "3556";
    public static final String DSC_SRC_DBHOME = "3557";
    public static final String DSC_DEST_DBHOME = "3558";
    public static final String DSC_DBNAME = "3559";
    /**
     * Upgrade validation errors use the same 3550 sequence as the upgrade descriptions instead of
     * the 1000 parse-error range.
     */
    public static final String ERROR_NO_NODELIST_OR_UPGRADE = "3560";
    public static final String ERROR_INVALID_VERSION = "3561";
    /**
     * These two ids use the shorter ERR_ prefix instead of ERROR_. Code that picks ids by name
     * prefix has to match both spellings.
     */
    public static final String ERR_DHCP_COMP_CLUSTERWARE_DOWN = "3562";
    public static final String ERR_DHCP_COMP_FROM_RUNCLUVFY = "3563";


    /**
     * Five digits long, while every other id in this interface has four.
     */
    public static final String DUMMY = "99999";

}
