package oracle.ops.mgmt.cluster;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An operation on the nodes failed on some of them. Per node: status 0 succeeded, 1 failed with
 * an error message, 2 failed with an exception.
 */
public class RemoteFileOperationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Linked maps keep the order in which nodes were recorded.
     */
    private final Map<String, Integer> m_status = new LinkedHashMap<String, Integer>();
    private final Map<String, String> m_messages = new LinkedHashMap<String, String>();
    private final Map<String, Exception> m_exceptions = new LinkedHashMap<String, Exception>();

    public RemoteFileOperationException(String message) {
        super(message);
    }

    /** Records a node's outcome: status 0 ok, 1 with the message, 2 with the exception. */
    public void setNodeResult(String node, int status, String message, Exception exception) {
        // A second call for the same node replaces all three entries, including setting absent
        // ones to null.
        m_status.put(node, status);
        m_messages.put(node, message);
        m_exceptions.put(node, exception);
    }

    public int getStatus(String node) throws NoSuchNodeException {
        Integer status = m_status.get(node);
        if (status == null) {
            throw new NoSuchNodeException(node);
        }
        return status;
    }

    public String getErrorMessage(String node) {
        // Null for an unknown node and for nodes recorded without a message.
        return m_messages.get(node);
    }

    public Exception getException(String node) {
        return m_exceptions.get(node);
    }
}
