/*
 * Produces the shell line that re-runs configurationCompare against the configuration XML. When
 * OPlan is not running standalone, the line is a fixed template with a placeholder for the XML. In
 * standalone mode it joins the OPlan executable location from the singleton's environment with the
 * configuration XML path from its log info. The nested Builder creates the command only for a
 * CommandAction whose type equals the ConfigCompare constant name.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import oracle.opatch.oplan.cmdtranslator.Command;
import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds the oplan configurationCompare command
 */
public class ConfigCompare extends SimpleShellCommand
{

	public ConfigCompare(ActionType automationAction) {
		super(automationAction);
	}

	@Override
	public List<String> getShellCommands(CommandContext context) {
		List<String> cmds = new ArrayList<String>();
		
		// Each branch adds exactly one line, so the result always has one element and only its
		// form depends on the mode.
		if (!OPlan.getInstance().isRunningStandalone()) {
			String cmd = "$ORACLE_HOME/OPatch/oplan/oplan configurationCompare <configuration.xml when these steps where generated>";
			cmds.add(cmd);
		}
		else {
			String oplanLocation = OPlan.getInstance().getOPlanEnv().getOPlanLocation().getAbsolutePath();
			String configXmlPath = OPlan.getInstance().getLogInfo().getConfigXml().getAbsolutePath();
			String cmd = oplanLocation + " configurationCompare " + configXmlPath;
			cmds.add(cmd);
		}
		return cmds;
	}
	
	public static class Builder implements CommandBuilder {
		public Command getCommand(ActionType automationAction, Strategy strategy) {
			if (automationAction instanceof CommandAction && automationAction.getType().equals(CommandActionType.ConfigCompare.toString()))
				  return new ConfigCompare(automationAction);
			return null;
		}
	}
}
