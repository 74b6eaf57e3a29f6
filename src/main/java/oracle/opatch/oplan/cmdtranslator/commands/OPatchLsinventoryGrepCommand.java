/*
 * Builds one lsinventory line per patch in the patches bag that applies to the first home's type,
 * each piped through grep for that patch's id. grep exits nonzero when the id does not appear in
 * the inventory output. Paths are formed as in OPatchLsinventoryCommand. The nested Builder
 * accepts an OpatchAction of type "lsinventorygrepforpatches".
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds opatch lsinventory commands that grep for each patch id
 */
public class OPatchLsinventoryGrepCommand extends SimpleShellCommand
{

	public OPatchLsinventoryGrepCommand(ActionType automationAction)
	{
		super(automationAction);		
	}
	
	@Override
	public List<String> getShellCommands(CommandContext context)
	{
		//example: <OracleHome>/OPatch/opatch lsinventory -invPtrLoc <OracleHome>/oraInst.loc -oh <OracleHome> | grep <patch id>
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		List<String> cmds = new ArrayList<String>();
		
		List<Patch> patches;
		
		String ohPath = oh.getPath();
		String invptr = new File(ohPath, "oraInst.loc").getAbsolutePath();
		// valueOf throws IllegalArgumentException for a home type with no matching
		// ApplicabilityTarget; no matching patches gives an empty list, so no check runs.
		patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(ApplicabilityTarget.valueOf(oh.getHomeType())); 
		
		for (Patch patch : patches) {
			// E.g. home /h and patch id 123 give "/h/OPatch/opatch lsinventory -invPtrLoc
			// /h/oraInst.loc -oh /h | grep 123".
			String cmd = new StringBuilder().append(ohPath).append("/OPatch/opatch lsinventory")
					.append(" -invPtrLoc ").append(invptr).append(" -oh ").append(ohPath)
					.append(" | grep ").append(patch.getPatchID())
					.toString();
			cmds.add(cmd);
		}
		return cmds;
	}	
	
	public static class Builder implements CommandBuilder<OPatchLsinventoryGrepCommand>
	{
		public OPatchLsinventoryGrepCommand getCommand(ActionType automationAction, Strategy strategy)
		{
			if (automationAction instanceof OpatchAction && automationAction.getType().equals("lsinventorygrepforpatches"))
			{
				  OPatchLsinventoryGrepCommand com = new OPatchLsinventoryGrepCommand(automationAction);				  
				  return com;
			}			
			return null;
		}
	}
}
