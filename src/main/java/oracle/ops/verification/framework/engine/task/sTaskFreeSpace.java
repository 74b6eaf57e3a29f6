package oracle.ops.verification.framework.engine.task;

/**
 * The platform part of the free space checks (Unix): the command that reports the free space of
 * the file system holding a location, and reading a field of its output.
 */
class sTaskFreeSpace
{
  sTaskFreeSpace()
  {
  }

  sTaskFreeSpace(Task task)
  {
  }

  /**
   * POSIX df in megabytes: a header line, then one line "filesystem size used available
   * capacity mount-point".
   */
  String getCommand(String loc)
  {
    // Quoting keeps blanks and shell characters in loc literal. Each ' closes the quote, adds an
    // escaped quote and reopens it: a'b gives 'a'\''b'.
    return "/bin/df -P -m '" + loc.replace("'", "'\\''") + "'";
  }

  /**
   * Field n (from 1) of the last line of the command's output; the last field runs to the end of
   * the line, so a mount point may hold blanks. Null when the line has fewer fields.
   */
  String getData(String cmdOut, int n)
  {
    String[] lines = cmdOut.trim().split("\\r?\\n");
    // With a limit of 6, field 6 keeps the whole mount point, so "/mnt/my disk" stays one field. n
    // must be at least 1.
    String[] fields = lines[lines.length - 1].trim().split("\\s+", 6);
    return n <= fields.length ? fields[n - 1] : null;
  }
}
