package oracle.ops.verification.framework.report;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Keeps a report directory small: of the files named prefix...extension in it, only the newest
 * ones are kept.
 */
public class ReportPurgeTool
{
  private final String m_dir;
  private final String m_prefix;
  private final String m_extension;

  public ReportPurgeTool(String dir, String prefix, String extension)
  {
    m_dir = dir;
    m_prefix = prefix;
    m_extension = extension;
  }

  /** Removes all but the newest keep reports. */
  public void purgeOlderFiles(int keep) throws ClusterException
  {
    File[] reports = new File(m_dir).listFiles((d, name) -> name.startsWith(m_prefix) && name.endsWith(m_extension));
    // listFiles returns null when the directory is missing or unreadable; nothing is done then,
    // nor when there are no more than keep files.
    if (reports == null || reports.length <= keep)
      return;
    // Newest first, so the first keep entries are the ones that survive.
    Arrays.sort(reports, Comparator.comparingLong(File::lastModified).reversed());
    // A negative keep counts as 0, so every matching file is removed.
    for (int i = Math.max(keep, 0); i < reports.length; i++)
    {
      Trace.out("removing the older report " + reports[i]);
      // Stops at the first file that can't be deleted; files already deleted stay deleted.
      if (!reports[i].delete())
        throw new ClusterException("Failed to remove the older report " + reports[i]);
    }
  }
}
