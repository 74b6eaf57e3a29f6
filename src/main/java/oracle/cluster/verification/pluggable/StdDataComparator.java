package oracle.cluster.verification.pluggable;

/**
 * Compares the value collected on each node with one reference (STANDARD_ANALYZER).
 */
public class StdDataComparator extends DataComparator {
    /**
     * The reference each node's value is compared with, stored as given and never replaced.
     */
    private ReferenceInfo m_reference;

    public StdDataComparator(ReferenceInfo reference) {
        // Keeps the given object itself; null is accepted and returned unchanged by
        // getReferenceInfo.
        m_reference = reference;
    }

    public ReferenceInfo getReferenceInfo() {
        return m_reference;
    }
}
