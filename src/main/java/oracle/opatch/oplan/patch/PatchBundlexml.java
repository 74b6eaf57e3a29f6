/*
 * Parses bundle.xml text once in the constructor and keeps the results in final fields: the
 * minimum oplan version, the optional automation-hash as a BigInteger, and the subpatch locations
 * in document order with each one's target names. A parse failure, a non-hex hash or a subpatch
 * without a location is reported as PatchPackageException. The SHA-1 of the raw text is computed
 * anew on each call to getHashOfFullContent.
 */
package oracle.opatch.oplan.patch;

import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A bundle's bundle.xml:
 * <pre>
 * &lt;bundle min-oplan-version="11.2.0.3.0" automation-hash="3d27...fd7"&gt;
 *   &lt;subpatch location="12345" targets="crs,rac"/&gt;
 * &lt;/bundle&gt;
 * </pre>
 * Sub-patches are listed in the order they are applied. Both attributes of the root are optional;
 * automation-hash (hex) names the automation to use instead of the one for the file's own hash.
 */
public class PatchBundlexml {

    private final String content;
    /**
     * A location that occurs twice is listed twice here, while the map below keeps one entry for
     * it, at its first position but with the later targets.
     */
    private final List<String> patchesOrder = new ArrayList<String>();
    private final Map<String, List<String>> patchToTargetList = new LinkedHashMap<String, List<String>>();
    private final String minOplanVersion;
    private final BigInteger overriddenHash;

    public PatchBundlexml(String content) throws PatchPackageException {
        this.content = content;
        Element root;
        try {
            // Any exception from parser setup or parsing, including one from a null content, is
            // turned into PatchPackageException.
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(content))).getDocumentElement();
        } catch (Exception e) {
            throw new PatchPackageException("bundle.xml could not be parsed", e);
        }
        minOplanVersion = attribute(root, "min-oplan-version");
        String hash = attribute(root, "automation-hash");
        try {
            // Read as base 16, so for example "1A" becomes 26.
            overriddenHash = hash == null ? null : new BigInteger(hash, 16);
        } catch (NumberFormatException e) {
            throw new PatchPackageException("bundle.xml has an automation-hash that is not hex: " + hash);
        }
        // getElementsByTagName finds subpatch elements at any depth, in document order.
        NodeList subpatches = root.getElementsByTagName("subpatch");
        for (int i = 0; i < subpatches.getLength(); i++) {
            Element sp = (Element) subpatches.item(i);
            String location = attribute(sp, "location");
            if (location == null) {
                throw new PatchPackageException("bundle.xml has a subpatch without location");
            }
            String targets = attribute(sp, "targets");
            patchesOrder.add(location);
            // Targets are trimmed and split on commas, with whitespace around each comma dropped:
            // " crs , rac," becomes [crs, rac], since split drops trailing empty parts. A missing
            // or blank attribute gives an empty, modifiable list.
            patchToTargetList.put(location, targets == null ? new ArrayList<String>()
                    : new ArrayList<String>(Arrays.asList(targets.trim().split("\\s*,\\s*"))));
        }
    }

    /**
     * An absent, empty or whitespace-only attribute all yield null; any other value is returned
     * trimmed.
     */
    private static String attribute(Element e, String name) {
        String v = e.getAttribute(name);
        return v == null || v.trim().length() == 0 ? null : v.trim();
    }

    /**
     * Returns the internal list itself, so changes by a caller alter this object.
     */
    public List<String> getPatchesOrder() {
        return patchesOrder;
    }

    /**
     * Returns the internal map itself, with its lists modifiable, so changes by a caller alter
     * this object.
     */
    public Map<String, List<String>> getPatchToTargetList() {
        return patchToTargetList;
    }

    /**
     * @return the SHA-1 of the whole bundle.xml text
     */
    public BigInteger getHashOfFullContent() {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // The text is encoded as UTF-8 before hashing, so the result does not depend on the
            // platform charset; signum 1 keeps the number non-negative.
            return new BigInteger(1, md.digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is an algorithm every Java platform must provide, so this path is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null when the root has no automation-hash or only a blank one.
     */
    public BigInteger getOverriddenHash() {
        return overriddenHash;
    }

    public String getMinOplanVersion() {
        return minOplanVersion;
    }
}
