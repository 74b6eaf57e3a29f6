/*
 * Turns one system instance plus a patch description into a single execution plan, then writes
 * that plan out as HTML or as a diffable step list. The constructors only store their inputs. The
 * engine object, its environment properties, a placeholder product driver and the patching context
 * are built lazily by init() on first use, and the init flag guards against rebuilding them.
 * generateExecutionPlan runs init, selects exactly one automation through setupAutomationMap,
 * hands it and the instance's config graph to a SequencingEngine, and caches the resulting plan.
 * The message helper, the phase filter and both writers rely on that cached plan, so
 * generateExecutionPlan must be called first.
 */
package oracle.opatch.oplan;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.SystemInstance;
import model.common.AbstractBaseTarget;

import oracle.opatch.oplan.engine.SequencingEngine;
import oracle.opatch.oplan.exec.api.ExecutionPhase;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.AutomationSelection;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanEnv;
import oracle.opatch.oplan.oplan.PlatformUtils;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.oplan.util.OPlanUtils;
import oracle.opatch.system.automation.AutomationMessageHelper;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.PhaseType;
import oracle.opatch.system.automation.jaxb.Strategy;
import oracle.opatch.productdriver.crs.DummyProductDriver;

public class OplanFacade {

    public enum HomeType {
        crs, rac
    };

    final Logger logger = Logger.getLogger(OplanFacade.class.getName());

    /** What a target's SkipTargetCookie means for a step with no while-patching condition: no step. */
    public static final boolean SkipTargetCookie_Sematics = false;

    /*
     * Patch location is the location where patch resides, including the bundle xml.
     */
    protected final File patchLocation; 
    /**
     * Read by init only when patchesBag is null; the package-private constructor sets it to null
     * and supplies a bag instead.
     */
    protected final InputStream bundleXMLStream;
    /**
     * The same instance is passed to the dummy product driver and to SIPatchingContext, and is
     * used to look up the config graph for plan generation.
     */
    protected final SystemInstance tobePatchedSystemInstance;
    protected final DeploymentType deploymentType;
    protected final DeploymentSubType subType;
    protected final Operation operation;
    protected final Strategy strategy;
    /**
     * When non-null and non-empty, init joins these paths into the comma-separated
     * RACPatchLocations property; null or empty means that property is not set.
     */
    protected final List<File> racPatchLocations;
    protected final List<File> giPatchLocations;
    /**
     * Passed unchanged into SIPatchingContext by init.
     */
    boolean switchBackAfterMigrate = false;
    /**
     * Stays null until init has run, so getSystemInstancePatchingContext returns null before any
     * call that triggers init.
     */
    protected SIPatchingContext sipc;

    // Oplan objects
    protected OPlan oplan;
    /**
     * Receives the base properties, the patches bag or bundle stream, and later the selected
     * automation map.
     */
    protected OPlanEnv env;
    /**
     * Fetched in init without an instance argument and used only for SIPatchingContext; plan
     * generation and getConfigGraph() ask for the graph of tobePatchedSystemInstance instead.
     */
    protected ConfigGraph configGraph;

    // Core execution plan
    protected ExecutionPlan execPlan;

    protected AutomationMessageHelper mesgHelper;

    /**
     * Null until setupAutomationMap succeeds. After that it holds exactly one entry, because that
     * method throws for zero or several matches.
     */
    protected Map<Automation, URL> autosMap;
    /**
     * Together with automationURL, this is the single entry of autosMap, later used to build the
     * message helper.
     */
    protected Automation usedAutomation;
    protected URL automationURL;
    /**
     * Copied into the properties by init, so it only has an effect if set before init runs;
     * setSelectivePatching enforces that.
     */
    boolean selectivePatchingEnabled;
    /**
     * The deprecated constructors never assign this, so they keep EM; init writes its toString()
     * as the ExecutionMode property.
     */
    protected ExecutionMode exeMode = ExecutionMode.EM;
    
    /**
     * Null when a deprecated constructor was used, which makes init fall back to bundleXMLStream.
     */
    protected PatchPackagesBag patchesBag;
    
    /**
     * Complete constructor with all required arguments.
     */
    OplanFacade(final SystemInstance tobePatchedSystemInstance, final PatchPackagesBag patchesBag,
            final DeploymentType deploymentType, final DeploymentSubType subType, final Operation operation,
            final Strategy strategy, final boolean switchBackAfterMigrate,
            final ExecutionMode exeMode) {

        // These checks run only when assertions are enabled; otherwise null arguments are stored
        // as they are.
        assert tobePatchedSystemInstance != null;
        assert patchesBag != null;
        assert deploymentType != null;
        assert subType != null;
        assert operation != null;
        assert strategy != null;
        assert exeMode != null;

        this.tobePatchedSystemInstance = tobePatchedSystemInstance;
        this.patchesBag = patchesBag;
        this.deploymentType = deploymentType;
        this.subType = subType;
        this.operation = operation;
        this.strategy = strategy;
        this.switchBackAfterMigrate = switchBackAfterMigrate;
        this.exeMode = exeMode;
        
        // following variables are set to null since now they are not needed.
        this.patchLocation = null;
        // With patchesBag non-null, init takes the bag branch and never reads this stream; with
        // patchLocation null, no BundlePatchLocation property is set.
        this.bundleXMLStream = null;
        this.racPatchLocations = null;
        this.giPatchLocations = null;
    }

    /**
     * 
     * @param patchLocation
     * @param bundleXMLStream
     * @param tobePatchedSystemInstance
     * @param deploymentType
     * @param subType
     * @param operation
     * @param strategy
     * @param switchBackAfterMigrate
     * @param racPatchLocations
     * @param giPatchLocations
     * @deprecated
     */
    @Deprecated
    public  OplanFacade(final File patchLocation, final InputStream
            bundleXMLStream, final SystemInstance tobePatchedSystemInstance,
            final DeploymentType deploymentType, final DeploymentSubType subType,
            final Operation operation,
            final Strategy strategy,
            final boolean switchBackAfterMigrate,
            final List<File> racPatchLocations,
            final List<File> giPatchLocations) {

        // This path leaves patchesBag null and exeMode at EM, so init hands the bundle stream to
        // the environment instead of a bag.
        assert patchLocation != null;
        assert bundleXMLStream != null;
        assert tobePatchedSystemInstance != null;
        assert deploymentType != null;
        assert subType != null;
        assert operation != null;
        assert strategy != null;
        
        this.patchLocation = patchLocation;
        this.bundleXMLStream = bundleXMLStream;
        this.tobePatchedSystemInstance = tobePatchedSystemInstance;
        this.deploymentType = deploymentType;
        this.subType = subType;
        this.operation = operation;
        this.strategy = strategy;
        this.racPatchLocations = racPatchLocations;
        this.giPatchLocations = giPatchLocations;
        this.switchBackAfterMigrate = switchBackAfterMigrate;
    }

    /**
     * 
     * @param patchLocation
     * @param bundleXMLStream
     * @param tobePatchedSystemInstance
     * @param deploymentType
     * @param subType
     * @param operation
     * @param strategy
     * @param switchBackAfterMigrate
     * @deprecated
     */
    @Deprecated
    public OplanFacade(final File patchLocation, final InputStream
            bundleXMLStream, final SystemInstance tobePatchedSystemInstance,
            final DeploymentType deploymentType, final DeploymentSubType subType,
            final Operation operation,
            final Strategy strategy,
            final boolean switchBackAfterMigrate) {
        // Delegates with no rac or GI location lists, so init sets neither location property.
        this(patchLocation, bundleXMLStream, tobePatchedSystemInstance,
                deploymentType, subType, operation, strategy,
                switchBackAfterMigrate, null, null);
    }

    /**
     * For backward compatibility: Constructor that takes a list of rac
     * patch locations and GI patch locations.
     *
     */
    @Deprecated
    public OplanFacade(final File patchLocation, final InputStream
            bundleXMLStream, final SystemInstance tobePatchedSystemInstance,
            final DeploymentType deploymentType, final DeploymentSubType subType,
            final Operation operation,
            final Strategy strategy,
            final List<File> racPatchLocations,
            final List<File> giPatchLocations) {
        // Delegates with switchBackAfterMigrate fixed to false.
        this(patchLocation, bundleXMLStream, tobePatchedSystemInstance,
                deploymentType, subType, operation, strategy,
                false, racPatchLocations, giPatchLocations);
    }

    /**
     * For backward compatibility.
     * @param patchLocation
     * @param bundleXMLStream
     * @param tobePatchedSystemInstance
     * @param deploymentType
     * @param subType
     * @param operation
     * @param strategy
     * @deprecated
     */
    @Deprecated
    public OplanFacade(final File patchLocation, final InputStream bundleXMLStream, final SystemInstance tobePatchedSystemInstance,
            final DeploymentType deploymentType, final DeploymentSubType subType,
            final Operation operation,
            final Strategy strategy) {
        // Delegates with switchBackAfterMigrate false and no location lists.
        this(patchLocation, bundleXMLStream, tobePatchedSystemInstance,
                deploymentType, subType, operation, strategy, false, null, null);
    }

    /**
     * Set only as the last step of init(), so an exception part way through leaves it false and
     * the next call starts again. Also read by setSelectivePatching and the thread-context
     * methods.
     */
    boolean init = false;
    /**
     * Initializes the oplan objects once; later calls do nothing.
     */
    private synchronized void init() {
        // getOPlan() calls init() on every access, so this early return is what keeps the engine
        // setup from being repeated.
        if(init)
            return;
        this.oplan  = OPlan.getInstance();

        this.oplan.setRunningStandalone(false); // Running through framework now.

        /*
         * Initialize base properties
         */
        this.env =  this.oplan.getOPlanEnv();
        // All settings are collected here and handed to the environment in one setProperties call.
        Properties baseProps = new Properties();
        /*
         * set the patch location, if one was given.
         */
        if(patchLocation != null)
            baseProps.setProperty("BundlePatchLocation", patchLocation.getAbsolutePath());

        baseProps.put("OPlanVersion", oplan.getVersionInfo());
        baseProps.setProperty("UserInvokingOplan", "emgc");
        baseProps.setProperty("ConfigureOCM", "false");
        // Holds the enum constant's name, for example "EM" for the default mode.
        baseProps.setProperty("ExecutionMode", exeMode.toString());
        // selective patching property
        baseProps.setProperty("SelectivePatchingEnabled", Boolean.toString(selectivePatchingEnabled));
        
        // Reused for both lists; each branch overwrites it before storing its own property.
        String patchLocs ="";
        /*
         * Parse the rac patch location list, and store it as a comma separated property.
         */
        if (racPatchLocations != null && !racPatchLocations.isEmpty()) {
            // For example, files /p/1 and /p/2 give "/p/1,/p/2".
            patchLocs =
                    makePatchLocationStringFromList(racPatchLocations);

            baseProps.setProperty("RACPatchLocations", patchLocs);
        }

        if (giPatchLocations != null && !giPatchLocations.isEmpty()) {
            patchLocs =
                    makePatchLocationStringFromList(giPatchLocations);
            baseProps.setProperty("GIPatchLocations", patchLocs);
        }

        // The environment receives the properties before the patch source and driver are set.
        this.env.setProperties(baseProps);
        
        // Only the package-private constructor supplies a bag; the deprecated constructors fall
        // through to the bundle stream.
        if(patchesBag != null) {
                env.setPatchesBag(patchesBag);
        } else {
            env.setBundleXMLStream(bundleXMLStream);
        }

        // Hack: sets dummy product driver
        DummyProductDriver driver = new DummyProductDriver();
        // The driver carries the instance being patched, so the engine works against that
        // configuration.
        driver.setConfigInstance(tobePatchedSystemInstance);
        this.oplan.setProductDriver(driver);

        this.configGraph = this.oplan.getConfigGraph();

        // Needs the config graph fetched just above, so it must come after the driver is set on
        // the engine.
        this.sipc = new SIPatchingContext(tobePatchedSystemInstance, this.configGraph, switchBackAfterMigrate);
        init = true;
    }

    /**
     * Appends each absolute path plus a comma, then drops the trailing comma with substring.
     * Example: [a, b] gives "a,b," and then "a,b". An empty list would make substring(0, -1)
     * throw, which is why init checks isEmpty first.
     */
    private String makePatchLocationStringFromList(List<File>
            patchLocations) {
        String patchLocs = "";
        for(File file: patchLocations) {
            patchLocs += file.getAbsolutePath() + ",";
        }
        patchLocs = patchLocs.substring(0, patchLocs.length() -1);
        return patchLocs;
    }


    /**
     * Running init first guarantees the oplan field is populated before it is returned.
     */
    protected OPlan getOPlan() {
        init();
        return oplan;
    }

    /**
     * Method to run oplan with runtime checks. Each time it is called, it returns
     * the same execution plan.
     * 
     * @return Execution Plan
     */
    public synchronized ExecutionPlan generateExecutionPlan() {
        // Checked before init, so on Windows no engine state is created.
        if (PlatformUtils.isWindows()) {
            logger.severe("oplan is not supported on windows. Throwing exception.");
            throw new OPlanException("oplan is not supported on windows.");
        }
        init();
        // Later calls return the cached plan, so any changes to the inputs after the first call
        // have no effect.
        if (this.execPlan != null)
            return this.execPlan;

        // Evaluated only with assertions enabled. It runs setupAutomationMap early, and an
        // unsupported patch then fails with AssertionError instead of OPlanException.
        assert this.isSupported();

        // Throws OPlanException.UnSupportedPatchException unless exactly one automation matches.
        setupAutomationMap();

        // The map has exactly one entry at this point, and the break stops after the first one
        // anyway, so only one plan is built.
        for (Automation auto : this.autosMap.keySet()) {
            logger.config("Generating execplan for "
                    + OPlanUtils.getAutomationInfo(auto));
            // Uses the config graph of the instance being patched, not the field set in init.
            SequencingEngine engine = new SequencingEngine(getOPlan().getConfigGraph(this.tobePatchedSystemInstance), auto);
            this.execPlan = engine.getExecutionPlan();
            assert this.execPlan != null;
            logger.config("Generating execplan for "
                    + OPlanUtils.getAutomationInfo(auto));
            break;
        }
        return this.execPlan;
    }
    /**
     * @throws RuntimeException if automation cannot be found
     */
    private void setupAutomationMap() {
        // Cached once it succeeds; a failed lookup leaves autosMap null, so the next call repeats
        // the selection.
        if (autosMap != null)
            return;
        Map<Automation, URL> autos;
        // No automation is looked up for NON_ROLLING_UPGRADE itself. The single ROLLING_UPGRADE
        // automation for the same type, operation and strategy is used instead.
        if(DeploymentSubType.NON_ROLLING_UPGRADE.equals(this.subType)) {
            autos =
                    AutomationSelection.selectAutomation(deploymentType,
                            DeploymentSubType.ROLLING_UPGRADE, operation,
                            strategy);
            if (autos.size() < 1) {
                throw new OPlanException.UnSupportedPatchException("Did not find any automation.xml for ROLLING-UPGRADE"
                        + ". This is needed for generating NON-ROLLING-UPGRADE instructions"
                        + ". Details of lookup: {"
                        + deploymentType + ", " + DeploymentSubType.ROLLING_UPGRADE + ", "
                        + operation + ", " + strategy);
            }
            
            if(autos.size() > 1) {
                throw new OPlanException.UnSupportedPatchException("Found more than one automation XML for ROLLING-UPGRADE"
                        + ". This is needed for generating NON-ROLLING-UPGRADE instructions"
                        + ". Details of lookup: {:"
                        + " {" + deploymentType + ", " + subType + ", " + operation + ", " + strategy
                        + " Automation XMLs: " + autos.keySet());
            }
            // now change each of these ROLLING-UPGRADE steps to non-rollinng
            for (Automation auto : autos.keySet()) {
                logger.info("Found a ROLLING-UPGRADE automation, setting it as NON-ROLLING-UPGRADE: " + auto);
                // Changes the selected Automation object itself. The plan writers later switch it
                // back to ROLLING_UPGRADE temporarily while serializing.
                auto.setDeploymentSubType(DeploymentSubType.NON_ROLLING_UPGRADE);
            }
        } else { // other conditions, deployment sub type is not NON-ROLLING
            autos =
                    AutomationSelection.selectAutomation(deploymentType,
                            subType, operation, strategy);
        }

        if (autos.size() < 1) {
            throw new OPlanException.UnSupportedPatchException("Did not find any automation.xml for: {"
                    + deploymentType + ", " + subType + ", " + operation + ", "
                    + strategy);
        }

        if (autos.size() > 1) {
            throw new OPlanException.UnSupportedPatchException("Found more than one automation XML for : {"
                    + deploymentType + ", " + subType + ", " + operation + ", "
                    + strategy + " Automation XMLs: " + autos.values());
        }

        logger.info("Automations found: " + autos);
        // The environment gets the map before autosMap is assigned, so selection results reach the
        // engine even on this first call.
        env.setAutomationFileMap(autos);

        // Runs once, because the size checks above allow exactly one entry.
        for (Automation auto : autos.keySet()) {
            this.usedAutomation = auto;
            this.automationURL = autos.get(auto);
        }

        // Assigned last, so any exception above leaves autosMap null.
        autosMap = autos;
    }
    
    /**
     * Whether the patch is supported or not. Oplan over here is treated like a filter
     * which cannot support some patches.
     * 
     * @return true if exactly one automation was found for this patch
     */
    @Deprecated
    public synchronized boolean isSupported() {
        // Reports false instead of throwing, unlike generateExecutionPlan.
        if (PlatformUtils.isWindows()) {
            logger.severe("oplan is not supported to run on windows platform. Returning false.");
            return false;
        }
        init();
        try {
            // Lookup failures are logged and swallowed; the result then depends only on whether
            // autosMap was filled.
            setupAutomationMap();
        } catch(Exception e) {
            logger.log(Level.SEVERE, "", e);
        }
        // Since setupAutomationMap throws for any size other than one, a non-null map here means
        // exactly one automation.
        if(autosMap != null && autosMap.size() != 0)
            return true;
        else
            return false;
    }

    // restores the oplan thread context, if oplan was initialized.
    public synchronized void restoreThreadContext() {
        
        // Returns early so that a facade that was never used does not trigger init through
        // getOPlan().
        if(!init)
            return;
        
        getOPlan().restoreThreadContext();
        
    }
    
    public synchronized  void cleanupThreadContext() {
        
        // Same guard as restoreThreadContext: no cleanup, and no init, for a facade that was never
        // initialized.
        if(!init)
            return;
        
        if(getOPlan() != null) {
            getOPlan().cleanupThreadContext();
        }
    }
    
    /**
     * Built once and cached; later calls return the same helper even if called from another
     * thread, since the method is synchronized.
     */
    public synchronized AutomationMessageHelper getAutomationMessageHelper() {
        if(mesgHelper != null) {
           return mesgHelper;
        }
        // usedAutomation and automationURL are only filled by plan generation, so this check fails
        // fast before a helper is built without them.
        if (this.execPlan == null)
            throw new IllegalStateException(
                    "This method can be called only after generateExecutionPlan() is called.");
        mesgHelper = new AutomationMessageHelper(this.usedAutomation,
                this.automationURL);
        return mesgHelper;
    }

    /**
     * Returns null until generateExecutionPlan has run.
     */
    public ExecutionPlan getExecutionPlan() {
        return this.execPlan;
    }

    public synchronized void writePlanToHTML(File fileToBeWritten)
            throws java.io.IOException {

        // Requires a generated plan; with execPlan null this line throws NullPointerException.
        DeploymentSubType orig =
                execPlan.getAutomation().getDeploymentSubType();

        // change it ROLLING-UPGRADE just for serialization
        if(DeploymentSubType.NON_ROLLING_UPGRADE.equals(orig))
            execPlan.getAutomation().setDeploymentSubType(DeploymentSubType.ROLLING_UPGRADE);

        // Delete existing file before writing a new one.
        if(fileToBeWritten.exists()) {
            logger.info(fileToBeWritten +" already exists. Deleting it before writing a new one.");
            // The existing file is removed first so the writer produces a fresh file.
            fileToBeWritten.delete();
        }
        // For a NON_ROLLING_UPGRADE plan, the renderer sees ROLLING_UPGRADE at this point; the
        // original sub type is put back right after.
        getOPlan().getReadmeFactory().writePlanToHTML(fileToBeWritten,
                execPlan);
        
        // restore back, for value to NON-ROLLING-Upgrade
        execPlan.getAutomation().setDeploymentSubType(orig);
        
        // By this point the automation's sub type has been restored, so the plan object matches
        // its state before the call.
        logger.info("Execution plan serialized to HTML: " + fileToBeWritten);
    }

    // writes the plan to diffable output
    public synchronized void writePlanAsDiffableOutput(File fileToBeWritten) throws IOException {
        // Same sub type swap, delete and restore sequence as writePlanToHTML, but the plan is
        // written through writePlanAsGoldenSteps.
        DeploymentSubType orig = execPlan.getAutomation().getDeploymentSubType();

        // change it ROLLING-UPGRADE just for serialization
        if(DeploymentSubType.NON_ROLLING_UPGRADE.equals(orig))
            execPlan.getAutomation().setDeploymentSubType(DeploymentSubType.ROLLING_UPGRADE);

        // Delete existing file before writing a new one.
        if(fileToBeWritten.exists()) {
            logger.info(fileToBeWritten +" already exists. Deleting it before writing a new one.");
            // Removed first so the writer creates a new file.
            fileToBeWritten.delete();
        }
        getOPlan().getReadmeFactory().writePlanAsGoldenSteps(fileToBeWritten, execPlan);

        // restore back, for value to NON-ROLLING-Upgrade
        execPlan.getAutomation().setDeploymentSubType(orig);
        logger.info("Execution plan serialized to diff format: " + fileToBeWritten);
    }

    /**
     * The explicit init() is repeated inside getOPlan(), where it returns at once.
     */
    public ConfigGraph getConfigGraph() {
        init();
        return getOPlan().getConfigGraph(this.tobePatchedSystemInstance);

    }
    
    public SystemInstance getSystemInstance() {
        return this.tobePatchedSystemInstance;
    }

    /**
     * Requires a generated plan. Phases are kept in the plan's order; passing no types yields an
     * empty list.
     */
    public List<ExecutionPhase> getExecutionPhasesOfType(PhaseType... types) {
        if (this.execPlan == null)
            throw new IllegalStateException(
                    "This method can be called only after generateExecutionPlan() is called.");
        List<PhaseType> wanted = Arrays.asList(types);
        List<ExecutionPhase> ret = new ArrayList<ExecutionPhase>();
        for (ExecutionPhase ep : this.execPlan.getExecutionPhase()) {
            // Matches on the phase type of each phase's automation patching phase; listing a type
            // twice does not duplicate results.
            if (wanted.contains(ep.getAutomationPatchingPhase().getPhaseType())) {
                ret.add(ep);
            }
        }
        return ret;
    }

    /**
     * Null until something has triggered init, such as generateExecutionPlan, isSupported or
     * getConfigGraph.
     */
    public SIPatchingContext getSystemInstancePatchingContext() {
        return this.sipc;
    }

    /**
     * Focusing on removing dead references.
     */
    @Override
    protected void finalize() {
        // Cleanup only happens if init ran; the reference is dropped afterwards either way.
        this.cleanupThreadContext();
        this.oplan = null;
    }

    /**
     * Whether to use selective patching or not, default value is false
     */
    public void setSelectivePatching(boolean isEnabled) {
        // Rejected once init has run, because init has already copied the flag into the
        // environment properties.
        if(init)
            throw new IllegalStateException("This method should be called immediately after creating OplanFacade object.");
        
        this.selectivePatchingEnabled = isEnabled;
    }
    
    /**
     * Returns the same list as getSystemInstanceValidationFilterForPatchingGI; both delegate to
     * SIValidationFilterForPatching.
     */
    @Deprecated
    public static List<AbstractBaseTarget> getSysteInstanceValidationFilterForPatchingGI() {
        
        return SIValidationFilterForPatching.getObjectsToValidate();
    }

    @Deprecated
    public static List<AbstractBaseTarget> getSystemInstanceValidationFilterForPatchingGI() {
        return SIValidationFilterForPatching.getObjectsToValidate();
    }
    
}
