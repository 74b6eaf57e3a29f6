/*
 * Turns a facility and message id into display text: getMessageBundle builds one MessageBundle per
 * facility name on first use and caches it, and getMessage, getCause and getAction each read one
 * slot of the entry through getPart. When the text is found, getMessage fills in its arguments
 * with substitute; otherwise it builds the code-and-arguments text in fallback. The static cache
 * is the only shared state, and it is read and written only inside the synchronized
 * getMessageBundle.
 */
package oracle.ops.mgmt.nls;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;

/**
 * Messages of one facility (Prvf, Prvp, Prkc ...), read from the resource bundle
 * oracle.ops.verification.resources.&lt;Facility&gt;Msg. Each entry is a String[3] {text, cause,
 * action}; "{n}" in a text is replaced by the n-th argument. With the prefix flag the text starts
 * with "PRVF-0002 : ". A missing bundle or key never fails: the message is then the code followed
 * by its arguments.
 */
public class MessageBundle {

    /**
     * Tried in this order; the first package that holds the facility's bundle wins.
     */
    private static final String[] PACKAGES = { "oracle.ops.verification.resources.", "oracle.cluster.resources." };

    /**
     * Facilities without a bundle are cached too, so the failed lookup isn't repeated.
     */
    private static final Map<String, MessageBundle> s_bundles = new HashMap<String, MessageBundle>();

    private final String m_facility;
    private final ResourceBundle m_bundle;

    private MessageBundle(String facility) {
        m_facility = facility;
        ResourceBundle bundle = null;
        for (String pkg : PACKAGES) {
            try {
                bundle = ResourceBundle.getBundle(pkg + facility + "Msg");
                break;
            } catch (MissingResourceException e) {
                // try the next package
            }
        }
        // A null bundle is kept: getPart then returns null for every id, so getMessage falls back
        // to the code and cause and action are "".
        if (bundle == null) {
            Trace.out("MessageBundle: no resource bundle for facility " + facility);
        }
        m_bundle = bundle;
    }

    public static synchronized MessageBundle getMessageBundle(String facility) {
        MessageBundle mb = s_bundles.get(facility);
        if (mb == null) {
            mb = new MessageBundle(facility);
            s_bundles.put(facility, mb);
        }
        return mb;
    }

    public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility) {
        return getMessageBundle(facility.name());
    }

    /** The message of a key that names its own facility. */
    public static String getMessage(MessageKey key, boolean prefix, Object[] args) {
        return getMessageBundle(key.getFacility()).getMessage(key.getID(), prefix, args);
    }

    public String getMessage(String id, boolean prefix) {
        // The cast picks the three-argument overload; null args leave the text unsubstituted.
        return getMessage(id, prefix, (Object[]) null);
    }

    public String getMessage(String id, boolean prefix, Object[] args) {
        String text = getPart(id, 0);
        if (text == null) {
            return fallback(id, args);
        }
        return (prefix ? code(id) + " : " : "") + substitute(text, args);
    }

    public String getCause(String id, boolean prefix) {
        String text = getPart(id, 1);
        return text == null ? "" : (prefix ? code(id) + " : " : "") + text;
    }

    public String getAction(String id, boolean prefix) {
        String text = getPart(id, 2);
        return text == null ? "" : (prefix ? code(id) + " : " : "") + text;
    }

    private String getPart(String id, int index) {
        if (m_bundle == null || id == null) {
            return null;
        }
        try {
            // A plain String entry serves only as the message text; its cause and action are
            // empty.
            Object value = m_bundle.getObject(id);
            if (value instanceof String[]) {
                String[] parts = (String[]) value;
                // An array shorter than three gives null for the missing slots, which callers
                // treat as absent.
                return index < parts.length ? parts[index] : null;
            }
            return index == 0 ? String.valueOf(value) : null;
        } catch (MissingResourceException e) {
            return null;
        }
    }

    private String code(String id) {
        // Facility "Prvf" with id "0002" gives "PRVF-0002".
        return m_facility.toUpperCase() + "-" + id;
    }

    private String fallback(String id, Object[] args) {
        // With id "0002" and args {"a", 5} the result is "PRVF-0002 : a, 5"; with no args just
        // "PRVF-0002".
        StringBuilder sb = new StringBuilder(code(id));
        if (args != null && args.length > 0) {
            sb.append(" :");
            for (int i = 0; i < args.length; i++) {
                sb.append(i == 0 ? " " : ", ").append(args[i]);
            }
        }
        return sb.toString();
    }

    /** Replaces each "{n}" with args[n]; other text (quotes included) is kept as it is. */
    private static String substitute(String text, Object[] args) {
        if (args == null || args.length == 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Only the first '}' after a '{' is looked at: "{{0}" fails on "{0" and keeps the
            // first '{', then replaces "{0}" on the next pass.
            int close = c == '{' ? text.indexOf('}', i) : -1;
            if (close > i + 1) {
                String num = text.substring(i + 1, close);
                // Non-numeric or out-of-range placeholders such as "{x}" or "{5}" with two args
                // are copied literally, one character at a time.
                if (num.matches("\\d+") && Integer.parseInt(num) < args.length) {
                    sb.append(args[Integer.parseInt(num)]);
                    i = close + 1;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
