package oracle.ops.verification.framework.command;

import java.util.Hashtable;

import oracle.ops.verification.framework.util.FileInfo;

/**
 * Reads owner, group and permissions of each file named in a list file on the node (agent switch
 * -getfileinfo, one "path|status|owner|group|mode|error" line per file). The first result info is
 * a Hashtable of the files' FileInfo by path.
 */
public class GetFileInfoCommand extends VerificationCommand
{
  public GetFileInfoCommand(String node, String listFile)
  {
    super(node, new String[] { "-getfileinfo", listFile }, null);
  }

  public boolean execute()
  {
    boolean ok = super.execute();
    if (!ok)
      return false;
    Hashtable<String, FileInfo> files = new Hashtable<String, FileInfo>();
    // No output gives an empty table rather than a failure.
    String value = getOutput() == null ? "" : getOutput();
    // Handles both LF and CRLF line ends.
    for (String line : value.split("\\r?\\n"))
    {
      // Limit -1 keeps trailing empty fields, so a line with an empty error field still has 6
      // fields; blank or malformed lines are skipped.
      String[] f = line.split("\\|", -1);
      if (f.length == 6)
        files.put(f[0], new FileInfo(f[0], f[1], f[2], f[3], f[4], f[5]));
    }
    // The table is added even when empty, so it is always the first result info.
    m_result.addResultInfo(files);
    return true;
  }
}
