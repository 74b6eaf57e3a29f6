package oracle.ops.verification.framework.storage;

/**
 * Storage type codes, as the storage framework and the tasks read them from StorageInfo.getType().
 */
public interface StorageConstants
{
    /** A disk that holds no file system. */
    int TYPE_NONE = 0;
    /** A block device (disk, partition, raw device). */
    int TYPE_DISK = 1;
    /**
     * Any file system name starting with "nfs" maps here (sStorageUtil.typeOf).
     */
    int TYPE_NFS = 2;
    int TYPE_OCFS = 3;
    /** A file system local to the node (ext*, xfs, btrfs, tmpfs ...). */
    int TYPE_LOCAL = 5;
    /**
     * Treated like TYPE_LOCAL everywhere sharedness is decided: never sharable.
     */
    int TYPE_NTFS = 6;
    int TYPE_OCFS2 = 7;
    /** Another cluster file system (gfs2, gpfs, vxfs, glusterfs, cephfs ...). */
    int TYPE_CLUSTERFS = 8;
    /** An ASM disk group ("+NAME"). */
    int TYPE_ASM = 13;
    /**
     * Not accepted for RAC_OCR_VDISK files (sStorageUtil.isValidStorageType).
     */
    int TYPE_ACFS = 14;
}
