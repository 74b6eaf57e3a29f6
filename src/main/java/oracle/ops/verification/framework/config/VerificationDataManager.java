package oracle.ops.verification.framework.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * Hands out the data segments of the verification program, each built once. "admin_data" is read
 * from the admin data file of the CV home (VDMUtil.getAdminDataFilename()) or, when the home has
 * none, from the copy shipped with the program (cv/cvdata/admin.xml on the class path).
 */
public class VerificationDataManager
{
  private static final String ADMIN_DATA = "admin_data";
  private static final String ADMIN_DATA_RESOURCE = "/cv/cvdata/admin.xml";

  private static VerificationDataManager s_instance;

  private final Map<String, Object> m_segments = new HashMap<String, Object>();

  private VerificationDataManager()
  {
  }

  public static synchronized VerificationDataManager getInstance()
  {
    // Created lazily; synchronized so only one instance is ever made.
    if (s_instance == null)
      s_instance = new VerificationDataManager();
    return s_instance;
  }

  /**
   * Synchronized, so concurrent first calls read the file only once.
   */
  public synchronized Object getDataSegment(String name) throws InvalidDataSegmentException
  {
    // Only successfully built segments are cached, so a failed read is retried on the next call.
    Object segment = m_segments.get(name);
    if (segment != null)
      return segment;
    if (!ADMIN_DATA.equals(name))
      throw new InvalidDataSegmentException("Unknown data segment: " + name);
    try
    {
      File file = new File(VDMUtil.getAdminDataFilename());
      // A file under the CV home wins; the class path copy is used when that path is not a regular
      // file.
      InputStream in = file.isFile() ? new FileInputStream(file)
          : VerificationDataManager.class.getResourceAsStream(ADMIN_DATA_RESOURCE);
      // getResourceAsStream returns null when the shipped copy is absent too.
      if (in == null)
        throw new InvalidDataSegmentException("No admin data file " + file);
      Trace.out("Reading admin data from " + (file.isFile() ? file.getPath() : ADMIN_DATA_RESOURCE));
      try
      {
        segment = new AdminDataSegment(in);
      }
      finally
      {
        // Closed even when parsing throws.
        in.close();
      }
    }
    catch (InvalidDataSegmentException e)
    {
      // Rethrown as is, so it is not wrapped in the message below.
      throw e;
    }
    catch (Exception e)
    {
      // Parse and I/O errors are wrapped; e.toString() keeps the exception class in the message.
      throw new InvalidDataSegmentException("Cannot read the admin data: " + e);
    }
    // Reached only after a successful parse.
    m_segments.put(name, segment);
    return segment;
  }
}
