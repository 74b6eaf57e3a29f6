/*
 * Turns a list of automation Command definitions into shell lines, one per definition, in list
 * order. getCmdString assembles each line from exported environment variables, an optional cd, the
 * trimmed source and the trimmed parameters. VariableResolver then substitutes context properties
 * from the CommandContext. The list comes either from a CommandAction's own commands or from the
 * caller, as ManualActionCommandBuilder supplies it. The nested Builder accepts only a
 * CommandAction whose type is exactly "shell".
 */
package oracle.opatch.oplan.cmdtranslator.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.opatch.oplan.cmdtranslator.CommandBuilder;
import oracle.opatch.oplan.cmdtranslator.CommandContext;
import oracle.opatch.oplan.oplan.VariableResolver;
import oracle.opatch.system.automation.jaxb.ActionType;
import oracle.opatch.system.automation.jaxb.Command;
import oracle.opatch.system.automation.jaxb.CommandAction;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Turns automation commands into shell command strings
 */
public class GenericShellCommand extends SimpleShellCommand
{
	@SuppressWarnings("unused")
	private Logger logger = Logger.getLogger(GenericShellCommand.class.getName());

	/**
	 * Read on each getShellCommands call; the first constructor takes it from the action itself,
	 * the second from the caller.
	 */
	List<Command> automationCommands;
		

	public GenericShellCommand(CommandAction commandAction)
	{
		super(commandAction);
		this.automationCommands = commandAction.getCommand();
	}
	
	public GenericShellCommand(ActionType automationAction, List<Command> automationCommands) {
		super(automationAction);
		this.automationCommands = automationCommands;
	}

	/**
	 * Turn a Command instance into a cmd string
	 * @return
	 */
	String getCmdString(Command command)
	{
		StringBuilder sb = new StringBuilder();
		for (Command.EnvVar envVar : command.getEnvVar())
		{
			// E.g. variable A=1, working dir /w, source "run " and parameter " -x " give "export
			// A=1; cd /w; run -x".
			sb.append("export " + envVar.getName() + "=" + envVar.getValue() + "; ");
		}
		if (command.getCurrentWorkingDir() != null)
			sb.append("cd " + command.getCurrentWorkingDir() + "; ");
		sb.append(getSource(command));
		// Each parameter is trimmed and prefixed with one space, so an empty parameter list leaves
		// just the source.
		for (String arg : command.getParameter()) {
			sb.append(" ").append(arg.trim());
		}
		return sb.toString();
	}
	
	/**
	 * Returns the trimmed source of the command
	 * @param command
	 * @return
	 */
	protected String getSource(Command command) {
		return command.getSource().getValue().trim();
	}
	
	/**
	 * Replaces context properties in the command
	 * @param cmd
	 * @param context
	 * @return
	 */
	String replaceParams(String cmd, CommandContext context)
	{
	  cmd = VariableResolver.replaceContextProperties(cmd, context);
	  return cmd;
	}	

	@Override
	public List<String> getShellCommands(CommandContext context)
	{
		ArrayList<String> cmds = new ArrayList<String>();
		for (Command automationCommand : automationCommands)
		{
			String cmd = getCmdString(automationCommand);
			// Substitution runs on the assembled line, so placeholders in variable values, the
			// directory, the source and the parameters are all replaced.
			cmds.add(replaceParams(cmd, context));
		}
		return cmds;
	}
	
	public static class Builder implements CommandBuilder<GenericShellCommand>
	{
		public GenericShellCommand getCommand(ActionType automationAction, Strategy strategy)
		{
			// The null check keeps equals from throwing for an action with no type.
			if (automationAction instanceof CommandAction  
					&& automationAction.getType() != null
					&& automationAction.getType().equals("shell")) 
			{
				  GenericShellCommand gsc = new GenericShellCommand((CommandAction) automationAction);      
				  return gsc;
			}
			return null;
		}
	}
	
}
