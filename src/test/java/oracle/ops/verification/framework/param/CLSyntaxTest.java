package oracle.ops.verification.framework.param;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The syntax file CLSyntax2 checks the command line against and the keys and option names
 * ParamManager parses it with (CLSyntax) must agree.
 */
class CLSyntaxTest {

    @Test
    void theSyntaxFileHasEveryKeyAndOnlyKnownOptions() throws Exception {
        Document doc;
        // A relative resource name resolves against this class's package, so the file read is
        // oracle/ops/verification/framework/param/parser/CLSyntax.xml.
        try (InputStream in = getClass().getResourceAsStream("parser/CLSyntax.xml")) {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
        Set<String> keys = new TreeSet<String>();
        Set<String> optionNames = new TreeSet<String>();
        NodeList options = doc.getElementsByTagName("option");
        for (int i = 0; i < options.getLength(); i++) {
            Element option = (Element) options.item(i);
            // Only topLevel options give keys. Every other option's name must be the value of some
            // CLSyntax constant.
            if ("true".equals(option.getAttribute("topLevel"))) {
                keys.add(key(option));
            } else {
                optionNames.add(option.getAttribute("name"));
            }
        }

        Set<String> constantKeys = new TreeSet<String>();
        Set<String> constantValues = new HashSet<String>();
        // Every public field is read statically and cast to String, so a non-String public field
        // fails the cast and an instance field fails the read.
        for (Field f : CLSyntax.class.getFields()) {
            String value = (String) f.get(null);
            constantValues.add(value);
            // Keys are the STR_STAGE_PRE_, STR_STAGE_POST_ and STR_COMP_ constants, except those
            // whose value ends in ".-help" or ".-list".
            if (f.getName().matches("STR_(STAGE_(PRE|POST)_|COMP_)\\w+") && !value.matches(".*\\.-(help|list)")) {
                constantKeys.add(value);
            }
        }
        // keys ParamManager does not accept on this platform: storadd and netmod are not fixed
        // keys, cfs is a native key only some platforms add
        constantKeys.removeAll(java.util.Arrays.asList("stage.-post.storadd", "stage.-post.netmod", "comp.cfs"));
        // Both sides are TreeSets, so a mismatch prints in sorted order.
        assertEquals(constantKeys, keys);
        for (String name : optionNames) {
            assertTrue(constantValues.contains(name), "option " + name + " is no CLSyntax constant");
        }
    }

    /** "stage.-pre.crsinst", "comp.nodecon": the command and the named options leading to it. */
    private static String key(Element option) {
        StringBuilder sb = new StringBuilder(option.getAttribute("name"));
        // This walks up to the Document, which is not an Element and ends the loop. Each name is
        // inserted at the front, so the outermost name comes first: crsinst under option -pre
        // under command stage gives "stage.-pre.crsinst". Elements without a name, or with another
        // tag, add nothing.
        for (Node n = option.getParentNode(); n instanceof Element; n = n.getParentNode()) {
            Element e = (Element) n;
            if (("option".equals(e.getTagName()) || "command".equals(e.getTagName())) && e.hasAttribute("name")) {
                sb.insert(0, e.getAttribute("name") + ".");
            }
        }
        return sb.toString();
    }
}
