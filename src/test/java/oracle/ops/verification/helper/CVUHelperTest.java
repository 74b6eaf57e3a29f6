/*
 * Drives the helper classes as separate processes through the cvuhelper launcher, then checks
 * their exit status and tagged stdout. describeCluster writes two cluster descriptions into the
 * class-wide temporary directory, a full one and one that names only a node and the grid home, and
 * creates the grid and db homes they refer to by relative name. Each run passes the chosen
 * description through the CLUSTER_DESCRIPTION environment variable. Output holds CVH_OUT, CVH_WMSG
 * or CVH_EMSG blocks plus the CVH_VRES and CVH_ERES codes, which the tests match as substrings.
 */
package oracle.ops.verification.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each option group of the helper programs, run as CVUHelperUtil runs them: through the launcher
 * cv/remenv/cvuhelper, on a stand-in cluster described in a temporary file.
 */
class CVUHelperTest {

    /**
     * Static so the BeforeAll method can write into it; the directory and its files are shared by
     * every test of the class.
     */
    @TempDir
    static Path dir;

    private static Path grid;
    private static Path db;

    @BeforeAll
    static void describeCluster() throws Exception {
        grid = Files.createDirectories(dir.resolve("grid"));
        db = Files.createDirectories(dir.resolve("db"));
        // eth0 and eth1 are both public on one subnet, which the network tests expect back as the
        // single entry eth0:eth1; the second SCAN listener is listed offline and the GNS VIP
        // disabled, which the scan and gns tests read back.
        Files.writeString(dir.resolve("cluster.properties"), String.join("\n",
            "NODES=n1,n2",
            "CRS_HOME=grid",
            "ASM_INSTANCES=+ASM1:n1",
            "ASM_DISKGROUPS=DATA,FRA",
            "CLUSTER_INTERFACES=eth0:10.1.0.0/255.255.255.0:public,eth1:10.1.0.0/255.255.255.0:public,eth2:10.2.0.0/255.255.255.0:cluster_interconnect",
            "VIPS=n1-vip:n1",
            "SCAN_NAME=c-scan",
            "SCAN_VIPS=10.1.0.10:n1,10.1.0.11:n2",
            "SCAN_PORT=1522",
            "GNS_SUBDOMAIN=gns.example.com",
            "GNS_VIP=10.1.0.20",
            "GNS_NODE=n2",
            "OFFLINE_RESOURCES=ora.LISTENER_SCAN2.lsnr",
            "DISABLED_RESOURCES=ora.gns.vip",
            "INVENTORY_HOMES=db:db",
            "INVENTORY_HOME_db_PATCHES=111:222:333",
            ""));
        // A cluster with no ASM, SCAN, GNS or networks, used for the not-configured answers.
        Files.writeString(dir.resolve("empty.properties"), "NODES=n1\nCRS_HOME=grid\n");
    }

    /** Exit status, then stdout, of one run of the launcher. */
    static String[] run(String description, String helper, String... args) throws Exception {
        // Launcher arguments, in order: grid home, helper class, the temporary directory with a
        // trailing separator, then the helper's options; run11202("-vipExists", "n1") gives
        // cvuhelper <grid> helper11202.CVUHelper11202 <dir>/ -vipExists n1.
        String[] cmd = new String[args.length + 4];
        cmd[0] = new File("cv/remenv/cvuhelper").getAbsolutePath();
        cmd[1] = grid.toString();
        cmd[2] = helper;
        cmd[3] = dir + File.separator;
        System.arraycopy(args, 0, cmd, 4, args.length);
        // Stderr is discarded so that only stdout is compared.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("CLUSTER_DESCRIPTION", dir.resolve(description).toString());
        Process p = pb.start();
        // All of stdout is read before waitFor so the child cannot stall on a full pipe; carriage
        // returns are dropped so the expected strings can use \n alone.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] { Integer.toString(p.waitFor()), out.replace("\r", "") };
    }

    static String[] run11202(String... args) throws Exception {
        return run("cluster.properties", "helper11202.CVUHelper11202", args);
    }

    static void assertRun(String[] r, int exit, String... parts) {
        // The exit status is compared first, with the whole output as the failure message.
        assertEquals(Integer.toString(exit), r[0], r[1]);
        for (String part : parts)
            assertTrue(r[1].contains(part), "missing " + part + " in\n" + r[1]);
    }

    @Test
    void crsUserIsOwnerOfTheHome() throws Exception {
        // The CRS user reported must be the file owner of the grid home directory.
        String owner = Files.getOwner(grid).getName();
        assertRun(run11202("-getcrsuser"), 0,
            "<CVH_OUT>\n" + owner + "\n</CVH_OUT>\n<CVH_VRES>0</CVH_VRES>\n<CVH_ERES>0</CVH_ERES>");
    }

    @Test
    void asmRunningAndDiskGroups() throws Exception {
        // ASM runs only on n1 (ASM_INSTANCES=+ASM1:n1), so n2 goes to the warning block and the
        // result is 1; asking for n2 alone gives 2, and the two groups DATA and FRA give a count
        // of 2.
        assertRun(run11202("-checkASMRunning", "n1,n2"), 0,
            "<CVH_OUT>\n<ASM_SUCC_NODE>n1</ASM_SUCC_NODE>\n</CVH_OUT>",
            "<CVH_WMSG>\n<ASM_FAIL_NODE>n2</ASM_FAIL_NODE>\n</CVH_WMSG>",
            "<CVH_VRES>1</CVH_VRES>\n<CVH_ERES>0</CVH_ERES>");
        assertRun(run11202("-checkASMRunning", "n2"), 0, "<CVH_VRES>2</CVH_VRES>");
        assertRun(run11202("-getDiskGroupCount"), 0, "<ASMDG_COUNT>2</ASMDG_COUNT>", "<CVH_VRES>0</CVH_VRES>");
    }

    @Test
    void networkAndVips() throws Exception {
        // Network 1 joins the two public interfaces of one subnet; there is no network 2, which
        // gives an error block and result 2 while still exiting 0.
        assertRun(run11202("-getNetworkInfo", "1"), 0,
            "<NET_INTERFACE>eth0:eth1</NET_INTERFACE><NET_SUBDOMAIN>10.1.0.0</NET_SUBDOMAIN><NET_CLASS>PUB</NET_CLASS>",
            "<CVH_VRES>0</CVH_VRES>");
        assertRun(run11202("-getNetworkInfo", "2"), 0, "<CVH_EMSG>", "<CVH_VRES>2</CVH_VRES>\n<CVH_ERES>0</CVH_ERES>");
        assertRun(run11202("-vipExists", "n1"), 0, "vip's found", "<CVH_VRES>0</CVH_VRES>");
        assertRun(run11202("-vipExists", "n2"), 0, "<CVH_WMSG>\nno vips", "<CVH_VRES>1</CVH_VRES>");
    }

    @Test
    void scan() throws Exception {
        assertRun(run11202("-getScanName"), 0, "<SCN_NME>c-scan</SCN_NME>", "<CVH_VRES>0</CVH_VRES>");
        // The entry checked is the second SCAN VIP, on n2: name scan2, port 1522, its VIP running
        // and its listener not running because the description lists that listener offline.
        assertRun(run11202("-getscan"), 0,
            "<SCN_DETAILS><SCN_NME>c-scan</SCN_NME><USR_ASGN_NAME>scan2</USR_ASGN_NAME><SCN_ADDR>/10.1.0.11</SCN_ADDR>"
                + "<RUN_NODE>unknown</RUN_NODE><LSNR_NME>LISTENER_SCAN2</LSNR_NME><LSNR_PORT>1522</LSNR_PORT>"
                + "<VIP_RUN>true</VIP_RUN><LSNR_RUN>false</LSNR_RUN></SCN_DETAILS>",
            "<SCN_COUNT>2</SCN_COUNT>\n<CVH_VRES>0</CVH_VRES>");
    }

    @Test
    void gns() throws Exception {
        assertRun(run11202("-getGNSDomainAndVip"), 0,
            "<GNS_DOMAIN_NAME>gns.example.com</GNS_DOMAIN_NAME><GNS_VIP_NAME>10.1.0.20</GNS_VIP_NAME>");
        // GNS runs only on n2 (GNS_NODE), and there the GNS VIP, listed as disabled, shows as
        // neither enabled nor running.
        assertRun(run11202("-getGNSResourceStatus", "n1,n2"), 0,
            "<GNS_NODE>n1</GNS_NODE><GNS_ENABLE>true</GNS_ENABLE><GNS_RUN>false</GNS_RUN>",
            "<GNS_NODE>n2</GNS_NODE><GNS_ENABLE>true</GNS_ENABLE><GNS_RUN>true</GNS_RUN><VIP_ENABLE>false</VIP_ENABLE><VIP_RUN>false</VIP_RUN>",
            "<CVH_VRES>0</CVH_VRES>");
    }

    @Test
    void ocrStorageAndPatches() throws Exception {
        // A disk group name is valid OCR storage; a local directory exits 1 with an error block.
        assertRun(run11202("-isValidOCRStorage", "+FRA"), 0, "<CVH_OUT>\nvalid\n</CVH_OUT>");
        assertRun(run11202("-isValidOCRStorage", grid.toString()), 1, "<CVH_EMSG>", "<CVH_ERES>0</CVH_ERES>");
        // 111 and 333 are in INVENTORY_HOME_db_PATCHES and 444 is not.
        assertRun(run11202("-getOPatchStatus", db.toString(), "111,333,444"), 0,
            "111:installed", "333:installed", "444:missing", "<CVH_VRES>0</CVH_VRES>");
    }

    @Test
    void unconfiguredResourcesAnswerAsNotConfigured() throws Exception {
        // With nothing configured these options answer with an error block and result 2 but exit
        // 0; only -getscan exits 1.
        for (String opt : new String[] { "-getScanName", "-getGNSDomainAndVip", "-getDiskGroupCount" })
            assertRun(run("empty.properties", "helper11202.CVUHelper11202", opt), 0,
                "<CVH_EMSG>", "<CVH_VRES>2</CVH_VRES>\n<CVH_ERES>0</CVH_ERES>");
        assertRun(run("empty.properties", "helper11202.CVUHelper11202", "-getscan"), 1, "<CVH_VRES>2</CVH_VRES>");
    }

    @Test
    void wrongOptionOrArgumentCountPrintsUsageAndExits2() throws Exception {
        // An unknown option, a missing argument or no option at all prints usage and exits 2, with
        // CVH_ERES 2 in the first two cases.
        assertRun(run11202("-noSuchOption"), 2, "USAGE:", "-getOPatchStatus  :", "<CVH_ERES>2</CVH_ERES>");
        assertRun(run11202("-vipExists"), 2, "Incorrect arguments to option -vipExists", "<CVH_ERES>2</CVH_ERES>");
        assertRun(run11202(), 2, "USAGE:");
    }

    @Test
    void olderReleasesRunTheirOptions() throws Exception {
        // Older helpers read the same description: 10205 gives the grid home as the ASM home of n1
        // and finds no ASM instance on n2; 11107 has no -getscan, so it prints usage and exits 2.
        assertRun(run("cluster.properties", "helper10205.CVUHelper10205", "-getASMhome", "n1"), 0,
            "<CVH_OUT>\n" + grid + "\n</CVH_OUT>\n<CVH_VRES>0</CVH_VRES>");
        assertRun(run("cluster.properties", "helper10205.CVUHelper10205", "-getASMhome", "n2"), 0,
            "No configured ASM instance is found", "<CVH_VRES>2</CVH_VRES>");
        assertRun(run("cluster.properties", "helper11107.CVUHelper11107", "-checkASMRunning", "n1,n2"), 0,
            "<ASM_SUCC_NODE>n1</ASM_SUCC_NODE>", "<ASM_FAIL_NODE>n2</ASM_FAIL_NODE>", "<CVH_VRES>1</CVH_VRES>");
        assertRun(run("cluster.properties", "helper11201.CVUHelper11201", "-getNetworkInfo", "1"), 0,
            "<NET_INTERFACE>eth0:eth1</NET_INTERFACE>", "<CVH_ERES>0</CVH_ERES>");
        assertRun(run("cluster.properties", "helper11107.CVUHelper11107", "-getscan"), 2, "USAGE:");
    }
}
