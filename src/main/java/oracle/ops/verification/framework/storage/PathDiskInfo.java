package oracle.ops.verification.framework.storage;

import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.Result;

/**
 * What holds a path on a node: the mount point (or device) it resolves to, the file system type
 * (RAW for a block device), the storage signature, size and free space, with the node's result.
 */
public class PathDiskInfo implements HasFileSystem
{
    private final String m_node;
    private final Result m_result;
    private String m_name;
    private String m_mountPathOrigin;
    private String m_fileSystem;
    private String m_signature;
    /**
     * Set only through setOrigPath, never by set.
     */
    private String m_origPath;
    private StorageSize m_size;
    private StorageSize m_free;

    public PathDiskInfo(String node, Result result)
    {
        m_node = node;
        // A null result is replaced by a fresh one, so getStatus and getErrors always have a
        // result to read.
        m_result = (result != null) ? result : new Result(node);
    }

    /**
     * Package-private and filled by CommandHandler. Until this is called, the name, type,
     * signature and sizes are null.
     */
    void set(String name, String mountPoint, String fileSystem, String signature, long size, long free)
    {
        m_name = name;
        m_mountPathOrigin = mountPoint;
        m_fileSystem = fileSystem;
        m_signature = signature;
        m_size = new StorageSize(size, StorageUnit.BYTE);
        m_free = new StorageSize(free, StorageUnit.BYTE);
    }

    public String getNode()
    {
        return m_node;
    }

    public Result getResult()
    {
        return m_result;
    }

    /** The node result's status (1 when the path was examined). */
    public int getStatus()
    {
        return m_result.getStatus();
    }

    public List<VerificationError> getErrors()
    {
        return m_result.getErrors();
    }

    /** The mount point (or device) the path resolves to. */
    public String getName()
    {
        return m_name;
    }

    public String getMountPathOrigin()
    {
        return m_mountPathOrigin;
    }

    public String getFileSystem()
    {
        return m_fileSystem;
    }

    public String getSignature()
    {
        return m_signature;
    }

    public StorageSize getSize()
    {
        return m_size;
    }

    public StorageSize getFreeSpace()
    {
        return m_free;
    }

    public String getOrigPath()
    {
        return m_origPath;
    }

    public void setOrigPath(String origPath)
    {
        m_origPath = origPath;
    }

    /** True when both paths resolve to the same mount point of the same storage. */
    public boolean checkSameMountPoint(PathDiskInfo other)
    {
        // Both the name and the signature must be non-null and equal. The same mount point /u01
        // with different signatures gives false, and unfilled infos never match.
        return other != null && m_name != null && m_name.equals(other.getName())
            && m_signature != null && m_signature.equals(other.getSignature());
    }
}
