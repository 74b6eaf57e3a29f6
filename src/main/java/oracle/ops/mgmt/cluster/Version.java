package oracle.ops.mgmt.cluster;

/**
 * A release number such as 11.2.0.4.0. The no-argument form is the release of this software.
 */
public class Version {

    /** Release of this software. */
    private static final String CURRENT = "11.2.0.4.0";

    private final int[] m_parts = new int[5];

    public Version() {
        this(CURRENT);
    }

    private Version(String version) {
        // Tokens past the fifth are ignored and missing ones stay 0: "10.2" is 10.2.0.0.0.
        String[] tokens = version.trim().split("\\.");
        for (int i = 0; i < m_parts.length && i < tokens.length; i++) {
            try {
                m_parts[i] = Integer.parseInt(tokens[i].trim());
            } catch (NumberFormatException e) {
                // A non-numeric or empty token counts as 0: "11..2" is 11.0.2.0.0.
                m_parts[i] = 0;
            }
        }
    }

    /**
     * The version written as "a.b.c.d.e" (missing parts are 0); null gives the current release.
     * ConfigurationException when the text does not start with a number.
     */
    public static Version getVersion(String version) {
        // Only the leading digits are checked, so "11.x" passes and becomes 11.0.0.0.0.
        if (version != null && !version.trim().matches("\\d+.*")) {
            throw new oracle.ops.mgmt.database.ConfigurationException("Invalid version \"" + version + "\"");
        }
        return version == null ? new Version() : new Version(version);
    }

    public static Version get92Version() {
        return new Version("9.2.0.0.0");
    }

    /** True for releases before 10.1. */
    public static boolean isPre10i(Version version) {
        return version.m_parts[0] < 10;
    }

    /** True for releases before 11.2. */
    public static boolean isPre112(Version version) {
        // Example: 11.1 is before 11.2, while 11.2 and 12.1 are not.
        return version.m_parts[0] < 11 || (version.m_parts[0] == 11 && version.m_parts[1] < 2);
    }

    /** The first four parts, e.g. "11.2.0.4". */
    public String toString4() {
        return m_parts[0] + "." + m_parts[1] + "." + m_parts[2] + "." + m_parts[3];
    }

    @Override
    public String toString() {
        return toString4() + "." + m_parts[4];
    }
}
