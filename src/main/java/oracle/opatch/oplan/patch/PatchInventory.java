/*
 * Parses inventory.xml text in the constructor and keeps the trimmed text of the first patch_id
 * element found at any depth, or null when there is none. Any parse failure becomes an
 * IllegalArgumentException.
 */
package oracle.opatch.oplan.patch;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A patch's etc/config/inventory.xml; the patch ID is the text of its patch_id element:
 * <pre>
 * &lt;inventory&gt;&lt;patch_id&gt;12345&lt;/patch_id&gt;&lt;/inventory&gt;
 * </pre>
 */
public class PatchInventory {

    private final String patchID;

    public PatchInventory(String content) {
        try {
            NodeList ids = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(content))).getElementsByTagName("patch_id");
            // For example, "<patch_id> 12345 </patch_id>" gives "12345".
            patchID = ids.getLength() == 0 ? null : ids.item(0).getTextContent().trim();
        } catch (Exception e) {
            throw new IllegalArgumentException("inventory.xml could not be parsed", e);
        }
    }

    public String getPatchID() {
        return patchID;
    }
}
