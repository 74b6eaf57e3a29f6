package oracle.ops.verification.framework.util;

import java.util.Comparator;

/**
 * Compares release strings part by part as numbers, the parts split at the separator (e.g. "-"
 * for "11-2-0-4-0"). A missing or non-numeric part counts as 0, so "" is the lowest release and
 * "11-2" equals "11-2-0".
 */
public class VersionComparator implements Comparator<String> {

    /**
     * Used only through Pattern.quote, so a "." separator matches a literal dot and not any
     * character. It must not be null, or every compare throws NullPointerException.
     */
    private final String m_separator;

    public VersionComparator(String separator) {
        m_separator = separator;
    }

    @Override
    public int compare(String v1, String v2) {
        // A null release becomes zero parts, so null compares equal to "" and "0" instead of
        // throwing. String.split drops trailing empty parts, so "11-2-" splits into two parts and
        // equals "11-2".
        String[] p1 = v1 == null ? new String[0] : v1.split(java.util.regex.Pattern.quote(m_separator));
        String[] p2 = v2 == null ? new String[0] : v2.split(java.util.regex.Pattern.quote(m_separator));
        // Parts are compared by position as numbers, so "11-2-0-4" sorts before "11-2-0-10" (4 <
        // 10), unlike plain string order. Textually different strings such as "11-2" and "11-2-0"
        // compare as 0, so a TreeSet or TreeMap using this comparator keeps only one of them.
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            int c = Long.compare(part(p1, i), part(p2, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        try {
            // trim lets " 2" parse as 2. "2a", "" and values beyond the long range throw here and
            // count as 0, so "11-2a" equals "11-0".
            return Long.parseLong(parts[i].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
