package oracle.ops.verification.framework.report;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.UnknownHostException;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Writes the verification report: messages to the user on standard output, and entries of the
 * clusterware alert log.
 */
public class ReportUtil {

    static final String LSEP = System.getProperty("line.separator");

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
        for (String line : lines) {
            Trace.out("alert log: " + line);
        }
        String crsHome = VerificationUtil.getCRSHome();
        if (crsHome == null) {
            return;
        }
        try {
            String host = VerificationUtil.getLocalHost();
            File log = new File(crsHome + File.separator + "log" + File.separator + host, "alert" + host + ".log");
            try (PrintWriter out = new PrintWriter(new FileWriter(log, true))) {
                for (String line : lines) {
                    out.println(line);
                }
            }
        } catch (UnknownHostException e) {
            Trace.out(e.getMessage());
        } catch (IOException e) {
            Trace.out("Failed to write the alert log: " + e.getMessage());
        }
    }
}
