package oracle.ops.verification.framework.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Finds what kind of storage holds a path on this host: the nearest existing directory of the
 * path and the type of the file system mounted there (from /proc/mounts).
 */
public class TypeFinder
{
  /** Code of a file system type: its position in the kernel's /proc/filesystems list, from 1. */
  public StorageInfo getStorageInstance(String path) throws StorageException
  {
    File f = (path == null) ? null : new File(path).getAbsoluteFile();
    while (f != null && !f.exists())
      f = f.getParentFile();
    if (f == null)
      throw new StorageException("No existing directory on the path " + path);
    String dir = f.getPath();
    String fsType = null;
    int bestLen = -1;
    try (BufferedReader r = new BufferedReader(new FileReader("/proc/mounts")))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        String[] fields = line.split(" ");
        if (fields.length < 3)
          continue;
        String mnt = fields[1].replace("\\040", " ");
        boolean under = dir.equals(mnt) || mnt.equals("/") || dir.startsWith(mnt + "/");
        if (under && mnt.length() > bestLen)
        {
          bestLen = mnt.length();
          fsType = fields[2];
        }
      }
    }
    catch (IOException e)
    {
      throw new StorageException("Cannot read /proc/mounts: " + e.getMessage());
    }
    if (fsType == null)
      throw new StorageException("No file system holds " + path);
    return new StorageInfo(path, typeCode(fsType), fsType);
  }

  private static int typeCode(String fsType)
  {
    int n = 0;
    try (BufferedReader r = new BufferedReader(new FileReader("/proc/filesystems")))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        n++;
        String[] fields = line.trim().split("\\s+");
        if (fields[fields.length - 1].equals(fsType))
          return n;
      }
    }
    catch (IOException e)
    {
      // no list: unknown type
    }
    return 0;
  }
}
