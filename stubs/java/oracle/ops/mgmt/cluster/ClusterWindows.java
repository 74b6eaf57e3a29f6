package oracle.ops.mgmt.cluster;

/**
 * Stand-in for the Windows cluster operations of the native library; only reached on Windows,
 * where they are not available here.
 */
public class ClusterWindows {

    public ClusterWindows(int threads) {
    }

    public void deleteRegKeyOnNode(String key, String subKey, String node) throws ClusterException {
        throw new ClusterException("The Windows native library is not available");
    }
}
