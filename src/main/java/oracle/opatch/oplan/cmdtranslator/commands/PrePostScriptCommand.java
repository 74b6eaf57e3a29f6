/*
 * Resolves a generic shell command's source to a script file inside some patch's custom/scripts
 * directory. All other execution behaviour is inherited from GenericShellCommand. This class
 * changes only how the source path is found, and it reports itself not applicable when the patch
 * bag holds no bundle. The builder matches CommandAction instances whose type is PrePostScript.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanInternalException;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.oplan.patch.PatchBundle;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Executes pre/post scripts of bundle patches.
 */

public class PrePostScriptCommand extends GenericShellCommand {

    /**
     * Only FINE-level messages go through this logger.
     */
    private Logger logger = Logger.getLogger(PrePostScriptCommand.class.getName());

    public PrePostScriptCommand(CommandAction automationAction) {
        super(automationAction);
    }

    /*
       looks the script up in the custom/scripts dir of the first rac patch
       whose package root does not lie directly under the first bundle's root
    */
    protected File findScript(String script) {
        // Example: with bundle root /p/bundle, a rac patch at /p/bundle/123 is skipped because its
        // parent equals the bundle root, while one at /p/other/456 gives
        // /p/other/456/custom/scripts/<script>.
        PatchPackagesBag bag = OPlan.getInstance().getOPlanEnv().getPatchesBag();
        List<PatchBundle> bps = bag.getBundlePatches();
        // Guards the get(0) below; an empty bundle list is an internal error here.
        if (bps.size() == 0) {
            throw new OPlanInternalException("oplan needs at least one bundle");
        }
        File bundle_root = new File(bps.get(0).getPackageRootLocationWhilePatching());
        List<Patch> patches = bag.getPatchesForTargetType(ApplicabilityTarget.rac);
        for (Patch patch : patches) {
            // File.equals compares the path names as given, not canonical paths, so the same
            // directory spelled differently counts as a different directory.
            if (!new File(patch.getPackageRootLocationWhilePatching()).getParentFile().equals(bundle_root)) {
                File custom_scripts_dir = new File(patch.getPackageRootLocationWhilePatching(), "custom/scripts");
                return new File(custom_scripts_dir, script);
            }
        }
        // Reached when no rac patch sits outside the bundle root, including when there are no rac
        // patches at all.
        throw new OPlanInternalException("Can't find custom/scripts dir in patches.");
    }

    @Override
    public boolean isCommandApplicableForPatchesInContext() {
        PatchPackagesBag bag = OPlan.getInstance().getOPlanEnv().getPatchesBag();
        List<PatchBundle> bps = bag.getBundlePatches();
        // Same empty-bundle condition that findScript treats as an error; here it is only logged,
        // and the command reports that it does not apply.
        if (bps.size() == 0) {
            logger.fine("There are no bundle patches in the context. Hence, " + getClass().getName() + " will not " +
                        "return any steps.");
            return false;
        }
        return true;
    }

    @Override
    protected String getSource(oracle.opatch.system.automation.jaxb.Command c) {
        // The source value is trimmed so that surrounding whitespace in the action does not become
        // part of the file name.
        return findScript(c.getSource().getValue().trim()).getAbsolutePath();
    }

    public static class Builder implements CommandBuilder {
        /**
         * Uses the same logger name as the command class itself.
         */
        private Logger logger = Logger.getLogger(PrePostScriptCommand.class.getName());

        public oracle.opatch.oplan.cmdtranslator.Command getCommand(ActionType a, Strategy s) {

            logger.log(Level.FINEST, "In construct");

            // Raw CommandBuilder, so the return type is the base Command.
            if (a instanceof CommandAction && a.getType().equals(CommandActionType.PrePostScript.toString())) {
                return new PrePostScriptCommand((CommandAction)a);
            }
            return null;
        }
    }
}
