/*
 * Drives OPlan from the command line. main parses the arguments, answers help or version, merges
 * the command-line properties with defaults, and then dispatches to one of three jobs: saving a
 * configuration snapshot, comparing two configurations, or generating apply and/or rollback plans.
 * Plan generation in process() runs in this order: apply properties, set up logs, build the
 * SystemInstance through a lazily chosen ProductDriver, write it to XML, validate it, select
 * automations, build one ExecutionPlan per automation over a cached ConfigGraph, and produce
 * readmes. The driver, system instance, config graph and log setup are cached per OPlan instance,
 * and each thread reaches its instance through getInstance. setUpLogs must run before anything
 * that reads getLogInfo.
 */
package oracle.opatch.oplan.oplan;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;

import oracle.opatch.oplan.ExecutionMode;
import oracle.opatch.oplan.IsConfigSupported;
import oracle.opatch.oplan.SIValidationFilterForPatching;
import oracle.opatch.oplan.cmdtranslator.BuiltinCommandFactory;
import oracle.opatch.oplan.cmdtranslator.CommandFactory;
import oracle.opatch.oplan.cookies.MakeCloneHome;
import oracle.opatch.oplan.engine.SequencingEngine;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.readme.ReadmeFactory;
import oracle.opatch.oplan.util.OPlanBundle;
import oracle.opatch.oplan.util.OPlanUtils;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.productdriver.crs.CrsProductDriver;
import oracle.opatch.productdriver.crs.DummyProductDriver;
import oracle.opatch.oplan.productdriver.ProductDriver;
import oracle.opatch.oplan.productdriver.ProductDriverException;
import oracle.osysmodel.utils.configdiff.ConfigDiff;
import oracle.osysmodel.utils.configdiff.ConfigDiffException;
import oracle.osysmodel.validation.Cause;
import oracle.osysmodel.validation.ConfigValidationException;
import oracle.osysmodel.validation.ValidationResult;

/**
 * Main entry point for OPlan. Provides
 *  1. Thread context for OPlan
 *  2. constructs different objects required by OPlan.
 *  3. Starting point to run OPlan modules
 *
 */
public class OPlan
{
    Logger logger = Logger.getLogger(OPlan.class.getName());
    boolean runningStandalone = true;

    /**
     * Private, so instances come only from getInstance, which gives each thread its own.
     */
    private OPlan()
    {
    }

    protected final ReadmeFactory readmeFactory = new ReadmeFactory();

    /////////////// Thread Context Management
    private static ThreadLocal<WeakReference<OPlan>> oplanThreadLocal = new ThreadLocal<WeakReference<OPlan>>();

    /**
     * Creates a new OPlan when this thread has no stored reference or its referent has been
     * collected. Only a WeakReference is held, so an instance that nobody else strongly references
     * can be replaced by a fresh one on a later call, without its cached logs, driver or system
     * instance.
     */
    public static OPlan getInstance()
    {
        if(oplanThreadLocal.get() == null || oplanThreadLocal.get().get() == null) {
            Logger.getLogger(OPlan.class.getName()).fine("OPlan instance is null, hence initializing new and keeping it in thread context");
            oplanThreadLocal.set(new WeakReference<OPlan>(new OPlan()));
        }
        return oplanThreadLocal.get().get();
    }

    /** Makes this instance the OPlan of the current thread's context. */
    public void restoreThreadContext()
    {
        logger.fine("Restoring thread context.");
        // Rebinds the thread to this instance, which lets an instance built on one thread be used
        // from another.
        oplanThreadLocal.set(new WeakReference<OPlan>(this));
    }
    /**
     * After this, the next getInstance on this thread builds a new OPlan.
     */
    public void cleanupThreadContext()
    {
        logger.fine("Cleaningup thread context.");
        oplanThreadLocal.set(null);
    }

    /**
     * Removes every root handler, including the console handler and the FileHandler that setUpLogs
     * added, so later log records reach no handler until new ones are installed.
     */
    public void cleanup()
    {
        cleanupThreadContext();
        // Destroy handlers
        Logger rootLogger = Logger.getLogger("");
        for(Handler h : rootLogger.getHandlers())
            rootLogger.removeHandler(h);
    }

    /**
     * Runs cleanup when the collector reclaims the instance, for example after getInstance's weak
     * reference was the only one left.
     */
    @Override
    protected void finalize()
    {
        cleanup();
    }

    ///////////////// Logs Information
    LogInfo logInfo = null;
    /**
     * Null until setUpLogs succeeds, so callers that dereference it depend on logs having been set
     * up first.
     */
    public LogInfo getLogInfo()
    {
        return logInfo;
    }

    /**
     * Guards setUpLogs: when ALL_OPERATIONS calls process twice, this prevents a second
     * FileHandler and a second banner.
     */
    boolean logsSetup = false;
    public void setUpLogs()
    {
        if(logsSetup) return;

        // Handlers on the root logger ("") receive records from every logger, so the file handler
        // added below captures output from all packages.
        Logger rootLogger = Logger.getLogger("");

        // if java.util.logging being controlled using some settings propeties/class then do nothing.
        if(   System.getProperty("java.util.logging.config.file") == null
           && System.getProperty("java.util.logging.config.class") == null )
        {
            // customize root logger handlers
            if(rootLogger.getHandlers().length == 1 && rootLogger.getHandlers()[0] instanceof ConsoleHandler) {
                // Only the single default ConsoleHandler is adjusted to the configured console
                // level; any other handler arrangement is left untouched.
                rootLogger.getHandlers()[0].setLevel(env.getConsoleLogLevel());
            }

            // set log levels for oplan objects
            Logger.getLogger("oracle.opatch").setLevel(Level.ALL);
            // Loggers are opened to ALL so that every record reaches the handlers, and each
            // handler's own level (console or file) does the filtering.
            Logger.getLogger("oracle.osysmodel").setLevel(Level.ALL);
            Logger.getLogger(BaseClass.class.getPackage().getName()).setLevel(Level.ALL);
        }

        try {
            /* Set up dump dir */
            File logDir = env.getLogDir();
            // The inventory pointer file in the target home supplies the owner and group for a
            // newly created log directory.
            File orainst_loc = new File(env.getTargetHome(), "oraInst.loc");

            // When logs go under the target home, a failed mkdirs is a user error, and a newly
            // created directory copies ownership from oraInst.loc. For any other directory the
            // mkdirs result is not checked, so a failure there surfaces when the FileHandler opens
            // its file.
            if(logDir.equals(env.getTargetHomeLogDir())) {
                if(! logDir.exists()) {
                    boolean created = logDir.mkdirs();
                    if(!created) {
                        throw new OPlanUserException("DIRECTORY_CREATION_FAILED", logDir.getAbsolutePath());
                    }
                    IOUtils.copyOwnerGroup(orainst_loc, logDir);
                }
            } else {
                logDir.mkdirs();
            }

            /* Set up file handler */
            logInfo = new LogInfo(logDir);
            File logFile = logInfo.getLogFile().getAbsoluteFile();

            // The absolute path is passed as the handler's file pattern, so the file is opened
            // here and every record at or above the file level goes to it.
            FileHandler fh = new FileHandler(logFile.getAbsolutePath());
            fh.setFormatter(new SimpleFormatter());
            fh.setLevel(env.getLogFileLevel());
            rootLogger.addHandler(fh);

        } catch(Exception e) {
            // Every failure, including the directory error above, is reported as
            // UNABLE_TO_CREATE_LOGS. logsSetup stays false, so a later call tries again.
            throw new OPlanUserException(e, "UNABLE_TO_CREATE_LOGS", e.getMessage());
        }

        logsSetup = true;

        // Runs only after logInfo is assigned, because the banner prints the log file path.
        printProcessMessage();
    }

	/////////// get Config, Environment Properties etc. ////////////
    OPlanEnv env = new OPlanEnv();
    public OPlanEnv getOPlanEnv()
    {
        return env;
    }

    /**
     * Defaults to the builtin command factory, and nothing in this class replaces it.
     */
    CommandFactory cmdFactory = new BuiltinCommandFactory();
    public CommandFactory getCommandFactory()
    {
        return cmdFactory;
    }

    ProductDriver productDriver;
    /**
     * Returns the cached driver, creating it on first use through loadProductDriver.
     */
    public ProductDriver getProductDriver() {
        return loadProductDriver();
    }
    /**
     * Takes effect only for work not yet cached. A SystemInstance or MakeCloneHome built earlier
     * keeps using the previous driver.
     */
    public void setProductDriver(ProductDriver pd)
    {
        this.productDriver = pd;
    }

    MakeCloneHome cloneHomes;
    /**
     * Built once with whichever driver is current at the first call, and reused afterward.
     */
    public MakeCloneHome getMakeCloneHome() {
        if(cloneHomes == null) {
            cloneHomes = new MakeCloneHome(getProductDriver());
        }

        return cloneHomes;
    }

    /**
     * With a configuration snapshot, the DummyProductDriver reads the saved configuration; without
     * one, the CrsProductDriver collects it from the running system. The choice is cached, so a
     * snapshot set later is ignored.
     */
    private ProductDriver loadProductDriver()
    {
        if(productDriver != null) return productDriver;

        if(!env.hasConfigurationSnapshot())
            productDriver = new CrsProductDriver();
        else {
            productDriver = new DummyProductDriver(env.getConfigurationSnapshot());
        }

        return productDriver;
    }

    //////////////////////////// Construct Config Model ////////
    SystemInstance systemInstance;
    ConfigGraph configGraph;

    /**
     * Logs a write failure instead of throwing, so process keeps going to validation and plan
     * generation even without the XML copy.
     */
    public void tryWriteConfig(SystemInstance si, File configFile)
    {
        try {
            si.writeFile(configFile);
        } catch(FileNotFoundException e) {
            logger.log(Level.SEVERE, "Failed to write system configuration file", e);
        }
    }

    /**
     * Always builds a fresh SystemInstance from the driver rather than using the cached one, and
     * unlike tryWriteConfig a write failure here is fatal.
     */
    public void makeConfigSnapshot(File snapshotFile) {
        // process
        setUpLogs();
        productDriver = loadProductDriver();
        SystemInstance si = productDriver.constructConfigGraph();

        // serialize
        try {
            si.writeFile(snapshotFile);
        } catch(FileNotFoundException e) {
            throw new OPlanInternalException("Failed to write system configuration file", e);
        }
    }

    public void setSystemInstance(SystemInstance si) {
        this.systemInstance = si;
    }

    /**
     * Built once per instance, so apply and rollback in one run share it. OPlanUserException is
     * caught first so it passes through unwrapped. Driver exceptions are mapped by type, and
     * anything else is wrapped with the log file path, which needs setUpLogs to have run.
     */
    public SystemInstance getSystemInstance()
    {
        if(this.systemInstance == null) {
            productDriver = loadProductDriver();
            try {
                systemInstance = productDriver.constructConfigGraph();
            } catch(OPlanUserException e) {
                throw e;
            } catch(ProductDriverException e) {
                throw getResolvedProductDriverException(e);
            } catch(Exception e) {
                throw new OPlanUserException(e, "COULD_NOT_COLLECT_PRODUCT_INFO", e.getLocalizedMessage(), getLogInfo().getLogFile().getAbsolutePath());
            }
        }

        return systemInstance;
    }

    public void setConfigGraph(ConfigGraph cg) {
        this.configGraph = cg;
    }


    /**
     * Once a graph is cached, the si argument is ignored. The local host is known only if a driver
     * was loaded, so a SystemInstance injected through setSystemInstance without a driver yields a
     * graph built with a null host.
     */
    public ConfigGraph getConfigGraph(SystemInstance si)
    {
        if(configGraph == null) {
            assert(si != null);
            // The explicit check still applies when assertions are disabled, which is the JVM
            // default.
            if(si == null) throw new IllegalArgumentException("SystemInstance cannot be null");

            Host localhost = null;
            if(productDriver != null)
                localhost = productDriver.getLocalInfo().getLocalHost();
            configGraph = ConfigGraph.createConfigGraph(si, localhost);
        }

        return configGraph;
    }
    public ConfigGraph getConfigGraph()
    {
        // Builds the system instance if needed, and with it the driver, before the graph.
        return getConfigGraph(getSystemInstance());
    }



    /**
     * The first configuration always comes from a snapshot file. The second comes from a file when
     * a path is given, or from the live system through CrsProductDriver when it is null. Neither
     * touches the instance's cached driver or system instance.
     */
    public void configCompare(String firstConfigxml, String secondConfigxml, Properties planProps) throws ConfigDiffException {
        env.setProperties(planProps);

        ////////////////// setup ////////////////////
        setUpLogs();
        ////////////////// Construct Config Model ////////////////
        ProductDriver firstProductDriver = new DummyProductDriver(new File(firstConfigxml).getAbsoluteFile());
        SystemInstance si1 = null;
        SystemInstance si2 = null;
        try {
            si1 = firstProductDriver.constructConfigGraph();
        } catch (ProductDriverException e)  {
            throw getResolvedProductDriverException (e);
        }

        ProductDriver secondProductDriver;
        if (secondConfigxml != null) {
            secondProductDriver = new DummyProductDriver(new File(secondConfigxml).getAbsoluteFile());
        } else {
            secondProductDriver = new CrsProductDriver();
        }
        try {
            si2 = secondProductDriver.constructConfigGraph();
        } catch (ProductDriverException e)  {
            throw getResolvedProductDriverException (e);
        }

        logger.log(Level.CONFIG, "Starting configuration compare...");

        ConfigDiff configDiffResult = ConfigDiff.getInstance(si1, si2, null);
        configDiffResult.diff();
        // The console gets only a one-line verdict from the bundle; the entity-level detail goes
        // to the log at INFO.
        if (configDiffResult.isDifferent()) {
            print2Console(OPlanBundle.getMessage(OPlan.class, "CONFIGDIFFERENT"));
            logger.log(Level.INFO, "The two system configurations are different.");
            logger.log(Level.INFO, "Equivalent entitites in the two system configuration = " +
                       configDiffResult.getEqualsMap());
            logger.log(Level.INFO, "Entities present in first system configuration not found in the second system " +
                       "onfiguration = " + configDiffResult.getSourceEntitiesNotFoundInDestination());
            logger.log(Level.INFO, "Entities present in second system configuration not found in the first system " +
                       "configuration = " + configDiffResult.getDestinationEntitiesNotFoundInSource());
        } else {
            print2Console(OPlanBundle.getMessage(OPlan.class, "CONFIGSAME"));
            logger.log(Level.INFO, "The two system configurations are same.");
            logger.log(Level.INFO, "Equivalent entitites in the two system configuration = " +
                       configDiffResult.getEqualsMap());
        }

    }

    /**
     * Every step depends on the ones before it: properties select the driver and log directory,
     * logs must exist before the system instance is built, and the validated instance feeds both
     * plan sequencing and the readme.
     */
    public void process(Properties planProps)
    {
        // set props
        env.setProperties(planProps);

        ////////////////// setup ////////////////////
        setUpLogs();

        ////////////////// Construct Config Model ////////////////
        SystemInstance si = getSystemInstance();

        /////////////////////////// final config graph ////////////
        logger.finest("Starting: Serialize config to xml.");
        // logInfo is non-null here because setUpLogs either assigned it or threw.
        tryWriteConfig(si, logInfo.getConfigXml());
        logger.finest("End: Serialize config to xml.");

        try {
            IsConfigSupported configValidation = new IsConfigSupported(si, SIValidationFilterForPatching.getObjectsToValidate(), ExecutionMode.STANDALONE);
            ValidationResult result = configValidation.invoke();
            // On failure, every cause goes to both the log and the console before one exception
            // pointing at the log file stops the run. No plan is generated.
            if (!result.passed) {
                for (Cause cause : configValidation.getAllFailureCauses()) {
                    logger.severe(cause.getMessage());
                    print2Console(cause.getMessage());
                }
                throw new OPlanUserException ("VALIDATION_FAILURE_MESSAGE", OPlan.getInstance().getLogInfo().getLogFile().getAbsolutePath());
            }
        } catch (ConfigValidationException e) {
            throw new OPlanUserException (e, "VALIDATION_FAILURE_MESSAGE", OPlan.getInstance().getLogInfo().getLogFile().getAbsolutePath());
        }
        ///////////////////////////// find automations /////////////
        Map<Automation, URL> autos = AutomationSelection.selectAutomation();
        // Stored in the environment so later plan and readme code can find each automation's
        // source URL.
        env.setAutomationFileMap(autos);

        //////////////////////////// generate execution plan ////
        List<ExecutionPlan> execPlans = new ArrayList<ExecutionPlan>();
        // One ExecutionPlan per selected automation, all sequenced over the same cached
        // ConfigGraph. An empty selection gives an empty list, which is still handed to readme
        // generation.
        for(Automation auto : autos.keySet()) {
            logger.config("Generating execplan for " + OPlanUtils.getAutomationInfo(auto));
            SequencingEngine engine = new SequencingEngine(getConfigGraph(si), auto);
            ExecutionPlan execPlan = engine.getExecutionPlan();
            execPlans.add(execPlan);
        }

        //////////////////////////// generate readme /////////////////////
        logger.finest("Starting: generating readme(s) for the execution plan");
        // Uses the shared ReadmeFactory instance rather than this object's readmeFactory field.
        ReadmeFactory.getInstance().generateReadme(execPlans, getConfigGraph(si));
        logger.finest("End: generating readme(s) for the execution plan");
    }
    private boolean processMessagePrinted = false;
    /**
     * Prints once per instance, so the ALL_OPERATIONS path shows the banner a single time.
     */
    protected void printProcessMessage() {
        if(processMessagePrinted) return;

        System.out.println("\n\n");
        System.out.println(OPlanBundle.getMessage(OPlan.class, "PROCESSING"));
        System.out.println("\n");
        System.out.println(OPlanBundle.getMessage(OPlan.class, "OPLAN_LOG_FILE_LOCATION", logInfo.getLogFile().getAbsolutePath()) +"\n\n");

        processMessagePrinted = true;
    }
    /**
     * A failure to print the summary is only logged, so a plan that was already generated still
     * counts as a success.
     */
    protected void printFileLocations()
    {
        logger.finest("Starting: printing plan summary");

        try {
            getLogInfo().printLogSummary();
        } catch(IOException e) {
            logger.log(Level.SEVERE, "Could not print summary", e);
        }

        logger.finest("End: printing plan summary");
    }

    /**
     * Scans the classpath resource line by line and returns the text after the prefix on the first
     * matching line; for example "oplan version: abc" gives "abc". If no line matches, it throws.
     */
    public static String getVersionInfo()
    {
        InputStream is = OPlan.class.getClassLoader().getResourceAsStream("oracle/opatch/oplan/oplan/versioninfo.txt");
        BufferedReader b = new BufferedReader(new InputStreamReader(is));
        String prefix = "oplan version: ";
        try {
            for(String line = b.readLine(); line != null; line = b.readLine()) {
                if(line.startsWith(prefix)) return line.substring(prefix.length());
            }
        } catch(IOException e) {
            throw new OPlanInternalException("Error reading versioninfo.txt", e);
        }

        throw new OPlanInternalException("OPlan Version not found in versioninfo.txt");
    }

    /**
     * Exit status is 0 on success, 20 for an OPlanUserException and 100 for any other Throwable. A
     * parse error prints help and returns without calling System.exit, as do the help and version
     * options.
     */
    public static void main(String[] args)
    {
        Logger logger = Logger.getLogger(OPlan.class.getName());

        ////////////////// Read Command-Line/Args  and set thingsup ////////////
        CommandLineParsing cmdparser = new CommandLineParsing(args);
        try {
            cmdparser.parseCommandLine();
        } catch(Throwable e) {
            String mes = e.getMessage();
            System.out.println(OPlanBundle.getMessage(OPlan.class, "INVALID_ARGUMENT_ERROR", (mes != null ? mes : "")));
            cmdparser.printHelp();
            return;
        }

        try {
            
            // A null option means no help or version request, so control falls through to the
            // action.
            if((cmdparser.getCommandLineOptions() != null) ) {
                switch(cmdparser.getCommandLineOptions()) {
                case HELP:
                    cmdparser.printHelp();
                    return;
                case VERSION:
                    CommandLineParsing.printVersionInfo();
                    return;
                default:
                }
            }
            
            OPlan oPlan = OPlan.getInstance();
            Properties planProps = new Properties();
            if(cmdparser.getPlanProps() != null)
                planProps.putAll(cmdparser.getPlanProps());
            // Applied after the user properties, so OracleHome (when ORACLE_HOME is set) and
            // OPlanVersion override values given on the command line.
            addDefaultProperties(planProps);

            // ALL_OPERATIONS runs apply and then rollback on the same instance and Properties
            // object. The second run overwrites Operation, and it reuses the system instance,
            // graph and logs cached by the first.
            switch(cmdparser.getCommandLineAction()) {
                case SAVE_CONFIG:
                    oPlan.saveConfigurationSnapshot(planProps,cmdparser);
                    break;
                case CONFIGDIFF:
                    String firstConfigxml = cmdparser.getConfigCompareFirstXML();
                    String secondConfigxml = cmdparser.getConfigCompareSecondXML();
                    oPlan.configCompare(firstConfigxml, secondConfigxml, planProps);
                    break;
                case ALL_OPERATIONS:
                {
                    // Each plan-generating action records the patch location before process reads
                    // the properties.
                    planProps.put("BundlePatchLocation", cmdparser.getBundlePatchLocation());
                    oPlan.generateApplySteps(planProps);
                    oPlan.generateRollBackSteps(planProps);

                    logger.fine("Printing instructions locations.");
                    oPlan.printFileLocations();
                    break;
                }
                case APPLY:
                {
                    planProps.put("BundlePatchLocation", cmdparser.getBundlePatchLocation());
                    oPlan.generateApplySteps(planProps);

                    logger.fine("Printing instructions locations.");
                    oPlan.printFileLocations();
                    break;
                }
                case ROLLBACK:
                {
                    planProps.put("BundlePatchLocation", cmdparser.getBundlePatchLocation());
                    oPlan.generateRollBackSteps(planProps);

                    logger.fine("Printing instructions locations.");
                    oPlan.printFileLocations();
                    break;
                }

            }
            // Every action path runs setUpLogs, through makeConfigSnapshot, configCompare or
            // process, so logInfo is set by the time permissions are applied to the log directory.
            cmdparser.setFilePermissions(oPlan.getLogInfo().getLogDir());
            System.exit(0);
        } catch(OPlanUserException e) {
            System.out.println(e.getLocalizedMessage());
            logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
            System.exit(20);
        } catch(Throwable e) {
            if(e.getMessage() != null)
                System.out.println("Caught exception: " + e.getMessage());
            else System.out.println("Caught exception: " + e.getClass().getName());
            // logInfo may still be null if the failure happened before logs were set up, for
            // example while properties were being built.
            if (OPlan.getInstance().getLogInfo() != null)
                System.out.println("Check " + OPlan.getInstance().getLogInfo().getLogFile() + " for details.");
            logger.log(Level.SEVERE, "Terminated by exception", e);
            System.exit(100);
        }
    }

    /**
     * Acts on the thread's current instance through getInstance, which under main is the same
     * object as this.
     */
    private void saveConfigurationSnapshot(Properties planProps,CommandLineParsing cmdparser) {
        logger.fine("Writing configuration to XML: " + cmdparser.getSaveConfigurationXML());
        OPlan.getInstance().env.setProperties(planProps);
        OPlan.getInstance().makeConfigSnapshot(new File(cmdparser.getSaveConfigurationXML()));
        System.out.println();
        System.out.println(OPlanBundle.getMessage(OPlan.class, "WROTE_CONFIGURATION_TO_FILE", cmdparser.getSaveConfigurationXML()));
        System.out.println();        
    }

    private void generateApplySteps(Properties planProps) {
        logger.fine("Starting: Generate apply instructions");
        // Process reads the Operation key to tell an apply plan from a rollback plan.
        planProps.put("Operation", "apply");
        OPlan.getInstance().process(planProps);
        logger.fine("End: Generate apply instructions");
    }

    private void generateRollBackSteps(Properties planProps) {
        logger.fine("Starting: Generate rollback instructions");
        planProps.put("Operation", "rollback");
        OPlan.getInstance().process(planProps);
        logger.fine("End: Generate rollback instructions");
    }

    /**
     * ORACLE_HOME is copied into OracleHome only when the variable is set; the version is always
     * added and is read through getVersionInfo, which throws if it is missing.
     */
    protected static void addDefaultProperties(Properties planProps) {
        if(System.getenv("ORACLE_HOME") != null)
            planProps.put("OracleHome", System.getenv("ORACLE_HOME"));
        planProps.put("OPlanVersion",OPlan.getVersionInfo());
    }

    /**
     * Adds only the version, leaving OracleHome as the caller set it.
     */
    public static void addVersion(Properties planProps) {
        planProps.put("OPlanVersion",OPlan.getVersionInfo());
    }

    /**
     * Two driver failure types get their own message keys. Every other type falls back to a
     * generic message that names the log file, so that branch needs setUpLogs to have run.
     */
    public RuntimeException getResolvedProductDriverException (ProductDriverException e) {
        switch (e.getType()) {
            case IncompatibleProductVersion :
                return new OPlanUserException(e, "IncompatibleProductVersion-PD-Exception", e.getMessage());
            case ConfigurationNotSupported :
                return new OPlanUserException(e, "ConfigurationNotSupported-PD-Exception", e.getMessage());
            default :
                return new OPlanUserException(e, "COULD_NOT_COLLECT_PRODUCT_INFO", e.getMessage(), getLogInfo().getLogFile().getAbsolutePath());
        }
    }

    public ReadmeFactory getReadmeFactory() {
        return readmeFactory;
    }

    public boolean isRunningStandalone()
    {
        return runningStandalone;
    }

    public void setRunningStandalone(boolean runningStandalone)
    {
        this.runningStandalone = runningStandalone;
    }
    
    /**
     * A single console outlet for user-facing messages, used for comparison verdicts and
     * validation causes.
     */
    public static void print2Console(String message){
        System.out.println(message);        
    }
}
