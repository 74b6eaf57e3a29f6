package oracle.cluster.deployment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.cmdtools.OIFCFGResult;

import oracle.cluster.install.InstallException;
import standin.ClusterDescription;

/**
 * Stand-in for the cluster software's information API. The clusterware stack of a home is up
 * when the home is the description's CRS_HOME and a CRS_VERSION is configured (as the crsctl
 * stand-in answers); otherwise it is down. The cluster's networks are the description's
 * CLUSTER_INTERFACES (name:subnet/mask:type, type public or cluster_interconnect), the nodes'
 * private host names its PRIVATE_HOSTNAMES (node:host); unset = none configured.
 */
public class ClusterwareInfo {

    public ClusterwareInfo() {
    }

    public boolean isCRSRunning(String crsHome) throws InstallException {
        String home = ClusterDescription.path("CRS_HOME");
        if (home == null || crsHome == null || ClusterDescription.get("CRS_VERSION") == null) {
            return false;
        }
        try {
            return new File(home).getCanonicalPath().equals(new File(crsHome).getCanonicalPath());
        } catch (IOException e) {
            throw new InstallException(e.getMessage());
        }
    }

    /** The interfaces of the node with their subnets and masks ("oifcfg iflist"). */
    public List<OIFCFGResult> listInterfaces(String node, String oifcfgLoc, boolean publicOnly) throws InstallException {
        List<OIFCFGResult> all = interfaces(node);
        List<OIFCFGResult> found = new ArrayList<OIFCFGResult>();
        for (OIFCFGResult r : all) {
            if (!publicOnly || r.getInterfaceType().equalsIgnoreCase("public")) {
                found.add(r);
            }
        }
        return found;
    }

    /** The networks configured for the cluster ("oifcfg getif"), of global scope, without masks. */
    public List<OIFCFGResult> listClusterInterfaces(String oifcfgLoc) throws InstallException {
        List<OIFCFGResult> found = new ArrayList<OIFCFGResult>();
        for (OIFCFGResult r : interfaces("global")) {
            found.add(new OIFCFGResult(r.getInterfaceName(), r.getSubnet(), null, r.getInterfaceType(), "global"));
        }
        return found;
    }

    /** Each node's private host name ("olsnodes -p"). */
    public HashMap<String, String> getClusterPrivateHostnames(String crsHome) throws InstallException {
        HashMap<String, String> hosts = new HashMap<String, String>();
        for (String entry : ClusterDescription.list("PRIVATE_HOSTNAMES")) {
            String[] f = entry.split(":", 2);
            if (f.length == 2) {
                hosts.put(f[0], f[1]);
            }
        }
        return hosts;
    }

    private static List<OIFCFGResult> interfaces(String scope) throws InstallException {
        List<OIFCFGResult> found = new ArrayList<OIFCFGResult>();
        for (String entry : ClusterDescription.list("CLUSTER_INTERFACES")) {
            String[] f = entry.split(":");
            String[] net = f.length == 3 ? f[1].split("/") : new String[0];
            if (net.length != 2) {
                throw new InstallException("CLUSTER_INTERFACES entry " + entry + " is not name:subnet/mask:type");
            }
            try {
                found.add(new OIFCFGResult(f[0], InetAddress.getByName(net[0]), InetAddress.getByName(net[1]), f[2], scope));
            } catch (IOException e) {
                throw new InstallException(e.getMessage());
            }
        }
        return found;
    }

    /**
     * Whether the cluster's public network takes its addresses from DHCP: the stack of the home
     * is up and the description's NETWORK_ADDRESS_TYPE is dhcp (unset: static addresses).
     */
    public boolean isDHCPServerConfigured(String crsHome) throws InstallException {
        return isCRSRunning(crsHome) && "dhcp".equalsIgnoreCase(ClusterDescription.get("NETWORK_ADDRESS_TYPE"));
    }

    /** Whether a clusterware is configured: the description's CRS_HOME and CRS_VERSION are set. */
    public boolean isCRSConfigured() throws InstallException {
        return ClusterDescription.get("CRS_HOME") != null && ClusterDescription.get("CRS_VERSION") != null;
    }

    /** The cluster's name (CLUSTER_NAME) when the home is the description's clusterware home. */
    public String getClusterName(String crsHome, oracle.ops.mgmt.cluster.Version version) throws InstallException {
        return isCRSRunning(crsHome) ? ClusterDescription.get("CLUSTER_NAME") : null;
    }

    /** The stack of the home on this node, whatever the release (see isCRSRunning(String)). */
    public boolean isCRSRunning(String crsHome, oracle.ops.mgmt.cluster.Version version) throws InstallException {
        return isCRSRunning(crsHome);
    }

    /** The stack of the home on the node: the stand-in cluster's stack runs on all its nodes or none. */
    public boolean isCRSRunning(String crsHome, String node, oracle.ops.mgmt.cluster.Version version) throws InstallException {
        return isCRSRunning(crsHome);
    }

    /** Oracle Restart (single-instance HA) is configured when the description names its HA_HOME. */
    public boolean isHAConfigured() throws InstallException {
        return ClusterDescription.get("HA_HOME") != null;
    }

    /** The networks configured for the cluster, whatever the release (see listClusterInterfaces(String)). */
    public List<OIFCFGResult> listClusterInterfaces(String oifcfgLoc, oracle.ops.mgmt.cluster.Version version) throws InstallException {
        return listClusterInterfaces(oifcfgLoc);
    }

    /** The cluster software is configured on a node of the description when CRS_HOME is set. */
    public boolean isCRSConfiguredOnNode(String node) throws InstallException {
        return ClusterDescription.get("CRS_HOME") != null && isClusterNode(node);
    }

    /** Oracle Restart (HA_HOME, a single-node stack) is configured on the node when HA_HOME is set. */
    public boolean isHAConfiguredOnNode(String node) throws InstallException {
        return ClusterDescription.get("HA_HOME") != null && isClusterNode(node);
    }

    private static boolean isClusterNode(String node) {
        for (String n : ClusterDescription.nodes()) {
            if (n.equalsIgnoreCase(node) || n.split("\\.")[0].equalsIgnoreCase(node.split("\\.")[0])) {
                return true;
            }
        }
        return false;
    }

    /** The ACFS drivers are configured when the description has ACFS_MOUNTS (mount:diskgroup:sizeMB). */
    public boolean isOFSDriversConfiguredforNode(String node) throws InstallException {
        return ClusterDescription.get("ACFS_MOUNTS") != null && isClusterNode(node);
    }

    public boolean isOFSDriversConfigured(String binDir, String node) throws InstallException {
        return isOFSDriversConfiguredforNode(node);
    }

    public List<String> getOFSMountPointsforNode(String node) throws InstallException {
        List<String> mounts = new ArrayList<String>();
        for (String m : ClusterDescription.list("ACFS_MOUNTS")) {
            mounts.add(m.split(":")[0]);
        }
        return mounts;
    }

    /** ACFS_VERSION, by default the CRS_VERSION. */
    public String getOFSActiveVersionforNode(String node) throws InstallException {
        return ClusterDescription.get("ACFS_VERSION", ClusterDescription.get("CRS_VERSION"));
    }

    public String getOFSDiskGroupNameforNode(String location, String node) throws InstallException {
        return acfsField(location, 1);
    }

    /** Size in bytes. */
    public long getOFSTotalSizeforNode(String location, String node) throws InstallException {
        return Long.parseLong(acfsField(location, 2)) * 1024 * 1024;
    }

    /** Free bytes: the free space at the mount point on this machine, capped by the size. */
    public long getOFSFreeSpaceforNode(String location, String node) throws InstallException {
        return Math.min(new File(location).getUsableSpace(), getOFSTotalSizeforNode(location, node));
    }

    private static String acfsField(String location, int i) throws InstallException {
        for (String m : ClusterDescription.list("ACFS_MOUNTS")) {
            String[] f = m.split(":");
            if (f[0].equals(location) && f.length > i) {
                return f[i];
            }
        }
        throw new InstallException("No ACFS file system is mounted at " + location);
    }
}
