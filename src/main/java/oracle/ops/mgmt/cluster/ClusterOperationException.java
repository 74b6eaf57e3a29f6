package oracle.ops.mgmt.cluster;

import java.util.Map;

/**
 * A cluster operation succeeded on some nodes and failed on others; getStatus tells each node's
 * outcome (0 succeeded, else failed).
 */
public class ClusterOperationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Map<String, Integer> m_status;

    public ClusterOperationException(String message, Map<String, Integer> status) {
        super(message);
        // Stored as given, so later changes by the caller show in getStatus.
        m_status = status;
    }

    public int getStatus(String node) throws NoSuchNodeException {
        Integer status = m_status.get(node);
        // A node absent from the map gives NoSuchNodeException rather than a default.
        if (status == null) {
            throw new NoSuchNodeException(node);
        }
        return status;
    }
}
