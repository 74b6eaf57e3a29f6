package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;

/**
 * An ACFS file system mounted on a node: mount point, ACFS version, free and total size (bytes)
 * and the ASM disk group holding it. Its signature is the disk group and mount point, the same on
 * every node that mounts it.
 */
public class ACFSInfo extends StorageInfo
{
    private final String m_version;
    private final long m_free;
    private final String m_diskGroup;
    private final FSInfo m_fsInfo;

    public ACFSInfo(String node, String location, String version, long free, long size,
                    String diskGroup, FSInfo fsInfo)
    {
        // The location serves as the storage name, the path and the original path.
        super(location, StorageConstants.TYPE_ACFS, sStorageUtil.getTypeStr(StorageConstants.TYPE_ACFS));
        setNode(node);
        setPath(location);
        setOrigPath(location);
        // For example, disk group DATA mounted at /acfs1 gives "DATA:/acfs1".
        setSignature(diskGroup + ":" + location);
        // The size is wrapped as bytes, while the free space is kept as a raw byte count.
        setSize(new StorageSize(size, StorageUnit.BYTE));
        m_version = version;
        m_free = free;
        m_diskGroup = diskGroup;
        m_fsInfo = fsInfo;
    }

    public String getVersion()
    {
        return m_version;
    }

    public long getFree()
    {
        return m_free;
    }

    public String getDiskGroup()
    {
        return m_diskGroup;
    }

    public FSInfo getFSInfo()
    {
        return m_fsInfo;
    }
}
