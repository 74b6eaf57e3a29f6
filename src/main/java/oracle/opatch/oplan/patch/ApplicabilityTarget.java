package oracle.opatch.oplan.patch;

/**
 * Home types a patch applies to: the Grid home (crs) and the database home (rac).
 */
public enum ApplicabilityTarget {
    /**
     * Lower-case names, like the words in bundle.xml's targets attribute.
     */
    crs, rac
}
