/*
 * Wraps a ManualAction as a GenericShellCommand carrying at most its one command, returning null
 * for any other kind of action; the strategy is ignored.
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.ManualAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Builds a GenericShellCommand from a manual action
 */
public class ManualActionCommandBuilder  implements CommandBuilder<GenericShellCommand> {

	public GenericShellCommand getCommand(ActionType automationAction, Strategy strategy)
	{
		if (!(automationAction instanceof ManualAction))
		{
			return null;
		}
		ManualAction ma = (ManualAction) automationAction;
		if (ma.getCommand() == null) 
		{
			// no command: a step without shell commands
			GenericShellCommand gsc = new GenericShellCommand(ma, new ArrayList<Command>());
			return gsc;
		}
		// A single command becomes a one-element list, so getShellCommands yields one line; the
		// null case above yields none.
		List<Command> cmds = new ArrayList<Command>();
		cmds.add(ma.getCommand());
		GenericShellCommand gsc = new GenericShellCommand(ma, cmds);
		return gsc;
	}

}
