package oracle.cluster.verification.util;

import oracle.ops.mgmt.cluster.Version;

/**
 * What the cluster software knows of one database: its unique name, domain (null when none),
 * version and Oracle home.
 */
public class DatabaseInfo {
    private String m_uniqueName;
    private String m_domain;
    private Version m_version;
    private String m_home;

    /**
     * Nothing is checked here; any argument may be null.
     */
    public DatabaseInfo(String uniqueName, String domain, Version version, String home) {
        m_uniqueName = uniqueName;
        m_domain = domain;
        m_version = version;
        m_home = home;
    }

    /** The service the database registers by default: its unique name qualified by its domain. */
    public String getDefaultServiceName() {
        // A null or empty domain gives the bare unique name; otherwise name "sales" with domain
        // "corp" gives "sales.corp".
        return m_domain == null || m_domain.length() == 0 ? m_uniqueName : m_uniqueName + "." + m_domain;
    }

    public String getHome() {
        return m_home;
    }

    public String getUniqueName() {
        return m_uniqueName;
    }

    public Version getVersion() {
        return m_version;
    }
}
