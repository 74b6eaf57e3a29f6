/*
 * Generates the OCM response file ocm.rsp in the OPlan temp files directory by running emocmrsp
 * from a target home's OPatch directory. generateExecutionSteps returns no steps when OCM
 * configuration is off in the OPlan environment. Under the DCLI strategy it builds a single step
 * for the first target home: the step generates the file, then copies it with dcli to every host
 * in the graph. Under any other strategy each target home gets its own step that only generates
 * the file. getApplicableTargets selects the homes on the action's stripe.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds the command that generates the OCM response file
 */
public class ConfigureOCM extends Command
{
	Logger logger = Logger.getLogger(ConfigureOCM.class.getName());

	/**
	 * Set from the builder's strategy and compared with equals in generateExecutionSteps, so it
	 * must not be null when steps are generated.
	 */
	Strategy strategy;

	public ConfigureOCM(ActionType automationAction, Strategy strategy)
	{
		super(automationAction);
		this.strategy = strategy;
	}
	
	/**
	 * Builder Class
	 */
	public static class Builder implements CommandBuilder<ConfigureOCM>
	{
		public ConfigureOCM getCommand(ActionType automationAction, Strategy strategy)
		{
			Logger logger = Logger.getLogger(ConfigureOCM.class.getName());
			logger.log(Level.FINEST, "In construct");
			if (automationAction instanceof CommandAction
					&& automationAction.getType().equals(CommandActionType.ConfigureOCM.toString()))
			{
				ConfigureOCM ch = new ConfigureOCM(automationAction, strategy);
				return ch;
			}
			return null;
		}
	}
	
	//the ocm.rsp file in the OPlan temp files directory
	public File getFile() {
		// OPatchApplyCommand builds the same tmp-dir/ocm.rsp path for its -ocmrf option, so both
		// must keep naming the same file.
		File tmp = OPlan.getInstance().getOPlanEnv().getTmpFilesDir();
		return new File(tmp, "ocm.rsp");
	}
	
	//$ORACLE_HOME/OPatch/ocm/bin/emocmrsp -output <rsp file>
	public String generateOcmRspCmd(CommandContext context, File ocmfile) {
		
		// Uses the first OracleHome in the context; e.g. home path /a/home and file /t/ocm.rsp
		// give "/a/home/OPatch/ocm/bin/emocmrsp -output /t/ocm.rsp".
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		return oh.getPath() + "/OPatch/ocm/bin/emocmrsp -output " + ocmfile.getAbsolutePath();
	}
	
	public void addGenerateCommand(ExecutionStep step, CommandContext context, File file) {
		// Appends to the step's command list, so calling it before addDcliCommand puts generation
		// ahead of the copy.
		step.getCommand().add(new ExecutionStep.Command(generateOcmRspCmd(context, file)));
	}
	
	public void addDcliCommand(ExecutionStep step, ConfigGraph graph, File file) {
		// Source and destination are the same path; the hosts are all Host targets of the graph
		// and the copy runs as the step's user.
		step.getCommand().add(new ExecutionStep.Command(CommandUtils.dcliCopy(file, file, graph.getTargets(Host.class), step.getUser().getValue(), false)));
	}
	
	 /**
     * Generate individual execution steps from on the number of targets
     * @param graph
     * @return
     */
    @Override
    protected List<ExecutionStep> generateExecutionSteps(ConfigGraph graph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
        List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
        // With OCM configuration off the action contributes an empty step list.
        if (!OPlan.getInstance().getOPlanEnv().getConfigureOCM()) 
        	return steps;
        File file = getFile();
        // Treated as OracleHome targets, matching what getApplicableTargets selects from the
        // graph.
        Iterable<OracleHome> targets = (Iterable<OracleHome>)(actsOnlyOnTargets);
        if (strategy.equals(Strategy.DCLI)) {
        	// Only the first home is used, and its context fixes the home path and the user; an
        	// empty target list makes next() throw NoSuchElementException.
        	OracleHome target = targets.iterator().next();
        	CommandContext context =  ContextPopulator.populateContext(graph, target);
        	ExecutionStep step = CommandUtils.getBasicExecutionStep(automationAction, context, null);
            this.addGenerateCommand(step, context, file);
            this.addDcliCommand(step, graph, file);
            steps.add(step);
        }
        else
            for (OracleHome target : targets) {
            	// Outside DCLI, every home generates its own copy of the response file and no
            	// copying between hosts is added.
            	CommandContext context  = ContextPopulator.populateContext(graph, target);
            	ExecutionStep step = CommandUtils.getBasicExecutionStep(automationAction, context, null);
                this.addGenerateCommand(step, context, file);
                steps.add(step);
            }
        return steps;
    }
	
	@Override
	protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph graph) {
		return graph.getTargets(OracleHome.class, automationAction.getStripe());
	}
}
