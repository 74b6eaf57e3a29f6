/*
 * Starts or stops an Oracle home with srvctl and produces one execution step per home target. The
 * action's type is passed to srvctl as its verb. srvctl is given a state file under /tmp that is
 * named from the home's unique id, with a _clone suffix for clones keyed on their original home.
 * generateExecutionSteps builds a context for each home. When the action acts on clones, it skips
 * any clone that has the same path as its original. Under the DCLI strategy it pins each step to
 * the graph's local host.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.cmdtranslator.CommandUtils;
import oracle.opatch.oplan.engine.ContextPopulator;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.LifecycleAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class OracleHomeLifecycle extends Command {

    /**
     * Used as the srvctl verb. Only "stop", compared case-insensitively, gets extra handling; the
     * verb keeps its original case.
     */
    protected    String type         = "start";
    protected     Strategy s          = Strategy.MANUAL;

    public OracleHomeLifecycle(ActionType automationAction, String type, Strategy s) {
        super(automationAction);
        this.type = type;
        this.s = s;
    }

    /**
     * Colons become underscores so the id can serve as a file name. For example, id "a:b" gives
     * "a_b", and a clone whose original has id "a:b" gives "a_b_clone".
     */
    private static String getUUID(OracleHome oh) {
        boolean clone = false;
        if (oh.getOriginalOracleHome() != null) {
            oh = oh.getOriginalOracleHome();
            clone = true;
        }
        String str = oh.getUniqueId().replace(':', '_');
        if (clone) {
            str = str + "_clone";
        }
        return str;
    }

    public List<String> getShellCommands(CommandContext context) {
        // Both an OracleHome and a Host must be present in the context, since both are
        // dereferenced below.
        OracleHome oh = context.getTarget(model.common.OracleHome.class);
        Host host = context.getTarget(model.common.Host.class);

        List<String> cmds = new ArrayList<String>();

        String uuid = getUUID(oh);
        // The path depends only on the home, so start and stop for the same home use the same
        // state file.
        File statefile = new File("/tmp", uuid + ".stat");
        if (type.equalsIgnoreCase("stop")) {
            // the state file is removed before the stop command is issued
            cmds.add("rm -f " + statefile.getAbsolutePath());
        }

        // The ORACLE_HOME assignment prefixes the command, so it applies only to this srvctl
        // invocation.
        String cmd =
            "ORACLE_HOME=" + oh.getPath() + " " + oh.getPath() + "/bin/srvctl " + type + " home -o " + oh.getPath() +
            " -n " + host.getHostName() + " -s " + statefile.getAbsolutePath();
        cmds.add(cmd);

        return cmds;
    }

    /**
     * Unlike SimpleShellCommand it passes null as the third argument and does no clone fixing
     * here, because generateExecutionSteps has already adjusted the context.
     */
    public ExecutionStep getExecutionStep(CommandContext context) {

        // Create Basic Execution Step 
        ExecutionStep executionStep = CommandUtils.getBasicExecutionStep(automationAction, context, null);
        // add the commands 
        for (String cmd : getShellCommands(context)) {
            executionStep.getCommand().add(new ExecutionStep.Command(cmd));
        }
        return executionStep;
    }

    /**
     * For hosts h1 and h2 with path /u01/home, the result is "h1:h2:/u01/home"; each host name is
     * followed by a colon.
     */
    private String getHostHomeString(OracleHome oh) {
        StringBuilder sb = new StringBuilder();
        for (Host host : oh.getHosts()) {
            sb.append(host.getHostName());
            sb.append(":");
        }
        return sb.append(oh.getPath()).toString();
    }

    List<String> processed = new ArrayList<String>();

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
                                                      List<? extends AbstractBaseTarget> actsOnlyOnTargets) {

        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();

        // Unchecked cast that relies on the targets being Oracle homes, as getApplicableTargets
        // supplies.
        List<OracleHome> ohs = (List<OracleHome>)actsOnlyOnTargets;

        for (OracleHome target : ohs) {

            CommandContext context = ContextPopulator.populateContext(g, target);

            if (automationAction.isActsOnClone()) {
                ContextPopulator.fixCloneContext(context);

                OracleHome oh = context.getFirstTarget(OracleHome.class);
                // A clone that has the same path as its original produces no step.
                if (oh.getOriginalOracleHome() != null && 
                    oh.getOriginalOracleHome().getPath().equals(oh.getPath())) {
                    continue;
                }
            }

            ExecutionStep step = getExecutionStep(context);

            // With DCLI the step is assigned to the graph's local host.
            if (s.equals(Strategy.DCLI)) {
                step.setHost(g.getLocalHost());
            }

            steps.add(step);
        }
        return steps;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        return g.getTargets(OracleHome.class, automationAction.getStripe());
    }

    public static class Builder implements CommandBuilder<OracleHomeLifecycle> {
        public OracleHomeLifecycle getCommand(ActionType a, Strategy s) {

            // The null check on actsOn comes before equals, so actions without actsOn simply yield
            // null.
            if (a instanceof LifecycleAction && a.getActsOn() != null && a.getActsOn().equals("OracleHome")) {
                OracleHomeLifecycle com = new OracleHomeLifecycle(a, a.getType(), s);
                return com;
            }
            return null;
        }
    }
}
