/*
 * Wraps a SimpleShellCommand so that its command lines are run through dcli across the graph's
 * hosts. The builder decorates another builder: when that builder yields a command and the
 * strategy is DCLI, it wraps the command, and otherwise returns it unchanged. During step
 * generation, targets whose first connected host is not the local host are dropped. Each remaining
 * target yields the wrapped command's step, with every command line rewritten by
 * CommandUtils.dcliPrefix using all hosts and the step's user.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandUtils;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.SystemModelUtils;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Strategy;

public class SimpleDCLICommand extends Command {

    /**
     * The wrapped command supplies the steps, the applicability check and the target type.
     */
    SimpleShellCommand command;

    public SimpleDCLICommand(SimpleShellCommand command) {
        super(command.getAutomationAction());
        this.command = command;
    }

    // passes when the first connected host is the local host, or when there is no connected host
    static boolean passDCLIHostFilter(ConfigGraph configGraph, AbstractBaseTarget v) {
        // The loop returns on its first element, so only the first connected host counts, compared
        // by reference with the local host; a target with no host always passes.
        Host x;
        for (Iterator iterator = configGraph.getConnectedTargets(v, Host.class).iterator(); iterator.hasNext();) {
            x = (Host)iterator.next();
            return x == configGraph.getLocalHost();
        }
        return true;
    }

    ExecutionStep getExecutionStep(ConfigGraph g, AbstractBaseTarget t) {
        // Reuses the wrapped command's context building and clone handling before the lines are
        // prefixed.
        ExecutionStep step = command.getExecutionStep(g, t);

        if (step == null) {
            return null;
        }

        for (ExecutionStep.Command c : step.getCommand()) {
            // Every Host in the graph is passed, not only the hosts connected to this target.
            c.setValue(CommandUtils.dcliPrefix(c.getValue(), g.getTargets(Host.class), step.getUser().getValue()));
        }

        return step;
    }

    @Override
    public boolean isCommandApplicableForPatchesInContext() {
        // Applicability is delegated unchanged to the wrapped command.
        return command.isCommandApplicableForPatchesInContext();
    }

    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph g,
                                                         List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> executionSteps = new ArrayList<ExecutionStep>();

        for (AbstractBaseTarget v : actsOnlyOnTargets) {
            if (!passDCLIHostFilter(g, v)) {
                continue;
            }

            ExecutionStep es = getExecutionStep(g, v);
            if (es != null) {
                executionSteps.add(es);
            }
        }

        return executionSteps;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        // Targets are chosen by the wrapped command's action, the same way SimpleShellCommand
        // chooses them.
        Class<? extends AbstractBaseTarget> type =
            SystemModelUtils.getClassForType(command.getAutomationAction().getActsOn());
        return g.getTargets(type, command.getAutomationAction().getStripe());
    }

    public static class Builder implements CommandBuilder<Command> {
        CommandBuilder<? extends SimpleShellCommand> b;

        public Builder(CommandBuilder<? extends SimpleShellCommand> b) {
            this.b = b;
        }

        public Command getCommand(ActionType a, Strategy s) {
            Command c = b.getCommand(a, s);
            // The cast holds because the wrapped builder is typed to produce SimpleShellCommand
            // subclasses.
            if (c != null && s.equals(Strategy.DCLI)) {
                return new SimpleDCLICommand((SimpleShellCommand)c);
            }
            return c;
        }
    }
}
