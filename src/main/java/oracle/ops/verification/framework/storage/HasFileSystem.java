package oracle.ops.verification.framework.storage;

/**
 * Something that lives on a named file system.
 */
public interface HasFileSystem
{
    /**
     * For PathDiskInfo, this is the file system type in upper case, or RAW for a block device.
     */
    String getFileSystem();
}
