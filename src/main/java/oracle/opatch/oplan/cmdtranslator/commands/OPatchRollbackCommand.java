/*
 * Builds one OPatch nrollback command that rolls back, in a single local run, every patch
 * applicable to the context's Oracle home type. Patch IDs are joined with commas. The command gets
 * -silent when the strategy is DCLI or when the environment runs in EM execution mode. The builder
 * creates the command for opatch actions of type "rollback" and passes the strategy through.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.Collections;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.oplan.ExecutionMode;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanEnv;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class OPatchRollbackCommand extends SimpleShellCommand {

    /**
     * Decides whether -silent is appended; the constructor always overwrites the MANUAL default.
     */
    protected Strategy s = Strategy.MANUAL;

    public OPatchRollbackCommand(ActionType a, Strategy s) {
        super(a);
        this.s = s;
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        OracleHome oh = context.getFirstTarget(OracleHome.class);

        List<Patch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().
            getPatchesForTargetType(ApplicabilityTarget.valueOf(oh.getHomeType())
                                   );

        String ohPath = oh.getPath();
        String invptr = new File(ohPath, "oraInst.loc").getAbsolutePath();
        // For patches 111 and 222 this becomes "111,222", because a comma is written only when
        // something is already in the buffer.
        StringBuffer ids = new StringBuffer();

        OPlanEnv env = OPlan.getInstance().getOPlanEnv();
        // An empty patch list leaves ids empty, so nothing follows -id in the command.
        for (Patch patch : patches) {
            if (ids.length() > 0) {
                ids.append(",");
            }

            ids.append(patch.getPatchID());
        }

        String cmd =
            oh.getPath() + "/OPatch/opatch nrollback -local -id " + ids.toString() + " -invPtrLoc " + invptr + " -oh " +
            ohPath;
        if (s.equals(Strategy.DCLI)) {
            cmd += " -silent";
        }

        // The contains check stops -silent from being added twice when DCLI and EM mode both
        // apply.
        if (env.getExecutionMode().equals(ExecutionMode.EM) && !cmd.contains("-silent")) {
            cmd += " -silent";
        }

        // Unlike the prereq command, rollback always yields exactly one line.
        return Collections.singletonList(cmd);
    }

    public static class Builder implements CommandBuilder<OPatchRollbackCommand> {
        @Override
        public OPatchRollbackCommand getCommand(ActionType a, Strategy s) {
            if (a instanceof OpatchAction && a.getType().equals("rollback")) {
                OPatchRollbackCommand com = new OPatchRollbackCommand(a, s);
                return com;
            }
            return null;
        }
    }
}
