package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * An operation run on one node through the platform's NativeSystem; its outcome is kept in
 * commandResult.
 */
public abstract class Command {

    /**
     * Each command gets its own NativeSystem when it is created.
     */
    protected NativeSystem nativeSystem = new SystemFactory().CreateSystem();

    /**
     * Starts failed (status false); getStatus reads this, not the value execute returned.
     */
    protected CommandResult commandResult = new CommandResult();

    /**
     * One logger shared by all commands; it writes only to the trace.
     */
    private static final StatusLogger s_statusLogger = new StatusLogger();

    /** Runs the command; true when it succeeded. */
    public abstract boolean execute();

    /** The node the command runs on. */
    public abstract String getNode();

    public CommandResult getCommandResult() {
        return commandResult;
    }

    public boolean getStatus() {
        return commandResult.getStatus();
    }

    protected StatusLogger getStatusLogger() {
        return s_statusLogger;
    }

    /** Records the outcome of each command run in the trace. */
    public static class StatusLogger {

        public void log(Command command, String status) {
            Trace.out("Command " + command.getClass().getName() + " on node " + command.getNode() + ": "
                    + status);
        }
    }
}
