/*
 * Discovers the local Oracle homes through an OUI inventory session and fills an OracleHome model
 * for each one, adding values read from files and helper commands inside each home. getLocalInfo
 * drives the flow: initOUI sets installer system properties from ORACLE_HOME and opens the session
 * kept in the osis field, writeHomeInfo copies inventory data onto each home, and the static check
 * methods read oraInst.loc, run OPatch/opatch or bin/orabase, or parse /bin/ls -ld output.
 * checkOracleBase opens its own separate session. endSession must follow a started session because
 * it ends and clears that field. Helper failures surface as the unchecked ProductDriverException,
 * which getLocalInfo catches per home.
 */
package oracle.opatch.oplan.productdriver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.OUIComponent;
import model.common.OracleHome;

import oracle.opatch.oplan.productdriver.ProductDriverException.Type;
import oracle.opatch.productdriver.crs.AbstractCrsProductDriver;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Instances are created only inside getLocalInfo, through the private constructor, to hold the
 * session between initOUI and endSession.
 */
public class OUIDriver {

  private Logger logger = Logger.getLogger(OUIDriver.class.getName());

  /**
   * Returns 1 when ver1 is later than ver2 by OiiiVersion.laterThan, 0 when the two are equal by
   * OiiiVersion.equals, and -1 otherwise, giving a Comparator-style result.
   */
  public static int compareOPatchVersion(String ver1, String ver2) {

    OiiiVersion version1 = new OiiiVersion(ver1);
    OiiiVersion version2 = new OiiiVersion(ver2);

    if (version1.laterThan(version2)) {
      return 1;
    } else if (version1.equals(version2)) {
      return 0;
    } else {
      return -1;
    }
  }

  /**
   * Builds one OracleHome per home in the inventory. A home is added only if its oraInst.loc
   * yields an inventory location, checkOracleBase does not throw, and the owner of oraInst.loc can
   * be read; a failed OPatch version check is only logged. An empty inventory gives an empty list.
   * ORACLE_HOME must be set, since initOUI builds the OUI location from it.
   */
  public static List<OracleHome> getLocalInfo() {

    final Logger logger = Logger.getLogger(OUIDriver.class.getName());

    // Get OuiDriver class
    OUIDriver driver = new OUIDriver();

    // Start Session with the OUI interface
    OiicStandardInventorySession osis = driver.initOUI();

    // Get Inventory Handle
    OiiiInstallAreaControl oiac = osis.getInstallAreaControl();
    OiiiInstallInventory oii = oiac.getInstallInventory();

    List<OracleHome> homes = new ArrayList<OracleHome>();

    // getHomes yields untyped objects; each one is cast to OiiiOracleHomeInfo below.
    for (Object o : oii.getHomes()) {

      OracleHome oh = new OracleHome();
      // Each home gets a fresh random id prefixed with ID_, so the same home gets a different id
      // on every call.
      oh.setId("ID_" + UUID.randomUUID().toString());
      // Platform and description are placeholders; writeHomeInfo replaces both with inventory
      // values when homeinfo is non-null.
      oh.setPlatform("linux");
      oh.setType(oh.getClass().getName());
      oh.setDescription("A " + oh.getType());

      OiiiOracleHomeInfo homeinfo = (OiiiOracleHomeInfo) o;
      // we need absolute path of oh
      oh.setPath((new File(homeinfo.getLocation())).getAbsolutePath());
      // Starts empty; no code in this class adds entries to the installed components list.
      oh.setInstalledSWComponents(new ArrayList<>());

      // Update info on the home
      driver.writeHomeInfo(oh, homeinfo, oii);

      // oraInst.loc is looked for directly under the home path; it is read here and again by
      // checkFileOwner, which reports the owner of this file rather than of the home directory.
      File invPtr = new File(oh.getPath(), "oraInst.loc");
      String invLoc;
      try {
        invLoc = OUIDriver.readCentralInventoryLocation(invPtr);
        oh.setCentralInvPtr(invLoc);
      } catch (Exception e) {
        logger.log(Level.WARNING,
            "Unable to read central inventory file from " + invPtr.getPath(),
            e);
        // Skips the home entirely: it is not added to homes and none of the later checks run for
        // it.
        continue;
      }
      
      // A missing opatch script gives null, and an exception is logged without skipping the home.
      try {
        String opatchVersion = checkOpatchVersion(oh.getPath());
        oh.setVersionOPatch(opatchVersion);
      } catch (Exception e) {
        logger.log(Level.WARNING,
            "Unable to collect OPatch Version from " + oh.getPath(), e);

      }

      try {
        // checkOracleBase can return null without throwing, so a home may still be added with a
        // null ORACLE_BASE; an exception from the bin/orabase fallback lands in this catch and
        // skips the home.
        String oracleBase = OUIDriver.checkOracleBase(oh.getPath());
        oh.setOracleBaseLocation(oracleBase);
      } catch (Exception e) {
        logger
            .log(Level.WARNING, "Unable to get ORACLE_BASE for " + oh.getPath(),
                e);
        continue;
      }

      try {
        String owner =
            OUIDriver.checkFileOwner(new File(oh.getPath(), "oraInst.loc"));
        oh.setOwner(owner);
      } catch (Exception e) {
        logger.log(Level.WARNING, "Unable to get owner for " + oh.getPath(), e);
        continue;
      }

      // give us the oh
      homes.add(oh);

      logger.finest("Found Local Home:" + homeinfo.getLocation());
    }

    // clean up session
    driver.endSession();

    return homes;
  }

  /**
   * Fallback for checkOracleBase: runs the home's bin/orabase with no arguments and returns the
   * first line of its standard output, or null when the script is absent or prints nothing. An
   * IOException from starting the process or reading its output becomes a ProductDriverException
   * of type Unknown.
   */
  private static String _checkOracleBase(String ohpath) {
    final Logger logger = Logger.getLogger(OUIDriver.class.getName());

    logger.entering(AbstractCrsProductDriver.class.getName(),
        "checkOracleBase");

    // The path is joined with a forward slash, so it expects a Unix-style layout.
    File orabase = new File(ohpath + "/bin/orabase");

    if (!orabase.exists()) {
      logger.log(Level.FINE, ohpath + "/bin/orabase could not be found"
          + " for OracleHome at " + ohpath);
      return null;
    }

    try {
      String oracleBase = null;
      Process process =
          Runtime.getRuntime().exec(new String[] {ohpath + "/bin/orabase", });

      BufferedReader reader =
          new BufferedReader(new InputStreamReader(process.getInputStream()));

      try {
        String line = reader.readLine();

        oracleBase = line;
        logger.fine(ohpath + " has ORACLE_BASE " + line);

        logger.exiting(AbstractCrsProductDriver.class.getName(),
            "checkOracleBase");

      } finally {
        reader.close();
      }

      return oracleBase;

    } catch (IOException e) {
      // Failed to run bin/orabase
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    }
  }

  /**
   * Reads ORACLE_BASE from the inventory's additional home properties for the home registered at
   * ohPath, using a session separate from the one in getLocalInfo. Any exception in that lookup
   * ends the session and falls back to _checkOracleBase. A non-null result is logged at INFO and a
   * null one at FINE.
   */
  public static String checkOracleBase(String ohPath) {
    final Logger logger = Logger.getLogger(OUIDriver.class.getName());

    logger.entering(OUIDriver.class.getName(), "checkOracleBase");

    OiicStandardInventorySession osis =
        new OiicStandardInventorySession("invcloner", "9.0.1.1");

    try {
      // A failed init is only logged; the lookup below still runs, and if it throws, the command
      // fallback is used.
      osis.initSession(2);

    } catch (Exception e) {
      logger.log(Level.WARNING, "Could not create an Inventory Session", e);
    }

    String oracleBase = null;

    try {
      OiiiInstallInventory inv = osis.getInstallAreaControl()
          .getInstallInventory();
      // The path must match the inventory's recorded location for the home; getLocalInfo passes
      // the absolute form.
      OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(ohPath);
      oracleBase = homeInfo.getAdditionalOracleHomeProperty("ORACLE_BASE");

      osis.endSession();
    } catch (Exception e) {
      osis.endSession();
      // log failed to get ORACLE_BASE from the API
      logger.log(Level.WARNING, "Could not get ORACLE_BASE for " + ohPath
          + " via OUI API.", e);

      // try using bin/orabase
      logger.info("Going to attempt getting ORACLE_BASE using command for"
          + ohPath);
      oracleBase = _checkOracleBase(ohPath);

    }

    if (oracleBase != null) {
      logger.log(Level.INFO,
          "ORACLE_BASE for " + ohPath + " is " + oracleBase);
    } else {
      logger.log(Level.FINE,
          "ORACLE_BASE for " + ohPath + " is " + oracleBase);
    }

    logger.exiting(OUIDriver.class.getName(), "checkOracleBase");

    return oracleBase;
  }

  /**
   * Check the version of OPatch for a specific OracleHome path
   * 
   * @return String version of OPatch or null if opatch is not found
   */
  public static String checkOpatchVersion(String ohpath) {
    final Logger logger = Logger.getLogger(OUIDriver.class.getName());

    logger.entering(OUIDriver.class.getName(), "checkOpatchVersion");

    // Returns null without running anything when the script is absent, so a home without OPatch
    // does not raise an error.
    File opatch = new File(ohpath + "/OPatch/opatch");

    if (!opatch.exists()) {
      logger.log(Level.FINE, "OPatch/opatch could not be found"
          + " for OracleHome at " + ohpath);
      return null;
    }

    try {
      String version = null;

      logger.log(Level.FINEST, "Executing OPatch/opatch version for"
          + " OracleHome at " + ohpath);

      Process process =
          Runtime.getRuntime().exec(new String[] {ohpath + "/OPatch/opatch",
              "version"});

      BufferedReader reader =
          new BufferedReader(new InputStreamReader(process.getInputStream()));

      try {
        String line = reader.readLine();
        String prefix = "OPatch Version: ";

        // Reads standard output up to the first line starting with the 16-character prefix and
        // returns the rest of that line; for example, 'OPatch Version: X' gives 'X'. If no line
        // matches, version stays null. Output after the match is not read.
        while (line != null) {
          if (line.startsWith(prefix)) {
            version = line.substring(prefix.length());

            logger.fine(ohpath + " has OPatch Version " + version);

            logger.exiting(OUIDriver.class.getName(), "checkOpatchVersion");

            break;
          }

          line = reader.readLine();
        }

        return version;

      } finally {
        reader.close();
      }

    } catch (IOException e) {
      // Failed to check OPATCH version
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    }
  }

  /**
   * Returns the text after inventory_loc= on the first line that starts with it; for example,
   * inventory_loc=/inv gives /inv, untrimmed. If no line matches, it throws
   * UnableToCollectKnownInformation. A missing or unreadable file throws Unknown, since
   * FileNotFoundException is an IOException.
   */
  static String readCentralInventoryLocation(File invPtr) {

    try {
      BufferedReader reader = new BufferedReader(new FileReader(invPtr));

      try {
        String line = reader.readLine();
        String prefix = "inventory_loc=";

        while (line != null) {
          if (line.startsWith(prefix)) {
            return line.substring(prefix.length());
          }

          line = reader.readLine();
        }

        // This runtime exception is not an IOException, so the catch below lets it pass with its
        // own type.
        throw new ProductDriverException("Couldn't find inventory_loc in "
            + invPtr.getAbsolutePath(),
            Type.UnableToCollectKnownInformation);

      } finally {
        reader.close();
      }
    } catch (IOException e) {
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    }
  }

  /**
   * Runs /bin/ls -ld on the file and waits for it to exit before reading any output; -d makes a
   * directory describe itself instead of listing its entries.
   */
  public static String checkFileOwner(File file) {

    ProcessBuilder pb = new ProcessBuilder();
    pb.command("/bin/ls", "-ld", file.getAbsolutePath());

    try {
      Process process = pb.start();

      int ret = process.waitFor();

      // On a non-zero exit, the first line of standard error goes into the message, with a leading
      // /bin/ls: prefix removed.
      if (ret != 0) {
        /* OH ownership check failed */
        BufferedReader br =
            new BufferedReader(new InputStreamReader(
                process.getErrorStream()));

        String msg = br.readLine();
        String prefix = "/bin/ls:";

        if (msg.startsWith(prefix)) {
          msg = msg.substring(prefix.length());
        }

        throw new ProductDriverException("Failed to check OH owner:" + msg,
            Type.UnableToCollectKnownInformation);
      }

      /* command succeeded, parse the owner from its output */
      BufferedReader br =
          new BufferedReader(new InputStreamReader(process.getInputStream()));

      // ls -l fields are mode, link count, owner, group and so on; for example, 'drwxr-x--- 5 usr
      // grp 4096 ...' splits so that index 2 is usr.
      String[] output = br.readLine().split("\\s+");

      // Fewer than three fields means there is no owner field to return.
      if (output.length < 3) {
        throw new ProductDriverException(
            "ls did not return the expected number of fields",
            Type.UnableToCollectKnownInformation);
      }

      return output[2];

    } catch (IOException e) {
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    } catch (InterruptedException e) {
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    }

  }

  /**
   * Works like checkFileOwner but returns field index 3, the group; on the example line
   * 'drwxr-x--- 5 usr grp 4096 ...' that is grp, and at least four fields are required.
   */
  public static String checkFileGroup(File file) {

    ProcessBuilder pb = new ProcessBuilder();
    pb.command("/bin/ls", "-ld", file.getAbsolutePath());

    try {
      Process process = pb.start();

      int ret = process.waitFor();

      if (ret != 0) {
        /* OH group check failed */
        BufferedReader br =
            new BufferedReader(new InputStreamReader(
                process.getErrorStream()));

        String msg = br.readLine();
        String prefix = "/bin/ls:";

        if (msg.startsWith(prefix)) {
          msg = msg.substring(prefix.length());
        }

        throw new ProductDriverException("Failed to check OH group:" + msg,
            Type.UnableToCollectKnownInformation);
      }

      /* command succeeded, parse the group from its output */
      BufferedReader br =
          new BufferedReader(new InputStreamReader(process.getInputStream()));

      String[] output = br.readLine().split("\\s+");

      if (output.length < 4) {
        throw new ProductDriverException(
            "ls did not return the expected number of fields",
            Type.UnableToCollectKnownInformation);
      }

      return output[3];

    } catch (IOException e) {
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    } catch (InterruptedException e) {
      throw new ProductDriverException(e.getMessage(), e, Type.Unknown);
    }

  }

  // empty private cons
  private OUIDriver() {

  }

  // the OUI Session for this API
  OiicStandardInventorySession osis = null;

  /**
   * Opens a new OUI inventory session and stores it in osis only after initSession succeeds.
   * Checked failures are wrapped: a target lock that is not available becomes ProductApiException,
   * while I/O errors and a missing inventory become Unknown.
   */
  OiicStandardInventorySession startSession() {

    OiicStandardInventorySession osis =
        new OiicStandardInventorySession("OUISM", "1.0");

    try {
      osis.initSession(0);
    } catch (OiitTargetLockNotAvailableException e) {
      throw new ProductDriverException(e,
          ProductDriverException.Type.ProductApiException);
    } catch (IOException e) {
      throw new ProductDriverException(e,
          ProductDriverException.Type.Unknown);
    } catch (OiiiInventoryDoesNotExistException e) {
      throw new ProductDriverException(e,
          ProductDriverException.Type.Unknown);
    }

    this.osis = osis;

    return osis;
  }

  /**
   * Requires a session from startSession; with osis null this throws NullPointerException. Because
   * osis is cleared afterwards, a second call without a new session also throws.
   */
  void endSession() {
    this.osis.endSession();
    this.osis = null;
  }

  /**
   * These are instance fields, not constants; initOUI joins them into the installer locations and
   * property names.
   */
  String OUI_DIR = "oui";
  String SYSTEM_PROPERTY_OUI_LOC = "oracle.installer.oui_loc";
  String SYSTEM_PROPERTY_STARTUP_LOC = "oracle.installer.startup_location";
  String LIB_DIR = "lib";
  String SYSTEM_PROPERTY_LIB_LOC = "oracle.installer.library_loc";

  /**
   * Requires ORACLE_HOME in the environment; if it is unset, the StringBuffer constructor throws
   * NullPointerException. With ORACLE_HOME=/oh and a '/' separator, oui_loc and startup_location
   * become /oh/oui and library_loc becomes /oh/oui/lib/<platform directory name> in native form.
   * System properties are JVM-wide, so these values stay set for the whole process, and they are
   * set before startSession is called.
   */
  OiicStandardInventorySession initOUI() {
    String oh = System.getenv("ORACLE_HOME");

    StringBuffer ouiLocation = new StringBuffer(oh);

    ouiLocation.append(File.separator);
    ouiLocation.append(OUI_DIR);

    System.setProperty(SYSTEM_PROPERTY_OUI_LOC, ouiLocation.toString());
    System.setProperty(SYSTEM_PROPERTY_STARTUP_LOC, ouiLocation.toString());

    String sLibraryLoc =
        OiixPathOps.concatPath(ouiLocation.toString(), LIB_DIR);

    String dirName = OiixPlatform.getCurrentPlatformDirectoryName();

    sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc, dirName);

    sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);

    System.setProperty(SYSTEM_PROPERTY_LIB_LOC, sLibraryLoc);

    return startSession();
  }

  /**
   * Copies inventory data onto oh: the platform from the ARU id description, the description from
   * the location, and the unique name into name, homeName and displayName. A null homeinfo only
   * logs and leaves oh unchanged.
   */
  void writeHomeInfo(OracleHome oh, OiiiOracleHomeInfo homeinfo,
      OiiiInstallInventory oii) {

    if (homeinfo == null) {
      logger.finest("No information for home at " + oh.getPath()
          + " in OUI inventory");
      return;
    }

    oh.setPlatform(homeinfo.getARUIDDescription());
    oh.setDescription(homeinfo.getLocation());

    oh.setName(homeinfo.getUniqueName());
    oh.setHomeName(oh.getName());
    oh.setDisplayName(oh.getName());
    oh.setHomeGuid(homeinfo.getGUID());

    // The top-level component list is replaced, not appended to. It gets one OUIComponent per
    // top-level component recorded for this home's index, each with a random UUID id and its name
    // reused as description and display name.
    oh.setTopLevelOUI(new ArrayList<OUIComponent>());

    for (Object o : oii.getTopLevelComps(homeinfo.getIndex())) {
      OiiiCompInstallID e = (OiiiCompInstallID) o;

      OUIComponent comp = new OUIComponent();

      comp.setName(e.getName());
      comp.setId(UUID.randomUUID().toString());
      comp.setType(OUIComponent.class.getName());
      comp.setDescription(e.getName());
      comp.setDisplayName(e.getName());
      comp.setVersion(e.getVersion().getVerString());

      oh.getTopLevelOUI().add(comp);
      logger.finest("Added Component:" + comp.getName());
    }
    logger.finest("Added OUI Info to:" + oh.getName());
  }

  public static void main() throws Exception {

  }

}
