/*
 * Yields exactly one opatch lsinventory line for the first Oracle home in the command context. The
 * line points -invPtrLoc at that home's oraInst.loc and -oh at the home path. The nested Builder
 * accepts only an OpatchAction whose type is "lsinventory"; the strategy plays no part.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.io.File;
import java.util.Collections;
import java.util.List;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.OpatchAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds the opatch lsinventory command
 */
public class OPatchLsinventoryCommand extends SimpleShellCommand
{

	public OPatchLsinventoryCommand(ActionType automationAction)
	{
		super(automationAction);		
	}
	
	@Override
	public List<String> getShellCommands(CommandContext context)
	{
		//example: <OracleHome>/OPatch/opatch lsinventory -invPtrLoc <OracleHome>/oraInst.loc -oh <OracleHome>
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		String ohPath = oh.getPath();
		// File resolves oraInst.loc against the home path, so a relative home path becomes
		// absolute from the working directory while -oh keeps it as given.
		String invptr = new File(ohPath, "oraInst.loc").getAbsolutePath();
		String cmd = new StringBuilder().append(ohPath).append("/OPatch/opatch lsinventory").append(" -invPtrLoc ")
				.append(invptr).append(" -oh ").append(ohPath).toString();
		// singletonList returns an immutable list, so callers must copy it before adding lines.
		return Collections.singletonList(cmd);
	}	
	
	public static class Builder implements CommandBuilder<OPatchLsinventoryCommand>
	{
		public OPatchLsinventoryCommand getCommand(ActionType automationAction, Strategy strategy)
		{
			if (automationAction instanceof OpatchAction && automationAction.getType().equals("lsinventory"))
			{
				  OPatchLsinventoryCommand com = new OPatchLsinventoryCommand(automationAction);				  
				  return com;
			}			
			return null;
		}
	}
}
