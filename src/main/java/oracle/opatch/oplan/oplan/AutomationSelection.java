/*
 * Picks which automation definitions drive the current patching run. Candidate files arrive as
 * URLs from AutomationSetSelection4Patch. Each file is parsed, and files that cannot be read or
 * fail validation are skipped. The rest are filtered either by the requested operation or by an
 * exact deployment type, subtype, operation and strategy. Selected automations are returned mapped
 * to their source URL, and the operation-based path also copies each chosen file into the log's
 * automation directory.
 */
package oracle.opatch.oplan.oplan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.db_crs.CRSCluster;

import oracle.opatch.oplan.patch.PatchBundle;
import oracle.opatch.oplan.util.OPlanUtils;
import oracle.opatch.system.automation.AutomationHelper;
import oracle.opatch.system.automation.AutomationXMLValidationException;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;

@SuppressWarnings({"FeatureEnvy", "TooBroadScope"})
public class AutomationSelection {

    // Returns null instead of throwing when the stream cannot be opened or the XML is rejected,
    // after reporting the problem on the console and the log, so every caller has to skip null
    // results.
    private static Automation URLtoAutomation(URL url) {
        Logger logger = Logger.getLogger(AutomationSelection.class.getName());

        AutomationHelper ah = AutomationHelper.getInstance();
        try {
            InputStream s = url.openStream();
            Automation auto = ah.readAutomation(s, true);
            return auto;
        } catch (IOException e) {
            System.out.println("Unable to read automation file:" + url.toString());
            System.out.println(e.getMessage());

            logger.log(Level.CONFIG, "Automation Reading Error", e);
        } catch (AutomationXMLValidationException e) {
            System.out.println("Found an invalid automation file:" + url.toString());
            System.out.println("Invalid due to :" + e.getMessage());
            logger.log(Level.CONFIG, "AutomationParsingFailure", e);
        }
        return null;
    }

    private static void saveSelectedAutomation(URL url, File autoDir) {

        Logger logger = Logger.getLogger(AutomationSelection.class.getName());

        File auto_file = new File(url.getPath());
        File autoCopy = new File(autoDir, auto_file.getName());
        try
        {
            IOUtils.copyStream(url.openStream(), new FileOutputStream(autoCopy));
        } catch (IOException e) {
            System.out.println("Unable to save selected automation file to " + autoCopy.getAbsolutePath());
            System.out.println(e.getMessage());

            logger.log(Level.CONFIG, "Automation Saving Error", e);
        }

    }

    // Uses the operation held in the OPlan environment together with the candidate list derived
    // from the patch hash or target version.
    public static Map<Automation, URL> selectAutomation() {
        OPlanEnv env = OPlan.getInstance().getOPlanEnv();
        return selectAutomationHelp(new AutomationSetSelection4Patch().selectAutomationSetForPatches(),
                env.getOperation());
    }

    private static Map<Automation, URL> selectAutomationHelp(List<URL> automationFiles, Operation operation) {
        Logger logger = Logger.getLogger(AutomationSelection.class.getName());

        logger.entering(AutomationSelection.class.getName(), "selectAutomationHelp");
        // An empty candidate list means the patch is not supported at all, which is reported as a
        // user error rather than an internal one.
        if (automationFiles.size() == 0) {
            throw new OPlanUserException("PATCH_NOT_SUPPORTED");
        }
        File autoDir = OPlan.getInstance().getLogInfo().getAutomationXmlDir();

        HashMap<Automation, URL> auto_map = new HashMap<Automation, URL>();

        for (URL automationFile : automationFiles) {
            logger.info("Loading automation file: " + automationFile.toString());
            Automation auto = URLtoAutomation(automationFile);
            if (auto == null) {
                continue;
            }
            logger.info(OPlanUtils.getAutomationInfo(auto));

            if (shouldSelectAutomation(auto, operation)) {
                logger.info("Selected automation:" + automationFile.toString());
                // A manual automation without a subtype is changed on the parsed object to a
                // non-rolling DCLI automation before it is stored. The file copied to autoDir is
                // still the unmodified original.
                if (auto.getDeploymentSubType() == null && Strategy.MANUAL.equals(auto.getStrategy())) {
                    auto.setDeploymentSubType(DeploymentSubType.NON_ROLLING_UPGRADE);
                    logger.info("Selecting DCLI automation.");
                    auto.setStrategy(Strategy.DCLI);
                }
                // Every matching candidate is kept, not just the first, so the map may hold
                // several automations.
                auto_map.put(auto, automationFile);
                saveSelectedAutomation(automationFile, autoDir);
            }
        }
        // Having candidates but selecting none is an internal error, unlike the empty candidate
        // list above.
        if (auto_map.size() == 0)
            throw new OPlanInternalException("Failed to find an automation supporting the selected operation.");

        logger.exiting(AutomationSelection.class.getName(), "selectAutomationHelp");

        if (logger.isLoggable(Level.FINE)) {
            for (Automation a : auto_map.keySet()) {
                logger.fine("Selected Automation: " + OPlanUtils.getAutomationInfo(a));
            }
        }

        return auto_map;
    }

    // Rules in order: a SWITCHBACK automation is taken for an APPLY request before any other
    // check. An AUTO_PATCH automation is refused unless the primary patch is a PatchBundle. On a
    // system with exactly one CRS cluster whose hardware type is NON-EXADATA in any case, in-place
    // manual automations are refused. Otherwise the automation's operation must equal the
    // requested one.
    private static boolean shouldSelectAutomation(Automation auto, Operation operation) {
        if (Operation.SWITCHBACK.equals(auto.getOperation()) && Operation.APPLY.equals(operation))
            return true;
        if (Strategy.AUTO_PATCH.equals(auto.getStrategy()) &&
                !(OPlan.getInstance().getOPlanEnv().getPatchesBag().getPrimaryPatchPackage() instanceof PatchBundle))
            return false;
        List<CRSCluster> crss =
                OPlan.getInstance().getSystemInstance().getTargetsOfType(CRSCluster.class);
        // With zero or several clusters the hardware-type rule is not applied.
        if (crss.size() == 1) {
            CRSCluster crs = crss.get(0);
            if ("NON-EXADATA".equalsIgnoreCase(crs.getHWtype()) &&
                    DeploymentType.IN_PLACE.equals(auto.getDeploymentType()) && Strategy.MANUAL.equals(auto.getStrategy()))
                return false;
        }
        return auto.getOperation().equals(operation);
    }

    // Strict variant: the loop stops at the first match, so the map holds at most one entry. An
    // empty result is returned rather than thrown, and nothing is copied to the automation
    // directory.
    public static Map<Automation, URL> selectAutomation(DeploymentType deploymentType, DeploymentSubType subType,
                                                        Operation operation,
                                                        Strategy strategy) {
        Logger logger = Logger.getLogger(AutomationSelection.class.getName());

        OPlan.getInstance().getOPlanEnv();

        List<URL> automationFiles = new AutomationSetSelection4Patch().selectAutomationSetForPatches();

        logger.entering(AutomationSelection.class.getName(), "selectAutomation");
        if (automationFiles.size() == 0) {
            throw new OPlanUserException("PATCH_NOT_SUPPORTED");
        }

        HashMap<Automation, URL> auto_map = new HashMap<Automation, URL>();

        for (URL url : automationFiles) {
            logger.info("Loading automation file: " + url.toString());
            Automation auto = URLtoAutomation(url);
            if (auto == null) {
                continue;
            }
            logger.info(OPlanUtils.getAutomationInfo(auto));

            // The automation's deployment type, operation and strategy are dereferenced, so they
            // must be non-null. A null subtype in the automation matches any requested subtype.
            if (auto.getDeploymentType().equals(deploymentType) &&
                    auto.getOperation().equals(operation) &&
                    auto.getStrategy().equals(strategy) &&
                    (auto.getDeploymentSubType() == null || auto.getDeploymentSubType().equals(subType))) {
                logger.info("Selected automation:" + url);
                auto_map.put(auto, url);
                break;
            }
        }

        logger.exiting(AutomationSelection.class.getName(), "selectAutomation");
        logger.log(Level.FINE, "Selected automations: " + auto_map);

        return auto_map;
    }

}
