package oracle.cluster.resources;

import java.util.ListResourceBundle;

/**
 * The English messages of facility PrCi: the cluster interface checks.
 * Each row is {id, {text, cause, action}}; the text may carry {n} placeholders that the
 * caller fills in. Callers must use getObject or getStringArray, since values are String[].
 */
public class PrCiMsg extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The key "1001" matches PrCiMsgID. In the text, {0} is the address and {1} the mask.
     * getString on a String[] value throws ClassCastException.
     */
    private static final Object[][] contents = new Object[][]{
        {"1001", new String[]{
                "IP address \"{0}\" and subnet mask \"{1}\" are of different address families",
                "*Cause: The IP address and the subnet mask do not have the same length.",
                "*Action: Use an IP address of the same family (IPv4 or IPv6) as the subnet."}},
    };
}
