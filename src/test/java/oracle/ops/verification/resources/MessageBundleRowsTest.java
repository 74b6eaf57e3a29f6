package oracle.ops.verification.resources;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.ops.mgmt.nls.MessageKey;
import org.junit.jupiter.api.Test;

/**
 * Walks every message call site in src/main/java and asserts that the bundle of its facility
 * holds a row for the id, so a new call without text fails the build.
 */
class MessageBundleRowsTest {

    // where MessageBundle looks for the bundle <Facility>Msg of a facility, in this order
    private static final String[] PACKAGES = { "oracle.ops.verification.resources.", "oracle.cluster.resources." };
    // bundle variable = [..]getMessageBundle("Fac") or getMessageBundle(..FacilityList.Fac)
    private static final Pattern BIND = Pattern.compile(
            "(\\w+)\\s*=\\s*(?:[\\w.]+\\s*\\.\\s*)?getMessageBundle\\s*\\(\\s*(?:\"(\\w+)\"|[\\w.]*FacilityList\\.(\\w+))\\s*\\)");
    // var.getMessage("id" / getCause / getAction; getMessageBundle("Fac").getMessage("id"
    private static final Pattern CALL = Pattern.compile(
            "(\\w+|getMessageBundle\\s*\\(\\s*\"\\w+\"\\s*\\))\\s*\\.\\s*get(?:Message|Cause|Action)\\s*\\(\\s*\"(\\d+)\"");
    // (..., bundle, "id") as passed to ErrorDescription and the exceptions; ("Fac", "id")
    private static final Pattern PASSED = Pattern.compile("(\\w+|\"Pr\\w\\w\")\\s*,\\s*\"(\\d+)\"");
    // new ErrorDescription("id", [args,] bundle)
    private static final Pattern ERRDESC = Pattern.compile("new\\s+ErrorDescription\\s*\\(\\s*\"(\\d+)\"[^;]*?(\\w+)\\s*\\)");
    // new XxxException("id", ...) with the id of the file's own facility
    private static final Pattern EXCEPTION = Pattern.compile("new\\s+\\w+Exception\\s*\\(\\s*\"(\\d+)\"");
    // PrCiMsgID.NAME style keys
    private static final Pattern MSGID = Pattern.compile("\\b(\\w+MsgID)\\.([A-Z][A-Z0-9_]*)\\b");

    @Test
    void everyIdAskedForHasARow() throws Exception {
        // A sorted set removes pairs that several call sites share and keeps the failure message
        // in order.
        TreeSet<String> asked = new TreeSet<>();
        List<Path> files;
        // The relative path resolves against the working directory, so the scan finds nothing
        // unless it runs from the project root.
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            files = s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path file : files) {
            String src = stripComments(Files.readString(file));
            // Defaults for the usual bundle fields; the map has to be mutable, because the lines
            // below overwrite entries.
            Map<String, String> vars = new HashMap<>(Map.of("s_msgBundle", "Prvf",
                    "s_gMsgBundle", "Prvg", "s_prvgMsgBundle", "Prvg", "s_prveMsgBundle", "Prve"));
            // the OS layer's exceptions take Prkc ids; elsewhere an id goes to the file's main bundle
            if (file.toString().contains("oracle/ops/mgmt/")) vars.put("s_msgBundle", "Prkc");
            // Bindings are file-wide rather than scoped, so a later binding of the same variable
            // name wins.
            for (Matcher m = BIND.matcher(src); m.find(); )
                vars.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
            // Read after the bindings, so a file that binds s_msgBundle itself gets its exceptions
            // checked against that facility.
            String own = vars.get("s_msgBundle");
            for (Matcher m = CALL.matcher(src); m.find(); ) {
                String v = m.group(1);
                // An inline getMessageBundle("Prvg") gives its facility directly; a variable with
                // no known binding yields null and is skipped.
                String fac = v.startsWith("getMessageBundle") ? v.replaceAll(".*\"(\\w+)\".*", "$1") : vars.get(v);
                if (fac != null) asked.add(fac + " " + m.group(2));
            }
            // This pattern matches any word followed by a quoted number, so a match only counts
            // when the word is a known bundle variable or a quoted facility such as "Prvg".
            for (Matcher m = PASSED.matcher(src); m.find(); ) {
                String v = m.group(1);
                String fac = v.startsWith("\"") ? v.substring(1, v.length() - 1) : vars.get(v);
                if (fac != null) asked.add(fac + " " + m.group(2));
            }
            // Group 2 is the last word before the closing parenthesis; it only counts when it
            // names a known bundle variable.
            for (Matcher m = ERRDESC.matcher(src); m.find(); )
                if (vars.containsKey(m.group(2))) asked.add(vars.get(m.group(2)) + " " + m.group(1));
            for (Matcher m = EXCEPTION.matcher(src); m.find(); )
                asked.add(own + " " + m.group(1));
            for (Matcher m = MSGID.matcher(src); m.find(); ) {
                // The key class comes from the file's import; without one it is assumed to sit in
                // the first package, and an unknown class or field fails the test with an
                // exception.
                Matcher imp = Pattern.compile("import\\s+([\\w.]+\\." + m.group(1) + ")\\s*;").matcher(src);
                String cls = imp.find() ? imp.group(1) : PACKAGES[0] + m.group(1);
                // a key given without a bundle names its facility
                MessageKey key = (MessageKey) Class.forName(cls).getField(m.group(2)).get(null);
                // The key carries its own facility, so the file's bundle variables play no part
                // here.
                asked.add(key.getFacility() + " " + key.getID());
            }
        }
        TreeSet<String> missing = new TreeSet<>();
        for (String pair : asked) {
            // Facilities are single words and ids are digits, so a split on the one space gives
            // both parts.
            String[] p = pair.split(" ");
            if (!hasRow(p[0], p[1])) missing.add(pair);
        }
        // This lower bound stops a scan that matches nothing, for example from a wrong working
        // directory or a broken pattern, from passing the check below vacuously.
        assertTrue(asked.size() > 600, "scan found only " + asked.size() + " (facility, id) pairs");
        assertTrue(missing.isEmpty(), "no bundle row for: " + missing);
    }

    private static boolean hasRow(String facility, String id) {
        // The packages are tried in order, and the first bundle holding the row ends the search.
        for (String pkg : PACKAGES) {
            try {
                // getObject throws MissingResourceException for a missing key, just as getBundle
                // does for a missing bundle, so either case moves on to the next package.
                return ResourceBundle.getBundle(pkg + facility + "Msg", Locale.ROOT).getObject(id) != null;
            } catch (MissingResourceException e) {
                // no such bundle or row in this package
            }
        }
        return false;
    }

    /** Blanks out comments, keeping string and char literals (a // inside a string stays). */
    private static String stripComments(String s) {
        // Literals come first in the alternation, so comment markers inside them are kept; the
        // char-literal branch keeps '"' from opening a string. A comment becomes one space so the
        // tokens around it stay apart, and quoteReplacement keeps any $ or \ in a literal from
        // being read as a group reference.
        return Pattern.compile("(\"(?:\\\\.|[^\"\\\\])*\"|'(?:\\\\.|[^'\\\\])')|//[^\\n]*|/\\*(?s:.*?)\\*/").matcher(s)
                .replaceAll(m -> m.group(1) != null ? Matcher.quoteReplacement(m.group(1)) : " ");
    }
}
