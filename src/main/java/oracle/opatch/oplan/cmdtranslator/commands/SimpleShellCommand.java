/*
 * Base class for commands whose work is a list of shell lines per target. Subclasses supply the
 * lines through getShellCommands. getExecutionStep builds a context for one target, adjusts it for
 * clones when the action acts on clones, creates a basic step and appends each line as a step
 * command. generateExecutionSteps repeats this for every target. getApplicableTargets picks
 * targets by the action's actsOn type and stripe.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.cmdtranslator.CommandUtils;
import oracle.opatch.oplan.engine.ContextPopulator;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.SystemModelUtils;
import oracle.opatch.system.automation.jaxb.ActionType;

public abstract class SimpleShellCommand extends Command {
    private final Logger logger = Logger.getLogger(SimpleShellCommand.class.getName());
    /**
     * Overwritten on every getExecutionStep call, so it holds the step for the most recent target
     * only.
     */
    ExecutionStep executionStep;

    public SimpleShellCommand(ActionType originalAutomationAction) {
        super(originalAutomationAction);
    }

    /**
     * May return null, which is treated as no lines; the step is still returned with no commands.
     */
    public abstract List<String> getShellCommands(CommandContext context);

    protected ExecutionStep getIntermediateExecutionStep() {
        return executionStep;
    }

    /**
     * Final, so subclasses cannot change the order of the steps: the context is built and fixed
     * first, and only then are the lines generated.
     */
    public final ExecutionStep getExecutionStep(ConfigGraph g, AbstractBaseTarget t) {

        CommandContext context = ContextPopulator.populateContext(g, t);
        // Clone fixing happens before getShellCommands, so the lines are built from the adjusted
        // context.
        if (automationAction.isActsOnClone()) {
            ContextPopulator.fixCloneContext(context);
        }
        // cached so that subclasses can reach it through getIntermediateExecutionStep
	executionStep =
                CommandUtils.getBasicExecutionStep(automationAction, context, getAutomationAction());
	// Lines are added in the order the subclass returns them.
	List<String> cmds = getShellCommands(context);
        if (cmds != null) {
            for(String cmd : cmds) {
                executionStep.getCommand().add(new ExecutionStep.Command(cmd));
            }
        }
	            
        return executionStep;
    }

    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph configGraph,
                                                      List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> executionSteps = new ArrayList<ExecutionStep>();
        for (AbstractBaseTarget v : actsOnlyOnTargets) {
            ExecutionStep es = getExecutionStep(configGraph,  v);
            if (es != null) {
                executionSteps.add(es);
            }
        }
        return executionSteps;
    }

    @Override
    protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph g) {
        Class<? extends AbstractBaseTarget> type =
            SystemModelUtils.getClassForType(automationAction.getActsOn());
        return g.getTargets(type, automationAction.getStripe());
    }
}
