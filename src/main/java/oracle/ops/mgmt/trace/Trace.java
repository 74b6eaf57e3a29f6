package oracle.ops.mgmt.trace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Diagnostic tracing for the framework. Tracing is off until it is enabled (traceEnabled(true) or
 * configure); a message is written when its level is at most the trace level (default 2). Output
 * goes to a trace file and/or the console, as chosen by configure.
 */
public final class Trace {

    private static boolean s_enabled = false;
    private static boolean s_debug = false;
    private static int s_level = 2;
    private static boolean s_savePreviousLog = false;
    private static long s_maxFileSize = 0; // MB, 0 = unlimited
    private static int s_maxFiles = 1;

    private static boolean s_toStderr = false;
    private static boolean s_toStdout = false;
    private static boolean s_timestamp = true;
    private static boolean s_threadName = true;
    private static String s_fileName = null;
    private static PrintStream s_file = null;
    /**
     * Characters written to the current trace file, compared against the rotation limit.
     */
    private static long s_written = 0;

    private Trace() {
    }

    /** Turns tracing on or off. */
    public static synchronized void traceEnabled(boolean enabled) {
        s_enabled = enabled;
    }

    public static boolean isTraceEnabled() {
        return s_enabled;
    }

    /** Turns on tracing of the native layer as well. */
    public static synchronized void enableDebugTracing() {
        s_debug = true;
        s_enabled = true;
    }

    public static boolean isNativeDebug() {
        // Native debug needs both flags, so turning tracing off also silences it.
        return s_enabled && s_debug;
    }

    public static synchronized void setTraceLevel(int level) {
        s_level = level;
    }

    /** True when tracing is on and messages of this level are written. */
    public static boolean isLevelEnabled(int level) {
        return s_enabled && level <= s_level;
    }

    /** Keep an existing trace file (renamed with a numeric suffix) instead of overwriting it. */
    public static synchronized void setSavePreviousLog(boolean save) {
        s_savePreviousLog = save;
    }

    /** Size in MB after which the trace file is rotated; 0 means unlimited. */
    public static synchronized void setMaxLogOutputSize(int megaBytes) {
        s_maxFileSize = megaBytes;
    }

    /** Number of trace files kept when rotating. */
    public static synchronized void setMaxLogOutputFiles(int count) {
        // A count below one is raised to one, which keeps no rotated files.
        s_maxFiles = Math.max(1, count);
    }

    /**
     * Chooses where trace output goes. Returns false when the trace file can't be opened (the
     * console outputs still apply).
     */
    public static synchronized boolean configure(boolean toStderr, boolean toStdout, boolean timestamp,
            boolean threadName, String fileName, boolean append) {
        s_toStderr = toStderr;
        s_toStdout = toStdout;
        s_timestamp = timestamp;
        s_threadName = threadName;
        // The old file is closed before the name changes, so rotation and reopening act on the new
        // name.
        closeFile();
        s_fileName = fileName;
        if (fileName == null) {
            return true;
        }
        File file = new File(fileName);
        // Saving the previous log renames the existing file away, so the new file always starts
        // empty, whatever append says.
        if (s_savePreviousLog && file.exists()) {
            rotate();
            append = false;
        }
        return openFile(append);
    }

    /**
     * The overloads without a level write whenever tracing is on, regardless of the trace level.
     */
    public static void out(String message) {
        if (s_enabled) {
            write(message);
        }
    }

    public static void out(Object message) {
        if (s_enabled) {
            write(String.valueOf(message));
        }
    }

    public static void out(Throwable t) {
        if (s_enabled && t != null) {
            write(t.toString());
            for (StackTraceElement e : t.getStackTrace()) {
                write("\tat " + e);
            }
        }
    }

    public static void out(int level, String message) {
        if (isLevelEnabled(level)) {
            write(message);
        }
    }

    /** printf-style message at the given level. */
    public static void out(int level, String format, Object... args) {
        if (isLevelEnabled(level)) {
            write(format(format, args));
        }
    }

    /** printf-style message. */
    public static void out(String format, Object... args) {
        if (s_enabled) {
            write(format(format, args));
        }
    }

    /** Traces the stack of the current thread. */
    public static void stackTrace() {
        // The Throwable is created only to capture the current stack; it is never thrown.
        stackTrace(new Throwable("stack trace"));
    }

    public static void stackTrace(Throwable t) {
        out(t);
    }

    private static String format(String format, Object[] args) {
        // A format that doesn't match its arguments yields the raw format string instead of an
        // exception.
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    /**
     * Synchronized so lines from concurrent threads don't interleave and the count and rotation
     * stay consistent.
     */
    private static synchronized void write(String message) {
        StringBuilder line = new StringBuilder();
        if (s_threadName) {
            line.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        if (s_timestamp) {
            line.append('[').append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()))
                    .append("] ");
        }
        line.append(message);
        String text = line.toString();
        if (s_toStdout) {
            System.out.println(text);
        }
        if (s_toStderr) {
            System.err.println(text);
        }
        if (s_file != null) {
            s_file.println(text);
            s_file.flush();
            // Counts characters plus one for the line end, not encoded bytes, so the size limit is
            // approximate.
            s_written += text.length() + 1;
            // Example: a limit of 10 MB rotates once more than 10485760 characters have been
            // counted.
            if (s_maxFileSize > 0 && s_written > s_maxFileSize * 1024 * 1024) {
                closeFile();
                rotate();
                openFile(false);
            }
        }
    }

    private static boolean openFile(boolean append) {
        try {
            File file = new File(s_fileName);
            // When appending, the count starts at the file's current length, so existing content
            // counts toward the limit.
            s_written = append ? file.length() : 0;
            s_file = new PrintStream(new FileOutputStream(file, append), true);
            return true;
        } catch (IOException e) {
            // After a failed open, write sends output only to the console streams that are
            // enabled.
            s_file = null;
            return false;
        }
    }

    private static void closeFile() {
        if (s_file != null) {
            s_file.close();
            s_file = null;
        }
    }

    /** fileName -> fileName.1 -> ... -> fileName.(maxFiles-1); the oldest is dropped. */
    private static void rotate() {
        // Runs from the oldest slot down so each rename lands in a slot just emptied. With
        // maxFiles 3: name.1 to name.2, then name to name.1.
        for (int i = s_maxFiles - 1; i >= 1; i--) {
            File from = new File(i == 1 ? s_fileName : s_fileName + "." + (i - 1));
            File to = new File(s_fileName + "." + i);
            if (from.exists()) {
                // The target is deleted first because renameTo need not replace an existing file.
                to.delete();
                from.renameTo(to);
            }
        }
        if (s_maxFiles <= 1) {
            // With a single file kept there is no slot to rotate into, so the current file is
            // deleted.
            new File(s_fileName).delete();
        }
    }
}
