package oracle.ops.verification.framework.report;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.engine.ResultSet;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Writes the verification report: messages to the user on standard output, and entries of the
 * clusterware alert log.
 */
public class ReportUtil {

    /**
     * The platform line separator, used around the ERROR, WARNING and NOTE headers.
     */
    static final String LSEP = System.getProperty("line.separator");

    // column headers and status words of the report tables
    public static final String NODENAME = VerificationUtil.getMessageBundle("Prvf").getMessage("8000", false);
    public static final String PATH = "Path";
    public static final String MNTPNT = "Mount point";
    public static final String AVAILABLE = "Available";
    public static final String REQUIRED = "Required";
    public static final String STATUS = "Status";
    public static final String PASSED = "passed";
    public static final String FAILED = "failed";
    public static final String UNKNOWN = "unknown";
    public static final String ERROR = "error";
    public static final String SUCCESSFUL = "successful";
    public static final String PARTIALLY_SUCCESSFUL = "partially successful";
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String ALIVE = "running";
    public static final String NOTALIVE = "not running";

    /**
     * Characters per column. With wide 2, the first two columns are 48.
     */
    private static final int COLUMN_WIDTH = 24;

    /** Verbose mode: detail lines (println, tables, blank lines) are printed only in it. */
    private static boolean s_verbose = true;

    public static void setMode(boolean verbose) {
        s_verbose = verbose;
    }

    public static boolean getMode() {
        return s_verbose;
    }

    /** A detail line, printed in verbose mode only. */
    public static void println(String message) {
        // Traced even when not printed.
        Trace.out(message);
        if (s_verbose) {
            System.out.println(message);
        }
    }

    /** A line printed in every mode. */
    public static void sureprintln(String message) {
        Trace.out(message);
        System.out.println(message);
    }

    public static void blankln() {
        if (s_verbose) {
            System.out.println();
        }
    }

    /** A blank line printed in every mode. */
    public static void sureblankln() {
        System.out.println();
    }

    /** The result line of a check. */
    public static void printResult(String message) {
        sureprintln("Result: " + message);
    }

    public static void printWarning(String message) {
        Trace.out("WARNING: " + message);
        // Prints a blank line, then "WARNING: ", then the message on its own line.
        System.out.println(LSEP + "WARNING: " + LSEP + message);
    }

    /** The nodes, one per line, indented. */
    public static void sureprintNodelist(String[] nodes) {
        for (String node : nodes) {
            sureprintln("  " + node);
        }
    }

    public static void sureprintNodelist(Collection<String> nodes) {
        sureprintNodelist(nodes.toArray(new String[0]));
    }

    /** The error message followed by the nodes it concerns. */
    public static void printErrorWithNodes(String message, Vector<String> nodes) {
        printError(message);
        sureprintNodelist(nodes);
    }

    /** The nodes on which the result set failed, with their error messages. */
    public static void printErrorNodes(ResultSet resultSet) {
        List<String> failed = resultSet.getFailedNodes();
        // Nothing at all is printed when no node failed.
        if (failed.isEmpty()) {
            return;
        }
        sureprintln("Check failed on nodes: ");
        for (String node : failed) {
            sureprintln("  " + node);
            for (oracle.cluster.verification.VerificationError err : resultSet.getResult(node).getErrors()) {
                // The error messages go only to the trace; printErrors is the one that prints
                // them.
                Trace.out(node + ": " + err.getErrorMessage());
            }
        }
    }

    /** Prints each error message of the nodes on which the result set failed, once, as printError does. */
    public static void printErrors(ResultSet resultSet) {
        // Keeps messages in first-seen order and drops those repeated across nodes.
        java.util.Set<String> messages = new java.util.LinkedHashSet<String>();
        for (String node : resultSet.getFailedNodes()) {
            for (oracle.cluster.verification.VerificationError err : resultSet.getResult(node).getErrors()) {
                messages.add(err.getErrorMessage());
            }
        }
        messages.forEach(ReportUtil::printError);
    }

    /** The column headers of a table and a rule under them (verbose mode). */
    public static void writeColHeaders(String... headers) {
        colHeaders(false, 1, headers);
    }

    /** One row of a table, each value in its column (verbose mode). */
    public static void writeRecord(String... values) {
        record(false, 1, values);
    }

    /** As writeColHeaders, for three columns of which the first two are twice as wide. */
    public static void writeColHeaders_2eq(String h1, String h2, String h3) {
        colHeaders(false, 2, h1, h2, h3);
    }

    public static void writeRecord_2eq(String v1, String v2, String v3) {
        record(false, 2, v1, v2, v3);
    }

    /** As writeColHeaders, printed in every mode. */
    public static void surewriteColHeaders(String... headers) {
        colHeaders(true, 1, headers);
    }

    /** As writeRecord, printed in every mode. */
    public static void surewriteRecord(String... values) {
        record(true, 1, values);
    }

    /** Text without a line end, printed in every mode. */
    public static void sureprint(String text) {
        System.out.print(text);
    }

    private static void colHeaders(boolean sure, int wide, String... headers) {
        record(sure, wide, headers);
        String[] rules = new String[headers.length];
        for (int i = 0; i < headers.length; i++) {
            // The rule is 2 shorter than the column: 22 dashes, or 46 for a wide column, so rules
            // of adjacent columns don't touch.
            rules[i] = "-".repeat((i < 2 ? wide : 1) * COLUMN_WIDTH - 2);
        }
        record(sure, wide, rules);
    }

    /** A row; with wide 2 the first two columns are twice as wide. */
    private static void record(boolean sure, int wide, String... values) {
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // A null value prints as empty.
            String v = values[i] == null ? "" : values[i];
            int width = (i < 2 ? wide : 1) * COLUMN_WIDTH;
            // Each value gets a trailing space and is padded to its width. A value of width or
            // more is not cut and shifts later columns right. The last column is not padded.
            row.append(i == values.length - 1 ? v : String.format("%-" + width + "s", v + " "));
        }
        if (sure) {
            sureprintln(row.toString());
        } else {
            println(row.toString());
        }
    }

    /** The size in its largest whole unit, with two decimals, and in KB: "1.95GB (2044723.2KB)". */
    public static String unitizeSize(StorageSize size) {
        return unitizeSize(size, 2);
    }

    /** As unitizeSize(size), with the given number of decimals. */
    public static String unitizeSize(StorageSize size, int decimals) {
        if (size == null) {
            return UNKNOWN;
        }
        StorageUnit[] units = { StorageUnit.GBYTE, StorageUnit.MBYTE, StorageUnit.KBYTE, StorageUnit.BYTE };
        String[] names = { "GB", "MB", "KB", "bytes" };
        int u = 0;
        // Picks the largest unit in which the size is at least 1. Sizes below 1 KB, including 0
        // and negatives, fall through to bytes.
        while (u < units.length - 1 && size.sizeIn(units[u]) < 1) {
            u++;
        }
        // The KB part always has one decimal whatever decimals is. String.format uses the default
        // locale, so the decimal separator may be ",".
        return String.format("%." + decimals + "f%s (%.1fKB)", size.sizeIn(units[u]), names[u], size.sizeIn(StorageUnit.KBYTE));
    }

    /** The number of units as unitizeSize(StorageSize) writes it; text that is no number (UNKNOWN) as it is. */
    public static String unitizeSize(String size, StorageUnit unit) {
        try {
            // "UNKNOWN" or any other non-number fails parseDouble and is returned unchanged; a
            // null size throws in trim and comes back as null.
            return unitizeSize(new StorageSize(Double.parseDouble(size.trim()), unit));
        } catch (RuntimeException e) {
            return size;
        }
    }

    /** Prints an error message for the user. */
    public static void printError(String message) {
        Trace.out("ERROR: " + message);
        System.out.println(LSEP + "ERROR: " + LSEP + message);
    }

    /**
     * Appends the lines to the clusterware alert log of this node,
     * &lt;CRS home&gt;/log/&lt;host&gt;/alert&lt;host&gt;.log; without a CRS home they are only traced.
     */
    public static void printGlobalAlertLog(String[] lines) {
        // Traced before the CRS home check, so the lines are kept even when no log can be written.
        for (String line : lines) {
            Trace.out("alert log: " + line);
        }
        String crsHome = VerificationUtil.getCRSHome();
        if (crsHome == null) {
            return;
        }
        try {
            String host = VerificationUtil.getLocalHost();
            // For example, CRS home /crs on node1 gives /crs/log/node1/alertnode1.log.
            File log = new File(crsHome + File.separator + "log" + File.separator + host, "alert" + host + ".log");
            // The result of mkdirs is ignored; if the directory can't be made, FileWriter throws
            // an IOException, which is traced.
            log.getParentFile().mkdirs();
            // Opened in append mode and closed by try-with-resources.
            try (PrintWriter out = new PrintWriter(new FileWriter(log, true))) {
                for (String line : lines) {
                    out.println(line);
                }
            }
        } catch (UnknownHostException e) {
            // Without the host name nothing is written; the failure is only traced.
            Trace.out(e.getMessage());
        } catch (IOException e) {
            Trace.out("Failed to write the alert log: " + e.getMessage());
        }
    }

    /** The nodes, one per line, indented, in verbose mode. */
    public static void printNodelist(java.util.List<String> nodes) {
        for (String node : nodes) {
            println("  " + node);
        }
    }

    public static final String COMMENT = "Comment";
    public static final String EXIST = "exists";
    public static final String NOTEXIST = "does not exist";
    public static final String IGNORED = "ignored";
    public static final String ONLINE = "online";
    public static final String APPLIED = "Applied";
    public static final String MISSING = "missing";

    public static boolean isVerbose() {
        return s_verbose;
    }

    /** A line printed in every mode, as the report file locations are. */
    public static void quietprintln(String message) {
        // Same output as sureprintln.
        sureprintln(message);
    }

    /** Prints a note for the user. */
    public static void printNote(String message) {
        Trace.out("NOTE: " + message);
        System.out.println(LSEP + "NOTE: " + LSEP + message);
    }

    public static final String WARNING = "warning";

    /** Whether the output is the machine-readable format (-format). */
    public static boolean isFormat() {
        try {
            // Asks ParamManager on every call; nothing is cached here.
            return oracle.ops.verification.framework.param.ParamManager.getInstance().checkArgFormat();
        } catch (oracle.ops.verification.framework.param.UninitializedParamManagerException e) {
            // Before ParamManager is created, the output counts as not -format.
            return false;
        }
    }

    /** A blank line printed in every mode. */
    public static void quietblankln() {
        sureblankln();
    }

    /** The status word of a node's result. */
    public static String statusOfResult(oracle.ops.verification.framework.engine.Result result) {
        return statusWord(result.getStatus());
    }

    /** The status word of a result set as a whole. */
    public static String statusOfResultSet(ResultSet resultSet) {
        return statusWord(resultSet.getStatus());
    }

    private static String statusWord(int status) {
        // Codes 2 and 3 both report as failed. Any code not listed, including 0, reports as
        // unknown.
        switch (status) {
            case 1: return PASSED;
            case 4: return WARNING;
            case 2:
            case 3: return FAILED;
            default: return UNKNOWN;
        }
    }
}
