package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandUtils;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.patch.PatchPackage;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Copies the patch packages to the remote hosts
 */
public class CopyPatch extends Command
{

	public CopyPatch(ActionType automationAction) {
		super(automationAction);
	}
	
	/**
	 * Get the mkdir command
	 * @param file
	 * @return
	 */
	static String getMkdirCmd(File file) {
		// Only the parent is created, so scp -r places the package directory itself inside it.
		return "mkdir -p " + file.getParentFile().getAbsolutePath();
	}
	
	/**
	 * Builds the scp command that copies the file from the local host
	 * @param localhost the source host
	 * @param file file to be copied
	 * @return scp command
	 */
	static String getScpCmd(Host localhost, File file) {
		// The remote host pulls from the local host, writing to the same absolute path it has
		// there.
		return "scp -r " + localhost.getHostName() + ":" + file.getAbsolutePath() + " " + file.getAbsolutePath();
	}
	
	/**
	 * Gets all hosts except the local host
	 * @param graph graph data structure
	 * @return the remote hosts
	 */
	public static List<Host> getRemoteHosts(ConfigGraph graph) {
		Host localhost = graph.getLocalHost();
		List<Host> hosts = new ArrayList<Host>(graph.getTargets(Host.class));
		// Removes the local host by equals; the returned list is a fresh copy, so the graph is not
		// changed.
		hosts.remove(localhost);
		return hosts;
	}
	
    public static class Builder implements CommandBuilder
    {
        public Command getCommand(ActionType automationAction, Strategy strategy) {
            if (automationAction instanceof CommandAction
                    && automationAction.getType().equals(CommandActionType.CopyPatch.toString())) {
	        	// Under DCLI a single step copies to every remote host instead of one step per
	        	// home.
	        	if (strategy.equals(Strategy.DCLI))
	        		return new DcliCommand(automationAction);
	        	return new CopyPatch(automationAction);
            }
            return null;
        }
    }
    
    public static class DcliCommand extends Command
    {
    	public DcliCommand (ActionType automationAction)
    	{
    		super(automationAction);
    	}

    	/**
    	 * Builds a single step that creates the patch directories and copies
    	 * the patch packages to all remote hosts with dcli
    	 * @param graph Config information
    	 * @return
    	 */
    	@Override
    	public List<ExecutionStep> generateExecutionSteps(ConfigGraph graph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
    		List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
    		List<PatchPackage> patchFiles = OPlan.getInstance().getOPlanEnv().getPatchesBag().getBagContents();
    		List<OracleHome> targets = (List<OracleHome>)(actsOnlyOnTargets);
    		// The single step takes its context and user from the first target; an empty list
    		// throws IndexOutOfBoundsException.
    		ExecutionStep step = CommandUtils.getStepWithContext(automationAction, graph, targets.get(0));
    		String user = step.getUser().getValue();
    		List<Host> hosts = getRemoteHosts(graph);
    		for (PatchPackage patch : patchFiles) {
    			File location = new File(patch.getPackageRootLocationWhilePatching());
    			// Each package directory's parent is created on every remote host before the copy
    			// into it.
    			step.getCommand().add(new ExecutionStep.Command(CommandUtils.dcliPrefix(getMkdirCmd(location), hosts, user)));
    			step.getCommand().add(new ExecutionStep.Command(CommandUtils.dcliCopy(location, location, hosts, user, true)));
    		}
    		steps.add(step);
            return steps;
    	}
    	
    	@Override
    	protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph graph) {
    		return graph.getTargets(OracleHome.class, automationAction.getStripe());
    	}
    }
    
    public void addRemoteCommand(ExecutionStep step, ConfigGraph graph, File file) {
    	step.getCommand().add(new ExecutionStep.Command(getMkdirCmd(file)));
    	step.getCommand().add(new ExecutionStep.Command(getScpCmd(graph.getLocalHost(), file)));
    }
    
    @Override
    public List<ExecutionStep> generateExecutionSteps(ConfigGraph graph, List<? extends AbstractBaseTarget> actsOnlyOnTargets) {
    	//the first target gets an empty step; every other target copies the patches from the local host
		List<ExecutionStep> steps = new ArrayList<ExecutionStep>();
		List<PatchPackage> patchFiles = OPlan.getInstance().getOPlanEnv().getPatchesBag().getBagContents();
		List<OracleHome> targets = (List<OracleHome>)(actsOnlyOnTargets);
		ExecutionStep firstStep = CommandUtils.getStepWithContext(automationAction, graph, targets.get(0));
		steps.add(firstStep);
		// For a one-element list subList(1, 1) is empty and only the empty step is returned.
		for (OracleHome target :  targets.subList(1, targets.size())) {
			ExecutionStep step = CommandUtils.getStepWithContext(automationAction, graph, target);
			for (PatchPackage pp : patchFiles) {
				File location = new File(pp.getPackageRootLocationWhilePatching());
				addRemoteCommand(step, graph, location);
			}
			steps.add(step);
		}
        return steps;
    }
    
	@Override
	protected List<? extends AbstractBaseTarget> getApplicableTargets(ConfigGraph graph) {
		return graph.getTargets(OracleHome.class, automationAction.getStripe());
	}
}
