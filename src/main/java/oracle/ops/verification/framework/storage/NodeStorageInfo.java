package oracle.ops.verification.framework.storage;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.verification.framework.engine.Result;

/**
 * The storage found on one node, by type, with the node's result (errors and trace of the
 * discovery).
 */
public class NodeStorageInfo
{
    private final String m_name;
    private final Result m_result;
    /**
     * Keyed by storage type code. A type has no entry until storage of it is first added.
     */
    private final Hashtable<Integer, Vector> m_storage = new Hashtable<Integer, Vector>();

    public NodeStorageInfo(String name)
    {
        m_name = name;
        m_result = new Result(name);
    }

    public String getName()
    {
        return m_name;
    }

    public Result getResult()
    {
        return m_result;
    }

    public void addStorage(Vector stList, int type)
    {
        // Repeated adds of one type append, and duplicates are kept.
        Vector v = m_storage.get(type);
        if (v == null)
            m_storage.put(type, v = new Vector());
        v.addAll(stList);
    }

    /** The storage of the type, or null when the node has none. */
    public Vector getStorageByType(int type)
    {
        return m_storage.get(type);
    }
}
