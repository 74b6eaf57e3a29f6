/*
 * Builds a SystemInstance graph of a cluster by querying the cluster management API for its nodes,
 * grid homes, ASM instances, databases, database instances, listeners and daemons.
 * buildConfigGraph drives the work in a fixed order: cluster object, nodes, local info and grid
 * homes come first, because the later make methods look up hosts and homes that those steps
 * register. Each make method creates model objects, links each one to the OracleHome it runs from,
 * and appends it to the shared entity list of ti. API exceptions are wrapped in
 * ProductDriverException. CRS version checks run crsctl, Exadata detection looks for a marker
 * file, and validateOPatchVersions reports homes with an old opatch.
 */
package oracle.opatch.productdriver.crs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.ASMCluster;
import model.db_crs.OracleListener;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.productdriver.OUIDriver;
import oracle.opatch.oplan.productdriver.ProductDriverException;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Discovers Target Configuration for a CRS cluster. It queries the cluster
 * management API to gather all the configuration details.
 */
public class CrsProductDriver extends AbstractCrsProductDriver
{

  /**
   * Per-instance logger; the static Exadata checks create their own because they cannot reach this
   * field.
   */
  Logger logger = Logger.getLogger (CrsProductDriver.class.getName ());

  public CrsProductDriver ()
  {
  }

  /**
   * Every make method below writes into ti, crsCluster, hosts or gihomes, so the call order here
   * matters; any ProductDriverException thrown by a step aborts the whole build.
   */
  public SystemInstance buildConfigGraph () throws ProductDriverException
  {
    logger.entering (getClass ().getName (), "constructConfigGraph");

    // A fresh graph per call, so a second call does not add entities to the graph from the first.
    ti = new SystemInstance ();

    // Check if we are on Exadata or not.
    if (OPlan.getInstance ().getOPlanEnv ().getRequireExadata ()
        && !isExadata ())
      throw new ProductDriverException (
          "Non-Exadata clusters are not supported by this version of oplan.",
          ProductDriverException.Type.ConfigurationNotSupported);

    // Initialize the Cluster object
    Cluster cluster = getSrvmCluster ();
    String crs_Version = null;
    // crsCluster is named after the cluster and must exist before makeASM and the database
    // methods, which attach ASM and database objects to it.
    crsCluster = makeClusterObj (cluster.getName ());

    // Nodes are built before makeCrsHomes, which creates one grid home for each entry in hosts.
    makeNodes ();

    getLocalInfo ();

    makeCrsHomes ();

    // getCrsVersion runs crsctl from crsHome, so makeCrsHomes must have set crsHome first.
    crs_Version = getCrsVersion (crsHome);
    crsCluster.setVersion (crs_Version);

    if (OPlan.getInstance ().getOPlanEnv ().getRequire_11_2_0_2 ())
    {
      logger.finer ("Going to check for 11.2.0.2+ CRS version.");
      checkRequiredCrsVersion (crs_Version);
    }
    else
      logger.finer ("Skip the check for 11.2.0.2+ CRS version.");

    // makeASM reads gihomes by host, so it must follow makeCrsHomes; databases resolve homes with
    // findOrMakeHome and listeners with findHome, so makeDBs runs before makeListeners.
    makeASM ();
    makeDBs (cluster);
    makeListeners (cluster);
    makeCrsDaemons ();

    // Assign OracleHome ids.
    setHomeIds ();

    // Runs last so that it sees every OracleHome added by the steps above.
    validateOPatchVersions ();

    // Logs one line for each entity in the finished graph.
    for (BaseClass b : ti.getEntities ())
      logger.log (Level.FINE, b.getLeafClassName () + " object:" + b.getId ());

    logger.exiting (getClass ().getName (), "constructConfigGraph");
    return ti;

  }

  /**
   * Fetches the CRS home path once and registers one grid home per host at that same path, keyed
   * by Host in gihomes.
   */
  protected void makeCrsHomes ()
  {
    try
    {
      crsHome = new Util ().getCRSHome ();
    }
    catch (UtilException e)
    {
      // UtilException is wrapped without a type, unlike the API failures elsewhere.
      throw new ProductDriverException (e);
    }
    logger.log (Level.FINE, "CrsHome=" + crsHome);
    for (Host host : hosts)
    {

      // A host that appears twice in hosts keeps only the home made last, since put replaces the
      // earlier value.
      gihomes.put (host, makeHome (crsHome, host));
    }
  }

  /**
   * Ignore the isShared value. The CrsProductDriver will treat this as a Non_shared home.
   * @see oracle.opatch.productdriver.crs.AbstractCrsProductDriver#isShared(java.lang.String)
   */
  protected boolean isShared (String ohPath)
  {
    // The path is ignored, so every home this driver sees is reported as not shared.
    return false;
  }

  /**
   * Creates one OracleListener per node the listener is currently running on, so a listener that
   * is stopped everywhere adds nothing to the graph.
   */
  public void makeListeners (Cluster cluster)
  {
    logger.entering (getClass ().getName (), "makeListeners");
    try
    {
      for (Listener lsnr : cluster.fetchListeners ())
      {
        // A resource name such as "ora.LISTENER.lsnr" becomes "LISTENER".
        String lsnrName = stripPrefixSuffix (lsnr.getName (), "ora.",
                                             ".lsnr");

        logger.fine ("Found Listener:" + lsnrName);

        // Only running nodes are returned; configured nodes where the listener is down are not
        // represented.
        List<Node> nodes = lsnr.crsResource ().fetchRunningNodes ();
        for (Node node : nodes)
        {
          OracleListener listener = new OracleListener ();
          listener.setName (lsnrName);
          defaultValues (listener);
          String nodeName = node.getName ();
          listener.setHost (findHostByName (nodeName));
          String ohPath = lsnr.getOracleHome (node);
          logger.fine ("Running on " + nodeName + " from " + ohPath);
          // The home is resolved from the node name plus the path the listener reports for that
          // node, so the same listener can run from different homes on different nodes.
          OracleHome oh = findHome (nodeName, ohPath);
          oh.getInstalledSWComponents ().add (listener);
          listener.setRuns_from (oh);
          ti.getEntities ().add (listener);
        }
      }
    }
    catch (NodeException e)
    {
      // All five API failure types are mapped to the same ProductApiException type.
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (CRSException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NotExistsException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (ClusterException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (ListenerException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    logger.exiting (getClass ().getName (), "makeListeners");
  }

  /**
   * If a name is "ora.orcl.db", stripping prefix "ora." and suffix ".db"
   * leaves "orcl". The name is returned unchanged unless it has both.
   * 
   * @param name source string
   * @param prefix prefix to remove
   * @param suffix suffix to remove
   * @return stripped string.
   */
  String stripPrefixSuffix (String name, String prefix, String suffix)
  {
    // Both ends must match, e.g. "ora.LISTENER.lsnr" (length 17) with "ora." (4) and ".lsnr" (5)
    // gives substring(4, 12) = "LISTENER"; a name with only one of them is returned as it is; name
    // must not be null.
    if (name.startsWith (prefix) && name.endsWith (suffix))
      return name.substring (prefix.length (), name.length ()
                                               - suffix.length ());
    else
      return name;
  }

  /**
   * Models a single-instance database: it must be configured on exactly one node, and it is
   * attached to the home found or created for that node and added to both the graph and
   * crsCluster's single-instance list.
   */
  public SIDatabase makeSIDatabase (Database sdb)
  {
    try
    {
      SIDatabase db = new SIDatabase ();
      db.setName (stripPrefixSuffix (sdb.getName (), "ora.", ".db"));
      defaultValues (db);
      db.setDatabaseName (sdb.getUserAssignedName ());
      db.setVersion (sdb.version ().toString ());
      List<Node> nodes = sdb.nodes ();
      // A database reporting 0 or 2 nodes is rejected as InvalidConfiguration, e.g. "Non-cluster
      // database orcl has 2 nodes".
      if (nodes.size () != 1)
        throw new ProductDriverException (
            "Non-cluster database " + db.getName () + " has "
                + String.valueOf (nodes.size ()) + " nodes",
            ProductDriverException.Type.InvalidConfiguration);
      // After the size check this is the only node.
      Node node = nodes.get (0);
      String nodename = node.getName ();
      db.setHost (findHostByName (nodename));
      String ohPath = sdb.getOracleHome (node);
      OracleHome oh = findOrMakeHome (nodename, ohPath);
      oh.getInstalledSWComponents ().add (db);
      db.setRuns_from (oh);
      ti.getEntities ().add (db);
      crsCluster.getDbSI ().add (db);
      return db;
    }
    catch (NodeException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (DatabaseException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NotExistsException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (SoftwareModuleException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NoVersionAvailableException e)
    {
      // A missing version is reported as UnableToCollectKnownInformation rather than
      // ProductApiException.
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.UnableToCollectKnownInformation);
    }
  }

  /**
   * Models a cluster database whose RACDBInstance objects are built by makeDBInstances; the
   * database is appended to the entity list after its instances.
   */
  public RACDatabase makeRACDatabase (Database sdb)
  {
    try
    {
      RACDatabase db = new RACDatabase ();
      db.setName (stripPrefixSuffix (sdb.getName (), "ora.", ".db"));
      defaultValues (db);
      db.setDatabaseName (sdb.getUserAssignedName ());
      db.setVersion (sdb.version ().toString ());
      // Must be set before makeDBInstances, which appends to this list.
      db.setDbInstances (new ArrayList<RACDBInstance> ());

      makeDBInstances (sdb, db);

      ti.getEntities ().add (db);
      crsCluster.getDbRAC ().add (db);
      return db;
    }
    catch (DatabaseException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NoVersionAvailableException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.UnableToCollectKnownInformation);
    }
    catch (SoftwareModuleException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
  }

  /**
   * Dispatches each database to makeRACDatabase or makeSIDatabase by isClusterDatabase; those
   * methods register the results, so nothing is returned here.
   */
  public void makeDBs (Cluster cluster)
  {
    try
    {
      for (Database sdb : cluster.fetchDatabases ())
      {
        if (sdb.isClusterDatabase ())
        {
          makeRACDatabase (sdb);
        }
        else
        {
          makeSIDatabase (sdb);
        }
      }
    }

    catch (NotExistsException e)
    {
      // Missing databases do not fail the build: a warning goes to the log and to stdout, and
      // discovery continues with the listeners.
      logger.log (Level.WARNING, "Unable to detect any databases in this cluster",
                  e);
      System.out
            .println ("Warning: Unable to detect any databases in this cluster.");
    }
    catch (ClusterException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (DatabaseException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
  }

  /**
   * Builds one RACDBInstance for each configured instance of sdb, linking it to rdb, its host and
   * the home sdb reports for that instance's node.
   */
  public void makeDBInstances (Database sdb, RACDatabase rdb)
  {
    try
    {
      List<DatabaseInstance> dbis = sdb.configuredInstances ();
      // An empty list only prints a warning; rdb then keeps an empty instance list and the loop
      // does nothing.
      if (dbis.size () == 0)
        System.out
              .println ("Warning: There are no RAC Database Instances running for "
                        + sdb);

      logger.log (Level.INFO, "There are " + dbis.size ()
                              + " RAC database insatnces running for database: "
                              + sdb);

      for (DatabaseInstance inst : dbis)
      {
        RACDBInstance dbInst = new RACDBInstance ();
        // The user-assigned name serves as both the model name and the instance name.
        dbInst.setName (inst.getUserAssignedName ());
        dbInst.setInstanceName (inst.getUserAssignedName ());
        defaultValues (dbInst);
        dbInst.setDbRAC (rdb);

        Node node = inst.node ();
        String nodename = node.getName ();
        dbInst.setHost (findHostByName (nodename));

        String ohPath = sdb.getOracleHome (node);
        // findOrMakeHome creates the home if none is registered yet for this node and path.
        OracleHome oh = findOrMakeHome (nodename, ohPath);
        oh.getInstalledSWComponents ().add (dbInst);
        dbInst.setRuns_from (oh);

        logger.fine ("Found DB Instance " + dbInst.getInstanceName ()
                     + " running on " + nodename + " from " + ohPath);
        rdb.getDbInstances ().add (dbInst);

        ti.getEntities ().add (dbInst);
      }
    }
    catch (NotExistsException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (DatabaseException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (InstanceException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NodeException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
  }

  /**
   * Gets the Cluster from the CommonFactory singleton; both failure types are wrapped as
   * ProductApiException.
   */
  Cluster getSrvmCluster ()
  {
    try
    {
      CommonFactory cf = CommonFactory.getInstance ();
      return cf.getCluster ();
    }
    catch (ClusterException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (ManageableEntityException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
  }

  /**
   * Builds one ASMCluster plus one model ASM instance per SRVM ASM instance, each running from the
   * grid home of its node.
   */
  public void makeASM ()
  {
    try
    {
      ASMFactory factory = ASMFactory.getInstance ();
      ASM srvmAsm = factory.getASM ();
      List<ASMInstance> srvmAsmInstances = srvmAsm.allInstances ();

      ASMCluster asmCluster = new ASMCluster ();
      List<model.db_crs.ASMInstance> asmInstances = new ArrayList<model.db_crs.ASMInstance> ();
      // srvmAsmInstances and asmInstances are kept in step by index i, so element i of each
      // describes the same instance.
      for (int i = 0; i < srvmAsmInstances.size (); i++)
      {
        asmInstances.add (new model.db_crs.ASMInstance ());
        asmInstances.get (i).setName (srvmAsmInstances.get (i).getName ());
        defaultValues ((AbstractBaseTarget) asmInstances.get (i));

        String nodeName = srvmAsmInstances.get (i).node ().getName ();
        Host host = findHostByName (nodeName);
        // The Host from findHostByName is the key gihomes was filled with in makeCrsHomes.
        gihomes.get (host).getInstalledSWComponents ()
               .add (asmInstances.get (i));
        asmInstances.get (i).setRuns_from (gihomes.get (host));
      }

      asmCluster.setASMinstances (asmInstances);
      asmCluster.setName (srvmAsm.getName ());
      defaultValues (asmCluster);
      crsCluster.setASMCluster (asmCluster);

      // The cluster goes into the entity list before its instances, in the order they were
      // fetched.
      ti.getEntities ().add (asmCluster);
      for (int i = 0; i < asmInstances.size (); i++)
        ti.getEntities ().add (asmInstances.get (i));
    }
    catch (SoftwareModuleException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NotExistsException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
    catch (NodeException e)
    {
      throw new ProductDriverException (e,
                                        ProductDriverException.Type.ProductApiException);
    }
  }

  /**
   * Warns about OracleHomes with a missing or outdated opatch version.
   */
  public void validateOPatchVersions ()
  {
    // Maps home path to its opatch version for homes below the minimum; HashMap leaves the print
    // order undefined.
    HashMap<String, String> outdated = new HashMap<String, String> ();
    String min_version = OPlan.getInstance ().getOPlanEnv ()
                              .getMinimumOPatchVersion ();

    for (BaseClass b : ti.getEntities ())
    {
      if (b instanceof OracleHome)
      {
        OracleHome oh = (OracleHome) b;
        // Homes with no known opatch version are only logged and are not in the printed list.
        if (oh.getVersionOPatch () == null)
        {
          logger.log (
                      Level.WARNING,
                      "Couldn't find Opatch version from Oracle Home at "
                          + oh.getPath ());
        }

        else if (OUIDriver.compareOPatchVersion (oh.getVersionOPatch (),
                                                 min_version) < 0)
          outdated.put (oh.getPath (), oh.getVersionOPatch ());
      }
    }

    // Prints the bundle warning for min_version, then one outdated home path per line, then a
    // blank line.
    if (outdated.size () > 0)
    {
      String mesg = OPlanBundle.getMessage (OPlan.class,
                                            "OPATCH_VERSION_WARNING",
                                            min_version);
      System.out.println ("\n" + mesg);
      for (Map.Entry<String, String> e : outdated.entrySet ())
      {
        logger.warning ("Found out of date opatch version :" + e.getValue ()
                        + " in OracleHome at " + e.getKey ());
        System.out.println (e.getKey ());
      }
      System.out.println ();
    }
  }

  /**
   * Executes "${crsHome}/bin/crsctl query crs activeversion"
   * and returns the version.
   * e.g. Oracle Clusterware active version on the cluster is [11.2.0.2.0]
   * @throws ProductDriverException if any problem detecting the version
   * @return CRS version e.g. 11.2.0.2.0
   */
  public String getCrsVersion (String crsHome)
  {
    // Only the first line of crsctl's standard output is read.
    String version = null;
    logger.entering (CrsProductDriver.class.getName (),
                     "setAndCheckRequiredCrsVersion");
    try
    {
      OPlan.getInstance ().getOPlanEnv ().getTargetHome ();
      File crsctl = new File (crsHome + File.separator + "bin"
                              + File.separator + "crsctl");
      String command = crsctl.getAbsolutePath () + " query crs activeversion";
      Process p = Runtime.getRuntime ().exec (command);
      BufferedReader b = new BufferedReader (new InputStreamReader (
                                                                    p.getInputStream ()));
      try
      {
        String s = b.readLine ();
        String prefix = "Oracle Clusterware active version on the cluster is ";
        // E.g. "Oracle Clusterware active version on the cluster is [11.2.0.2.0]" leaves
        // "[11.2.0.2.0]" after the prefix and trim, then "11.2.0.2.0" once both brackets are
        // removed.
        if (s != null && s.startsWith (prefix))
        {
          version = s.substring (prefix.length ()).trim ();
          version = version.replaceAll ("\\[", "");
          version = version.replaceAll ("\\]", "");
        }

        // No output, or output without the expected prefix, leaves version null and is reported as
        // UnableToCollectKnownInformation.
        if (version == null)
          throw new ProductDriverException (
              "CRS Version info could not be collected."
                  + command
                  + " returned unexpected message: "
                  + s,
              ProductDriverException.Type.UnableToCollectKnownInformation);
        logger.fine ("CRS version is " + version);
        return version;
      }
      finally
      {
        // The reader is closed on both the return and the throw path.
        b.close ();
      }
    }
    catch (IOException e)
    {
      throw new ProductDriverException (
          "CRS Version info could not be collected.bin/crsctl query crs activerversion returned unexpected message",
          e, ProductDriverException.Type.UnableToCollectKnownInformation);
    }
  }

  /*
   * Checks that the CRS version is 11.2.0.2 or 11.2.0.3.
   */
  public void checkRequiredCrsVersion (String version)
  {
    logger.fine ("Version passed for checkRequiredCrsVersion: " + version);
    // Prefix match, so "11.2.0.2.0" and "11.2.0.3.5" pass while "11.2.0.1.0" or "12.1.0.1.0" throw
    // IncompatibleProductVersion; version must not be null.
    if (!version.startsWith ("11.2.0.2") && !version.startsWith ("11.2.0.3"))
    {
      throw new ProductDriverException (
          "This version of oplan is only compatible with Exadata 11.2.0.2 and Exadata 11.2.0.3: found version "
              + version, ProductDriverException.Type.IncompatibleProductVersion);
    }
  }

  /**
   * Executes "${TARGET_HOME}/bin/skgxpinfo" and looks for "rds" in output.
   * @return true if skgxpinfo exists and shows rds
   */
  public static boolean isExadata_skgxpinfo ()
  {
    // Checks for skgxpinfo under the target home, runs it, and reports Exadata only when its first
    // output line equals "rds" ignoring case.
    Logger logger = Logger.getLogger (CrsProductDriver.class.getName ());
    logger.entering (CrsProductDriver.class.getName (), "isExadata");
    try
    {
      File ohpath = OPlan.getInstance ().getOPlanEnv ().getTargetHome ();
      File skgxpinfo = new File (ohpath, File.separator + "bin"
                                         + File.separator + "skgxpinfo");
      // A missing binary returns false without running anything, and this path logs no exit.
      if (!skgxpinfo.isFile ())
      {
        logger.info ("Non-Exadata environment: skgxpinfo command does not exists at "
                     + skgxpinfo.getPath ());
        return false;
      }
      Process p = Runtime.getRuntime ().exec (
                                              new String[] { skgxpinfo.getPath () });
      BufferedReader b = new BufferedReader (new InputStreamReader (
                                                                    p.getInputStream ()));
      String s = b.readLine ();
      b.close ();
      logger.info ("skgxpinfo returned: " + s);
      if (s != null && s.equalsIgnoreCase ("rds"))
      {
        logger.info ("Found Exadata env");
        logger.exiting (CrsProductDriver.class.getName (), "isExadata");
        return true;
      }
      else
      {
        logger.info ("Found non-Exadata env");
        logger.exiting (CrsProductDriver.class.getName (), "isExadata");
        return false;
      }
    }
    catch (IOException e)
    {
      // I/O failures become an Unknown-type ProductDriverException carrying the original message.
      throw new ProductDriverException (e.getMessage (), e,
                                        ProductDriverException.Type.Unknown);
    }
  }

  /**
   * Returns true if /opt/oracle.cellos/ORACLE_CELL_OS_IS_SETUP exists.
   */
  public static boolean isExadata ()
  {
    // Decides Exadata purely by whether the marker file exists, without reading it;
    // buildConfigGraph calls this when the environment requires Exadata.
    Logger logger = Logger.getLogger (CrsProductDriver.class.getName ());
    logger.info ("Checking for Exadata. Looking for /opt/oracle.cellos/ORACLE_CELL_OS_IS_SETUP file.");
    File imageinfo = new File ("/opt/oracle.cellos/ORACLE_CELL_OS_IS_SETUP");
    if (imageinfo.exists ())
    {
      logger.info ("Found Exadata!");
      return true;
    }
    else
    {
      logger.info ("This is not an Exadata environment");
      return false;
    }
  }

}
