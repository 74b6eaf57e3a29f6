/*
 * Yields two shell lines that copy the first Oracle home in the context to its clone location,
 * which comes from the OPlan singleton's clone-home mapping. The first line creates the clone's
 * parent directory and the second copies the home recursively, preserving file attributes. The
 * nested Builder creates the command only for a CommandAction whose type equals the CopyHome
 * constant name.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import model.common.OracleHome;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds the commands that copy an Oracle home to its clone location
 */
public class CopyHome extends SimpleShellCommand
{
	Logger logger = Logger.getLogger(CopyHome.class.getName());
	
	public CopyHome(ActionType automationAction)
	{
		super(automationAction);		
	}
	
	/**
	 * Builder Class
	 */
	public static class Builder implements CommandBuilder<CopyHome>
	{
		public CopyHome getCommand(ActionType automationAction, Strategy strategy)
		{
			Logger logger = Logger.getLogger(CopyHome.class.getName());
			logger.log(Level.FINEST, "In construct");
			if (automationAction instanceof CommandAction
					&& automationAction.getType().equals(CommandActionType.CopyHome.toString()))
			{
				CopyHome ch = new CopyHome(automationAction);
				return ch;
			}
			return null;
		}
	}	

	@Override
	public List<String> getShellCommands(CommandContext context) {
		List<String> cmds = new ArrayList<String>();
		OracleHome oh = context.getFirstTarget(OracleHome.class);
		OracleHome clone = OPlan.getInstance().getMakeCloneHome().getHomeClone(oh);
		String clonePath = clone.getPath();
		//strip trailing slashes before taking the parent directory
		while (clonePath.lastIndexOf("/") == clonePath.length() - 1)
			clonePath = clonePath.substring(0, clonePath.length() - 1);
		// E.g. clone path /a/b/clone/ is stripped to /a/b/clone, giving "mkdir -p /a/b"; the cp
		// line below still uses the unstripped clone path.
		cmds.add("mkdir -p " + clonePath.substring(0, clonePath.lastIndexOf(("/"))));
		// If the clone directory already exists, cp -R places the home inside it instead of
		// copying onto it.
		cmds.add("cp -pR " + oh.getPath() + " " + clone.getPath());
		return cmds;
	}
	
}
