/*
 * Builds shell command strings for running work on remote hosts through dcli or ssh, and creates
 * execution steps whose host and run-as user are resolved from a command context.
 */
package oracle.opatch.oplan.cmdtranslator;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import model.common.AbstractBaseTarget;
import model.common.Host;

import oracle.opatch.oplan.engine.ContextPopulator;
import oracle.opatch.oplan.exec.api.ExecutionStep;
import oracle.opatch.oplan.exec.api.User;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.oplan.oplan.VariableResolver;
import oracle.opatch.system.automation.jaxb.ActionType;

public class CommandUtils {

	private Logger logger = Logger.getLogger(CommandUtils.class.getName());

	/**
	 * Wraps the text in single quotes and rewrites each inner quote as '\'' so the shell sees one
	 * literal argument. Example: it's becomes 'it'\''s'.
	 */
	public static String bashEscape(String cmd) {
		cmd = cmd.replaceAll("'", "'\\\\''");
		return "'" + cmd + "'";
	}

	/**
	 * The host list comes from the hostName property of each host, resolved by VariableResolver;
	 * recursive adds --scp=-r so whole directories are copied.
	 */
	public static String dcliCopy(File src, File dst, List<Host> hosts,
			String user, boolean recursive) {
		String recurse = recursive ? " --scp=-r" : "";
		return "dcli -l " + user + " -c "
				+ VariableResolver.resolveTargetPropertyList(hosts, "hostName")
				+ recurse + " -f " + src.getAbsolutePath() + " -d "
				+ dst.getAbsolutePath();
	}

	/**
	 * The command is passed as one quoted argument so dcli runs it unchanged on every listed host.
	 */
	public static String dcliPrefix(String cmd, List<Host> hosts, String user) {
		return "dcli -l " + user + " -c "
				+ VariableResolver.resolveTargetPropertyList(hosts, "hostName") + " "
				+ bashEscape(cmd);
	}
	
	public static String sshPrefix(String cmd, Host h, String user) {
		// note bashEscape could potentially fail here depending on user and host names, could add a method
		// to determine whether this is necessary in the future
		return "ssh " + user + "@" + h.getHostName() + " " + bashEscape(cmd);
	}

	/**
	 * The step is built from the original action when one is given, but the run-as user is always
	 * taken from automationAction and resolved against the context. The host is the first Host in
	 * the context; getFirstTarget throws OPlanInternalException if the context holds no Host.
	 */
	public static ExecutionStep getBasicExecutionStep(
			ActionType automationAction, CommandContext context,
			ActionType originalAutomationAction) {

		Logger logger = Logger.getLogger(CommandUtils.class.getName());

		ExecutionStep executionStep = (originalAutomationAction != null) ? (new ExecutionStep(
				originalAutomationAction)) : (new ExecutionStep(
				automationAction));

		executionStep.setStepProperties(context);
		executionStep.setHost(context.getFirstTarget(Host.class));
		if (executionStep.getHost() == null) {
			String value = "no title";
			if (executionStep.getReadme() != null
					&& executionStep.getReadme().getTitle() != null) {
				value = executionStep.getReadme().getTitle().getValue();
			}
			logger.severe("Host is null for exec step:" + value);
		}
		// Set User from context
		String auto_user = automationAction.getRunAs();
		String resolved_user = VariableResolver.replaceContextProperties(
				auto_user, context);

		User user = new User();
		user.setValue(resolved_user);
		executionStep.setUser(user);
		return executionStep;
	}

	/**
	 * Clone adjustment happens after population and before the step is built, so the step's
	 * properties and host come from the adjusted context.
	 */
	public static ExecutionStep getStepWithContext(
			ActionType automationAction, ConfigGraph g, AbstractBaseTarget t) {

		CommandContext c = ContextPopulator.populateContext(g, t);

		// Steps acting on a clone need their context adjusted to the clone.
		if (automationAction.isActsOnClone()) {
			ContextPopulator.fixCloneContext(c);
		}
		ExecutionStep step =
				CommandUtils.getBasicExecutionStep(automationAction, c,
						null);
		return step;
	}

}
