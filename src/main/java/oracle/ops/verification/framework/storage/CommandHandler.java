package oracle.ops.verification.framework.storage;

import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;

import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.AccessDeniedException;
import oracle.ops.verification.util.ExecutableNotFoundException;

/**
 * Builds the node agent commands of the storage framework and reads their answers. The agent's
 * storage lines are FSTYPE|RESOLVED PATH|MOUNT POINT|SIGNATURE|OWNER|GROUP|PERMS|SIZE|FREE, with
 * FSTYPE block:&lt;file system or none&gt; for a block device (-getstinfo PATH: the storage holding
 * PATH or its nearest existing parent; -liststorage [SIGNATURE]: every mounted file system and block
 * device, or whether one has the signature).
 */
public class CommandHandler implements StorageConstants
{
    /**
     * Prefix of the FSTYPE field of a block device; the rest is its file system or "none".
     */
    private static final String BLOCK = "block:";

    public VerificationCommand genGetGroupsCmd(String user)
    {
        return new VerificationCommand(VerificationUtil.getLocalHostName(),
                                       new String[] { "-rungencmd", "id", "-Gn", user }, null);
    }

    public String[] parseGetGroupsResult(VerificationCommand cmd) throws StorageException
    {
        // Status 1 means the command ran on the node, and verification code 0 means it succeeded.
        // Output is also required.
        if (cmd.getResult().getStatus() != 1 || cmd.getVfyCode() != 0 || cmd.getOutput() == null)
            throw new StorageException("Cannot get the groups: "
                                       + (cmd.getOutput() != null ? cmd.getOutput() : cmd.getErrorString()));
        // Trimmed first so leading whitespace does not give an empty first group: " oinstall
        // dba\n" gives [oinstall, dba].
        return cmd.getOutput().trim().split("\\s+");
    }

    /** Lists the storage of a node (the type is picked when parsing). */
    public VerificationCommand genInfoCmd(String node, int type)
    {
        // The type is unused. One listing serves every type, and parseInfoResult filters it.
        return new VerificationCommand(node, new String[] { "-liststorage" }, null);
    }

    /** Checks whether a node sees storage with the signature: verification code 0 when it does. */
    public VerificationCommand genInfoCmd(String node, int type, String signature) throws StorageException
    {
        if (signature == null)
            throw new StorageException("No signature for storage of type " + sStorageUtil.getTypeStr(type));
        return new VerificationCommand(node, new String[] { "-liststorage", signature }, null);
    }

    /** The storage of the type in the answer of genInfoCmd(node, type), or null when there is none. */
    public Vector parseInfoResult(RemoteExecCommand cmd, int type) throws StorageException
    {
        VerificationCommand vcmd = (VerificationCommand) cmd;
        checked(vcmd, "the storage");
        // Only disks fail on a nonzero verification code. For other types, whatever lines came
        // back are used.
        if (type == TYPE_DISK && vcmd.getVfyCode() != 0)
            throw cannotExamine(vcmd, "the disks");
        Vector<StorageInfo> list = new Vector<StorageInfo>();
        for (String line : vcmd.getOutput().split("\n"))
        {
            // Blank lines are skipped, but any other line with fewer than nine fields fails the
            // whole parse.
            if (line.trim().length() == 0)
                continue;
            StorageInfo st = parseLine(vcmd.getNode(), null, line);
            if (st.getType() == type)
                list.add(st);
        }
        // No matches gives null rather than an empty vector, so callers must check for it.
        return list.isEmpty() ? null : list;
    }

    public VerificationCommand genFSTypeCmd(String node, String path)
    {
        return new VerificationCommand(node, new String[] { "-getstinfo", path }, null);
    }

    /** The file system type code of the answer; TYPE_NONE for a disk with no file system. */
    public int parseFSTypeResult(VerificationCommand cmd, String path) throws StorageException
    {
        // Fails unless the node examined the path and the answer has at least nine fields.
        String fs = fields(cmd, path)[0];
        // "block:none" gives "none" and "block:ext4" gives "ext4". An empty FSTYPE means the path
        // is on no file system.
        if (fs.startsWith(BLOCK))
            fs = fs.substring(BLOCK.length());
        else if (fs.length() == 0)
            throw new NotFileSystemException(path + " is on no file system");
        return sStorageUtil.typeOf(fs);
    }

    public VerificationCommand genDiskDetailCmd(String node, String path)
    {
        return new VerificationCommand(node, new String[] { "-getstinfo", path }, null);
    }

    public PathDiskInfo parseDiskDetailResult(String node, VerificationCommand cmd, String path)
        throws StorageException
    {
        String[] f = fields(cmd, path);
        PathDiskInfo info = new PathDiskInfo(node, cmd.getResult());
        boolean block = f[0].startsWith(BLOCK);
        // A block device is named by its resolved path, and its type is RAW. Otherwise the mount
        // point is used with the type in upper case, so ext4 gives EXT4. Non-numeric SIZE or FREE
        // throws NumberFormatException, not StorageException.
        info.set(block ? f[1] : f[2], block ? f[1] : f[2], block ? "RAW" : f[0].toUpperCase(), f[3],
                 Long.parseLong(f[7]), Long.parseLong(f[8]));
        return info;
    }

    /** The storage holding a path on a node (genFSTypeCmd's answer). */
    StorageInfo parseStorageInstance(VerificationCommand cmd, String path) throws StorageException
    {
        // Called for the status and field-count checks only; the whole output is then parsed as
        // one line.
        fields(cmd, path);
        return parseLine(cmd.getNode(), path, cmd.getOutput());
    }

    private StorageInfo parseLine(String node, String origPath, String line) throws StorageException
    {
        String[] f = fields(line, origPath);
        boolean block = f[0].startsWith(BLOCK);
        // Every block device is TYPE_DISK, whatever file system it holds.
        int type = block ? TYPE_DISK : sStorageUtil.typeOf(f[0]);
        // The name is the path asked about; for a listing it is the device or the mount point.
        StorageInfo st = new StorageInfo(origPath != null ? origPath : (block ? f[1] : f[2]), type,
                                         sStorageUtil.getTypeStr(type));
        st.setNode(node);
        st.setPath(f[1]);
        st.setOrigPath(origPath != null ? origPath : f[1]);
        st.setSignature(f[3]);
        st.setOwner(f[4]);
        st.setGroup(f[5]);
        st.setPermissions(f[6]);
        // SIZE is parsed as a double here, and FREE is ignored.
        st.setSize(new StorageSize(Double.parseDouble(f[7]), StorageUnit.BYTE));
        Trace.out(5, "storage on " + node + ": " + st);
        return st;
    }

    /** The answer's fields; fails with the agent's error when the node could not examine the path. */
    private static String[] fields(VerificationCommand cmd, String path) throws StorageException
    {
        checked(cmd, path);
        return fields(cmd.getOutput(), path);
    }

    private static void checked(VerificationCommand cmd, String what) throws StorageException
    {
        if (cmd.getResult().getStatus() != 1)
            throw cannotExamine(cmd, what);
    }

    /** The node's failure; caused by the disk tool's absence (code 2) or denied access (3). */
    private static StorageException cannotExamine(VerificationCommand cmd, String what)
    {
        // The agent's own error text is preferred over the generic error string.
        String err = cmd.getError() != null ? cmd.getError() : cmd.getErrorString();
        StorageException e = new StorageException("Cannot examine " + what + " on node " + cmd.getNode() + ": " + err);
        // Codes 2 and 3 become the cause, so callers can tell a missing tool or denied access
        // through getCause().
        if (cmd.getVfyCode() == 2)
            e.initCause(new ExecutableNotFoundException(err));
        else if (cmd.getVfyCode() == 3)
            e.initCause(new AccessDeniedException(err));
        return e;
    }

    private static String[] fields(String out, String path) throws StorageException
    {
        // Limit -1 keeps trailing empty fields, so an answer with an empty FREE still has nine
        // fields. Null output gives zero fields, and extra fields are ignored.
        String[] f = (out == null) ? new String[0] : out.trim().split("\\|", -1);
        if (f.length < 9)
            throw new StorageException("Unexpected storage information for " + path + ": " + out);
        return f;
    }
}
