package oracle.ops.verification.framework.storage;

import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Decides whether the storage a path names on each node is one and the same: storage of a
 * sharable type whose signature (device id, file system UUID, NFS export, ASM disk group) agrees
 * on every node. For disks, ASM discovery paths (when set) limit the disks considered.
 */
public class SharedVerifyStrategy implements StorageConstants
{
    protected List<String> m_discoveryASMPaths;
    protected OracleFileType m_fileType;

    public void setDiscoveryASMPaths(List<String> discoveryASMPaths)
    {
        m_discoveryASMPaths = discoveryASMPaths;
    }

    public void setOracleFileType(OracleFileType fileType)
    {
        m_fileType = fileType;
    }

    /**
     * @param nodeStorageInfo the storage the path names, by node
     * @param stList receives every node's storage when it is shared
     */
    public boolean isShared(Map<String, StorageInfo> nodeStorageInfo, Vector<StorageInfo> stList)
        throws StorageException, MultiNodeException
    {
        String sig = null;
        for (StorageInfo st : nodeStorageInfo.values())
        {
            // Nodes are checked in map order. A signature mismatch on an earlier node returns
            // false before a later local node would throw.
            if (st.getType() == TYPE_LOCAL || st.getType() == TYPE_NTFS)
                throw new NonSharedFileSystemException(st.getName() + " is on a local file system ("
                                                       + st.getTypeStr() + ") on node " + st.getNode());
            // One node with an undiscovered disk or no signature makes the whole path not shared.
            if (!isDiscovered(st) || st.getSignature() == null)
                return false;
            if (sig == null)
                sig = st.getSignature();
            else if (!sig.equals(st.getSignature()))
                return false;
        }
        // stList may be null. It is filled only when every node agrees.
        if (stList != null)
            stList.addAll(nodeStorageInfo.values());
        // An empty map leaves sig null, so no nodes means not shared.
        return sig != null;
    }

    /** True unless discovery paths are set for a disk and none of them matches it. */
    protected boolean isDiscovered(StorageInfo st)
    {
        // Only disks are filtered, and only when at least one discovery path is set.
        if (st.getType() != TYPE_DISK || m_discoveryASMPaths == null || m_discoveryASMPaths.isEmpty())
            return true;
        for (String pattern : m_discoveryASMPaths)
        {
            // A pattern matches the given path, the resolved path or the name, either exactly or
            // as a glob. The exact test runs first, so a pattern that is not valid glob syntax can
            // still match exactly.
            for (String p : new String[] { st.getOrigPath(), st.getPath(), st.getName() })
            {
                if (p != null && (p.equals(pattern)
                    || FileSystems.getDefault().getPathMatcher("glob:" + pattern).matches(Paths.get(p))))
                    return true;
            }
        }
        return false;
    }
}
