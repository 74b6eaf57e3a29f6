/*
 * Defines the command-line vocabulary as string constants: command words, option names and option
 * values. Keys are built by joining command words with KEY_SEP, so "stage" + "." + "-pre" + "." +
 * "crsinst" gives "stage.-pre.crsinst". Argument splits and joins value lists with DELIMETER. The
 * only mutable state is the program name used in messages, which setRunCluvfyTxt changes one way.
 */
package oracle.ops.verification.framework.param;

/**
 * The words of the cluvfy command line: commands, stage and component keys and option names.
 * A key is the command-line words that select a stage or component joined by "." (e.g.
 * "stage.-pre.crsinst", "comp.nodecon"). These spellings must agree with the syntax file
 * parser/CLSyntax.xml that CLSyntax2 checks the command line against.
 */
public class CLSyntax {

    /**
     * Separates the values in a list option; Argument both tokenizes on it and joins with it, so
     * changing it changes how a list is read in and written out.
     */
    public static final String DELIMETER = ",";
    /**
     * Private, yet embedded in every key below, so changing it alters every key string at once.
     */
    private static final String KEY_SEP = ".";

    // commands and flags that make up keys
    public static final String STR_STAGE = "stage";
    /**
     * Component command word that starts each comp key, e.g. STR_COMP_NODECON is "comp.nodecon".
     */
    public static final String STR_COMPONENT = "comp";
    /**
     * Unlike stage and comp, no key below is built from this word.
     */
    public static final String STR_PROFILE = "profile";
    /**
     * Used both as the stage flag inside keys and on its own; STR_STAGE_PRE is "stage.-pre".
     */
    public static final String STR_PRE = "-pre";
    public static final String STR_POST = "-post";
    /**
     * On its own it is the top-level help key; joined, it forms "stage.-help" and "comp.-help".
     */
    public static final String STR_HELP = "-help";
    /**
     * Private, so outside code reaches it only through the list keys "stage.-list" and
     * "comp.-list".
     */
    private static final String STR_LIST = "-list";
    public static final String STR_VERSION = "-version";

    // keys
    public static final String STR_CLUVFY_HELP = STR_HELP;
    /**
     * Keys keep the leading dash of flag words, e.g. "stage.-help" and not "stage.help".
     */
    public static final String STR_STAGE_HELP = STR_STAGE + KEY_SEP + STR_HELP;
    public static final String STR_STAGE_LIST = STR_STAGE + KEY_SEP + STR_LIST;
    public static final String STR_STAGE_PRE = STR_STAGE + KEY_SEP + STR_PRE;
    public static final String STR_STAGE_POST = STR_STAGE + KEY_SEP + STR_POST;
    /**
     * crsinst, hacfg, acfscfg and nodeadd appear under both pre and post; here "crsinst" gives
     * "stage.-pre.crsinst", and STR_STAGE_POST_CLUSVC gives "stage.-post.crsinst".
     */
    public static final String STR_STAGE_PRE_CLUSVC = STR_STAGE_PRE + KEY_SEP + "crsinst";
    public static final String STR_STAGE_PRE_HACONFIG = STR_STAGE_PRE + KEY_SEP + "hacfg";
    /**
     * The constant says USM while the command word is "acfscfg"; the same holds for
     * STR_STAGE_POST_USMCFG and for STR_COMP_USM ("comp.acfs").
     */
    public static final String STR_STAGE_PRE_USMCFG = STR_STAGE_PRE + KEY_SEP + "acfscfg";
    /**
     * Pre-only stages: dbinst and dbcfg have no post key here.
     */
    public static final String STR_STAGE_PRE_DBINST = STR_STAGE_PRE + KEY_SEP + "dbinst";
    public static final String STR_STAGE_PRE_DBCFG = STR_STAGE_PRE + KEY_SEP + "dbcfg";
    public static final String STR_STAGE_PRE_NODEADD = STR_STAGE_PRE + KEY_SEP + "nodeadd";
    /**
     * Post-only stages in this list: hwos, nodedel, storadd and netmod.
     */
    public static final String STR_STAGE_POST_HWOS = STR_STAGE_POST + KEY_SEP + "hwos";
    public static final String STR_STAGE_POST_CLUSVC = STR_STAGE_POST + KEY_SEP + "crsinst";
    public static final String STR_STAGE_POST_HACONFIG = STR_STAGE_POST + KEY_SEP + "hacfg";
    public static final String STR_STAGE_POST_USMCFG = STR_STAGE_POST + KEY_SEP + "acfscfg";
    public static final String STR_STAGE_POST_NODEADD = STR_STAGE_POST + KEY_SEP + "nodeadd";
    public static final String STR_STAGE_POST_NODEDEL = STR_STAGE_POST + KEY_SEP + "nodedel";
    public static final String STR_STAGE_POST_STORADD = STR_STAGE_POST + KEY_SEP + "storadd";
    public static final String STR_STAGE_POST_NETMOD = STR_STAGE_POST + KEY_SEP + "netmod";
    public static final String STR_COMP_HELP = STR_COMPONENT + KEY_SEP + STR_HELP;
    public static final String STR_COMP_LIST = STR_COMPONENT + KEY_SEP + STR_LIST;
    public static final String STR_COMP_NODECON = STR_COMPONENT + KEY_SEP + "nodecon";
    public static final String STR_COMP_NODEREACH = STR_COMPONENT + KEY_SEP + "nodereach";
    public static final String STR_COMP_SSA = STR_COMPONENT + KEY_SEP + "ssa";
    /**
     * The word differs from the constant name: this key is "comp.space", while STR_COMP_FREE_SPACE
     * below is "comp.freespace".
     */
    public static final String STR_COMP_SPA = STR_COMPONENT + KEY_SEP + "space";
    public static final String STR_COMP_SYS = STR_COMPONENT + KEY_SEP + "sys";
    public static final String STR_COMP_ADMPRV = STR_COMPONENT + KEY_SEP + "admprv";
    public static final String STR_COMP_CLUMGR = STR_COMPONENT + KEY_SEP + "clumgr";
    public static final String STR_COMP_CLU = STR_COMPONENT + KEY_SEP + "clu";
    public static final String STR_COMP_NODEAPP = STR_COMPONENT + KEY_SEP + "nodeapp";
    public static final String STR_COMP_OCR = STR_COMPONENT + KEY_SEP + "ocr";
    public static final String STR_COMP_CRS = STR_COMPONENT + KEY_SEP + "crs";
    public static final String STR_COMP_PEER = STR_COMPONENT + KEY_SEP + "peer";
    public static final String STR_COMP_OLR = STR_COMPONENT + KEY_SEP + "olr";
    public static final String STR_COMP_HA = STR_COMPONENT + KEY_SEP + "ha";
    public static final String STR_COMP_SOFTWARE = STR_COMPONENT + KEY_SEP + "software";
    public static final String STR_COMP_USM = STR_COMPONENT + KEY_SEP + "acfs";
    public static final String STR_COMP_ASM = STR_COMPONENT + KEY_SEP + "asm";
    public static final String STR_COMP_GPNP = STR_COMPONENT + KEY_SEP + "gpnp";
    public static final String STR_COMP_GNS = STR_COMPONENT + KEY_SEP + "gns";
    public static final String STR_COMP_DHCP = STR_COMPONENT + KEY_SEP + "dhcp";
    public static final String STR_COMP_DNS = STR_COMPONENT + KEY_SEP + "dns";
    public static final String STR_COMP_SCAN = STR_COMPONENT + KEY_SEP + "scan";
    public static final String STR_COMP_OHASD = STR_COMPONENT + KEY_SEP + "ohasd";
    /**
     * The word differs from the name: the key is "comp.clocksync".
     */
    public static final String STR_COMP_CTSS = STR_COMPONENT + KEY_SEP + "clocksync";
    public static final String STR_COMP_VDISK = STR_COMPONENT + KEY_SEP + "vdisk";
    public static final String STR_COMP_HEALTH = STR_COMPONENT + KEY_SEP + "health";
    /**
     * Separate from STR_COMP_HEALTH: "comp.healthcheck" and "comp.health" are two distinct keys.
     */
    public static final String STR_COMP_HEALTH_CHECK = STR_COMPONENT + KEY_SEP + "healthcheck";
    public static final String STR_COMP_FREE_SPACE = STR_COMPONENT + KEY_SEP + "freespace";
    public static final String STR_COMP_CFS = STR_COMPONENT + KEY_SEP + "cfs";

    // options
    public static final String STR_VERBOSE = "-verbose";
    /**
     * Option names keep their leading dash, and none of them is joined into a key here.
     */
    public static final String STR_DISPLAYSTATUS = "-displaystatus";
    public static final String STR_DIAG = "-diag";
    public static final String STR_FORMAT = "-format";
    /**
     * The constant is named CLUVFY_OH, but the option is spelled "-cvuhome".
     */
    public static final String STR_CLUVFY_OH = "-cvuhome";
    /**
     * Single-letter options; what each one means is not fixed here.
     */
    public static final String STR_N = "-n";
    public static final String STR_A = "-a";
    public static final String STR_C = "-c";
    public static final String STR_D = "-d";
    public static final String STR_F = "-f";
    public static final String STR_I = "-i";
    public static final String STR_L = "-l";
    public static final String STR_O = "-o";
    public static final String STR_P = "-p";
    public static final String STR_Q = "-q";
    public static final String STR_R = "-r";
    public static final String STR_S = "-s";
    public static final String STR_T = "-t";
    public static final String STR_Z = "-z";
    public static final String STR_REFNODE = "-refnode";
    public static final String STR_SRCNODE = "-srcnode";
    public static final String STR_OSDBA = "-osdba";
    public static final String STR_ORAINV = "-orainv";
    /**
     * "-asm" is its own option, apart from "-asmgrp", "-asmdev" and "-asmdg", and a prefix test on
     * "-asm" would also match those three.
     */
    public static final String STR_ASMFLAG = "-asm";
    public static final String STR_ASMGRP = "-asmgrp";
    public static final String STR_ASMDEV = "-asmdev";
    public static final String STR_ASMDG = "-asmdg";
    /**
     * Named USMFLAG, but spelled "-acfs".
     */
    public static final String STR_USMFLAG = "-acfs";
    public static final String STR_CRS_HOME = "-crshome";
    public static final String STR_DEST_VERSION = "-dest_version";
    public static final String STR_SRC_CRSHOME = "-src_crshome";
    public static final String STR_DEST_CRSHOME = "-dest_crshome";
    public static final String STR_SRC_DBHOME = "-src_dbhome";
    public static final String STR_DEST_DBHOME = "-dest_dbhome";
    public static final String STR_DBNAME = "-dbname";
    public static final String STR_ROLLING = "-rolling";
    public static final String STR_UPGRADE = "-upgrade";
    public static final String STR_PATCH_ONLY = "-patchonly";
    public static final String STR_FIXUP = "-fixup";
    public static final String STR_FIXUPDIR = "-fixupdir";
    public static final String STR_NETWORKS = "-networks";
    /**
     * Named CFGFILE, but the option is "-file".
     */
    public static final String STR_CFGFILE = "-file";
    public static final String STR_SSH_ONLY = "-sshonly";
    public static final String STR_NOCTSS = "-noctss";
    public static final String STR_SERVER = "-server";
    public static final String STR_CLIENT = "-client";
    /**
     * The constants say GNSPRE and GNSPOST, while the options are "-precrsinst" and
     * "-postcrsinst".
     */
    public static final String STR_GNSPRE = "-precrsinst";
    public static final String STR_GNSPOST = "-postcrsinst";
    public static final String STR_GNS_LAST_CLIENT = "-last";
    public static final String STR_GNSDOMAIN = "-domain";
    /**
     * STR_GNSVIP is "-vip" and STR_GNSVIP_ADDRESS is "-vipaddress"; both are separate options.
     */
    public static final String STR_GNSVIP = "-vip";
    public static final String STR_GNSVIP_ADDRESS = "-vipaddress";
    public static final String STR_PORT = "-port";
    public static final String STR_CLUSTERNAME = "-clustername";
    public static final String STR_VIPRESNAME = "-vipresname";
    public static final String STR_COLLECT = "-collect";
    public static final String STR_DB = "-db";
    public static final String STR_BESTPRACTICE = "-bestpractice";
    public static final String STR_MANDATORY = "-mandatory";
    public static final String STR_DEVIATIONS = "-deviations";
    public static final String STR_HTML = "-html";
    public static final String STR_SAVE = "-save";
    public static final String STR_SAVEDIR = "-savedir";
    public static final String STR_SERVICE = "-service";
    /**
     * The flag "-profile" differs from the command word STR_PROFILE, "profile", which has no dash.
     */
    public static final String STR_PROFILE_FLAG = "-profile";

    // option values
    public static final String STR_ALL = "all";
    /**
     * Option values carry no leading dash, unlike the option names above.
     */
    public static final String STR_CLUSTER = "cluster";
    public static final String STR_DATABASE = "database";
    /**
     * Unit suffixes in ascending order, from bytes to gigabytes; only these four letters are
     * defined.
     */
    public static final String STR_SIZE_BYTE = "B";
    public static final String STR_SIZE_KILO = "K";
    public static final String STR_SIZE_MEGA = "M";
    public static final String STR_SIZE_GIGA = "G";

    /** Program name for messages: "cluvfy", or "runcluvfy.sh" when started from runcluvfy. */
    static String s_programName = "cluvfy";

    /**
     * One-way switch: nothing here sets the name back to "cluvfy", so s_programName stays
     * "runcluvfy.sh" for the life of the class.
     */
    public static void setRunCluvfyTxt() {
        s_programName = "runcluvfy.sh";
    }
}
