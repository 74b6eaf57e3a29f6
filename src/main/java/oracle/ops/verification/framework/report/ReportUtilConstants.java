package oracle.ops.verification.framework.report;

import java.io.File;
import java.util.Vector;

import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Static class representing the report util constants
 */

public final class ReportUtilConstants
{
  // Constants related to XML report
  public static final String XML_REPORT_FILE_PREFIX = "cvucheckreport";
  public static final String XML_REPORT_FILE_EXTN = ".xml";

  // Constants for HTML Report
  public static final String HTML_REPORT_FILE_PREFIX = "cvucheckreport";
  public static final String HTML_REPORT_FILE_EXTN = ".html";

  // Constants for text Report
  public static final String TEXT_REPORT_FILE_PREFIX = "cvucheckreport";
  public static final String TEXT_REPORT_FILE_EXTN = ".txt";

  public static final String CVU_REPORT_XSD_FILE_NAME = "cvureport.xsd";
  public static final String FSEP = File.separator;

  /**
   * Caps on retained reports per format; all three prefixes are the same and only the extensions
   * tell the formats apart.
   */
  public static final int MAX_ALLOWED_XML_REPORTS = 5;
  public static final int MAX_ALLOWED_HTML_REPORTS = 5;
  public static final int MAX_ALLOWED_TEXT_REPORTS = 5;

  // Static data members related to basic clusterware details
  public static final String CLUSTERNAME = "CLUSTER_NAME";
  public static final String DATABASE_NAME_LIST = "DATABASE_NAME_LIST";
  public static final String CRSHOME = "CRS_HOME";
  public static final String CRSUSER = "CRS_USER";
  public static final String CLUSTERWARE_VERSION = "CLUSTERWARE_VERSION";
  public static final String OS_PLATFORM = "OS_PLATFORM";


  // Enum describing the possible task types supported.
  public static enum TaskType
  {
    MANDATORY_TASK,
    RECCOMENDED_TASK
  }

  // Enum describing the possible report context supported.
  public static enum ReportContext
  {
    BEST_PRACTICE,
    CVU_COMMAND_LINE_RUN
  }

  // Enum describing the target types of the checks supported.
  public static enum TargetType
  {
    SYSTEM_BASED_CHECKS,
    CLUSTER_BASED_CHECKS,
    DATABASE_CHECKS,
    NETWORK_BASED_CHECKS
  }

  /**
   * Gets the CVU Xml report schema uri
   * @return schema location URI
   * @throws XmlFilePathException 
   */
  public static String getCVUXmlReportSchemaURI() throws XmlFilePathException
  {
    // The schema file is resolved through the auto-update manager, so the returned file URI can
    // point at an updated copy rather than the CV home; this differs from
    // CVU_REPORT_XSD_FILE_NAME, which names cvureport.xsd.
    String fullpath = new File(CVUAutoUpdateManager.
        getCVUFileLocation("cv" + FSEP + "cvdata" + FSEP + "cvuxmlreport.xsd")).
        toURI().toString();
    Trace.out("==== CVU report schema file: " + fullpath);

    return fullpath;
  }

  /**
   * creates the cvu text report file at the default path
   * @param filename - name of the report file
   * @return String representing the path of the report
   * @throws ClusterException 
   */
  public static String createCvuTextReportFileAtDefaultPath(String filename)
      throws ClusterException
  {
    String defaultDir = getCvuTextReportDefaultDirPath();
    Trace.out("CVU Text report file path: " + defaultDir + FSEP + filename);
    // Returns null instead of throwing when the directory path is empty or unusable, so callers
    // must check the result before opening the file.
    return (VerificationUtil.isStringGood(defaultDir)) ?
        (defaultDir + FSEP + filename) : null;
  }

  /**
   * @return the path where the CVU report file need to be stored.
   * @throws ClusterException 
   */
  public static String getCvuTextReportDefaultDirPath()
      throws ClusterException
  {
    String cvhome = VerificationUtil.getCVHome();
    // cvhome is concatenated directly before "cv", so it must already end with a separator; for
    // example "/u01/crs/" gives "/u01/crs/cv/report/text".
    String fullpath = new File(cvhome + "cv" + FSEP + "report" + FSEP + "text").
        getAbsolutePath();
    Trace.out("CVU Text report directory path: " + fullpath);
    File dir = new File(fullpath);
    // A plain file at this path also triggers creation, and the path is returned whether or not
    // creation succeeds, so the caller may still fail when writing.
    if (!(dir.exists()) || !(dir.isDirectory()))
    {
      Trace.out("CVU Text report directory path Does not exist " +
          "creating the directory at path: " + fullpath);
      ClusterCmd cmd = new ClusterCmd();
      // Creation goes through the cluster command layer on the local node only; failures surface
      // as ClusterException.
      cmd.createDirInNode("localnode", fullpath);
    }
    return fullpath;
  }

  /**
   * creates the cvu html report file at the default path
   * @param filename - name of the report file
   * @return String representing the path of the report
   * @throws ClusterException 
   */
  public static String createCvuHtmlReportFileAtDefaultPath(String filename)
      throws ClusterException
  {
    String defaultDir = getCvuHtmlReportDefaultDirPath();
    Trace.out("CVU Html report file path: " + defaultDir + FSEP + filename);
    // Same null contract as the text variant: a null return means no usable directory was found.
    return (VerificationUtil.isStringGood(defaultDir)) ?
        (defaultDir + FSEP + filename) : null;
  }

  /**
   * @return the path where the CVU report file need to be stored.
   * @throws ClusterException 
   */
  public static String getCvuHtmlReportDefaultDirPath() throws ClusterException
  {
    String cvhome = VerificationUtil.getCVHome();
    // Same layout rule as the text directory: cvhome needs a trailing separator or the "cv"
    // segment is glued onto its last name.
    String fullpath = new File(cvhome + "cv" + FSEP + "report" + FSEP + "html").
        getAbsolutePath();
    Trace.out("CVU Html report directory path: " + fullpath);
    File dir = new File(fullpath);
    if (!(dir.exists()) || !(dir.isDirectory()))
    {
      Trace.out("CVU Html report directory path Does not exist " +
          "creating the directory at path: " + fullpath);
      ClusterCmd cmd = new ClusterCmd();
      // The directory is created on the local node only; the returned path does not confirm that
      // creation succeeded.
      cmd.createDirInNode("localnode", fullpath);
    }
    return fullpath;
  }

  /**
   * creates the xml report file at the default path
   * @param filename - name of the report file
   * @return String representing the path of the report
   * @throws ClusterException 
   */
  public static String createCvuXmlReportFileAtDefaultPath(String filename)
      throws ClusterException
  {
    String defaultDir = getCvuXmlReportDefaultDirPath();
    Trace.out("CVU XML report file path: " + defaultDir +
        FSEP + filename);
    // Null is returned when the default directory is unusable; the trace line above still prints
    // the joined path in that case.
    return (VerificationUtil.isStringGood(defaultDir)) ?
        (defaultDir + FSEP + filename) : null;
  }

  /**
   * @return the path where the CVU report file need to be stored.
   * @throws ClusterException 
   */
  public static String getCvuXmlReportDefaultDirPath() throws ClusterException
  {
    String cvhome = VerificationUtil.getCVHome();
    // Same layout rule as the other report directories: cvhome needs a trailing separator.
    String fullpath = new File(cvhome + "cv" + FSEP + "report" + FSEP + "xml").
        getAbsolutePath();
    Trace.out("CVU XML report directory path: " + fullpath);
    File dir = new File(fullpath);
    if (!(dir.exists()) || !(dir.isDirectory()))
    {
      Trace.out("CVU XML report directory path Does not exist " +
          "creating the directory at path: " + fullpath);
      ClusterCmd cmd = new ClusterCmd();
      // Only the local node is touched, and the path is returned even if this call creates
      // nothing.
      cmd.createDirInNode("localnode", fullpath);
    }
    return fullpath;
  }

  /*
   * Class encapsulating all details about the database.
   */
  public static class DatabaseDetails
  {
    private String m_dbName = null;
    private String m_dbVersion = null;
    private String m_dbHome = null;

    // Constructor
    DatabaseDetails(String databaseName, String databaseHome,
        String databaseVersion)
    {
      m_dbName = databaseName;
      m_dbHome = databaseHome;
      m_dbVersion = databaseVersion;
    }

    /**
     * API to get db home
     * @return String db ORACLE_HOME
     */
    public String getDatabaseHome()
    {
      return m_dbHome;
    }

    /**
     * API to get db name
     * @return String db name
     */
    public String getDatabaseName()
    {
      return m_dbName;
    }

    /**
     * API to get db version
     * @return String db version
     */
    public String getDatabaseVersion()
    {
      return m_dbVersion;
    }
  }

  // Class encapsulating the basic cluster ware details.
  public static class BasicClusterWareDetails
  {
    private String m_clusterName = null;
    private String m_crsHome = null;
    private String m_crsUserName = null;
    private String m_osPlatform = null;
    private String m_clusterwareVersion = null;
    private Vector<DatabaseDetails> m_dbList = null;

    public BasicClusterWareDetails()
    {
      // The list is created eagerly, so getDatabases never returns null and getDatabaseCount is 0
      // when no database has been added.
      m_dbList = new Vector<DatabaseDetails>();
    }

    public void setClusterName(String clusterName)
    {
      m_clusterName = clusterName;
    }

    public void setClusterwareVersion(String clusterwareVersion)
    {
      m_clusterwareVersion = clusterwareVersion;
    }

    public void setCrsHome(String crsHome)
    {
      m_crsHome = crsHome;
    }

    public void setCrsUserName(String crsUserName)
    {
      m_crsUserName = crsUserName;
    }

    public void setOsPlatform(String osPlatform)
    {
      m_osPlatform = osPlatform;
    }

    public String getClusterName()
    {
      return m_clusterName;
    }

    public String getClusterwareVersion()
    {
      return m_clusterwareVersion;
    }

    public String getCrsHome()
    {
      return m_crsHome;
    }

    public String getCrsUserName()
    {
      return m_crsUserName;
    }

    public String getOsPlatform()
    {
      return m_osPlatform;
    }

    /**
     * Duplicates are not checked; adding the same database twice yields two entries.
     */
    public void addDatabaseDetails(String dbName, String dbHome,
        String dbVersion)
    {
      m_dbList.add(new DatabaseDetails(dbName, dbHome, dbVersion));
    }

    public int getDatabaseCount()
    {
      return m_dbList.size();
    }

    public Vector<DatabaseDetails> getDatabases()
    {
      // Returns the live internal Vector, so changes made by callers alter this object's database
      // list.
      return m_dbList;
    }
  }
}
