/*
 * Builds one opatch napply -local line per patch in the OPlan patches bag that applies to the home
 * type of the context's first Oracle home. Each line names the patch's package root while
 * patching, the home's oraInst.loc and the home path. It adds the OCM response file option when
 * OCM configuration is on, and -silent under the DCLI strategy or in EM execution mode. The nested
 * Builder accepts an OpatchAction whose type is "apply" and passes the strategy through.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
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

/**
 * Builds the opatch napply commands
 */
public class OPatchApplyCommand extends SimpleShellCommand
{
	/**
	 * The constructor always replaces this default with the builder's strategy.
	 */
	protected Strategy strategy = Strategy.MANUAL;
	
	public OPatchApplyCommand(ActionType automationAction, Strategy strategy)
	{
		super(automationAction);
		this.strategy = strategy;
	}	

	@Override
	public List<String> getShellCommands(CommandContext context)
	{
		//all patches in the bag whose applicability target
		//matches the homeType of the oracle home
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		// valueOf throws IllegalArgumentException when the home type names no ApplicabilityTarget
		// constant; no matching patches gives an empty command list.
		List<Patch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag()
				.getPatchesForTargetType(ApplicabilityTarget.valueOf(oh.getHomeType()));
		
		String ohPath = oh.getPath();
		String invptr = new File(ohPath, "oraInst.loc").getAbsolutePath();
		
		File tmp = OPlan.getInstance().getOPlanEnv().getTmpFilesDir();
		// Same path as ConfigureOCM.getFile, which generates the file this option points to.
		File ocmfile = new File(tmp, "ocm.rsp");
		
		List<String> cmds = new ArrayList<String>();
		
		boolean configureOCM = OPlan.getInstance().getOPlanEnv().getConfigureOCM();
		
		OPlanEnv env = OPlan.getInstance().getOPlanEnv();
		
		for (Patch patch : patches) {
			// E.g. home /h, package /p/1, OCM on and DCLI give "/h/OPatch/opatch napply -local
			// /p/1 -invPtrLoc /h/oraInst.loc -oh /h -ocmrf <tmp>/ocm.rsp -silent".
			String cmd = oh.getPath() + "/OPatch/opatch napply -local "
							+ patch.getPackageRootLocationWhilePatching()
							+ " -invPtrLoc " + invptr 
							+ " -oh " + ohPath;
			
			if (configureOCM)
				cmd = cmd + " -ocmrf " + ocmfile;
			if (strategy.equals(Strategy.DCLI))
				cmd = cmd + " -silent";
			
			// The contains check keeps -silent from appearing twice when DCLI already added it.
			if (env.getExecutionMode().equals(ExecutionMode.EM))
				if (!cmd.contains("-silent"))
					cmd = cmd + " -silent";
			cmds.add(cmd);
		}		
		return cmds;
	}
	
	/**
	 * Builder Class
	 */
	public static class Builder implements CommandBuilder<OPatchApplyCommand>
	{
		public OPatchApplyCommand getCommand(ActionType automationAction, Strategy strategy)
		{
			if (automationAction instanceof OpatchAction 
					&& automationAction.getType()
						.equals("apply"))
			{
				  OPatchApplyCommand com = new OPatchApplyCommand(automationAction, strategy);
				  return com;
			}			
			return null;
		}
	}
}
