package oracle.ops.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Small string, host and property-file helpers of the OS layer.
 */
public class Utils {

    /** The short name (up to the first dot) of this host. */
    public static String getLocalHost() throws UnknownHostException {
        String name = InetAddress.getLocalHost().getHostName();
        int dot = name.indexOf('.');
        // dot > 0 keeps a name that starts with a dot whole; a name without a dot is returned as
        // is.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Joins the strings with the separator; null gives "". */
    public static String getString(String[] strings, String separator) {
        if (strings == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i > 0) {
                // The separator goes only between elements; an empty array gives "".
                sb.append(separator);
            }
            sb.append(strings[i]);
        }
        return sb.toString();
    }

    /** Splits the string at any of the separator characters; null gives an empty array. */
    public static String[] getStringArray(String string, String separators) {
        List<String> list = new ArrayList<String>();
        if (string != null) {
            // StringTokenizer drops empty tokens, so "a,,b" gives {a, b}, and leading or trailing
            // separators add nothing.
            StringTokenizer st = new StringTokenizer(string, separators);
            while (st.hasMoreTokens()) {
                list.add(st.nextToken());
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Value of a property in a "name=value" file, or null when the file doesn't set it. With trim
     * the value's surrounding blanks are removed.
     */
    public static String getPropertyValue(String fileName, String name, boolean trim)
            throws FileNotFoundException, IOException {
        Properties props = new Properties();
        // The stream is closed even when load fails; a missing file throws FileNotFoundException.
        try (InputStream in = new FileInputStream(fileName)) {
            props.load(in);
        }
        String value = props.getProperty(name);
        return (value != null && trim) ? value.trim() : value;
    }

    /** Whether this runs in the product's development test environment (system property DEVELOPMENT_ENV=true). */
    public static boolean isDevelopmentEnv() {
        // Boolean.getBoolean reads a system property, not an environment variable; any value but
        // "true" (case ignored) gives false.
        return Boolean.getBoolean("DEVELOPMENT_ENV");
    }
}
