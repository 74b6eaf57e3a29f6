package oracle.cluster.resources;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * The <i>message IDs</i> of facility PrCi, whose bundle PrCiMsg lives in this package. The keys
 * go to the static MessageBundle.getMessage(key, prefix, args) without a bundle, so each one
 * names its facility.
 */
public interface PrCiMsgID
{
    /* An IP address and a subnet mask of different address families (IPv4 against IPv6) */
    public final static MessageKey IPADDR_SUBNETMASK_LENGTH_MISMATCH = new MessageKey("PrCi", "1001");
}
