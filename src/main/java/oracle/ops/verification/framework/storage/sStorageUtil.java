package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.OracleFileType;

/**
 * Storage type helpers: the type code of a file system name, the display name of a type, the types
 * the storage discovery looks for and the types suitable for each kind of Oracle file.
 */
public class sStorageUtil implements StorageConstants
{
    /**
     * ASM, LOCAL, NTFS and NONE are never discovered.
     */
    private static final int[] DISCOVERY_TYPES =
        { TYPE_DISK, TYPE_NFS, TYPE_OCFS, TYPE_OCFS2, TYPE_CLUSTERFS, TYPE_ACFS };

    /** Type code of a file system type name as /proc/mounts or blkid gives it. */
    public static int typeOf(String fsType)
    {
        // "none" and an empty name both mean the device holds no file system.
        if (fsType == null || fsType.length() == 0 || fsType.equals("none"))
            return TYPE_NONE;
        // Lower-cased before matching, so "NFS4" is TYPE_NFS. The endsWith test also catches
        // "fuse.glusterfs".
        String fs = fsType.toLowerCase();
        if (fs.startsWith("nfs"))
            return TYPE_NFS;
        if (fs.equals("ocfs"))
            return TYPE_OCFS;
        if (fs.equals("ocfs2"))
            return TYPE_OCFS2;
        if (fs.equals("ntfs"))
            return TYPE_NTFS;
        if (fs.equals("acfs"))
            return TYPE_ACFS;
        if (fs.equals("gfs2") || fs.equals("gpfs") || fs.equals("vxfs") || fs.endsWith("glusterfs")
            || fs.startsWith("ceph") || fs.equals("lustre"))
            return TYPE_CLUSTERFS;
        // Every unrecognised name, such as ext4 or xfs, is local and therefore never sharable.
        return TYPE_LOCAL;
    }

    public static String getTypeStr(int type)
    {
        switch (type)
        {
            case TYPE_NONE: return "NONE";
            case TYPE_DISK: return "DISK";
            case TYPE_NFS: return "NFS";
            case TYPE_OCFS: return "OCFS";
            case TYPE_LOCAL: return "LOCAL";
            case TYPE_NTFS: return "NTFS";
            case TYPE_OCFS2: return "OCFS2";
            case TYPE_CLUSTERFS: return "CFS";
            case TYPE_ASM: return "ASM";
            case TYPE_ACFS: return "ACFS";
            default: return "UNKNOWN";
        }
    }

    /** Every type the discovery of shared storage looks for. */
    public static int[] getDiscoveryTypes()
    {
        // A copy is returned so callers cannot alter the table.
        return DISCOVERY_TYPES.clone();
    }

    /** The discovery types suitable for the file type. */
    public static int[] getDiscoveryTypes(OracleFileType fileType)
    {
        // Keeps the suitable types in table order, then trims the array. For example,
        // RAC_OCR_VDISK keeps 5 of the 6 types and drops ACFS. TYPE_ASM is valid for some file
        // types but is never returned, since it is not in the table.
        int n = 0;
        int[] types = new int[DISCOVERY_TYPES.length];
        for (int t : DISCOVERY_TYPES)
            if (isValidStorageType(t, fileType))
                types[n++] = t;
        int[] out = new int[n];
        System.arraycopy(types, 0, out, 0, n);
        return out;
    }

    /** True when storage of the type may hold files of the file type. */
    public static boolean isValidStorageType(int type, OracleFileType fileType)
    {
        // A null fileType throws NullPointerException from the switch.
        switch (fileType)
        {
            case RAC_OCR_VDISK:
                return type == TYPE_DISK || type == TYPE_NFS || type == TYPE_OCFS || type == TYPE_OCFS2
                    || type == TYPE_CLUSTERFS || type == TYPE_ASM;
            case RAC_DATA_FILES:
                return type == TYPE_DISK || type == TYPE_NFS || type == TYPE_OCFS || type == TYPE_OCFS2
                    || type == TYPE_CLUSTERFS || type == TYPE_ASM || type == TYPE_ACFS;
            // Local file systems qualify here, but raw disks and ASM do not.
            case RAC_SOFTWARE:
                return type == TYPE_NFS || type == TYPE_OCFS || type == TYPE_OCFS2 || type == TYPE_CLUSTERFS
                    || type == TYPE_ACFS || type == TYPE_LOCAL;
            // Anything with a file system qualifies, local and NTFS included.
            case SI_SOFTWARE:
                return type != TYPE_NONE && type != TYPE_DISK && type != TYPE_ASM;
            default:
                // Every other file type accepts any type except TYPE_NONE.
                return type != TYPE_NONE;
        }
    }
}
