/*
 * Runs OPlan.main in a child JVM that uses the test JVM's java binary and classpath, with
 * ORACLE_HOME set and CLUSTER_DESCRIPTION only when a description file is given. Standard error is
 * merged into standard output and captured in a temporary file; after the process ends within 120
 * seconds, the exit code and the UTF-8 text are returned. sessionDir then finds the single session
 * directory a run created under its log directory.
 */
package oracle.opatch.oplan;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Test helper: runs oplan's main in a child JVM (it ends with System.exit) and keeps its output. */
public final class OplanRun {

    public final int exitCode;
    public final String output;

    private OplanRun(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    /** Runs OPlan.main with ORACLE_HOME and, when given, CLUSTER_DESCRIPTION set. */
    public static OplanRun run(File oracleHome, File description, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        // Headless mode lets AWT image code run without a display.
        cmd.add("-Djava.awt.headless=true");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add("oracle.opatch.oplan.oplan.OPlan");
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().put("ORACLE_HOME", oracleHome.getAbsolutePath());
        if (description != null) {
            pb.environment().put("CLUSTER_DESCRIPTION", description.getAbsolutePath());
        }
        // Writing to a file instead of a pipe means the child can never block on a full pipe
        // buffer while this thread waits.
        File out = File.createTempFile("oplan", ".out");
        pb.redirectOutput(out);
        Process p = pb.start();
        // On timeout the process is killed and an IOException naming the command is thrown, so no
        // result is returned.
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new IOException("oplan did not finish: " + cmd);
        }
        String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        out.delete();
        return new OplanRun(p.exitValue(), text);
    }

    /** The one session directory oplan made under logDir. */
    public static File sessionDir(File logDir) {
        // listFiles gives null when logDir is missing or not a directory; zero or several
        // subdirectories are rejected too, so each run needs its own log directory.
        File[] dirs = logDir.listFiles(File::isDirectory);
        if (dirs == null || dirs.length != 1) {
            throw new IllegalStateException("expected one session directory in " + logDir);
        }
        return dirs[0];
    }
}
