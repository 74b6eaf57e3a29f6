/*
 * Builds one OPatch version command for the context's Oracle home. It passes the environment's
 * minimum OPatch version through -v2c, along with the home path and the home's oraInst.loc
 * inventory pointer. The builder answers only opatch actions of type "version" and ignores the
 * strategy.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class OPatchVersionCommand extends SimpleShellCommand
{
	public OPatchVersionCommand(ActionType automationAction)
	{
		super(automationAction);
	}

	@Override
	public List<String> getShellCommands(CommandContext context)
	{
		OracleHome oh = context.getFirstTarget(OracleHome.class);

		String ohPath = oh.getPath();
		String invptr = new File(ohPath, "oraInst.loc").getAbsolutePath();	
		// Read from the shared OPlan environment, so every home is checked against the same
		// minimum.
		String min_version = OPlan.getInstance().getOPlanEnv().getMinimumOPatchVersion();

		List<String> cmds = new ArrayList<String>();
		cmds.add(oh.getPath() + "/OPatch/opatch version -oh " + oh.getPath() + " -invPtrLoc " + invptr + " -v2c " + min_version);

		return cmds;
	}


	public static class Builder implements CommandBuilder<OPatchVersionCommand>
	{
		public OPatchVersionCommand getCommand(ActionType a, Strategy s) {
	             
			// Any other action yields null.
			if (a instanceof OpatchAction && a.getType().equals("version"))
			{
				OPatchVersionCommand com = new OPatchVersionCommand(a);
				return com;
			} 
			return null;
		} 
	} 
}
