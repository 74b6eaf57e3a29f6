/*
 * Immutable pair of a node name and a mount point, both set at construction; ACFSInfo keeps one
 * alongside its own fields.
 */
package oracle.ops.verification.framework.storage;

/**
 * A file system mount point on a node.
 */
public class FSInfo
{
    private final String m_node;
    private final String m_mountPoint;

    public FSInfo(String node, String mountPoint)
    {
        m_node = node;
        m_mountPoint = mountPoint;
    }

    public String getNode()
    {
        return m_node;
    }

    public String getMountPoint()
    {
        return m_mountPoint;
    }
}
