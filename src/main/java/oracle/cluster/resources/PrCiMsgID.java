package oracle.cluster.resources;

/**
 * The <i>message IDs</i> of facility PrCi, whose bundle PrCiMsg lives in this package. The keys
 * go to the static MessageBundle.getMessage(key, prefix, args) without a bundle, so each one
 * names its facility: "PrCi-&lt;id&gt;", printed as PRCI-&lt;id&gt;.
 */
public interface PrCiMsgID
{
    /* An IP address and a subnet mask of different address families (IPv4 against IPv6) */
    public final static String IPADDR_SUBNETMASK_LENGTH_MISMATCH = "PrCi-1001";
}
