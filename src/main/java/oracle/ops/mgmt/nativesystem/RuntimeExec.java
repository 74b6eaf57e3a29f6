package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * Runs an OS command without a shell, feeds it the given stdin lines and collects its output and
 * error lines. The environment entries are "NAME=value" strings added to this process's
 * environment.
 */
public class RuntimeExec {

    private final String[] m_cmd;
    private final String[] m_stdin;
    private final String[] m_env;
    private String[] m_output = new String[0];
    private String[] m_error = new String[0];
    private int m_exitValue = -1;
    private boolean m_exception = false;

    public RuntimeExec(String[] cmd, String[] stdin, String[] env) {
        m_cmd = cmd;
        m_stdin = stdin;
        m_env = env;
    }

    /** Runs the command and returns its exit value (-1 when it could not be run). */
    public int runCommand() {
        try {
            // No shell: the first element is the program, and quotes or wildcards in the others
            // are passed literally.
            ProcessBuilder pb = new ProcessBuilder(m_cmd);
            if (m_env != null) {
                for (String entry : m_env) {
                    int eq = entry == null ? -1 : entry.indexOf('=');
                    // Entries with no name before '=', with no '=', or null are skipped; the rest
                    // add to or replace inherited variables.
                    if (eq > 0) {
                        pb.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
                    }
                }
            }
            Process p = pb.start();
            List<String> out = new ArrayList<String>();
            List<String> err = new ArrayList<String>();
            // Readers start before stdin is written, so a command that fills its output pipe
            // cannot block the writes.
            Thread outReader = reader(p.getInputStream(), out);
            Thread errReader = reader(p.getErrorStream(), err);
            // Closing the writer gives the command end of input; a write error means it stopped
            // reading and is ignored.
            try (Writer w = new OutputStreamWriter(p.getOutputStream())) {
                if (m_stdin != null) {
                    for (String line : m_stdin) {
                        w.write(line + "\n");
                    }
                }
            } catch (IOException e) {
                // the command does not read its input
            }
            m_exitValue = p.waitFor();
            // Joining after waitFor ensures all lines are read and visible before the arrays are
            // built.
            outReader.join();
            errReader.join();
            m_output = out.toArray(new String[0]);
            m_error = err.toArray(new String[0]);
        } catch (IOException | InterruptedException e) {
            Trace.out("RuntimeExec: " + e);
            m_exception = true;
            m_exitValue = -1;
            m_error = new String[] { String.valueOf(e.getMessage()) };
        }
        return m_exitValue;
    }

    private static Thread reader(final InputStream in, final List<String> lines) {
        Thread t = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = r.readLine()) != null) {
                    lines.add(line);
                }
            } catch (IOException e) {
                // stream closed
            }
        });
        t.start();
        return t;
    }

    public String[] getOutput() {
        return m_output;
    }

    public String[] getError() {
        return m_error;
    }

    public int getExitValue() {
        return m_exitValue;
    }

    /** True when the command could not be started or was interrupted. */
    public boolean hasException() {
        return m_exception;
    }
}
