package oracle.cluster.resources;

/**
 * The <i>message IDs</i> of facility PrCi. Its bundle, PrCiMsg, lives in this package and not in
 * oracle.ops.verification.resources, so each key names the bundle itself: the static
 * MessageBundle.getMessage(key, prefix, args) loads the bundle before the ':' and looks up the id
 * after it (printed as PRCI-id).
 */
public interface PrCiMsgID
{
    /* An IP address and a subnet mask of different address families (IPv4 against IPv6) */
    public final static String IPADDR_SUBNETMASK_LENGTH_MISMATCH = "oracle.cluster.resources.PrCiMsg:1001";
}
