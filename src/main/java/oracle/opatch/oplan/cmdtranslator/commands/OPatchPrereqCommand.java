/*
 * Turns an opatch action of type "prereq" into shell commands that run the named OPatch
 * prerequisite check against each patch applicable to the context's Oracle home. The builder reads
 * the check name from the action's PrereqName parameter and hands it to the command. The command
 * then emits one line per patch, built from the home path, the patch's package root and the home's
 * oraInst.loc inventory pointer.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanInternalException;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;

public class OPatchPrereqCommand extends SimpleShellCommand
{	
	public OPatchPrereqCommand(ActionType automationAction, String prereq_name)
	{
		super(automationAction);
		this.prereq_name = prereq_name;
	}

	/**
	 * Check name from the PrereqName parameter, inserted as is right after "opatch prereq".
	 */
	String prereq_name = null;

	@Override
	public List<String> getShellCommands(CommandContext context)
	{
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		// Patches are chosen by the home's type string; ApplicabilityTarget.valueOf throws
		// IllegalArgumentException if that string matches no constant.
		List<Patch> patches = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPatchesForTargetType(
					       ApplicabilityTarget.valueOf(oh.getHomeType()));

		List<String> cmds = new ArrayList<String>();
		String ohPath = oh.getPath();
		String invptr = new File(ohPath, "oraInst.loc").getAbsolutePath();

		// With no patch list the method returns an empty list, so no command runs.
		if (patches != null) {
			for (Patch patch : patches)
			{
				cmds.add(oh.getPath() + "/OPatch/opatch prereq " + prereq_name + " -ph " + patch.getPackageRootLocationWhilePatching() + " -invPtrLoc " + invptr + " -oh " + oh.getPath());
			}
		}

		return cmds;
	}

	public static class Builder implements CommandBuilder<OPatchPrereqCommand>
	{

		private String getPrereqName(OpatchAction oa)
		{
			for (OpatchAction.Parameter p : oa.getParameter())
			{
				// The first parameter named PrereqName wins, and any later duplicates are ignored.
				if (p.getName().equals("PrereqName"))
				{
					return p.getValue();
				}
			}

			// Fails the build rather than producing a command with no check name.
			throw new OPlanInternalException("opatch prereq with no PrereqName paramater");
		}

		public OPatchPrereqCommand getCommand(ActionType a, Strategy s) {
			// Null tells the caller the action is not an opatch prereq action.
			if (a instanceof OpatchAction && a.getType().equals("prereq"))
			{
				OpatchAction oa = (OpatchAction)a;
			    OPatchPrereqCommand com = new OPatchPrereqCommand(a, getPrereqName(oa));
			    return com;
			}
			return null;
		}
	}
}
