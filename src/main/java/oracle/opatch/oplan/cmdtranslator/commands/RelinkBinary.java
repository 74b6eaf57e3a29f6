/*
 * Relinks the oracle binary in an Oracle home's clone with RDS support, but only when the original
 * home uses RDS. It emits two shell lines. The first stores the protocol reported by the original
 * home's skgxpinfo in ORIG_PROTO. The second runs make in the clone's rdbms/lib only when that
 * value is 'rds'.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class RelinkBinary extends SimpleShellCommand {

    public RelinkBinary(ActionType automationAction) {
        super(automationAction);
    }

    @Override
    public List<String> getShellCommands(CommandContext context) {
        List<String> cmds = new ArrayList<String>();

        OracleHome oh = context.getFirstTarget(model.common.OracleHome.class);

        // The protocol is read from the original home, while the relink runs in the clone looked
        // up from the shared make-clone state.
        OracleHome clone = OPlan.getInstance().getMakeCloneHome().getHomeClone(oh);

        // Both lines must run in the same shell session for ORIG_PROTO to be visible to the second
        // line.
        String sh = "ORIG_PROTO=$(" + oh.getPath() + "/bin/skgxpinfo)";
        cmds.add(sh);
        // ORACLE_HOME points at the clone for the make call only, so the relink happens in the
        // clone, not the original.
        String cmd = "if [ $ORIG_PROTO == 'rds' ]; then " + "cd " + clone.getPath() + "/rdbms/lib; " +
                     "ORACLE_HOME=" + clone.getPath() + " make -f ins_rdbms.mk ipc_rds ioracle; " + "fi";
        cmds.add(cmd);
        return cmds;
    }

    public static class Builder implements CommandBuilder {

        public Command getCommand(ActionType a, Strategy s) {
            if (a instanceof CommandAction && a.getType().equals(CommandActionType.RelinkBinary.toString())) {
                return new RelinkBinary(a);
            }
            return null;
        }
    }
}
